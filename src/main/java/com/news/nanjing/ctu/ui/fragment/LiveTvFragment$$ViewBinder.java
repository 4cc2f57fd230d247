/*
 * Binds LiveTvFragment's two views by id: bind finds and casts them into lyWebview and
 * mFrameLayout, and unbind sets both fields to null.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.view.View;

import com.news.nanjing.ctu.R;

public class LiveTvFragment$$ViewBinder<T extends com.news.nanjing.ctu.ui.fragment.LiveTvFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.ly_webview, "field 'lyWebview'");
    target.lyWebview = finder.castView(view, R.id.ly_webview, "field 'lyWebview'");
    view = finder.findRequiredView(source, R.id.fl_layout, "field 'mFrameLayout'");
    target.mFrameLayout = finder.castView(view, R.id.fl_layout, "field 'mFrameLayout'");
  }

  @Override public void unbind(T target) {
    target.lyWebview = null;
    target.mFrameLayout = null;
  }
}
