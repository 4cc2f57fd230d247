/*
 * Connects a multi-cover collected-item holder to the views of its inflated row, and later
 * releases them. bind looks up each of the seven ids in source with findRequiredView, which throws
 * when the id is absent, then casts the view to the type of the target field. The quoted text
 * names that field for the error message. unbind sets the same seven fields back to null so the
 * holder stops referencing the row's views.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class CollectAdapter$CollectMoreCover$$ViewBinder<T extends CollectAdapter.CollectMoreCover> implements ButterKnife.ViewBinder<T> {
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
    // The title field takes tv_news_title, not tv_title, matching its @Bind on CollectMoreCover.
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_news_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
  }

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
