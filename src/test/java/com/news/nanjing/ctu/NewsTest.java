/*
 * Walks the news tab and its article screens against the server. page finds the ViewPager beside
 * the menu and returns the list on page i once that page has a view, or null until then, so waits
 * keep asking instead of failing. article opens HotPointDetialsActivity with a news id and type 1
 * and waits for the title. Comments share the article's list under a header row, which is why
 * comments and row are offset by one. send resets the toast shadow before sending, so an older
 * toast cannot satisfy the wait.
 */
package com.news.nanjing.ctu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.news.nanjing.ctu.ui.activity.CommentListActivity;
import com.news.nanjing.ctu.ui.activity.FoodsDetailsActivity;
import com.news.nanjing.ctu.ui.activity.HotPointDetialsActivity;
import com.news.nanjing.ctu.ui.activity.KnockDetailsActiivty;
import com.news.nanjing.ctu.ui.activity.LoginActivity;
import com.news.nanjing.ctu.ui.activity.PutKnockActivity;
import com.news.nanjing.ctu.ui.globle.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news tab: categories, banner, video, article with comments, collect, share, specials, tip-off. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends ServerTest {

    @Test
    public void newsByCategoryRefreshesAndLoadsMore() {
        open(screen(MainActivity.class));
        // The first page shows 10 items and load-more adds 4, making 14; a refresh goes back to
        // 10, so it replaces the rows instead of appending.
        waitUntil(() -> page(0) != null && count(page(0)) == 10);
        pull(spring(page(0)), false);
        waitUntil(() -> count(page(0)) == 14);
        pull(spring(page(0)), true);
        waitUntil(() -> count(page(0)) == 10);
        menu(1);
        // Menu entry 1 has its own list of five items.
        waitUntil(() -> page(1) != null && count(page(1)) == 5);
        assertEquals("南靖县召开2024年重点项目推进会", text(page(1), 0, R.id.tv_title));
    }

    @Test
    public void bannerOpensItsStoryAndVideoRowPlays() {
        open(screen(MainActivity.class));
        waitUntil(() -> page(0) != null && count(page(0)) > 0);
        // A tap from the start goes to the nearest view that takes clicks.
        assertTrue(find(R.id.banner).isClickable());
        tap(R.id.banner);
        Intent story = started(HotPointDetialsActivity.class);
        // Only the id's prefix is compared.
        assertTrue(story.getStringExtra(AppConfig.NEW_ID).startsWith("100"));

        // Page 3 holds video rows; a click hands the file to a viewer as an ACTION_VIEW intent of
        // type video/mp4.
        menu(3);
        waitUntil(() -> page(3) != null && count(page(3)) == 2);
        page(3).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = nextStarted();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertTrue(play.getData().toString().endsWith("/files/video-tulou.mp4"));
        assertEquals("video/mp4", play.getType());
    }

    @Test
    public void articleShowsWithCommentsPageByPage() {
        login("13900000000", "123456");
        article("1003");
        // Eleven comments, one more than the ten shown on the first page.
        for (int i = 1; i <= 11; i++) {
            send(R.id.tv_input, "评论" + i, "评论成功");
        }
        // Reopened so the list loads the new comments from the server.
        Activity detail = article("1003");
        waitUntil(() -> comments() == 10);
        assertEquals("县城新增三处口袋公园", text(R.id.tv_news_title));
        assertEquals("来源：融南靖", text(R.id.tv_soure));
        pull(detail.findViewById(R.id.spring_list), false);
        waitUntil(() -> comments() == 11);
    }

    @Test
    public void commentNeedsLogin() {
        article("1004");
        // A null toast means nothing is awaited; a guest's send starts login instead.
        send(R.id.tv_input, "先看看", null);
        started(LoginActivity.class);
    }

    @Test
    public void replyAndFullThread() {
        login("13900000000", "123456");
        article("1005");
        send(R.id.tv_input, "路修好了", "评论成功");
        article("1005");
        waitUntil(() -> comments() == 1);
        assertEquals("路修好了", commentRow(0, R.id.tv_content));
        // Two replies to the first comment; row scrolls to that comment, so its reply opener is
        // laid out before the tap.
        for (String text : new String[]{"确实", "出行方便多了"}) {
            row(0);
            send(R.id.tv_replay, text, "评论成功");
        }
        article("1005");
        waitUntil(() -> comments() == 1);
        RecyclerView children = row(0).findViewById(R.id.rv_comment);
        // After two replies the first comment's nested list has three items, and clicking the
        // third opens the whole thread.
        assertEquals(3, children.getAdapter().getItemCount());
        children.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity thread = open(nextStarted());
        assertTrue(thread instanceof CommentListActivity);
        RecyclerView list = thread.findViewById(R.id.recycle_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Replying to item 1 and then refreshing must raise the thread's count from 2 to 3.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_replay).performClick();
        type(R.id.et_input, "同意");
        // Reset right before the send, so only a toast raised by this send can end the wait.
        ShadowToast.reset();
        tap(R.id.tv_send);
        waitUntil(() -> "评论成功".equals(lastToast()));
        pull(thread.findViewById(R.id.spring_list), true);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void collectNeedsLoginThenTogglesOnOneScreen() {
        article("1006");
        tap(R.id.iv_collected);
        started(LoginActivity.class);

        login("13900000000", "123456");
        Activity detail = article("1006");
        // The first comment page brings the collected state; a tap before it would race with it.
        waitUntil(() -> ReflectionHelpers.getField(detail, "mIsCollect") != null);
        View collect = find(R.id.iv_collected);
        // Set when the adapter reports a full change, meaning the collect tap made the list
        // re-read its data.
        boolean[] reread = {false};
        ((RecyclerView) find(R.id.recycle_list)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reread[0] = true;
            }
        });
        tap(R.id.iv_collected);
        // Success needs all three together: the toast, the selected icon and the re-read.
        waitUntil(() -> "收藏成功".equals(lastToast()) && collect.isSelected() && reread[0]);
        tap(R.id.iv_collected);
        waitUntil(() -> "取消收藏成功".equals(lastToast()) && !collect.isSelected());
    }

    @Test
    public void articleSharesToWeChat() {
        // Cleared so that only log lines from this share are searched.
        ShadowLog.clear();
        article("1002");
        tap(R.id.iv_share);
        ((RecyclerView) find(R.id.rv_share)).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        // After the click on the first share target the panel is gone, and a line under log tag
        // sss names WEIXIN.
        assertNull(find(R.id.rv_share));
        assertTrue(ShadowLog.getLogsForTag("sss").stream().anyMatch(l -> l.msg.contains("WEIXIN")));
    }

    @Test
    public void shareAndCollectWaitForTheArticle() {
        login("13900000000", "123456");
        for (Class<?> cls : new Class<?>[]{HotPointDetialsActivity.class, KnockDetailsActiivty.class, FoodsDetailsActivity.class}) {
            // The server doesn't know this article, so it never loads.
            open(screen(cls).putExtra(AppConfig.NEW_ID, "9999").putExtra("articleId", "9999"));
            // Neither tap may act while the article is missing: no share panel appears and nothing
            // starts, not even login, though the user is logged in.
            tap(R.id.iv_share);
            tap(R.id.iv_collected);
            assertNull(find(R.id.rv_share));
            assertNull(nextStarted());
        }
    }

    @Test
    public void specialTopicsListTheirArticles() {
        open(screen(MainActivity.class));
        waitUntil(() -> page(0) != null);
        menu(2);
        waitUntil(() -> page(2) != null && count(page(2)) == 2);
        assertEquals("南靖文旅季", text(page(2), 0, R.id.tv_title));
        page(2).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity special = open(nextStarted());
        RecyclerView list = special.findViewById(R.id.rv_center);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("南靖文旅季", ((TextView) special.findViewById(R.id.tv_special_lv_name)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The special's first row opens article 1007.
        assertEquals("1007", nextStarted().getStringExtra(AppConfig.NEW_ID));
    }

    @Test
    public void tipOffWithCoverPictureAndVideo() {
        open(screen(MainActivity.class));
        tap(R.id.tv_knock);
        started(LoginActivity.class);
        login("13900000000", "123456");
        tap(R.id.tv_knock);
        PutKnockActivity knock = open(nextStarted());
        String[] messages = {"请输入标题", "请输入内容", "添加封面"};
        int[] fields = {R.id.et_title, R.id.et_content};
        // Each publish tap reports the first missing piece; the title and the content are filled
        // after their messages, which leaves the cover message as the third.
        for (int i = 0; i < messages.length; i++) {
            tap(R.id.ly_right);
            assertEquals(messages[i], lastToast());
            if (i < fields.length) type(fields[i], i == 0 ? "路面塌陷" : "中山路有一处路面塌陷");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.id.iv_cover);
        choosePicture(knock);
        // A tag on iv_cover marks the picked cover as set; the picture and the video each add
        // their own view.
        waitUntil(() -> knock.findViewById(R.id.iv_cover).getTag() != null);
        tap(R.id.iv_pic);
        choosePicture(knock);
        waitUntil(() -> find(R.id.iv_content_pic) != null);
        tap(R.id.iv_video);
        choosePicture(knock);
        waitUntil(() -> find(R.id.iv_content_video) != null);
        tap(R.id.ly_right);
        waitUntil(() -> knock.isFinishing());
        assertEquals("发布成功", lastToast());
    }

    // ---- helpers ----

    /** The list on page i of the news menu, once that page exists. */
    private static RecyclerView page(int i) {
        View menu = find(R.id.rv_menu);
        ViewPager pager = menu == null ? null : ((View) menu.getParent()).findViewById(R.id.vp_content);
        // Returns null until the menu exists and the pager has a page i, so callers wait instead
        // of failing.
        if (pager == null || pager.getAdapter().getCount() <= i) return null;
        View view = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
        // The page's fragment may not have a view yet, in which case null is returned as well.
        return view == null ? null : view.findViewById(R.id.recycle_list);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static void menu(int i) {
        ((RecyclerView) find(R.id.rv_menu)).findViewHolderForAdapterPosition(i).itemView.performClick();
        // Idles so the page switch takes effect before page is asked again.
        shadowOf(getMainLooper()).idle();
    }

    private static Activity article(String id) {
        Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), HotPointDetialsActivity.class)
                .putExtra(AppConfig.NEW_ID, id).putExtra(AppConfig.ArticleType, 1));
        // The title is found from the list's root view and must have text before the screen counts
        // as loaded.
        waitUntil(() -> ((TextView) detail.findViewById(R.id.recycle_list).getRootView().findViewById(R.id.tv_news_title)).length() > 0);
        return detail;
    }

    /** Comments shown under the topmost article (its first row is the article's header). */
    private static int comments() {
        // For example, 11 items mean 10 comments.
        return count((RecyclerView) find(R.id.recycle_list)) - 1;
    }

    private static View row(int i) {
        RecyclerView list = (RecyclerView) find(R.id.recycle_list);
        // Scrolls to i + 1 to get past the header, and idles so the holder exists before it is
        // fetched.
        list.scrollToPosition(i + 1);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    private static String commentRow(int i, int id) {
        return ((TextView) row(i).findViewById(id)).getText().toString();
    }

    /** Taps what opens the input popup, types and sends; waits for the toast if one is given. */
    private static void send(int opener, String text, String toast) {
        tap(opener);
        type(R.id.et_pop_input, text);
        ShadowToast.reset();
        tap(R.id.tv_pop_send);
        if (toast != null) waitUntil(() -> toast.equals(lastToast()));
    }

    private static View spring(View list) {
        while (list.getId() != R.id.spring_list) list = (View) list.getParent();
        return list;
    }
}
