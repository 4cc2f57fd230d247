/*
 * Fills the five view fields of a KnockAdapter.KnockHolder from its row view and clears them
 * again. bind looks up each view by resource id in the source view and casts it to the field's
 * type, and unbind sets the same five fields back to null so the holder drops its view references.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.ui.view.CusImageView;

public class KnockAdapter$KnockHolder$$ViewBinder<T extends KnockAdapter.KnockHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: an absent id or a view of another type fails with a message naming
    // the field, so the item_knock layout and the holder's field types must stay in step.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.iv_user_pic, "field 'mIvUserPic'");
    target.mIvUserPic = (CusImageView) finder.castView(view, R.id.iv_user_pic, "field 'mIvUserPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = (CusImageView) finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
  }

  @Override
  public void unbind(T target) {
    target.mTvContent = null;
    target.mIvUserPic = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mIvPic = null;
  }
}
