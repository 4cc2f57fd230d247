/*
 * Wires UserAgreementActivity's views for ButterKnife: bind looks up the title text and the web
 * view by id, stores them in the target's fields, and sends clicks on the back area to
 * onViewClicked. unbind clears the two fields again.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class UserAgreementActivity$$ViewBinder<T extends UserAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with a message naming the field if the inflated layout has no view
    // with this id.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.webView = null;
  }
}
