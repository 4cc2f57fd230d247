/*
 * Binds the mTvMenuText and mTvTip fields of a NewsMenuAdapter.NewMenuVh to the tv_menu_text and
 * tv_tip views of its row, and nulls both in unbind. Each lookup is required and cast to TextView,
 * and otherwise fails with a message naming the field.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class NewsMenuAdapter$NewMenuVh$$ViewBinder<T extends NewsMenuAdapter.NewMenuVh> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_menu_text, "field 'mTvMenuText'");
    target.mTvMenuText = (TextView) finder.castView(view, R.id.tv_menu_text, "field 'mTvMenuText'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = (TextView) finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
  }

  @Override
  public void unbind(T target) {
    target.mTvMenuText = null;
    target.mTvTip = null;
  }
}
