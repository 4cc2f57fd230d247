/*
 * Connects LoginGetCodeActivity's ten widget fields to views in the source. It also gives three of
 * them, ly_back, tv_take_time and tv_next, debouncing click listeners that call onViewClicked. As
 * in the other binder, each lookup is required and reports the named field if its id is missing.
 * unbind clears the same ten fields.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class LoginGetCodeActivity$$ViewBinder<T extends com.news.nanjing.ctu.ui.activity.LoginGetCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_right, "field 'mLyRight'");
    target.mLyRight = finder.castView(view, R.id.ly_right, "field 'mLyRight'");
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_send_text, "field 'mTvSendText'");
    target.mTvSendText = finder.castView(view, R.id.tv_send_text, "field 'mTvSendText'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    // castView turns this view into the field's declared type, TimeTextView. The layout's
    // tv_take_time element must therefore be of that class, or the cast fails while binding.
    view = finder.findRequiredView(source, R.id.tv_take_time, "field 'mTvTakeTime' and method 'onViewClicked'");
    target.mTvTakeTime = finder.castView(view, R.id.tv_take_time, "field 'mTvTakeTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Quick repeat taps on the submit button are dropped, which limits duplicate login or register
    // requests from one double tap.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = finder.castView(view, R.id.tv_next, "field 'mTvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
  }

  /**
   * Drops the view references after the screen is torn down. It does not stop any countdown that
   * TimeTextView may still be running.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mLyRight = null;
    target.mLyTitle = null;
    target.mTvSendText = null;
    target.mEtCode = null;
    target.mTvTakeTime = null;
    target.mTvNext = null;
    target.mTvPhone = null;
  }
}
