/*
 * Covers the politics tab and the government article screens against the server, on a tall
 * w360dp-h1600dp screen. politicsPage opens the main screen once per test, keeps it in home,
 * switches to the politics tab and taps one of three page buttons. It returns that pager page's
 * view, so later calls reuse the same screen. openArticle opens GovernmentDetailsActivity for an
 * article of type 4, waits for a single non-empty title and then idles half a second. Network
 * failures come from stopping the server with stopServer and starting it again with startServer.
 */
package com.news.nanjing.ctu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.RePutQuestion;
import com.news.nanjing.ctu.ui.activity.GovernmentDetailsActivity;
import com.news.nanjing.ctu.ui.activity.LoginActivity;
import com.news.nanjing.ctu.ui.fragment.PoliticsFragment;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The politics tab: hot-spot questions and answers, asking a question, government documents and articles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PoliticsTest extends ServerTest {
    /**
     * Set by the first politicsPage call; JUnit creates a new instance for each test, so every
     * test starts with null.
     */
    private FragmentActivity home;

    @Test
    public void hotSpotQuestionsRefreshAndLoadMore() {
        View page = politicsPage(0);
        waitUntil(() -> texts(page, R.id.tv_news_title).contains("社保卡丢失如何补办？"));
        List<String> titles = texts(page, R.id.tv_news_title);
        // Status and time are read at the title's index, which relies on the three text lists
        // lining up row by row.
        int unanswered = titles.indexOf("山城镇新街路灯不亮");
        assertEquals("未回复", texts(page, R.id.tv_tip).get(unanswered));
        assertEquals("已回复", texts(page, R.id.tv_tip).get(titles.indexOf("社保卡丢失如何补办？")));
        assertEquals("2024-06-06", texts(page, R.id.tv_time).get(titles.indexOf("社保卡丢失如何补办？")));

        // Neither load-more nor refresh may change the titles shown.
        pull(page.findViewById(R.id.spring_list), false);
        idleFor(1000);
        assertEquals(titles, texts(page, R.id.tv_news_title));
        pull(page.findViewById(R.id.spring_list), true);
        idleFor(1000);
        assertEquals(titles, texts(page, R.id.tv_news_title));
    }

    @Test
    public void hotSpotLoadMoreAfterAFailedOneAsksForTheSamePage() {
        View page = politicsPage(0);
        RecyclerView list = page.findViewById(R.id.recycle_list);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        int shown = list.getAdapter().getItemCount();
        // With the server stopped, load-more fails and shows the network toast.
        stopServer();
        pull(page.findViewById(R.id.spring_list), false);
        waitUntil(() -> "网络异常，请稍后重试".equals(lastToast()));
        startServer();
        login("13900000000", "123456");
        // Counts answers, since the six posts are sent without waiting on each other.
        int[] asked = {0};
        for (int i = 0; i < 6; i++) {
            RePutQuestion question = new RePutQuestion();
            question.setTitle("问题" + i);
            question.setContent("内容");
            HttpApiIml.getInstance().create().putQuestion(App.getInstance().getUserBean().getTokenId(), question, new NetSubscriber<>(new SubscriberListener<NetBean>(null) {
                @Override
                public void onNext(NetBean bean) {
                    asked[0]++;
                }
            }));
        }
        waitUntil(() -> asked[0] == 6);
        // The expected count of exactly shown + 1 rests on the failed load not having moved the
        // page number, so this load asks for the same page again.
        pull(page.findViewById(R.id.spring_list), false);
        waitUntil(() -> list.getAdapter().getItemCount() == shown + 1);
        stopServer();
        startServer();
    }

    @Test
    public void questionShowsItsOfficialReplies() {
        View page = politicsPage(0);
        waitUntil(() -> texts(page, R.id.tv_news_title).contains("县城学校周边停车难怎么解决？"));
        row(page, texts(page, R.id.tv_news_title).indexOf("县城学校周边停车难怎么解决？")).performClick();
        Activity details = open(nextStarted());
        // Waits until at least one replier name is shown before reading the screen.
        waitUntil(() -> texts(details.getWindow().getDecorView(), R.id.tv_name).size() > 0);
        View screen = details.getWindow().getDecorView();
        assertEquals("县城学校周边停车难怎么解决？", texts(screen, R.id.tv_news_title).get(0));
        assertTrue(texts(screen, R.id.tv_question_content).get(0).startsWith("每天接送孩子"));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycle_pic_list)).getAdapter().getItemCount());
        assertEquals("县交警大队", texts(screen, R.id.tv_name).get(0));
    }

    @Test
    public void askQuestionWithPhotoShowsInTheList() {
        login("13900000000", "123456");
        View page = politicsPage(0);
        waitUntil(() -> texts(page, R.id.tv_news_title).size() > 0);
        page.findViewById(R.id.tv_question).performClick();
        Activity ask = open(nextStarted());
        // The type defaults to 城市建设 once the types load; pick(2) selects 交通出行.
        waitUntil(() -> "城市建设".equals(((TextView) ask.findViewById(R.id.tv_type)).getText().toString()));
        tap(R.id.tv_type);
        pick(2);
        assertEquals("交通出行", ((TextView) ask.findViewById(R.id.tv_type)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = ask.findViewById(R.id.recycle_list);
        // Child 0 is the add tile; one pick makes two items.
        photos.getChildAt(0).performClick();
        choosePicture(ask);
        waitUntil(() -> photos.getAdapter().getItemCount() == 2);
        // Recreated before typing, so the picked photo must survive recreation to show up in the
        // details.
        Activity again = recreate(ask);
        // The uptime suffix makes the title unique, so the top row after a refresh can only be
        // this question.
        String title = "河边步道何时修好" + SystemClock.uptimeMillis();
        type(R.id.et_title, title);
        type(R.id.et_content, "步道塌了一段");
        type(R.id.tv_name, "张三");
        type(R.id.tv_phone, "13900000000");
        tap(R.id.tv_submit);
        waitUntil(again::isFinishing);
        assertEquals("提交成功", lastToast());

        pull(page.findViewById(R.id.spring_list), true);
        waitUntil(() -> texts(page, R.id.tv_news_title).get(0).equals(title));
        assertEquals("未回复", texts(page, R.id.tv_tip).get(0));
        row(page, 0).performClick();
        Activity details = open(nextStarted());
        RecyclerView pics = details.getWindow().getDecorView().findViewById(R.id.recycle_pic_list);
        // The question's details must show the single uploaded photo.
        waitUntil(() -> pics.getAdapter().getItemCount() == 1);
    }

    @Test
    public void askingNeedsLoginAndEveryField() {
        View page = politicsPage(0);
        page.findViewById(R.id.tv_question).performClick();
        started(LoginActivity.class);

        login("13900000000", "123456");
        page.findViewById(R.id.tv_question).performClick();
        Activity ask = open(nextStarted());
        // The name is left empty, so the submit must not close the screen.
        type(R.id.et_title, "标题");
        type(R.id.et_content, "内容");
        type(R.id.tv_phone, "13900000000");
        tap(R.id.tv_submit);
        idleFor(1000);
        assertFalse(ask.isFinishing());
    }

    @Test
    public void governmentDocumentsByCategory() {
        View open = politicsPage(1);
        // Three categories; the first is selected and shows five documents.
        waitUntil(() -> texts(open, R.id.tv_menu_text).size() == 3);
        assertEquals(List.of("政务动态", "通知公告", "人事信息"), texts(open, R.id.tv_menu_text));
        assertEquals(5, texts(open, R.id.tv_content).size());
        RecyclerView menu = open.findViewById(R.id.rv_menu);
        assertTrue(menu.getChildAt(0).findViewById(R.id.tv_menu_text).isSelected());
        // Choosing the second category replaces the list with its two notices and moves the
        // selection.
        menu.getChildAt(1).performClick();
        waitUntil(() -> texts(open, R.id.tv_content).size() == 2);
        assertEquals(List.of("关于做好夏季用电安全工作的通知", "关于开展全县人口抽样调查的公告"), texts(open, R.id.tv_content));
        assertTrue(menu.getChildAt(1).findViewById(R.id.tv_menu_text).isSelected());
        assertFalse(menu.getChildAt(0).findViewById(R.id.tv_menu_text).isSelected());
        // A refresh keeps the selected category's two items.
        pull(open.findViewById(R.id.spring_list), true);
        idleFor(1000);
        assertEquals(2, texts(open, R.id.tv_content).size());

        View official = politicsPage(2);
        waitUntil(() -> texts(official, R.id.tv_content).size() == 3);
        assertEquals(List.of("政策文件", "政策解读"), texts(official, R.id.tv_menu_text));
        // The documents page has two categories; its rows open details with type 5, here id 5002.
        row(official, texts(official, R.id.tv_content).indexOf("南靖县农村住房建设管理办法")).performClick();
        Intent details = nextStarted();
        assertEquals(5, details.getIntExtra("articleType", 0));
        assertEquals("5002", details.getStringExtra("articleId"));
    }

    @Test
    public void governmentArticleCommentReplyCollectAndShare() {
        login("13900000000", "123456");
        Activity article = openArticle("4005");
        assertEquals("南靖县事业单位公开招聘工作人员公告", texts(article.getWindow().getDecorView(), R.id.tv_news_title).get(0));
        tap(R.id.tv_input);
        type(R.id.et_pop_input, "报名时间是多久？");
        tap(R.id.tv_pop_send);
        waitUntil(() -> "评论成功".equals(lastToast()));

        article = openArticle("4005");
        View screen = article.getWindow().getDecorView();
        waitUntil(() -> texts(screen, R.id.tv_content).contains("报名时间是多久？"));
        ShadowToast.reset();
        // The reply opener of the first comment puts the commenter's name into the hint.
        tap(R.id.tv_replay);
        assertEquals("@南靖网友", ((TextView) find(R.id.et_pop_input)).getHint().toString());
        type(R.id.et_pop_input, "看公告附件");
        tap(R.id.tv_pop_send);
        waitUntil(() -> "评论成功".equals(lastToast()));

        tap(R.id.iv_collected);
        waitUntil(() -> "收藏成功".equals(lastToast()));
        assertTrue(find(R.id.iv_collected).isSelected());
        tap(R.id.iv_share);
        // The share panel opens, which shows that article 4005 loaded.
        assertTrue(find(R.id.tv_pop_share_cancle).isShown());

        View again = openArticle("4005").getWindow().getDecorView();
        // Reopened: one reply name, the reply text and the collected state must all come back from
        // the server.
        waitUntil(() -> texts(again, R.id.tv_rname).size() == 1);
        assertTrue(texts(again, R.id.tv_content).contains("看公告附件"));
        assertTrue(again.findViewById(R.id.iv_collected).isSelected());
    }

    @Test
    public void governmentArticleLoadsMoreComments() {
        login("13900000000", "123456");
        openArticle("4004");
        // Eleven comments; after reopening, load-more raises the item count from 11 to 12.
        for (int i = 1; i <= 11; i++) {
            ShadowToast.reset();
            tap(R.id.tv_input);
            type(R.id.et_pop_input, "第" + i + "条");
            tap(R.id.tv_pop_send);
            waitUntil(() -> "评论成功".equals(lastToast()));
        }
        Activity article = openArticle("4004");
        RecyclerView comments = article.findViewById(R.id.recycle_list);
        waitUntil(() -> comments.getAdapter().getItemCount() == 11);
        pull(article.findViewById(R.id.spring_list), false);
        waitUntil(() -> comments.getAdapter().getItemCount() == 12);
    }

    @Test
    public void governmentArticleThatIsGoneSharesNothing() {
        Activity article = open(new Intent(RuntimeEnvironment.getApplication(), GovernmentDetailsActivity.class)
                .putExtra("articleType", 4).putExtra("articleId", "4999"));
        // Article 4999 is unknown to the server; the share tap waits until the bean field is set,
        // and then no panel may open.
        waitUntil(() -> ReflectionHelpers.getField(article, "mGoverMentDetailsBean") != null);
        tap(R.id.iv_share);
        assertNull(find(R.id.tv_pop_share_cancle));
    }

    @Test
    public void governmentArticleAsksLoginToCommentOrCollect() {
        openArticle("4001");
        tap(R.id.tv_input);
        type(R.id.et_pop_input, "评论");
        tap(R.id.tv_pop_send);
        started(LoginActivity.class);
        tap(R.id.iv_collected);
        started(LoginActivity.class);
    }

    /** Opens the main screen's politics tab on page 0 (hot spots), 1 (open government) or 2 (documents). */
    private View politicsPage(int index) {
        // Only the first call opens the screen and switches tabs; later calls just tap a page
        // button on the same screen.
        if (home == null) {
            home = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            tap(R.id.ly_politics);
        }
        tap(new int[]{R.id.ly_hotspot, R.id.ly_open, R.id.ly_official}[index]);
        // Takes the pager from the PoliticsFragment among home's fragments and returns page
        // index's view; without that fragment the test fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PoliticsFragment) {
                ViewPager pager = f.getView().findViewById(R.id.vp_content);
                return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
            }
        }
        throw new AssertionError("no politics tab");
    }

    private Activity openArticle(String id) {
        Activity article = open(new Intent(RuntimeEnvironment.getApplication(), GovernmentDetailsActivity.class)
                .putExtra("articleType", 4).putExtra("articleId", id));
        // Requires exactly one non-empty title, and the half-second idle after it lets the rest of
        // the page settle.
        waitUntil(() -> texts(article.getWindow().getDecorView(), R.id.tv_news_title).size() == 1
                && !texts(article.getWindow().getDecorView(), R.id.tv_news_title).get(0).isEmpty());
        idleFor(500);
        return article;
    }

    /** Row i of the page's list. */
    private static View row(View page, int i) {
        RecyclerView list = page.findViewById(R.id.recycle_list);
        // Null until row i has been laid out.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
