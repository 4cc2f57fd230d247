/*
 * Wires LoginPwdActivity to its layout through ButterKnife's ViewBinder interface. bind looks up
 * each view by resource id, stores it in the matching activity field, and gives eight of them a
 * click listener that forwards to the single target.onViewClicked. onViewClicked then tells the
 * views apart by id. unbind clears the stored fields again.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class LoginPwdActivity$$ViewBinder<T extends LoginPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached to whatever view it holds at
    // that moment, so a lookup must stay directly before its setOnClickListener.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field or method that needed it, so a layout edit that drops a view fails here at bind
    // time.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // This view is both stored and made clickable, which is why its description names the field
    // and the method.
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs, so a double
    // tap on a button cannot start two logins or two screens.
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
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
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
    view = finder.findRequiredView(source, R.id.tv_phone_login, "field 'mtvPhoneLogin' and method 'onViewClicked'");
    target.mtvPhoneLogin = finder.castView(view, R.id.tv_phone_login, "field 'mtvPhoneLogin'");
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
    // The WeChat and QQ views have no field in the activity; they are looked up only to receive a
    // click listener, and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_wx_login, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq_login, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls all thirteen stored fields so the views can be freed, but the click listeners
    // set in bind stay attached to the views.
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mLyRight = null;
    target.mLyTitle = null;
    target.mEtPhone = null;
    target.mEtPwd = null;
    target.mTvNext = null;
    target.mTvRegist = null;
    target.mtvPhoneLogin = null;
    target.mLyButtonText = null;
    target.mTvUserAgreement = null;
    target.mTvPrivacy = null;
  }
}
