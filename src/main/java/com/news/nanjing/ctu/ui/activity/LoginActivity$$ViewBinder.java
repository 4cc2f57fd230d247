/*
 * Connects LoginActivity's fourteen widget fields to the views with matching ids in the source. It
 * also sends clicks on eight of those views to the activity's single onViewClicked method. bind
 * looks up each id as required, so every one of them must exist in the inflated layout when bind
 * runs. The text given with each lookup names the field, and where relevant the method, that the
 * failure message reports. unbind clears the same fourteen fields that bind filled.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class LoginActivity$$ViewBinder<T extends com.news.nanjing.ctu.ui.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call attaches to the view
    // found by the line just before it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The description names both the field and the click method, because this one lookup serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight click listeners call the same onViewClicked, which tells the buttons apart by
        // view id, so every clickable id here must also appear as a case there.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_right, "field 'mLyRight'");
    // Some views, such as this one, are bound only as fields and get no listener; tapping them
    // does nothing.
    target.mLyRight = finder.castView(view, R.id.ly_right, "field 'mLyRight'");
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = finder.castView(view, R.id.tv_next, "field 'mTvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_regist, "field 'mTvRegist' and method 'onViewClicked'");
    target.mTvRegist = finder.castView(view, R.id.tv_regist, "field 'mTvRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pwd_login, "field 'mTvPwdLogin' and method 'onViewClicked'");
    target.mTvPwdLogin = finder.castView(view, R.id.tv_pwd_login, "field 'mTvPwdLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_button_text, "field 'mLyButtonText'");
    target.mLyButtonText = finder.castView(view, R.id.ly_button_text, "field 'mLyButtonText'");
    view = finder.findRequiredView(source, R.id.tv_user_agreement, "field 'mTvUserAgreement' and method 'onViewClicked'");
    target.mTvUserAgreement = finder.castView(view, R.id.tv_user_agreement, "field 'mTvUserAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy, "field 'mTvPrivacy' and method 'onViewClicked'");
    target.mTvPrivacy = finder.castView(view, R.id.tv_privacy, "field 'mTvPrivacy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wx_login, "field 'mTvWxLogin' and method 'onViewClicked'");
    target.mTvWxLogin = finder.castView(view, R.id.tv_wx_login, "field 'mTvWxLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq_login, "field 'mTvQqLogin' and method 'onViewClicked'");
    target.mTvQqLogin = finder.castView(view, R.id.tv_qq_login, "field 'mTvQqLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the view references so the activity no longer holds the view tree. The click listeners
   * stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mLyRight = null;
    target.mLyTitle = null;
    target.mEtPhone = null;
    target.mTvNext = null;
    target.mTvRegist = null;
    target.mTvPwdLogin = null;
    target.mLyButtonText = null;
    target.mTvUserAgreement = null;
    target.mTvPrivacy = null;
    target.mTvWxLogin = null;
    target.mTvQqLogin = null;
  }
}
