/*
 * Finds each view of the settings screen by id, casts it into the matching field of a
 * SettingActivity, and attaches click listeners that send every tappable row to the activity's
 * single onViewClicked. unbind later clears the same fields. bind therefore needs the activity's
 * layout in place first, because each lookup is a required one and a missing id makes it fail with
 * the quoted field or method description in its message.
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

/**
 * Typed on T, so the same binder also serves subclasses of SettingActivity. It writes the target's
 * fields directly, so those fields cannot be private.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener call attaches to the view
    // found just before it, so a lookup and its listener must stay next to each other.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The description names both the field and the method because this view fills mLyBack and also
    // gets a click listener. The text only appears in the failure message.
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // Every listener passes the tapped view itself, so onViewClicked tells the rows apart only
        // by getId.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.iv_point1, "field 'mIvPoint1'");
    target.mIvPoint1 = finder.castView(view, R.id.iv_point1, "field 'mIvPoint1'");
    view = finder.findRequiredView(source, R.id.rl_language, "field 'mRlLanguage' and method 'onViewClicked'");
    target.mRlLanguage = finder.castView(view, R.id.rl_language, "field 'mRlLanguage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_text_size, "field 'mTvTextSize'");
    target.mTvTextSize = finder.castView(view, R.id.tv_text_size, "field 'mTvTextSize'");
    view = finder.findRequiredView(source, R.id.iv_point2, "field 'mIvPoint2'");
    target.mIvPoint2 = finder.castView(view, R.id.iv_point2, "field 'mIvPoint2'");
    view = finder.findRequiredView(source, R.id.rl_text_size, "field 'mRlTextSize' and method 'onViewClicked'");
    target.mRlTextSize = finder.castView(view, R.id.rl_text_size, "field 'mRlTextSize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'mTvClear'");
    target.mTvClear = finder.castView(view, R.id.tv_clear, "field 'mTvClear'");
    view = finder.findRequiredView(source, R.id.iv_point3, "field 'mIvPoint3'");
    target.mIvPoint3 = finder.castView(view, R.id.iv_point3, "field 'mIvPoint3'");
    view = finder.findRequiredView(source, R.id.rl_clear, "field 'mRlClear' and method 'onViewClicked'");
    target.mRlClear = finder.castView(view, R.id.rl_clear, "field 'mRlClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate'");
    target.mTvUpdate = finder.castView(view, R.id.tv_update, "field 'mTvUpdate'");
    view = finder.findRequiredView(source, R.id.iv_point4, "field 'mIvPoint4'");
    target.mIvPoint4 = finder.castView(view, R.id.iv_point4, "field 'mIvPoint4'");
    view = finder.findRequiredView(source, R.id.rl_update, "field 'mRlUpdate' and method 'onViewClicked'");
    target.mRlUpdate = finder.castView(view, R.id.rl_update, "field 'mRlUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about_us, "field 'mTvAboutUs'");
    target.mTvAboutUs = finder.castView(view, R.id.tv_about_us, "field 'mTvAboutUs'");
    view = finder.findRequiredView(source, R.id.iv_point5, "field 'mIvPoint5'");
    target.mIvPoint5 = finder.castView(view, R.id.iv_point5, "field 'mIvPoint5'");
    view = finder.findRequiredView(source, R.id.rl_about_us, "field 'mRlAboutUs' and method 'onViewClicked'");
    target.mRlAboutUs = finder.castView(view, R.id.rl_about_us, "field 'mRlAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // Here the text view itself takes the click, while for the other rows the surrounding
    // container does.
    view = finder.findRequiredView(source, R.id.tv_login_out, "field 'mTvLoginOut' and method 'onViewClicked'");
    target.mTvLoginOut = finder.castView(view, R.id.tv_login_out, "field 'mTvLoginOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // rl_agreement and rl_privacy get a listener but no field, so the activity cannot reach these
    // two views later.
    view = finder.findRequiredView(source, R.id.rl_agreement, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the twenty field references are nulled here. The listeners attached in bind stay on their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mLyTitle = null;
    target.mTvName = null;
    target.mIvPoint1 = null;
    target.mRlLanguage = null;
    target.mTvTextSize = null;
    target.mIvPoint2 = null;
    target.mRlTextSize = null;
    target.mTvClear = null;
    target.mIvPoint3 = null;
    target.mRlClear = null;
    target.mTvUpdate = null;
    target.mIvPoint4 = null;
    target.mRlUpdate = null;
    target.mTvAboutUs = null;
    target.mIvPoint5 = null;
    target.mRlAboutUs = null;
    target.mTvLoginOut = null;
  }
}
