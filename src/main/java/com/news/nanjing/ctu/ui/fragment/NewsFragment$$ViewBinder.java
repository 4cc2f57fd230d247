/*
 * Binds NewsFragment's banner, horizontal menu list and page container to their layout views. It
 * also wires the tv_knock view to the fragment's no-argument onViewClicked through a debounced
 * listener.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class NewsFragment$$ViewBinder<T extends com.news.nanjing.ctu.ui.fragment.NewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.rv_menu, "field 'mRvMenu'");
    target.mRvMenu = finder.castView(view, R.id.rv_menu, "field 'mRvMenu'");
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
    target.mVpContent = finder.castView(view, R.id.vp_content, "field 'mVpContent'");
    // tv_knock is looked up only to attach the listener and has no field. That is why unbind
    // clears three fields and the handler receives no view.
    view = finder.findRequiredView(source, R.id.tv_knock, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    target.mBanner = null;
    target.mRvMenu = null;
    target.mVpContent = null;
  }
}
