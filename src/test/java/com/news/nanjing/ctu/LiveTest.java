/*
 * Drives the news tab's live page under Robolectric against the server run by ServerTest. livePage
 * opens the main screen, selects tab 1 and waits for the LiveFragment's rooms and its liveUrl
 * field. The tests then tap through from that page. Rooms open through openRoom, which grants
 * camera and microphone first, so the room screen finds both already held. The audience test reads
 * the AgoraManager singleton by reflection and calls its event handler directly in place of the
 * SDK's callbacks, idling the main looper after each call so that posted UI work runs.
 */
package com.news.nanjing.ctu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.news.nanjing.ctu.ui.activity.LiveDetailsActivity2;
import com.news.nanjing.ctu.ui.activity.WebViewActivity;
import com.news.nanjing.ctu.ui.activity.lives.AgoraManager;
import com.news.nanjing.ctu.ui.activity.lives.LiveChatActivity;
import com.news.nanjing.ctu.ui.fragment.LiveFragment;
import com.news.nanjing.ctu.ui.globle.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import io.agora.rtc.IRtcEngineEventHandler;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live page of the news tab: the rooms, the TV live page, watching, creating and hosting a room. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest extends ServerTest {
    /**
     * Title of the room row that the audience test taps to start watching.
     */
    private static final String ROOM = "南靖新闻直播间";

    /** The main screen turned to the live page, once its rooms and the TV live address have come. */
    private static void livePage() {
        FragmentActivity home = open(screen(MainActivity.class));
        Fragment news = home.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        ((TabLayout) news.getView().findViewById(R.id.tab_title)).getTabAt(1).select();
        LiveFragment live = null;
        for (Fragment page : news.getChildFragmentManager().getFragments()) {
            // Keeps the last LiveFragment found; if there is none, live stays null and the next
            // lines throw a NullPointerException.
            live = page instanceof LiveFragment ? (LiveFragment) page : live;
        }
        // Copied into a final local because live is reassigned in the loop and the lambda below
        // can only capture an effectively final variable.
        LiveFragment page = live;
        RecyclerView rooms = page.getView().findViewById(R.id.recycle_list);
        // Rows can arrive before liveUrl is set, so the page counts as ready only when both are
        // present.
        waitUntil(() -> rooms.getChildCount() > 0 && ReflectionHelpers.getField(page, "liveUrl") != null);
    }

    /** Opens the room's screen with the camera and microphone allowed, as the user would allow them. */
    private static Activity openRoom(Intent room) {
        // Granted on the application before the activity is built, so any permission check the
        // room screen makes at creation already finds both allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return open(room);
    }

    @Test
    public void listsRoomsAndOpensTvLivePage() {
        livePage();
        tap(R.id.rk_logo);
        Intent web = started(WebViewActivity.class);
        // Only the path end is compared, so the check does not depend on the server's host and
        // port.
        assertTrue(web.getStringExtra(AppConfig.WEB_URL).endsWith("/pages/live-tv.html"));
    }

    @Test
    public void audienceWatchesRoomUntilHostLeaves() {
        livePage();
        // A guest gets no tv_live button for creating rooms.
        assertNull(find(R.id.tv_live));
        tapText(ROOM);
        Intent watch = started(LiveChatActivity.class);
        // Watching starts the chat screen with role 2; the host test expects role 1 for the same
        // screen.
        assertEquals(2, watch.getIntExtra("role", 0));
        Activity chat = openRoom(watch);
        Object engine = ReflectionHelpers.getField(AgoraManager.getInstance(), "mRtcEngine");
        // The engine is reached by reflection through the singleton; the room screen must have
        // joined channel njtv-news.
        assertEquals("njtv-news", ReflectionHelpers.getField(engine, "channel"));
        // A watcher has neither the voice toggle nor the camera toggle.
        assertNull(find(R.id.iv_voice));
        assertNull(find(R.id.iv_camera));

        // The host's video comes and goes, as the SDK reports it.
        IRtcEngineEventHandler sdk = ReflectionHelpers.getField(AgoraManager.getInstance(), "mHandler");
        FrameLayout video = chat.findViewById(R.id.fl_root);
        // Uid 7 joins with elapsed 0; the idle lets any work the callback posted run before
        // fl_root's children are counted.
        sdk.onUserJoined(7, 0);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, video.getChildCount());
        // The same uid going offline must remove the video view and show the ended dialog, whose
        // confirm button closes the room.
        sdk.onUserOffline(7, 0);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, video.getChildCount());
        assertEquals("直播已结束", text(R.id.tv_title));
        tap(R.id.tv_sure);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void broadcasterCreatesRoomAndHostsIt() {
        // Only a logged-in user sees the create-room button.
        login("13800000000", "123456");
        livePage();
        tap(R.id.tv_live);
        tap(R.id.tv_live_start);
        // An empty channel name is refused with a toast, and the screen stays where it is.
        assertEquals("请输入频道名称", lastToast());
        type(R.id.et_live_name, "乡村振兴直播");
        tap(R.id.tv_live_start);
        // The new room must show up as a row in the list, not only in the toast.
        waitUntil(() -> "创建成功".equals(lastToast()) && findText("乡村振兴直播") != null);

        tapText("乡村振兴直播");
        Intent host = nextStarted();
        assertEquals(1, host.getIntExtra("role", 0));
        // The channel name ends with the creator's token id, which ties the room to the user
        // hosting it.
        assertTrue(host.getStringExtra("channel").endsWith(App.getInstance().getUserBean().getTokenId()));
        Activity chat = openRoom(host);
        // The host's own video is in fl_root as soon as the screen opens, before any remote user
        // joins.
        assertEquals(1, ((FrameLayout) chat.findViewById(R.id.fl_root)).getChildCount());
        tap(R.id.iv_voice);
        // After the mute tap the voice button shows voice_unselect; getCreatedFromResId reports
        // which resource the shadow drawable was built from.
        assertEquals(R.mipmap.voice_unselect, shadowOf(((ImageView) find(R.id.iv_voice)).getDrawable()).getCreatedFromResId());
        tap(R.id.iv_camera);
        tap(R.id.ly_back);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void channelPlaysAgainWhenUserReturns() {
        // Built on its own rather than from the main screen; setup takes the activity through
        // create, start and resume.
        ActivityController<LiveDetailsActivity2> channel = Robolectric.buildActivity(LiveDetailsActivity2.class).setup();
        shadowOf(getMainLooper()).idle();
        // A full trip to the background and back; the assertion counts prepared-event lines under
        // log tag ssssss and expects two, one for the first start and one after the return.
        channel.pause().stop().restart().resume();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, ShadowLog.getLogsForTag("ssssss").stream().filter(log -> log.msg.contains("准备成功事件")).count());
    }
}
