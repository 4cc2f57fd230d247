/*
 * Binds the agreement screen. The button row lyButtonText is stored on the target. Debounced taps
 * on the user-agreement, privacy and agree texts all go to the single onViewClicked(View), which
 * tells them apart by view id.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class ServiceActivity$$ViewBinder<T extends ServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.lyButtonText = finder.castView(finder.findRequiredView(source, R.id.ly_button_text, "field 'lyButtonText'"), R.id.ly_button_text, "field 'lyButtonText'");
    // view is reused for each clickable text because those texts are not kept as fields.
    view = finder.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreed, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only lyButtonText was stored by bind, so it is the only field cleared.
   */
  @Override public void unbind(T target) {
    target.lyButtonText = null;
  }
}
