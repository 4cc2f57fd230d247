/*
 * Connects the picture and delete-icon views of a ComplainAdapter.ComplainHolder by resource id,
 * casting each to ImageView. unbind sets both fields back to null.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class ComplainAdapter$ComplainHolder$$ViewBinder<T extends com.news.nanjing.ctu.ui.adapter.ComplainAdapter.ComplainHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
        target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
        view = finder.findRequiredView(source, R.id.iv_pic_delete, "field 'mIvPicDelete'");
        target.mIvPicDelete = finder.castView(view, R.id.iv_pic_delete, "field 'mIvPicDelete'");
    }

    @Override public void unbind(T target) {
        target.mIvPic = null;
        target.mIvPicDelete = null;
    }
}
