/*
 * Wires RoleActivity for ButterKnife. bind stores the title text in the target and gives the back,
 * host and audience views debounced click handlers that all call onViewClicked with the clicked
 * view. unbind clears only the title field, because the three clickable views have no fields.
 */
package com.news.nanjing.ctu.ui.activity.lives;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class RoleActivity$$ViewBinder<T extends RoleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // DebouncingOnClickListener ignores further clicks until a posted re-enable runs, which
    // dampens quick double taps on these role buttons.
    view = finder.findRequiredView(source, R.id.tv_host, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_audience, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
  }
}
