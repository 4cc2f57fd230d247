/*
 * Wires the tip-submission screen's views for ButterKnife. bind finds each required view in source
 * and casts it into the matching field of the activity. For six views (back row, right-hand action
 * row, cover image, picture button, video button and emoji button) it attaches a
 * DebouncingOnClickListener that passes the clicked view to the single onViewClicked method, which
 * then switches on the view's id. unbind nulls the fourteen fields but leaves the listeners
 * attached.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class PutKnockActivity$$ViewBinder<T extends PutKnockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from the inflated
    // layout, so every id here must exist there.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    // This row is the submit action; its clicks reach getTexts through onViewClicked's switch.
    view = finder.findRequiredView(source, R.id.ly_right, "field 'mLyRight' and method 'onViewClicked'");
    target.mLyRight = finder.castView(view, R.id.ly_right, "field 'mLyRight'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    // Cover and picture taps share one handler; the activity tells them apart by id and records
    // the choice in picType.
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'mIvCover' and method 'onViewClicked'");
    target.mIvCover = finder.castView(view, R.id.iv_cover, "field 'mIvCover'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'");
    target.mEtTitle = finder.castView(view, R.id.et_title, "field 'mEtTitle'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic' and method 'onViewClicked'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onViewClicked'");
    target.mIvVideo = finder.castView(view, R.id.iv_video, "field 'mIvVideo'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two content previews are bound as fields only, with no click handling; the activity
    // shows them after an upload returns.
    view = finder.findRequiredView(source, R.id.iv_content_pic, "field 'mIvContentPic'");
    target.mIvContentPic = finder.castView(view, R.id.iv_content_pic, "field 'mIvContentPic'");
    view = finder.findRequiredView(source, R.id.iv_content_video, "field 'mIvContentVideo'");
    target.mIvContentVideo = finder.castView(view, R.id.iv_content_video, "field 'mIvContentVideo'");
    // iv_emoj is bound only for its click, with no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_emoj, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only field references are cleared; each listener still holds the final target reference.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mLyRight = null;
    target.mLyTitle = null;
    target.mIvCover = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mIvPic = null;
    target.mIvVideo = null;
    target.mIvContentPic = null;
    target.mIvContentVideo = null;
  }
}
