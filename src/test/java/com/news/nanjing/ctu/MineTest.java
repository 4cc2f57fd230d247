/*
 * Exercises the Mine tab against the server. mineTab optionally logs in, opens the main screen and
 * switches to the tab; each test then taps an entry and checks the screen it starts. Data the
 * screens should show is first put on the server through the app's own HttpApiIml calls, each sent
 * by call, which holds until onNext sets its flag. Lists are read through list, which measures and
 * lays out the RecyclerView at 1080×1920 so rows are bound for reading and clicking. Tests call it
 * again after the adapter may have changed. Some tests stop and start the server to see how a
 * screen handles a failed request.
 */
package com.news.nanjing.ctu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.ReAddColected;
import com.news.nanjing.ctu.bean.RequestBean.ReComment;
import com.news.nanjing.ctu.bean.RequestBean.RePutKnock;
import com.news.nanjing.ctu.ui.activity.HelpCenterActivity;
import com.news.nanjing.ctu.ui.activity.LoginActivity;
import com.news.nanjing.ctu.ui.activity.SettingActivity;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.news.nanjing.ctu.utils.UpdateService;
import com.orhanobut.hawk.Hawk;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's lists (tip-offs, questions, collections), help, complaints and the settings. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends ServerTest {

    /** Logs in through the password screen and opens the main screen on the Mine tab. */
    private static void mineTab(boolean logIn) {
        // Login happens before open, so the main screen is created after the session exists.
        if (logIn) login("13900000000", "123456");
        open(screen(MainActivity.class));
        // Half a second of idle time lets the main screen settle before the tab tap.
        idleFor(500);
        tap(R.id.ly_user);
    }

    /** Sends one request of the app's own API (what the user does on other screens) and waits for the answer. */
    private static void call(Consumer<NetSubscriber<NetBean>> request) {
        // A one-element array, because the anonymous listener must set a flag that the lambda
        // below reads.
        boolean[] done = {false};
        // Only onNext is overridden, so an answer that never reaches onNext leaves done false and
        // the wait below never succeeds.
        request.accept(new NetSubscriber<>(new SubscriberListener<NetBean>(null) {
            @Override
            public void onNext(NetBean bean) {
                done[0] = true;
            }
        }));
        waitUntil(() -> done[0]);
    }

    /** Taps the entry and opens the screen it starts. */
    private static Activity openFrom(int id) {
        tap(id);
        return open(nextStarted());
    }

    private static RecyclerView list(View root) {
        // Most screens here keep their list under recycle_list.
        return list(root, R.id.recycle_list);
    }

    /** The list with this id, laid out on a phone-sized screen. */
    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // An exact measure and layout makes the list bind child views for the rows that fit.
        // findViewHolderForAdapterPosition and the text helpers need those views, and they return
        // nothing for rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void myTipOffsByStatusAndOneOpens() {
        mineTab(true);
        // One new tip-off by this user, with no comments yet.
        RePutKnock knock = new RePutKnock();
        knock.setTitle("桥头积水");
        knock.setContent("<p>雨后桥头积水严重。</p>");
        knock.setTokenId(App.getInstance().getUserBean().getTokenId());
        call(answer -> HttpApiIml.getInstance().create().addKnock(knock, answer));
        // A comment on article 7001 of type 7; row 1 of the all list opens that article's details
        // later, and they must show this comment.
        ReComment comment = new ReComment();
        comment.setArticleType(7);
        comment.setArticleId("7001");
        comment.setContent("已通知交警");
        comment.setTokenId(knock.getTokenId());
        call(answer -> HttpApiIml.getInstance().create().comment(comment, answer));

        AppCompatActivity knocks = (AppCompatActivity) openFrom(R.id.ly_knock_out);
        // Fragment 0 lists all tip-offs and fragment 1 the unviewed ones: the awaited counts
        // expect the new tip-off in both lists and the commented one only in the full list.
        Fragment all = knocks.getSupportFragmentManager().getFragments().get(0);
        Fragment unviewed = knocks.getSupportFragmentManager().getFragments().get(1);
        waitUntil(() -> list(all.getView()).getAdapter().getItemCount() == 2 && list(unviewed.getView()).getAdapter().getItemCount() == 1);
        // The row text starts with three spaces, and the expected value keeps them.
        assertEquals("   桥头积水", text(list(unviewed.getView()), 0, R.id.tv_content));
        RecyclerView rows = list(all.getView());
        assertEquals("   城东路口红绿灯故障", text(rows, 1, R.id.tv_content));
        assertEquals("南靖网友", text(rows, 1, R.id.tv_name));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity details = open(nextStarted());
        // The title and source sit in a header row of the details list, so they are looked up
        // through the list's views.
        RecyclerView page = list(details.getWindow().getDecorView());
        TextView title = page.findViewById(R.id.tv_news_title);
        waitUntil(() -> title.getText().length() > 0);
        assertEquals("城东路口红绿灯故障", title.getText().toString());
        assertEquals("来源：南靖网友", ((TextView) page.findViewById(R.id.tv_soure)).getText().toString());
        waitUntil(() -> texts(list(details.getWindow().getDecorView()), R.id.tv_content).contains("已通知交警"));
        // Set on a full data change, which shows that the collect tap makes the page re-read its
        // data.
        boolean[] reread = {false};
        page.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reread[0] = true;
            }
        });
        tap(R.id.iv_collected);
        waitUntil(() -> "收藏成功".equals(lastToast()) && reread[0]);
        list(details.getWindow().getDecorView());
        // After the re-read the comment appears exactly once, so the reload replaces the rows
        // instead of appending to them.
        assertEquals(1, Collections.frequency(texts(page, R.id.tv_content), "已通知交警"));
        // A second tap removes the collection again.
        tap(R.id.iv_collected);
        waitUntil(() -> "取消收藏成功".equals(lastToast()));
    }

    @Test
    public void myQuestionsOpenTheirDetails() {
        mineTab(true);
        Activity questions = openFrom(R.id.ly_questions);
        waitUntil(() -> list(questions.getWindow().getDecorView()).getAdapter().getItemCount() == 2);
        RecyclerView rows = list(questions.getWindow().getDecorView());
        assertEquals("山城镇新街路灯不亮", text(rows, 0, R.id.tv_content));
        assertEquals("老旧小区改造什么时候启动？", text(rows, 1, R.id.tv_content));
        // Pulls up for more with only two questions; the wait ends once the loading text is gone,
        // and the click below shows that row 1 is still there.
        pull(questions.findViewById(R.id.spring_list), false);
        waitUntil(() -> findText("正在加载...") == null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity details = open(nextStarted());
        TextView title = list(details.getWindow().getDecorView()).findViewById(R.id.tv_news_title);
        waitUntil(() -> title.getText().length() > 0);
        assertEquals("老旧小区改造什么时候启动？", title.getText().toString());
    }

    @Test
    public void myCollectionsLoadMoreAndOpenEachKind() {
        mineTab(true);
        // Eleven collections: a news article, a government item, a food and a question, then more news.
        String[][] items = {{"1", "1001"}, {"4", "4001"}, {"6", "6001"}, {"8", "8001"}, {"1", "1002"}, {"1", "1003"},
                {"1", "1004"}, {"1", "1005"}, {"1", "1006"}, {"1", "1007"}, {"1", "1008"}};
        // Sent from the last entry to the first, so news item 1001 comes out at row 0 and the
        // screen order checked below matches types 1, 4, 6 and 8.
        for (int i = items.length - 1; i >= 0; i--) {
            ReAddColected add = new ReAddColected();
            // Column 0 holds the article type and column 1 the article id.
            add.setArticleType(Integer.parseInt(items[i][0]));
            add.setArticleId(items[i][1]);
            add.setTokenId(App.getInstance().getUserBean().getTokenId());
            // call waits for each answer, so the additions reach the server one at a time and in
            // order.
            call(answer -> HttpApiIml.getInstance().create().collected(add, answer));
        }

        Activity collected = openFrom(R.id.ly_collection);
        RecyclerView rows = list(collected.getWindow().getDecorView());
        // The first page shows ten of the eleven entries; the pull for more brings the eleventh.
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        pull(collected.findViewById(R.id.spring_list), false);
        waitUntil(() -> rows.getAdapter().getItemCount() == 11);

        // Scrolls back to the top and lays the list out again, so holders exist for rows 0 to 3.
        rows.scrollToPosition(0);
        list(collected.getWindow().getDecorView());
        // Short class names are given relative to the app package, one per row in the order of
        // types 1, 4, 6 and 8.
        String[] screens = {".ui.activity.HotPointDetialsActivity", ".ui.activity.GovernmentDetailsActivity",
                ".ui.activity.FoodsDetailsActivity", ".ui.activity.QuestionDetailsActivity"};
        for (int i = 0; i < screens.length; i++) {
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = nextStarted();
            assertEquals(screens[i], intent.getComponent().getShortClassName());
            TextView title = list(open(intent).getWindow().getDecorView()).findViewById(R.id.tv_news_title);
            waitUntil(() -> title.getText().length() > 0);
            // Each details screen's title must equal the title on the row that opened it.
            assertEquals(text(rows, i, R.id.tv_title), title.getText().toString());
        }
    }

    @Test
    public void helpCentreOpensAnEntry() {
        mineTab(false);
        Activity help = openFrom(R.id.ly_help);
        // The help centre's list uses rv_center instead of recycle_list.
        RecyclerView rows = list(help.getWindow().getDecorView(), R.id.rv_center);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("如何发布爆料？", text(rows, 2, R.id.tv_help_center));
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity entry = open(nextStarted());
        TextView title = entry.findViewById(R.id.tv_help_title);
        waitUntil(() -> title.getText().length() > 0);
        assertEquals("如何发布爆料？", title.getText().toString());
    }

    @Test
    public void complaintWithPhotosIsSent() throws Exception {
        mineTab(true);
        Activity complaint = openFrom(R.id.ly_proposal);
        // Submitting with nothing filled in leaves the complaint screen open.
        tap(R.id.tv_submit);
        assertFalse(complaint.isFinishing());

        // An 8×8 PNG written to the app's files directory; it is handed back to the screen as the
        // picked photo.
        File photo = new File(complaint.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(complaint.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView tiles = list(complaint.getWindow().getDecorView());
        // Each tile click starts a picker for a result, and the result with the photo's file Uri
        // adds one tile, so the count goes from 1 to 2 and then to 3.
        for (int i = 0; i < 2; i++) {
            tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            ShadowActivity.IntentForResult pick = shadowOf(complaint).getNextStartedActivityForResult();
            shadowOf(complaint).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            int count = i + 2;
            waitUntil(() -> list(complaint.getWindow().getDecorView()).getAdapter().getItemCount() == count);
        }
        // The screen is recreated after the picks, so both photos must survive recreation to
        // appear among the uploaded pictures checked below.
        Activity again = recreate(complaint);
        type(R.id.et_content, "公园路灯不亮");
        // With the server down, the submit ends with the network toast and the screen stays open.
        stopServer();
        tap(R.id.tv_submit);
        waitUntil(() -> "网络异常，请稍后重试".equals(lastToast()));
        startServer();
        login("13900000000", "123456");
        // logged takes the submit button and a pattern; group 1 is the rest of the server's
        // complaint line for this phone number. It must carry the typed text and two uploaded .png
        // URLs under /files/.
        String kept = logged(R.id.tv_submit, "complaint from 13900000000: (.*)").group(1);
        assertTrue(kept, kept.matches("content 公园路灯不亮, pictures http[^,]+/files/[^,]+\\.png,http[^,]+/files/[^,]+\\.png"));
        // A successful submit closes the screen and shows the success toast.
        waitUntil(again::isFinishing);
        assertEquals("提交成功", lastToast());
    }

    @Test
    public void textSizeChangesTheScreens() {
        mineTab(false);
        Activity settings = openFrom(R.id.ly_setting);
        tap(R.id.rl_text_size);
        View bar = find(R.id.seekbar);
        long t = SystemClock.uptimeMillis();
        // The touch lands at 90% of the bar's width and half its height; down and up 50 ms apart
        // at the same point move the seek bar near its far end.
        float x = bar.getWidth() * 0.9f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        idleFor(500);
        // A new settings screen must show 大 and run with a font scale of 1.3.
        Activity again = open(new Intent(settings, settings.getClass()));
        assertEquals("大", ((TextView) again.findViewById(R.id.tv_text_size)).getText().toString());
        assertEquals(1.3f, again.getResources().getConfiguration().fontScale, 0);
    }

    @Test
    public void clearingTheCacheEmptiesItAndTheStore() throws Exception {
        mineTab(true);
        // 2048 zero bytes in the cache directory make the size label read 2.00KB.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html").toPath(), new byte[2048]);
        Activity settings = openFrom(R.id.ly_setting);
        TextView size = settings.findViewById(R.id.tv_clear);
        assertEquals("2.00KB", size.getText().toString());
        // Clearing empties the cache directory, resets the label to 0B and also removes the user
        // info kept in Hawk.
        tap(R.id.rl_clear);
        assertEquals("0B", size.getText().toString());
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().list().length);
        assertFalse(Hawk.contains(AppConfig.USER_INFO));
    }

    @Test
    public void updateIsCheckedByHand() {
        mineTab(false);
        openFrom(R.id.ly_setting);
        tap(R.id.rl_update);
        waitUntil(() -> find(R.id.tv_cancel) != null);
        // Cancel closes the update dialog, so the confirm button is gone until the next check
        // opens the dialog again.
        tap(R.id.tv_cancel);
        assertNull(find(R.id.tv_sure));
        tap(R.id.rl_update);
        waitUntil(() -> find(R.id.tv_sure) != null);
        tap(R.id.tv_sure);
        // Confirm starts UpdateService with the package download address under the updateurl
        // extra.
        Intent update = nextService();
        assertEquals(UpdateService.class.getName(), update.getComponent().getClassName());
        assertTrue(update.getStringExtra("updateurl").endsWith("nanjing-news-1.1.0.apk"));
    }

    @Test
    public void aboutUsOpens() {
        mineTab(false);
        openFrom(R.id.ly_setting);
        Activity about = openFrom(R.id.rl_about_us);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void logOutForgetsTheUser() {
        mineTab(true);
        Activity settings = openFrom(R.id.ly_setting);
        tap(R.id.tv_login_out);
        assertEquals("退出登录成功", lastToast());
        assertTrue(settings.isFinishing());
        // Logging out starts another screen; opened here, its Mine tab sends the tip-off entry to
        // login.
        open(nextStarted());
        tap(R.id.ly_user);
        tap(R.id.ly_knock_out);
        started(LoginActivity.class);
    }

    @Test
    public void personalEntriesNeedLoginButHelpAndSettingsDoNot() {
        mineTab(false);
        // Each personal entry starts LoginActivity for a guest, while help and settings open their
        // own screens directly.
        for (int id : new int[]{R.id.ly_knock_out, R.id.ly_questions, R.id.ly_collection, R.id.ly_proposal}) {
            tap(id);
            started(LoginActivity.class);
        }
        tap(R.id.ly_help);
        started(HelpCenterActivity.class);
        tap(R.id.ly_setting);
        started(SettingActivity.class);
    }
}
