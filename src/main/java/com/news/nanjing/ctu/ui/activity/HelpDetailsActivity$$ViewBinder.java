/*
 * Connects the views of the HelpDetailsActivity layout to its seven fields and sends clicks on the
 * back area to onViewClicked through a debouncing listener. Any missing id makes findRequiredView
 * throw, which stops binding there. unbind sets all seven fields back to null and leaves the
 * listener in place.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class HelpDetailsActivity$$ViewBinder<T extends HelpDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_right, "field 'mLyRight'");
    target.mLyRight = finder.castView(view, R.id.ly_right, "field 'mLyRight'");
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_help_title, "field 'mTvHelpTitle'");
    target.mTvHelpTitle = finder.castView(view, R.id.tv_help_title, "field 'mTvHelpTitle'");
    // castView throws if the view under ly_webview is not a WebView, because the field has that
    // type.
    view = finder.findRequiredView(source, R.id.ly_webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.ly_webview, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mLyRight = null;
    target.mLyTitle = null;
    target.mTvHelpTitle = null;
    target.mWebView = null;
  }
}
