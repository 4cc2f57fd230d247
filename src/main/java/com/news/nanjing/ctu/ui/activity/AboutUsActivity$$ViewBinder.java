/*
 * Butter Knife view binder for AboutUsActivity: bind looks up five views by id in the given
 * source, casts each into the matching activity field and hooks a click on the back layout to
 * onViewClicked, while unbind clears those fields again.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing, so a layout lacking any of these views
        // fails at bind time; the quoted string names the field for that error message.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
        target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
        // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has
        // been handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
        target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
        view = finder.findRequiredView(source, R.id.ly_right, "field 'mLyRight'");
        target.mLyRight = finder.castView(view, R.id.ly_right, "field 'mLyRight'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the views be freed; this list must match every field set in
        // bind.
        target.mIvBack = null;
        target.mLyBack = null;
        target.mTvTitle = null;
        target.mLyTitle = null;
        target.mLyRight = null;
    }
}
