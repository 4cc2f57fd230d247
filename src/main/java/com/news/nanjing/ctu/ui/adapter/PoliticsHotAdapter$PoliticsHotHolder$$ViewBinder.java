/*
 * Fills the six view fields of a PoliticsHotAdapter.PoliticsHotHolder: the tv_labe label and its
 * rl_labe container, the tv_more text, and the content, type and time texts. bind finds each id in
 * the source view and casts it to the field's type, and unbind nulls all six fields.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class PoliticsHotAdapter$PoliticsHotHolder$$ViewBinder<T extends PoliticsHotAdapter.PoliticsHotHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so item_hot_sport must contain all six ids with matching widget
    // types, or binding fails with a message naming the field.
    view = finder.findRequiredView(source, R.id.tv_labe, "field 'mTvLabe'");
    target.mTvLabe = (TextView) finder.castView(view, R.id.tv_labe, "field 'mTvLabe'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore'");
    target.mTvMore = (TextView) finder.castView(view, R.id.tv_more, "field 'mTvMore'");
    view = finder.findRequiredView(source, R.id.rl_labe, "field 'mRlLabe'");
    target.mRlLabe = (RelativeLayout) finder.castView(view, R.id.rl_labe, "field 'mRlLabe'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = (TextView) finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  @Override
  public void unbind(T target) {
    target.mTvLabe = null;
    target.mTvMore = null;
    target.mRlLabe = null;
    target.mTvContent = null;
    target.mTvType = null;
    target.mTvTime = null;
  }
}
