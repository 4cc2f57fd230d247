/*
 * run starts the server on the port of base_url, opens the launcher screen, and then runs one
 * command per input line. Commands that act are followed by settle, which moves the main looper
 * forward in 50 ms steps. At each step it calls frame on the shown windows and then host, which
 * plays the system's part: it opens in-app screens onto stack, records picture picks and
 * permission requests for pick, allow and deny, starts services, and drops finished screens. print
 * then writes the top screen's windows and any new toasts. Views are looked up by id or by exact
 * text across the top screen's windows, topmost first.
 */
package com.news.nanjing.ctu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app from its launcher screen against the stand-in server and takes the
 * user's commands from standard input (see README). Run by start.sh, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class AppStart {
    /**
     * These are the open screens, oldest first, and the last one is the screen commands act on.
     * Only open adds entries, and only host removes them.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;
    /**
     * This counts how many of the application's shown toasts print has already written, so each
     * toast is printed once.
     */
    private int toastsSeen;
    /**
     * The screen that started a picture-pick intent and that intent are kept here until a pick
     * command answers them; pickFor is null when no pick is pending.
     */
    private Activity pickFor;
    private Intent pickIntent;
    /**
     * askFor is the screen whose permission request waits for allow or deny. asked is the last
     * request announced, which stops the same request being announced on every step while it stays
     * the screen's last request.
     */
    private Activity askFor;
    private Object asked;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server listens on the port of the app's own base URL, so the app's requests reach
        // it.
        StandInServer server = StandInServer.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        // 3000 ms is 60 steps of 50 ms, which is time for the launcher screen to start and make
        // its first requests.
        settle(3000);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        // readLine gives null at the end of input, and that ends the session the same way quit
        // does.
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            // A failing command is printed and the loop goes on, so one bad id or file name does
            // not end the session.
            try {
                if (!command(line)) break;
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
        // The server is stopped after quit or at the end of input.
        server.stop();
    }

    private boolean command(String line) throws Exception {
        // The line splits into at most three parts, so the text for type keeps its inner spaces:
        // "type et_nick a b" gives the text "a b".
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "quit":
                return false;
            case "tap":
                // tap takes everything after "tap ", so a label that contains spaces can be
                // matched.
                View v = find(line.substring(4).trim());
                if (v == null) {
                    System.out.println("not found: " + line.substring(4).trim());
                    return true;
                }
                click(v);
                break;
            case "type":
                ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "back":
                // When back finishes the top screen, host removes it during the settle that
                // follows.
                top().onBackPressed();
                break;
            case "pull":
                // The direction passed on is true for "down" or when no direction is given, and
                // false for any other word.
                ServerTest.pull(find(words[1]), "down".equals(words.length > 2 ? words[2] : "down"));
                break;
            case "pick":
                if (pickFor == null) {
                    System.out.println("no picture choice is pending");
                    return true;
                }
                Intent data = new Intent().setData(Uri.fromFile(new File(words[1])));
                shadowOf(pickFor).receiveResult(pickIntent, Activity.RESULT_OK, data);
                pickFor = null;
                break;
            case "allow":
            case "deny":
                if (askFor == null) {
                    System.out.println("no permission request is pending");
                    return true;
                }
                ShadowActivity.PermissionsRequest request = shadowOf(askFor).getLastRequestedPermission();
                // A new int array is all zeros, which equals PERMISSION_GRANTED. allow keeps the
                // zeros and also grants the permissions app-wide, so later permission checks agree
                // with the answer; deny fills the array with PERMISSION_DENIED.
                int[] results = new int[request.requestedPermissions.length];
                if (words[0].equals("allow")) shadowOf(app).grantPermissions(request.requestedPermissions);
                else Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                Activity asking = askFor;
                askFor = null;
                // The request code and permissions are those of the request itself, so the screen
                // can tell which request is being answered.
                asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                break;
            case "wait":
                // Seconds may be fractional: "wait 0.5" is 500 ms, or 10 steps. The method returns
                // straight away because settle has already printed the screen.
                settle((long) (Double.parseDouble(words[1]) * 1000));
                return true;
            case "shot":
                // The top screen's decor view is drawn at its laid-out size. The NATIVE graphics
                // mode gives real pixels, and the configured 360 by 760 dp qualifiers set the
                // screen size.
                View root = top().getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(words[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screenshot written to " + words[1]);
                return true;
            case "show":
                break;
            default:
                // An unknown word prints the command list and does not let time pass.
                System.out.println("commands: tap <id|text>, type <id> <text>, back, pull <id> down|up, pick <file>, allow, deny, wait <s>, shot <file.png>, show, quit");
                return true;
        }
        // 1500 ms is 30 steps, which lets the requests a command started get their answers before
        // the screen is printed.
        settle(1500);
        return true;
    }

    /** Lets time pass on the main thread while the server answers, and plays the host's part. */
    private void settle(long millis) throws Exception {
        // Each step sleeps 10 ms of real time, so the server's threads can answer, and then moves
        // the main looper's clock 50 ms, running everything due by then. After that, frames and
        // host catch up with the result.
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            for (View root : windows()) frame(root);
            host();
        }
        print();
    }

    private void host() {
        Intent intent;
        // Every started activity is taken from the queue. Screens of this app are opened, and
        // permission intents are skipped because requests are read from the top screen below.
        // Picks wait for a pick command, and anything else is only reported.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                open(intent);
            } else if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                continue;
            } else if (Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction())) {
                pickFor = top();
                pickIntent = intent;
                System.out.println("picture choice pending (" + intent.getType() + "): answer with pick <file>");
            } else {
                System.out.println("intent to outside the app: " + intent.getAction() + " " + intent.getData());
            }
        }
        if (!stack.isEmpty()) {
            // A request is announced only when it is a different object from the one announced
            // last.
            ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
            if (request != null && request != asked) {
                asked = request;
                askFor = top();
                System.out.println("permission asked: " + Arrays.toString(request.requestedPermissions) + ": answer allow or deny");
            }
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<?> cls = Class.forName(service.getComponent().getClassName());
                // Each started service is created and given one start command with flags 0 and
                // start id 1.
                Robolectric.buildService((Class<android.app.Service>) cls, service).create().startCommand(0, 1);
                System.out.println("service started: " + cls.getSimpleName());
            } catch (ClassNotFoundException e) {
                System.out.println("no such service: " + service.getComponent());
            }
        }
        boolean changed = false;
        // The loop walks from the top down, so removing an entry by index leaves the entries not
        // yet visited where they are.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                // The window list is copied because removeView changes it. This screen's other
                // windows, such as its popups and dialogs, are removed so windows() no longer
                // returns them; its own decor view is skipped.
                for (View root : new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"))) {
                    if (root != c.get().getWindow().getDecorView() && activityOf(root) == c.get()) WindowManagerGlobal.getInstance().removeView(root, true);
                }
                stack.remove(i);
                // A screen that is finishing but not yet destroyed is taken through pause, stop
                // and destroy.
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
                changed = true;
            }
        }
        // If any screen closed, the one now on top is restarted and resumed.
        if (changed && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The screen being covered is paused and stopped before the new one is set up, which
            // keeps a single resumed screen.
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("no such screen: " + intent.getComponent());
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The top screen's windows, topmost first: popups and dialogs over the screen. */
    private List<View> windows() {
        // WindowManagerGlobal holds root views in the order they were added, so reversing the list
        // puts the topmost window first.
        List<View> roots = new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
        Collections.reverse(roots);
        List<View> shown = new ArrayList<>();
        for (View r : roots) {
            Activity a = activityOf(r);
            // A window is kept if it belongs to the top screen or to no screen at all; when no
            // screen is open, every shown window is kept.
            if (r.isShown() && (a == null || stack.isEmpty() || a == top())) shown.add(r);
        }
        return shown;
    }

    private Activity activityOf(View root) {
        for (ActivityController<? extends Activity> a : stack) {
            if (a.get().getWindow().getDecorView() == root) return a.get();
        }
        Context c = root.getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private View find(String key) {
        // getIdentifier returns 0 when no id has this name, and then only text matching is tried.
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        for (View root : windows()) {
            // Inside each window, a match by id comes before a match by text. Because a topmost
            // window is searched completely first, a popup's text match wins over an id in the
            // screen below it.
            View v = id != 0 ? findShown(root, id) : null;
            if (v != null && v.isShown()) return v;
            v = findText(root, key);
            if (v != null) return v;
        }
        return null;
    }

    private View findText(View v, String text) {
        if (!v.isShown()) return null;
        // The view's text is trimmed before the comparison, which is exact and case-sensitive.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== the app has closed");
            return;
        }
        System.out.println("== " + top().getClass().getSimpleName());
        List<View> roots = windows();
        // Windows are printed bottom up: the screen comes first, then each popup or dialog over
        // it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (root != top().getWindow().getDecorView()) System.out.println("-- popup or dialog:");
            printTree(root);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            // Each toast's text is read from its shadow's field, and the counter moves past it.
            System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text"));
        }
    }

    private void printTree(View v) {
        // Hidden views and views with no visible area are skipped together with their subtrees; a
        // WebView is printed even when it reports no visible area.
        if (!v.isShown() || !(v instanceof WebView || v.getGlobalVisibleRect(new Rect()))) return;
        // Only ids in the app's own package are named, which are those whose top byte is 0x7f; for
        // example 0x7f0a0012 >>> 24 gives 0x7f. Framework ids and ids without a resource stay
        // unnamed.
        String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? app.getResources().getResourceEntryName(v.getId()) : null;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            // A TextView prints when it has text or is an edit field; an empty edit field shows
            // its hint in parentheses. An empty TextView prints only as its id, and only when it
            // is clickable.
            if (text.length() > 0 || v instanceof EditText) {
                System.out.println("  " + (id != null ? "[" + id + "] " : "") + (v instanceof EditText ? "edit: " : "") + text
                        + (text.length() == 0 && hint != null ? "(" + hint + ")" : ""));
            } else if (id != null && v.isClickable()) {
                System.out.println("  [" + id + "]");
            }
        } else if (v instanceof WebView) {
            System.out.println("  " + (id != null ? "[" + id + "] " : "") + "web page: " + ((WebView) v).getUrl());
        } else if (id != null && v.isClickable()) {
            System.out.println("  [" + id + "] (" + v.getClass().getSimpleName() + ")");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTree(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The view with this id under root that is on screen, else one that is shown (a screen may hold hidden or turned-away pages with the same ids). */
    private View findShown(View root, int id) {
        // The first pass accepts only views with a visible area, and the second accepts any shown
        // view.
        View v = findShown(root, id, true);
        return v != null ? v : findShown(root, id, false);
    }

    private View findShown(View v, int id, boolean onScreen) {
        if (!v.isShown()) return null;
        // A view with the matching id is skipped in the on-screen pass when it has no visible
        // area, and the search goes on into its children.
        if (v.getId() == id && (!onScreen || v.getGlobalVisibleRect(new Rect()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findShown(((ViewGroup) v).getChildAt(i), id, onScreen);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps as a finger would: the view or its nearest parent that takes clicks, or the list row it lies in. */
    private void click(View v) {
        // The walk goes up from the view. At each level, a row of an AdapterView gets an item
        // click at its position, and otherwise the first clickable view gets performClick. If
        // neither turns up, nothing happens.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p.getParent();
                int position = list.getPositionForView(p);
                list.performItemClick(p, position, list.getItemIdAtPosition(position));
                return;
            }
            if (p.isClickable()) {
                p.performClick();
                return;
            }
        }
    }

    /** Plays the part of a drawn frame for scrolls that move on each frame (a pager turning a page). */
    private void frame(View v) {
        // settle calls this for every view of each shown window once per 50 ms step.
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) frame(((ViewGroup) v).getChildAt(i));
        }
    }
}
