/*
 * Binds SearchActivity's six views into its fields and sends clicks on the back area and the
 * search button to onViewClicked. bind resolves each id in source, casts it to the field's type
 * and wraps the click handler in a debouncing listener; unbind only nulls the fields. The history
 * ViewStub is bound as a field so the activity can inflate it later.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

@SuppressWarnings("all")
public class SearchActivity$$ViewBinder<T extends com.news.nanjing.ctu.ui.activity.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_serach, "field 'mEtSerach'");
    target.mEtSerach = finder.castView(view, R.id.et_serach, "field 'mEtSerach'");
    view = finder.findRequiredView(source, R.id.tv_serach, "field 'mTvSerach' and method 'onViewClicked'");
    target.mTvSerach = finder.castView(view, R.id.tv_serach, "field 'mTvSerach'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ly_top_menu, "field 'mLyTopMenu'");
    target.mLyTopMenu = finder.castView(view, R.id.ly_top_menu, "field 'mLyTopMenu'");
    // Bound before inflation; once inflated, a ViewStub removes itself from its parent, so this
    // field then points at a detached stub.
    view = finder.findRequiredView(source, R.id.stub_history, "field 'mStubHistory'");
    target.mStubHistory = finder.castView(view, R.id.stub_history, "field 'mStubHistory'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mEtSerach = null;
    target.mTvSerach = null;
    target.mLyTopMenu = null;
    target.mStubHistory = null;
  }
}
