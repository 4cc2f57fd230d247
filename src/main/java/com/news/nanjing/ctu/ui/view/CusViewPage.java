/*
 * A ViewPager whose swiping can be switched on and off through setTouchEvent.
 */
package com.news.nanjing.ctu.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CusViewPage extends ViewPager {
    /**
     * This starts false, so the pager ignores swipes until setTouchEvent(true) is called.
     */
    private boolean enabled;

    public CusViewPage(Context context) {
        super(context);
    }

    public CusViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setTouchEvent(boolean enabed) {
        enabled = enabed;
        return enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (enabled) {
            return super.onTouchEvent(ev);
        }
        return enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and from onTouchEvent leaves the touch unconsumed by the pager,
        // while child views can still receive it.
        if (enabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return enabled;
    }
}
