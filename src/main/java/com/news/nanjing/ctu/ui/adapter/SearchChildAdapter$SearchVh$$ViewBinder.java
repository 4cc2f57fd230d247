/*
 * Fills the five view fields of a search result row holder (title, cover, read count, time and
 * tip) from the row's view hierarchy, and clears them again on unbind.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.ui.view.CusTextView;

public class SearchChildAdapter$SearchVh$$ViewBinder<T extends SearchChildAdapter.SearchVh> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is required, and the quoted text names the field in the failure message. castView
    // then converts the view to the field's declared type, such as CusTextView for the title and
    // CusImageView for the cover.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'mTvRead'");
    target.mTvRead = finder.castView(view, R.id.tv_read, "field 'mTvRead'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the holder from referencing the row views after unbinding.
    target.mTvTitle = null;
    target.mIvPic = null;
    target.mTvRead = null;
    target.mTvTime = null;
    target.mTvTip = null;
  }
}
