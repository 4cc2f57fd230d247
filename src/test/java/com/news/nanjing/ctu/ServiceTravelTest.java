/*
 * Drives the service and travel tabs, the hotline screens and a food article against the server
 * that ServerTest starts. The tall screen set in @Config lets every list row be laid out, so
 * texts(), tapRow() and findViewHolderForAdapterPosition() can reach rows that would otherwise be
 * off screen. tab() opens the main screen on one tab, and openResidence() reaches the hotline
 * application form through the hotline screen. fill() types the form's five text fields, and
 * openFood() opens article 6003 and waits until it is loaded. The application test needs a login
 * first, then sets the pickers, uploads pictures and reads the server's log line to see what was
 * submitted.
 */
package com.news.nanjing.ctu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.news.nanjing.ctu.ui.activity.ConvenientHotlineActivity;
import com.news.nanjing.ctu.ui.activity.FoodsDetailsActivity;
import com.news.nanjing.ctu.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service and travel tabs: online services, hotlines and applying to list one, travel pages and local food. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ServiceTravelTest extends ServerTest {

    @Test
    public void onlineServiceOpensItsPage() {
        tab(R.id.ly_service);
        ExpandableListView list = (ExpandableListView) find(R.id.e_lv);
        // texts() reads only shown views, so a child title appearing means the groups have loaded
        // and are expanded.
        waitUntil(() -> texts(list, R.id.tv_child_title).contains("社保查询"));
        assertEquals(List.of("社保医保", "交通出行", "生活缴费"), texts(list, R.id.tv_parent));
        // tapRow() clicks through the list itself, so the list's item-click handler runs just as
        // it would for a user's tap.
        tapRow(list, "社保查询");
        Intent page = nextStarted();
        assertTrue(page.getStringExtra("web_url").endsWith("/pages/svc-shebao.html"));
        // Opening the page checks that the web screen builds with this intent.
        open(page);
    }

    @Test
    public void hotlineIsDialled() {
        tab(R.id.ly_service);
        ((View) find(R.id.e_lv).getParent()).findViewById(R.id.rk_logo).performClick();
        Activity hotlines = open(nextStarted());
        ExpandableListView list = hotlines.findViewById(R.id.e_lv);
        waitUntil(() -> texts(list, R.id.tv_child_title).contains("生活服务->县自来水公司"));
        // Index 2 is the third content shown across all the expanded groups.
        assertEquals("0596-7000002", texts(list, R.id.tv_child_content).get(2));
        tapRow(list, "政务热线->政务服务热线");
        Intent dial = nextStarted();
        // ACTION_DIAL only fills in the number in the dialer; the tel: data carries the number.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());
    }

    @Test
    public void applyToListAHotline() {
        login("13900000000", "123456");
        Activity form = openResidence();
        TextView type = form.findViewById(R.id.tv_service_type);
        // The service types come from the server, and the form shows the first one once they
        // arrive.
        waitUntil(() -> "家政服务".equals(type.getText().toString()));
        tap(R.id.tv_service_type);
        // Sets the single wheel to value 1, which selects the second service type.
        pick(1);
        assertEquals("维修服务", type.getText().toString());
        tap(R.id.tv_date1);
        pick(21, 30);
        assertEquals("21:30", ((TextView) form.findViewById(R.id.tv_date1)).getText().toString());
        fill();
        // Storage permissions are granted before the picture tap; choosePicture() then answers the
        // request that the tap started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.id.iv_pic);
        choosePicture(form);
        // A picture is in once its upload has answered; the end time is still missing.
        waitUntil(() -> ReflectionHelpers.getField(form, "mPics") != null);
        tap(R.id.iv_license_pic);
        choosePicture(form);
        waitUntil(() -> ReflectionHelpers.getField(form, "mLicensePic") != null);
        assertFalse(find(R.id.tv_submit).isSelected());
        tap(R.id.tv_date2);
        pick(8, 5);
        assertEquals("08:05", ((TextView) form.findViewById(R.id.tv_date2)).getText().toString());
        // Submit is marked selected only once the end time completes every value.
        assertTrue(find(R.id.tv_submit).isSelected());
        // logged() taps submit and captures what the server prints; group 1 is the summary of the
        // stored application.
        String kept = logged(R.id.tv_submit, "hotline application from 13900000000: (.*)").group(1);
        // Both picture values must be addresses under /files/ that the uploads returned; their
        // file names vary, so only a pattern is matched.
        assertTrue(kept, kept.matches("type 维修服务, institution 好帮手家电维修, contact 李四, phone 0596-7111111, hours 21:30-08:05, "
                + "address 山城镇新街1号, content 上门维修空调冰箱, photo http\\S+/files/\\S+\\.png, licence http\\S+/files/\\S+\\.png"));
        waitUntil(form::isFinishing);
        assertEquals("提交成功", lastToast());
    }

    @Test
    public void licencePictureChosenAcrossARotationStaysTheLicence() {
        login("13900000000", "123456");
        Activity form = openResidence();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.id.iv_license_pic);
        Activity again = recreate(form);
        choosePicture(again);
        waitUntil(() -> ReflectionHelpers.getField(again, "mLicensePic") != null);
        assertEquals(null, ReflectionHelpers.getField(again, "mPics"));
    }

    @Test
    public void applyingNeedsLoginAndEveryValue() {
        // Without a login, tapping apply starts the login screen instead of the form.
        open(new Intent(RuntimeEnvironment.getApplication(), ConvenientHotlineActivity.class));
        tap(R.id.ly_right);
        started(LoginActivity.class);

        login("13900000000", "123456");
        Activity form = openResidence();
        tap(R.id.tv_date1);
        pick(9, 0);
        tap(R.id.tv_date2);
        pick(18, 0);
        fill();
        tap(R.id.tv_submit);
        idleFor(1000);
        // Every value except the pictures is given, so after a second of waiting submit is still
        // not selected and the form stays open.
        assertFalse(find(R.id.tv_submit).isSelected());
        assertFalse(form.isFinishing());
    }

    @Test
    public void travelRowsOpenTheirPages() {
        tab(R.id.ly_travel);
        RecyclerView rows = (RecyclerView) find(R.id.rv_travel);
        waitUntil(() -> texts(rows, R.id.tv_test).size() == 4);
        assertEquals(List.of("美食特产", "云水谣古镇", "田螺坑土楼群", "塔下村"), texts(rows, R.id.tv_test));
        // Position 2 is the third travel row.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent page = nextStarted();
        assertTrue(page.getStringExtra("web_url").endsWith("/pages/tour-tianluokeng.html"));
    }

    @Test
    public void foodListOpensAnArticle() {
        tab(R.id.ly_travel);
        RecyclerView rows = (RecyclerView) find(R.id.rv_travel);
        waitUntil(() -> texts(rows, R.id.tv_test).size() == 4);
        // Row 0 is the food row, and it opens the food list.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity foods = open(nextStarted());
        RecyclerView grid = foods.findViewById(R.id.recycle_list);
        waitUntil(() -> texts(grid, R.id.tv_content).size() == 4);
        assertEquals(List.of("南靖麦芽糖", "梅林咸菜炖猪肚", "书洋土楼卤鹅", "船场芋包"), texts(grid, R.id.tv_content));
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent article = nextStarted();
        // The article screen receives both the id and the title of the tapped food.
        assertEquals("6003", article.getStringExtra("articleId"));
        assertEquals("书洋土楼卤鹅", article.getStringExtra("foodsTitle"));
    }

    @Test
    public void foodArticleCommentReplyCollectAndShare() {
        login("13900000000", "123456");
        Activity article = openFood();
        // Only the date part of the article time is shown.
        assertEquals("2024-05-22", texts(article.getWindow().getDecorView(), R.id.tv_time).get(0));
        type(R.id.et_input, "卤鹅很香");
        tap(R.id.tv_send);
        waitUntil(() -> "评论成功".equals(lastToast()));

        // Reopening the article loads the new comment back from the server.
        article = openFood();
        View screen = article.getWindow().getDecorView();
        waitUntil(() -> texts(screen, R.id.tv_content).contains("卤鹅很香"));
        // The first reply button shown is tapped, and the input's hint then names the comment's
        // author.
        tap(R.id.tv_replay);
        assertEquals("@南靖网友", ((TextView) article.findViewById(R.id.et_input)).getHint().toString());
        // The toast is reset so that the next wait cannot be met by the earlier "评论成功".
        ShadowToast.reset();
        type(R.id.et_input, "配米饭");
        tap(R.id.tv_send);
        waitUntil(() -> "评论成功".equals(lastToast()));
        assertEquals("写评论", ((TextView) article.findViewById(R.id.et_input)).getHint().toString());

        // Collecting reloads the comment list; the observer records that reload so the check below
        // runs after it.
        boolean[] reread = {false};
        ((RecyclerView) article.findViewById(R.id.recycle_list)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reread[0] = true;
            }
        });
        tap(R.id.iv_collected);
        waitUntil(() -> "收藏成功".equals(lastToast()) && reread[0]);
        idleFor(100);
        // After the reload, the comment appears only once.
        assertEquals(1, Collections.frequency(texts(screen, R.id.tv_content), "卤鹅很香"));
        tap(R.id.iv_collected);
        // The collect button toggles: one tap removes the collection and the next adds it back,
        // with the selected state following each change.
        waitUntil(() -> "取消收藏成功".equals(lastToast()) && !find(R.id.iv_collected).isSelected());
        tap(R.id.iv_collected);
        waitUntil(() -> "收藏成功".equals(lastToast()));
        assertTrue(find(R.id.iv_collected).isSelected());
        tap(R.id.iv_share);
        assertTrue(find(R.id.tv_pop_share_cancle).isShown());

        // A fresh screen shows the single reply, the reply text, and the collected state kept by
        // the server.
        View again = openFood().getWindow().getDecorView();
        waitUntil(() -> texts(again, R.id.tv_rname).size() == 1);
        assertTrue(texts(again, R.id.tv_content).contains("配米饭"));
        assertTrue(again.findViewById(R.id.iv_collected).isSelected());
    }

    @Test
    public void foodArticleAsksLoginToCommentOrCollect() {
        // With no login, sending a comment and collecting each start the login screen.
        openFood();
        type(R.id.et_input, "想吃");
        tap(R.id.tv_send);
        started(LoginActivity.class);
        tap(R.id.iv_collected);
        started(LoginActivity.class);
    }

    private static Activity tab(int id) {
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(id);
        return home;
    }

    /** Taps the list row that shows this text. */
    private static void tapRow(ExpandableListView list, String text) {
        // Only rows that are laid out are searched, so the row must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row, R.id.tv_child_title).contains(text)) {
                // getPositionForView gives the flat position across groups and children that
                // performItemClick expects.
                list.performItemClick(row, list.getPositionForView(row), 0);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static Activity openResidence() {
        Activity hotlines = open(new Intent(RuntimeEnvironment.getApplication(), ConvenientHotlineActivity.class));
        hotlines.findViewById(R.id.ly_right).performClick();
        return open(nextStarted());
    }

    private static void fill() {
        // ids[i] is filled with values[i].
        int[] ids = {R.id.et_name, R.id.et_contacts, R.id.et_phone, R.id.et_address, R.id.et_content};
        String[] values = {"好帮手家电维修", "李四", "0596-7111111", "山城镇新街1号", "上门维修空调冰箱"};
        for (int i = 0; i < ids.length; i++) {
            type(ids[i], values[i]);
        }
    }

    private static Activity openFood() {
        Activity article = open(new Intent(RuntimeEnvironment.getApplication(), FoodsDetailsActivity.class)
                .putExtra("articleId", "6003").putExtra("foodsTitle", "书洋土楼卤鹅"));
        // A non-empty time text means the article has loaded; the extra half second of main-thread
        // time lets the screen's other answers arrive before the caller reads it.
        waitUntil(() -> !texts(article.getWindow().getDecorView(), R.id.tv_time).isEmpty()
                && !texts(article.getWindow().getDecorView(), R.id.tv_time).get(0).isEmpty());
        idleFor(500);
        return article;
    }
}
