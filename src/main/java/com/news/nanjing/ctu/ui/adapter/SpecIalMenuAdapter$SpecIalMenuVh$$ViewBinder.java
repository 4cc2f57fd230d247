/*
 * Wires the three views of a special-menu row into SpecIalMenuVh: bind finds tv_title, iv_pic and
 * tv_time in the source, casts each to the holder's field type and assigns it, and
 * findRequiredView fails if any of them is absent from the layout. unbind nulls all three fields
 * so the holder no longer keeps the views.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.ui.view.CusTextView;

/**
 * InnerClass:专栏
 *
 */
public class SpecIalMenuAdapter$SpecIalMenuVh$$ViewBinder<T extends SpecIalMenuAdapter.SpecIalMenuVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvPic = null;
    target.mTvTime = null;
  }
}
