/*
 * Connects the picture and title views of a DeliciousAdapter.DeliciousHolder by resource id,
 * casting each to its field type. unbind sets both fields back to null.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class DeliciousAdapter$DeliciousHolder$$ViewBinder<T extends com.news.nanjing.ctu.ui.adapter.DeliciousAdapter.DeliciousHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
        target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    }

    @Override public void unbind(T target) {
        target.mIvPic = null;
        target.mTvContent = null;
    }
}
