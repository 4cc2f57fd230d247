/*
 * Binds the account-settings screen's views and click handlers onto an AccountSettingActivity
 * instance. bind runs once per screen: for each view id it looks up the view, casts it to the
 * field's type and stores it in the matching field of the target. It attaches listeners to the
 * back row and the four setting rows, and each listener forwards to the target's
 * onViewClicked(View). unbind clears the same fields afterwards, so the two methods must cover the
 * same 17 fields.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.ui.view.CusImageView;

// Generated code from Butter Knife. Do not modify!
public class AccountSettingActivity$$ViewBinder<T extends com.news.nanjing.ctu.ui.activity.AccountSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Any view that is absent from the inflated layout makes findRequiredView fail at once, rather
   * than leaving the field null until first use. The quoted strings name the field or method and
   * appear only in that failure message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only long enough to be
    // cast and, for clickable rows, given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = (LinearLayout) finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // DebouncingOnClickListener ignores repeat clicks until the reset it posts to the main thread
    // runs. A fast double tap on back or on a row therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_right, "field 'mLyRight'");
    target.mLyRight = (LinearLayout) finder.castView(view, R.id.ly_right, "field 'mLyRight'");
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = (LinearLayout) finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.iv_user_pic, "field 'mIvUserPic'");
    target.mIvUserPic = (CusImageView) finder.castView(view, R.id.iv_user_pic, "field 'mIvUserPic'");
    view = finder.findRequiredView(source, R.id.iv_point, "field 'mIvPoint'");
    target.mIvPoint = (ImageView) finder.castView(view, R.id.iv_point, "field 'mIvPoint'");
    // Four of the five clickable views are whole rows (picture, nick, phone, password) rather than
    // their icons or texts, so a tap anywhere on a row is handled.
    view = finder.findRequiredView(source, R.id.rl_user_pic, "field 'mRlUserPic' and method 'onViewClicked'");
    target.mRlUserPic = (RelativeLayout) finder.castView(view, R.id.rl_user_pic, "field 'mRlUserPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.iv_point1, "field 'mIvPoint1'");
    target.mIvPoint1 = (ImageView) finder.castView(view, R.id.iv_point1, "field 'mIvPoint1'");
    view = finder.findRequiredView(source, R.id.rl_user_nick, "field 'mRlUserNick' and method 'onViewClicked'");
    target.mRlUserNick = (RelativeLayout) finder.castView(view, R.id.rl_user_nick, "field 'mRlUserNick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.iv_point2, "field 'mIvPoint2'");
    target.mIvPoint2 = (ImageView) finder.castView(view, R.id.iv_point2, "field 'mIvPoint2'");
    view = finder.findRequiredView(source, R.id.rl_user_phone, "field 'mRlUserPhone' and method 'onViewClicked'");
    target.mRlUserPhone = (RelativeLayout) finder.castView(view, R.id.rl_user_phone, "field 'mRlUserPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pwd, "field 'mTvPwd'");
    target.mTvPwd = (TextView) finder.castView(view, R.id.tv_pwd, "field 'mTvPwd'");
    view = finder.findRequiredView(source, R.id.iv_point3, "field 'mIvPoint3'");
    target.mIvPoint3 = (ImageView) finder.castView(view, R.id.iv_point3, "field 'mIvPoint3'");
    view = finder.findRequiredView(source, R.id.rl_user_pwd, "field 'mRlUserPwd' and method 'onViewClicked'");
    target.mRlUserPwd = (RelativeLayout) finder.castView(view, R.id.rl_user_pwd, "field 'mRlUserPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to their
   * views. Clearing must happen after the last use of these fields, or later accesses will see
   * null.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mLyRight = null;
    target.mLyTitle = null;
    target.mIvUserPic = null;
    target.mIvPoint = null;
    target.mRlUserPic = null;
    target.mTvName = null;
    target.mIvPoint1 = null;
    target.mRlUserNick = null;
    target.mTvPhone = null;
    target.mIvPoint2 = null;
    target.mRlUserPhone = null;
    target.mTvPwd = null;
    target.mIvPoint3 = null;
    target.mRlUserPwd = null;
  }
}
