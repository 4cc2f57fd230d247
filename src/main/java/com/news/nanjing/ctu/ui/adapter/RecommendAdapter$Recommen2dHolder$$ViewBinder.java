/*
 * Connects the title, picture, read count, time and tip views of a Recommen2dHolder row to its
 * fields, and unbind nulls those same five fields. Each lookup goes through the finder on source
 * and is cast to the field's type. A layout missing any of these ids, or holding a view of another
 * type, therefore fails at bind time.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class RecommendAdapter$Recommen2dHolder$$ViewBinder<T extends RecommendAdapter.Recommen2dHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'mTvRead'");
    target.mTvRead = finder.castView(view, R.id.tv_read, "field 'mTvRead'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvPic = null;
    target.mTvRead = null;
    target.mTvTime = null;
    target.mTvTip = null;
  }
}
