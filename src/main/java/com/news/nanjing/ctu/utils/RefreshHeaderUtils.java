/*
 * Supplies the SpringView library's default pull-down header and pull-up footer for refresh lists;
 * each call builds a new instance.
 */
package com.news.nanjing.ctu.utils;

import android.content.Context;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.lang.ref.WeakReference;

public class RefreshHeaderUtils {

    /**
     * 刷新样式
     */
    public static SpringView.DragHander getHeaderView(Context context) {
        WeakReference<Context> reference = new WeakReference<>(context);
        return new DefaultHeader(reference.get());
    }

    /**
     * Footer counterpart of getHeaderView, used for the pull-up drag.
     */
    public static SpringView.DragHander getFooterView(Context context) {
        WeakReference<Context> reference = new WeakReference<>(context);
        return new DefaultFooter(reference.get());
    }
}
