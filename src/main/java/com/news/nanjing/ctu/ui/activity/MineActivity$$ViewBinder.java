/*
 * Connects MineActivity to its layout with ButterKnife's ViewBinder interface. bind resolves
 * thirteen views by resource id into the activity's fields. It gives nine of them a click listener
 * that calls the one onViewClicked method, which branches on the view id. The four display-only
 * views, the top background, the avatar padding, the name and the phone, get no listener. unbind
 * clears the fields again when the activity lets go of its views.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class MineActivity$$ViewBinder<T extends MineActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each view in turn, and every setOnClickListener applies to the view
    // fetched just before it, so a lookup and its listener must stay adjacent.
    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field that needed it. A layout without one of these ids therefore fails when binding starts,
    // not later on first use.
    view = finder.findRequiredView(source, R.id.iv_top_bg, "field 'mIvTopBg'");
    target.mIvTopBg = finder.castView(view, R.id.iv_top_bg, "field 'mIvTopBg'");
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens only one
    // copy of the next screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_edit, "field 'mLyEdit' and method 'onViewClicked'");
    target.mLyEdit = finder.castView(view, R.id.ly_edit, "field 'mLyEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView casts to the declared field type, and mIvUserPicPadding is a TextView in
    // MineActivity. The view with this id must therefore be a TextView or a subclass of it, or
    // binding fails.
    view = finder.findRequiredView(source, R.id.iv_user_pic_padding, "field 'mIvUserPicPadding'");
    target.mIvUserPicPadding = finder.castView(view, R.id.iv_user_pic_padding, "field 'mIvUserPicPadding'");
    view = finder.findRequiredView(source, R.id.iv_user_pic, "field 'mIvUserPic' and method 'onViewClicked'");
    target.mIvUserPic = finder.castView(view, R.id.iv_user_pic, "field 'mIvUserPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name and phone views are stored only, with no listener; MineActivity fills them in
    // onResume.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'mTvUserPhone'");
    target.mTvUserPhone = finder.castView(view, R.id.tv_user_phone, "field 'mTvUserPhone'");
    view = finder.findRequiredView(source, R.id.ly_knock_out, "field 'mLyKnockOut' and method 'onViewClicked'");
    target.mLyKnockOut = finder.castView(view, R.id.ly_knock_out, "field 'mLyKnockOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_questions, "field 'mLyQuestions' and method 'onViewClicked'");
    target.mLyQuestions = finder.castView(view, R.id.ly_questions, "field 'mLyQuestions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_collection, "field 'mLyCollection' and method 'onViewClicked'");
    target.mLyCollection = finder.castView(view, R.id.ly_collection, "field 'mLyCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_help, "field 'mLyHelp' and method 'onViewClicked'");
    target.mLyHelp = finder.castView(view, R.id.ly_help, "field 'mLyHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_proposal, "field 'mLyProposal' and method 'onViewClicked'");
    target.mLyProposal = finder.castView(view, R.id.ly_proposal, "field 'mLyProposal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_setting, "field 'mLySetting' and method 'onViewClicked'");
    target.mLySetting = finder.castView(view, R.id.ly_setting, "field 'mLySetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind remain on the views
    // themselves.
    target.mIvTopBg = null;
    target.mLyBack = null;
    target.mLyEdit = null;
    target.mIvUserPicPadding = null;
    target.mIvUserPic = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mLyKnockOut = null;
    target.mLyQuestions = null;
    target.mLyCollection = null;
    target.mLyHelp = null;
    target.mLyProposal = null;
    target.mLySetting = null;
  }
}
