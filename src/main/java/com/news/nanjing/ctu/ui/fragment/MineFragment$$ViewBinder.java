/*
 * Connects MineFragment's view fields to the views in its layout and sends clicks on eight of them
 * to the fragment's single onViewClicked handler. For each id, bind finds the view under source,
 * casts it to the field's type and stores it on target. For the clickable ids it also attaches a
 * click listener. unbind clears the same thirteen fields, so it is meant to follow bind on the
 * same target.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class MineFragment$$ViewBinder<T extends com.news.nanjing.ctu.ui.fragment.MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the finder searches. findRequiredView throws, naming the quoted field or
   * method, when an id is absent. A layout that drops any of these ids therefore fails at bind
   * time instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_top_bg, "field 'mIvTopBg'");
    target.mIvTopBg = finder.castView(view, R.id.iv_top_bg, "field 'mIvTopBg'");
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // The view found here gets both the field and the click listener. The cast runs before the
    // listener is attached, so a view of the wrong type fails before any listener is set.
    view = finder.findRequiredView(source, R.id.ly_edit, "field 'mLyEdit' and method 'onViewClicked'");
    target.mLyEdit = finder.castView(view, R.id.ly_edit, "field 'mLyEdit'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap opens one screen. The clicked view is passed on
    // so onViewClicked can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_user_pic_padding, "field 'mIvUserPicPadding'");
    target.mIvUserPicPadding = finder.castView(view, R.id.iv_user_pic_padding, "field 'mIvUserPicPadding'");
    view = finder.findRequiredView(source, R.id.iv_user_pic, "field 'mIvUserPic' and method 'onViewClicked'");
    target.mIvUserPic = finder.castView(view, R.id.iv_user_pic, "field 'mIvUserPic'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'mTvUserPhone'");
    target.mTvUserPhone = finder.castView(view, R.id.tv_user_phone, "field 'mTvUserPhone'");
    view = finder.findRequiredView(source, R.id.ly_knock_out, "field 'mLyKnockOut' and method 'onViewClicked'");
    target.mLyKnockOut = finder.castView(view, R.id.ly_knock_out, "field 'mLyKnockOut'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ly_questions, "field 'mLyQuestions' and method 'onViewClicked'");
    target.mLyQuestions = finder.castView(view, R.id.ly_questions, "field 'mLyQuestions'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ly_collection, "field 'mLyCollection' and method 'onViewClicked'");
    target.mLyCollection = finder.castView(view, R.id.ly_collection, "field 'mLyCollection'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ly_help, "field 'mLyHelp' and method 'onViewClicked'");
    target.mLyHelp = finder.castView(view, R.id.ly_help, "field 'mLyHelp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ly_proposal, "field 'mLyProposal' and method 'onViewClicked'");
    target.mLyProposal = finder.castView(view, R.id.ly_proposal, "field 'mLyProposal'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ly_setting, "field 'mLySetting' and method 'onViewClicked'");
    target.mLySetting = finder.castView(view, R.id.ly_setting, "field 'mLySetting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Only the fields are nulled. The listeners attached in bind stay on the views and still hold a
   * reference to target.
   */
  @Override public void unbind(T target) {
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
