/*
 * Wires WebViewActivity's header and content views for ButterKnife. bind looks up six views by id,
 * stores each in its target field, and gives the back area a debounced click handler that calls
 * onViewClicked. unbind nulls the same six fields but leaves the click listener on the view.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // A single lookup serves both the mLyBack field and the click handler, so the description
    // string names both uses for any error message.
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.ly_webview, "field 'mLyWebview'");
    target.mLyWebview = finder.castView(view, R.id.ly_webview, "field 'mLyWebview'");
    view = finder.findRequiredView(source, R.id.fl_layout, "field 'mFrameLayout'");
    target.mFrameLayout = finder.castView(view, R.id.fl_layout, "field 'mFrameLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mLyTitle = null;
    target.mLyWebview = null;
    target.mFrameLayout = null;
  }
}
