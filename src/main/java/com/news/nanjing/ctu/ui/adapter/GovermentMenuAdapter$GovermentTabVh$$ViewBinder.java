/*
 * Assigns the menu label text view of a GovermentTabVh from the row layout by its id when bound,
 * and sets the field back to null on unbind so the holder drops the view.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class GovermentMenuAdapter$GovermentTabVh$$ViewBinder<T extends GovermentMenuAdapter.GovermentTabVh> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTvMenuText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_menu_text, "field 'mTvMenuText'"), R.id.tv_menu_text, "field 'mTvMenuText'");
    }

    @Override
    public void unbind(T target) {
        target.mTvMenuText = null;
    }
}
