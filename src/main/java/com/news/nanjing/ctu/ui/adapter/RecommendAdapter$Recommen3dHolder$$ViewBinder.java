/*
 * Connects the seven views of a Recommen3dHolder row to its fields: three images plus read count,
 * time, title and tip. unbind nulls the same seven. Each view is found on source by id and cast to
 * its field's type, failing at bind time when an id is missing or mismatched.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class RecommendAdapter$Recommen3dHolder$$ViewBinder<T extends RecommendAdapter.Recommen3dHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_flash_pic1, "field 'mIvFlashPic1'");
    target.mIvFlashPic1 = finder.castView(view, R.id.iv_flash_pic1, "field 'mIvFlashPic1'");
    view = finder.findRequiredView(source, R.id.iv_flash_pic2, "field 'mIvFlashPic2'");
    target.mIvFlashPic2 = finder.castView(view, R.id.iv_flash_pic2, "field 'mIvFlashPic2'");
    view = finder.findRequiredView(source, R.id.iv_flash_pic3, "field 'mIvFlashPic3'");
    target.mIvFlashPic3 = finder.castView(view, R.id.iv_flash_pic3, "field 'mIvFlashPic3'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'mTvRead'");
    target.mTvRead = finder.castView(view, R.id.tv_read, "field 'mTvRead'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    // The title comes from tv_news_title, not the tv_title id the other row binders use, so this
    // row's layout must carry that id.
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_news_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
  }

  /**
   * Fields are cleared in the same order they were bound.
   */
  @Override public void unbind(T target) {
    target.mIvFlashPic1 = null;
    target.mIvFlashPic2 = null;
    target.mIvFlashPic3 = null;
    target.mTvRead = null;
    target.mTvTime = null;
    target.mTvTitle = null;
    target.mTvTip = null;
  }
}
