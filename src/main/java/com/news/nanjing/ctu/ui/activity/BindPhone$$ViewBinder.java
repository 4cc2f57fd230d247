/*
 * Attaches the bind-phone screen's views and click handling to a BindPhone instance. bind looks
 * up, casts and stores five fields. It gives the countdown text, the next button and the back row
 * a debounced listener that forwards to onViewClicked(View). unbind clears those five fields
 * again.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.ui.view.TimeTextView;

// Generated code from Butter Knife. Do not modify!
public class BindPhone$$ViewBinder<T extends com.news.nanjing.ctu.ui.activity.BindPhone> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: a missing id fails immediately, and the quoted text names the field
   * or method in that failure.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = (EditText) finder.castView(view, R.id.et_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.tv_take_time, "field 'mTvTakeTime' and method 'onViewClicked'");
    target.mTvTakeTime = (TimeTextView) finder.castView(view, R.id.tv_take_time, "field 'mTvTakeTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'mTvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row is found only to attach a listener; it has no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the five fields are set to null; the three listeners set in bind stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvTakeTime = null;
    target.mTvNext = null;
  }
}
