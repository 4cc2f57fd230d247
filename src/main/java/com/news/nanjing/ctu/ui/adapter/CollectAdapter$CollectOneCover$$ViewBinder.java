/*
 * Binds the five fields of the single-cover collected-item holder: title, cover image, read count,
 * time and tip. Every lookup uses findRequiredView, so a missing id throws while the holder is
 * built, and castView converts each view to its field's type. unbind later nulls all five so the
 * detached holder keeps no view references.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class CollectAdapter$CollectOneCover$$ViewBinder<T extends CollectAdapter.CollectOneCover> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The cover image field is a CusImageView that onBindViewHolder passes to the image loader.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'mTvRead'");
    target.mTvRead = finder.castView(view, R.id.tv_read, "field 'mTvRead'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvPic = null;
    target.mTvRead = null;
    target.mTvTime = null;
    target.mTvTip = null;
  }
}
