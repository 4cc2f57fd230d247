/*
 * Binds the hotline screen's views to the activity's fields by resource id. Clicks on the back and
 * right-hand title layouts go to the activity's onViewClicked. unbind clears every field that bind
 * set.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class ConvenientHotlineActivity$$ViewBinder<T extends com.news.nanjing.ctu.ui.activity.ConvenientHotlineActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error carrying the quoted description if the id is absent from
    // the inflated layout. castView raises one if the found view cannot be cast to the field's
    // type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_right, "field 'mLyRight' and method 'onViewClicked'");
    target.mLyRight = finder.castView(view, R.id.ly_right, "field 'mLyRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.e_lv, "field 'mELv'");
    target.mELv = finder.castView(view, R.id.e_lv, "field 'mELv'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. The click listeners attached in bind stay on the
    // views.
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mLyRight = null;
    target.mLyTitle = null;
    target.mELv = null;
  }
}
