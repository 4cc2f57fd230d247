package com.news.nanjing.ctu.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Detects the soft keyboard by comparing the root view height with the visible window frame.
 */
public class KeyBoardShowUtils {
    private Context ctx;
    KeyBoardShowUtils.OnKeyboardVisibilityListener keyboardListener;

    public KeyBoardShowUtils(Context act) {
        ctx = act;

    }
    public KeyBoardShowUtils.OnKeyboardVisibilityListener getKeyboardListener() {
        return keyboardListener;
    }

    /**
     * Add keyboard onLayoutChangeListener into the contentView of this activity.
     *
     * @param listener instance of {@link OnKeyboardVisibilityListener}
     */

    public void setKeyboardListener(OnKeyboardVisibilityListener listener,final Activity act) {

        // The content view must already be set. Otherwise getChildAt(0) returns null and this line
        // throws. Each call adds one more layout listener to the tree observer.
        final View activityRootView =  ((ViewGroup)act.findViewById(android.R.id.content)).getChildAt(0);

        ViewTreeObserver vto = activityRootView.getViewTreeObserver();

        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final int DefaultKeyboardDP = 100;

            // Lollipop includes button bar in the root. Add height of button bar (48dp)
            private final int EstimatedKeyboardDP = DefaultKeyboardDP + (Build.VERSION.SDK_INT >= 21 ? 48 : 0);

            // Reused on every layout pass instead of allocating a new Rect.
            private final Rect r = new Rect();

            private boolean wasOpened;

            @Override
            public void onGlobalLayout() {
                // The threshold is converted from dp on each pass. For example, 148dp at density
                // 3.0 gives 444px.
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, activityRootView.getResources().getDisplayMetrics());
                activityRootView.getWindowVisibleDisplayFrame(r);

                // Measures the part of the root hidden below the visible frame. For example, a
                // root height of 1920 and a frame height of 1100 give 820, which counts as shown.
                int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                // Only state changes are reported. wasOpened starts false, so nothing is sent
                // until the keyboard first opens.
                if (isShown == wasOpened) {
                    Log.e("Keyboard state", "Ignoring global layout change...");
                    return;
                }

                wasOpened = isShown;
                listener.onVisibilityChanged(isShown);
            }
        });

    }
    /**
     * 观察键盘变化
     * Interface definition for a callback to be invoked when the visibility of the software keyboard is changed.
     */
    public interface OnKeyboardVisibilityListener {

        /**
         * Called when the visibility of the keyboard is changed.
         */
        void onVisibilityChanged(boolean visible);
    }
}
