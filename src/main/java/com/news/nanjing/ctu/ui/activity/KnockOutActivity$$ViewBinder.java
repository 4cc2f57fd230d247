/*
 * Connects KnockOutActivity's view fields and click handling to its inflated layout. bind looks up
 * each of twelve views by id in the given source, casts it to the field's type and stores it on
 * the target. Five of those views also get a debouncing click listener that forwards to the
 * target's onViewClicked. unbind clears the same twelve fields, so bind must run after the layout
 * exists and unbind once the views are no longer needed.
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

import jp.wasabeef.richeditor.RichEditor;

public class KnockOutActivity$$ViewBinder<T extends KnockOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every id bound here must exist in the layout; none of them is optional.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All five listeners forward the tapped view itself, and onViewClicked tells them apart by
        // its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_right, "field 'mLyRight' and method 'onViewClicked'");
    target.mLyRight = finder.castView(view, R.id.ly_right, "field 'mLyRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'");
    target.mEtTitle = finder.castView(view, R.id.et_title, "field 'mEtTitle'");
    // mReContent is cast to RichEditor, the editor the activity inserts uploaded images into.
    view = finder.findRequiredView(source, R.id.re_content, "field 'mReContent'");
    target.mReContent = finder.castView(view, R.id.re_content, "field 'mReContent'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic' and method 'onViewClicked'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_emoj, "field 'mIvEmoj' and method 'onViewClicked'");
    target.mIvEmoj = finder.castView(view, R.id.iv_emoj, "field 'mIvEmoj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onViewClicked'");
    target.mIvVideo = finder.castView(view, R.id.iv_video, "field 'mIvVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
  }

  /**
   * Only the fields are nulled here; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mLyRight = null;
    target.mLyTitle = null;
    target.mEtTitle = null;
    target.mReContent = null;
    target.mIvPic = null;
    target.mIvEmoj = null;
    target.mIvVideo = null;
    target.mIvRight = null;
    target.mTvRight = null;
  }
}
