/*
 * Connects the live web layout to a LiveWebFragment by storing the required ly_webview container
 * in mLyWebview, and clears that field again on unbind.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class LiveWebFragment$$ViewBinder<T extends LiveWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_webview, "field 'mLyWebview'");
    target.mLyWebview = finder.castView(view, R.id.ly_webview, "field 'mLyWebview'");
  }

  @Override
  public void unbind(T target) {
    target.mLyWebview = null;
  }
}
