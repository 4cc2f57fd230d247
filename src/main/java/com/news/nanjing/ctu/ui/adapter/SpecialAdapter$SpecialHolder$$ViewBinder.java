/*
 * Attaches the four views of an ordinary special row to SpecialHolder: bind locates tv_title,
 * iv_pic, tv_read and tv_time in the source, casts each to the field's declared type and stores
 * it, with findRequiredView raising an error if any id is missing from the layout. unbind sets the
 * same four fields back to null.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.ui.view.CusImageView;

/**
 * InnerClass:普通专题
 *
 */
public class SpecialAdapter$SpecialHolder$$ViewBinder<T extends SpecialAdapter.SpecialHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'mTvRead'");
    target.mTvRead = finder.castView(view, R.id.tv_read, "field 'mTvRead'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvPic = null;
    target.mTvRead = null;
    target.mTvTime = null;
  }
}
