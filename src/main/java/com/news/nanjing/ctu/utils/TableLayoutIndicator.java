package com.news.nanjing.ctu.utils;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Narrows a TabLayout's indicator: the indicator is as wide as the tab view, so each tab view
 * gets a margin on both sides.
 */
public class TableLayoutIndicator {

    /**
     * 设置指示器左右边距
     * Call after the tabs exist (after setupWithViewPager).
     *
     * @param dp 每个tab左右的边距
     */
    public static void reflex(TabLayout tabLayout, int dp) {
        // The tab strip (the indicator's view) is the TabLayout's only child; it holds the tab
        // views.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                tabLayout.getResources().getDisplayMetrics());
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            tabView.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            params.width = 0;
            params.weight = 1;
            params.leftMargin = margin;
            params.rightMargin = margin;
            tabView.setLayoutParams(params);
        }
        tabStrip.requestLayout();
    }
}
