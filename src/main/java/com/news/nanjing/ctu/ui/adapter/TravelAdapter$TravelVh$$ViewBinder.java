/*
 * Binds the travel row's icon and text: bind finds iv_icon and tv_test in the source and casts
 * them into mIvIcon and mTvTest, with findRequiredView failing if either id is absent, and unbind
 * nulls both fields.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class TravelAdapter$TravelVh$$ViewBinder<T extends TravelAdapter.TravelVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, R.id.iv_icon, "field 'mIvIcon'");
    view = finder.findRequiredView(source, R.id.tv_test, "field 'mTvTest'");
    target.mTvTest = finder.castView(view, R.id.tv_test, "field 'mTvTest'");
  }

  @Override public void unbind(T target) {
    target.mIvIcon = null;
    target.mTvTest = null;
  }
}
