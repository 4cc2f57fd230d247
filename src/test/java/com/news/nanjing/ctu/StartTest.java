/*
 * Drives the app's first screens as a user would, against the local server ServerTest starts,
 * through Robolectric's simulated main thread. One test walks the agreement, splash and main tabs;
 * another closes the first two screens early; another takes the update offer and its download; the
 * last opens the main screen after the server has stopped.
 */
package com.news.nanjing.ctu;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.news.nanjing.ctu.ui.activity.ServiceActivity;
import com.news.nanjing.ctu.ui.activity.StartActivity;
import com.news.nanjing.ctu.ui.activity.UserAgreementActivity;
import com.news.nanjing.ctu.utils.UpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The first launch through the agreement and the splash to the main screen, the update offer, and a server out of reach. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    @Test
    public void firstLaunchAgreesThenOpensEachTab() {
        Robolectric.buildActivity(ServiceActivity.class).setup().get();
        // The privacy popup is tapped only after 1100 ms of main-thread time, so it must be
        // showing within that delay.
        idleFor(1100);
        tap(R.id.tv_pop_privacy);
        started(UserAgreementActivity.class);
        tap(R.id.tv_agreed);
        started(StartActivity.class);
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Within 2600 ms the splash starts MainActivity and finishes itself.
        idleFor(2600);
        Intent main = nextStarted();
        assertEquals(".MainActivity", main.getComponent().getShortClassName());
        assertTrue(start.isFinishing());

        MainActivity home = open(main);
        TextView title = home.findViewById(R.id.tv_title);
        String[] titles = home.getResources().getStringArray(R.array.tab_title);
        int[] tabs = {R.id.ly_politics, R.id.ly_service, R.id.ly_travel};
        for (int i = 0; i < tabs.length; i++) {
            tap(tabs[i]);
            // The loop taps the second to fourth tabs, so tab i is checked against titles[i + 1].
            assertEquals(titles[i + 1], title.getText().toString());
            assertTrue(title.isShown());
        }
        // Recreated from saved state, it shows one tab.
        assertEquals(1, recreate(home).getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());

        // A second launch skips the agreement.
        Robolectric.buildActivity(ServiceActivity.class).setup();
        // The agreement given above is kept, so ServiceActivity goes straight to the splash.
        started(StartActivity.class);
    }

    @Test
    public void leavingTheFirstScreensEarlyGoesNoFurther() {
        // Closed without agreeing, it asks again at the next launch.
        Robolectric.buildActivity(ServiceActivity.class).setup();
        idleFor(1100);
        Robolectric.buildActivity(ServiceActivity.class).setup();
        // The first launch was left without agreeing, so the second launch starts no screen.
        assertNull(nextStarted());

        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        start.get().onBackPressed();
        start.pause().stop().destroy();
        // The splash was destroyed before its 2600 ms delay ran out, so its forward to
        // MainActivity must not fire.
        idleFor(2600);
        assertNull(nextStarted());
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() {
        Intent home = screen(MainActivity.class);
        open(home);
        waitUntil(() -> find(R.id.tv_cancel) != null);
        tap(R.id.tv_cancel);
        // Cancel closes the update dialog without opening anything else; the next open asks again.
        assertNull(find(R.id.tv_sure));
        open(home);
        waitUntil(() -> find(R.id.tv_sure) != null);
        tap(R.id.tv_sure);
        Intent update = nextService();
        assertEquals(UpdateService.class.getName(), update.getComponent().getClassName());
        assertNotNull(update.getStringExtra("updateurl"));
        // Robolectric only records started services, so the recorded intent is run by hand to
        // perform the download.
        Robolectric.buildService(UpdateService.class, update).create().startCommand(0, 1);
        Intent install = waitForStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("下载完成", lastToast());
    }

    @Test
    public void unreachableServerIsReported() {
        // stopServer also clears the field, so the next test's @Before starts a new server.
        stopServer();
        open(screen(MainActivity.class));
        // SubscriberListener.onError shows this toast when a request fails.
        waitUntil(() -> "网络异常，请稍后重试".equals(lastToast()));
    }
}
