/*
 * Drives the search flow against the server that ServerTest starts. search() types a term on the
 * search screen that is already shown, taps search, and checks that the result screen it starts
 * carries that term. It then opens that screen and waits for the grouped results. The first test
 * reaches the search screen from three places, searches from the last one, and checks that each
 * kind of result opens its own detail screen. The other tests cover empty input and the history of
 * past terms, and the list of every result of one type.
 */
package com.news.nanjing.ctu;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.news.nanjing.ctu.ui.activity.FoodsDetailsActivity;
import com.news.nanjing.ctu.ui.activity.GovernmentDetailsActivity;
import com.news.nanjing.ctu.ui.activity.HotPointDetialsActivity;
import com.news.nanjing.ctu.ui.activity.QuestionDetailsActivity;
import com.news.nanjing.ctu.ui.activity.SearchActivity;
import com.news.nanjing.ctu.ui.activity.SearchListActivity;
import com.news.nanjing.ctu.ui.activity.SearchListChildActivity;
import com.news.nanjing.ctu.ui.activity.SpecialActivity;
import com.news.nanjing.ctu.ui.activity.WebViewActivity;
import com.news.nanjing.ctu.ui.globle.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Searching all content from the main screen, the news tab and a special topic; the history; one type's results. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends ServerTest {

    /** Searches the term on the search screen and waits for the grouped results. */
    private static ExpandableListView search(String term) {
        // find() looks only in the topmost window, so a search screen must be the screen opened
        // last.
        type(R.id.et_serach, term);
        tap(R.id.tv_serach);
        Intent results = started(SearchListActivity.class);
        assertEquals(term, results.getStringExtra("search"));
        ExpandableListView groups = open(results).findViewById(R.id.e_lv);
        // The list stays empty until the server's answer is delivered; waitUntil lets main-thread
        // time pass so that it can arrive.
        waitUntil(() -> groups.getChildCount() > 0);
        return groups;
    }

    @Test
    public void searchesFromEachEntryAndOpensEachKind() {
        // Each started() call takes the next intent from the queue of started screens, so after
        // every tap the check applies only to the screen that tap started.
        open(screen(MainActivity.class));
        tap(R.id.iv_search);
        started(SearchActivity.class);
        // Switches the main screen to the tab that holds ly_search before that search button is
        // tapped.
        tap(R.id.ly_politics);
        tap(R.id.ly_search);
        started(SearchActivity.class);
        // The special-topic screen is given the specialCode extra before its search button is
        // tapped.
        open(screen(SpecialActivity.class).putExtra("specialCode", 1));
        tap(R.id.iv_search);
        Intent searching = started(SearchActivity.class);

        // Only the search screen started from the special topic is actually opened; the two
        // earlier intents are only checked.
        open(searching);
        ExpandableListView results = search("南靖");
        ExpandableListAdapter groups = results.getExpandableListAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < groups.getGroupCount(); i++) {
            // Passing null as the convertView builds a fresh header view for each group, so
            // headers that are not on screen are read as well.
            names.add(((TextView) groups.getGroupView(i, true, null, results).findViewById(R.id.tv_parent)).getText().toString());
        }
        assertEquals(Arrays.asList("新闻", "政务公开", "政策文件", "美食"), names);
        tapText("南靖县召开2024年重点项目推进会");
        Intent news = started(HotPointDetialsActivity.class);
        assertEquals("1001", news.getStringExtra(AppConfig.NEW_ID));
        // The default of 0 means a 1 can only come from an extra that is really present.
        assertEquals(1, news.getIntExtra(AppConfig.ArticleType, 0));
        // Each row holds the term to search, the result title to tap, the extra that carries the
        // id, and the expected id; screens[i] is the detail screen for row i.
        String[][] kinds = {
                {"经济运行", "南靖县上半年经济运行情况", "articleId", "4002"},
                {"麦芽糖", "南靖麦芽糖", "articleId", "6001"},
                {"社保卡", "社保卡丢失如何补办？", "hostpotId", "8004"},
        };
        Class<?>[] screens = {GovernmentDetailsActivity.class, FoodsDetailsActivity.class, QuestionDetailsActivity.class};
        for (int i = 0; i < kinds.length; i++) {
            // A fresh search screen is opened each round so that find() and tapText() act on it
            // rather than on an older screen.
            open(searching);
            search(kinds[i][0]);
            tapText(kinds[i][1]);
            assertEquals(kinds[i][3], started(screens[i]).getStringExtra(kinds[i][2]));
        }
        open(searching);
        search("违章");
        tapText("违章查询");
        // Only the end of the address is checked, because its start comes from the app's base_url.
        assertTrue(started(WebViewActivity.class).getStringExtra(AppConfig.WEB_URL).endsWith("/pages/svc-weizhang.html"));
    }

    @Test
    public void pastSearchRunsAgainAndHistoryClears() {
        open(screen(SearchActivity.class));
        // Searching with nothing typed shows a toast and starts no screen.
        tap(R.id.tv_serach);
        assertEquals("请输入搜索内容", lastToast());
        assertNull(nextStarted());
        // A news result with three covers shows the first.
        Object cover = ReflectionHelpers.getField(search("土楼").getChildAt(1).findViewById(R.id.iv_pic).getTag(), "model");
        // The cover address is passed as the failure message so that a wrong address shows up in
        // the report.
        assertTrue(cover.toString(), cover.toString().endsWith("/files/news-1002a.png"));

        open(screen(SearchActivity.class));
        // Searching for "土楼" once left exactly one history tag.
        assertEquals(1, ((ViewGroup) find(R.id.tag_history_fl)).getChildCount());
        tapText("土楼");
        Intent again = started(SearchListActivity.class);
        assertEquals("土楼", again.getStringExtra("search"));
        tap(R.id.tv_history_delede);
        assertEquals(0, ((ViewGroup) find(R.id.tag_history_fl)).getChildCount());
        // Opening the screen again after clearing shows that the cleared history stays empty.
        open(screen(SearchActivity.class));
        assertEquals(0, ((ViewGroup) find(R.id.tag_history_fl)).getChildCount());
    }

    @Test
    public void seesEveryResultOfOneType() {
        // Opens the result screen directly with the extra that the search screen would send.
        Activity results = open(screen(SearchListActivity.class).putExtra("search", "南靖"));
        ExpandableListView groups = results.findViewById(R.id.e_lv);
        waitUntil(() -> groups.getChildCount() > 0);
        // Group 0 is the news group; the number of rows under it is compared with the full news
        // list below.
        int news = groups.getExpandableListAdapter().getChildrenCount(0);
        tapText("新闻");
        Intent all = started(SearchListChildActivity.class);
        // The key extra 1 selects the news type on the list screen.
        assertEquals(1, all.getIntExtra("key", 0));
        assertEquals("南靖", all.getStringExtra("search"));

        RecyclerView list = open(all).findViewById(R.id.recycle_list);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(news, list.getAdapter().getItemCount());
        // The first row of the full list opens the same article as the first news result.
        list.getChildAt(0).performClick();
        assertEquals("1001", started(HotPointDetialsActivity.class).getStringExtra(AppConfig.NEW_ID));
    }
}
