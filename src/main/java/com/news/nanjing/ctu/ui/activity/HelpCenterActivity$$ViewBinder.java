/*
 * Connects the views of the HelpCenterActivity layout to its six fields and sends clicks on the
 * back area to onViewClicked through a debouncing listener. Any missing id makes findRequiredView
 * throw, which stops binding there. unbind sets the same six fields back to null.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class HelpCenterActivity$$ViewBinder<T extends HelpCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // The clicked view is passed on, so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_right, "field 'mLyRight'");
    target.mLyRight = finder.castView(view, R.id.ly_right, "field 'mLyRight'");
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    // The list view gets no listener here; item taps reach the activity through the adapter
    // instead.
    view = finder.findRequiredView(source, R.id.rv_center, "field 'mRvCenter'");
    target.mRvCenter = finder.castView(view, R.id.rv_center, "field 'mRvCenter'");
  }

  /**
   * Only the field references are cleared; the back listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mLyRight = null;
    target.mLyTitle = null;
    target.mRvCenter = null;
  }
}
