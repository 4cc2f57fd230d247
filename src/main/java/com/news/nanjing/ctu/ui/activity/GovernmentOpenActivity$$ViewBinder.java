/*
 * Connects the views of the GovernmentOpenActivity layout to that activity's fields and sends
 * their clicks to its handler. bind looks up each id in source through the finder and casts the
 * view into the matching field on target. For the back area, the four tabs and the more icon it
 * also installs a DebouncingOnClickListener that forwards the clicked view to
 * target.onViewClicked. unbind sets the same eleven fields back to null so the activity no longer
 * holds the views; the listeners stay on the views.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class GovernmentOpenActivity$$ViewBinder<T extends GovernmentOpenActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if its id is absent from source, and the quoted text names
   * the field in that error. Binding therefore stops at the first missing id, and any later fields
   * stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // The debouncing listener ignores further clicks until a posted re-enable has run on the main
    // thread, so a fast double tap reaches onViewClicked once.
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
    // The four tabs and iv_more share one handler, which tells them apart by the id of the view it
    // receives.
    view = finder.findRequiredView(source, R.id.tv_tab1, "field 'mTvTab1' and method 'onViewClicked'");
    target.mTvTab1 = finder.castView(view, R.id.tv_tab1, "field 'mTvTab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab2, "field 'mTvTab2' and method 'onViewClicked'");
    target.mTvTab2 = finder.castView(view, R.id.tv_tab2, "field 'mTvTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab3, "field 'mTvTab3' and method 'onViewClicked'");
    target.mTvTab3 = finder.castView(view, R.id.tv_tab3, "field 'mTvTab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab4, "field 'mTvTab4' and method 'onViewClicked'");
    target.mTvTab4 = finder.castView(view, R.id.tv_tab4, "field 'mTvTab4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = finder.castView(view, R.id.iv_more, "field 'mIvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager gets no listener here; the tab handler moves it to a page.
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
    target.mVpContent = finder.castView(view, R.id.vp_content, "field 'mVpContent'");
  }

  /**
   * Only the field references are cleared; the views and their click listeners are left as they
   * are.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mLyRight = null;
    target.mLyTitle = null;
    target.mTvTab1 = null;
    target.mTvTab2 = null;
    target.mTvTab3 = null;
    target.mTvTab4 = null;
    target.mIvMore = null;
    target.mVpContent = null;
  }
}
