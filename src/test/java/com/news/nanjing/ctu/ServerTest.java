package com.news.nanjing.ctu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the stand-in server once for a test class and drives screens as a user would. */
public abstract class ServerTest {
    private static StandInServer server;

    @Before
    public void startServer() {
        if (server == null) {
            server = StandInServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Lets the main thread's time pass while the server answers, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idleFor(10);
        }
    }

    protected static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The shown view with this id in the topmost window that has one: a popup, a dialog or a screen. */
    protected static View find(int id) {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    protected static void tap(int id) {
        View view = find(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the button and waits for the server's log line that matches. */
    protected static Matcher logged(int button, String regex) {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, StandardCharsets.UTF_8));
        Pattern line = Pattern.compile(regex);
        Matcher[] m = new Matcher[1];
        try {
            tap(button);
            waitUntil(() -> (m[0] = line.matcher(log.toString(StandardCharsets.UTF_8))).find());
        } finally {
            System.setOut(out);
        }
        return m[0];
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Intent waitForStarted() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    /** The screen started next (waiting for it if need be), checked to be this one. */
    protected static Intent started(Class<?> screen) {
        Intent intent = waitForStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static Intent screen(Class<?> cls) {
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), cls.getName());
    }

    protected static Intent nextService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /** Opens the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Recreates the screen opened by open() as a rotation does, and returns the new one. */
    protected static <T extends Activity> T recreate(T screen) {
        return ReflectionHelpers.<org.robolectric.android.controller.ActivityController<T>>getField(shadowOf(screen), "controller").recreate().get();
    }

    protected static void type(int id, String text) {
        ((TextView) find(id)).setText(text);
    }

    protected static String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /** The text of the view with this id in the list's row. */
    protected static String text(android.support.v7.widget.RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown text view with exactly this text in the topmost window that has one. */
    protected static TextView findText(String text) {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = windows.size() - 1; i >= 0; i--) {
            TextView view = findText(windows.get(i), text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row or button that shows this text (a list's row through its list). */
    protected static void tapText(String text) {
        View view = findText(text);
        assertNotNull(text, view);
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Logs in through the password login screen (again, if logged in: each login has a new token). */
    protected static void login(String phone, String pwd) {
        String before = App.getInstance().getUserBean().getTokenId();
        Robolectric.buildActivity(com.news.nanjing.ctu.ui.activity.LoginPwdActivity.class).setup();
        type(R.id.et_phone, phone);
        type(R.id.et_pwd, pwd);
        find(R.id.tv_next).performClick();
        waitUntil(() -> !android.text.TextUtils.isEmpty(App.getInstance().getUserBean().getTokenId())
                && !App.getInstance().getUserBean().getTokenId().equals(before));
        while (nextStarted() != null) ;
    }

    /** Turns the wheels of the shown picker dialog to these values and confirms. */
    protected static void pick(int... values) {
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(dialog.getWindow().getDecorView()));
        int i = 0;
        while (!views.isEmpty()) {
            View v = views.pop();
            if (v instanceof android.widget.NumberPicker) ((android.widget.NumberPicker) v).setValue(values[i++]);
            else if (v instanceof android.view.ViewGroup) for (int c = ((android.view.ViewGroup) v).getChildCount() - 1; c >= 0; c--) views.push(((android.view.ViewGroup) v).getChildAt(c));
        }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Answers the picture choice the screen just asked for with a picture file, named as a user's may be (not ASCII). */
    protected static void choosePicture(Activity screen) {
        try {
            java.io.File file = java.io.File.createTempFile("现场图", ".png");
            java.nio.file.Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            shadowOf(screen).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown views with this id under root, in order. */
    protected static List<String> texts(View root, int id) {
        List<String> texts = new java.util.ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return texts;
        if (root.getId() == id && root instanceof android.widget.TextView) texts.add(((android.widget.TextView) root).getText().toString());
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) texts.addAll(texts(((android.view.ViewGroup) root).getChildAt(i), id));
        }
        return texts;
    }

    /** Drags a refreshable list down (refresh) or up (load more), from its first or last row. */
    protected static void pull(View spring, boolean down) {
        android.support.v7.widget.RecyclerView list = spring.findViewById(R.id.recycle_list);
        if (list != null) {
            list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
            idleFor(100);
        }
        long t = android.os.SystemClock.uptimeMillis();
        float x = spring.getWidth() / 2f;
        float y = spring.getHeight() * (down ? 0.2f : 0.8f);
        float dy = down ? 60 : -60;
        spring.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            spring.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i, 0));
        }
        spring.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 240, android.view.MotionEvent.ACTION_UP, x, y + dy * 10, 0));
        idleFor(300);
    }
}
