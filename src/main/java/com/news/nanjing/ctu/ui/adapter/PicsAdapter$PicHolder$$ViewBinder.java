/*
 * Connects the mIvPic field of a PicsAdapter.PicHolder to the row's iv_pic view, which must exist
 * and be an ImageView, and sets the field back to null in unbind.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class PicsAdapter$PicHolder$$ViewBinder<T extends PicsAdapter.PicHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
  }

  @Override
  public void unbind(T target) {
    target.mIvPic = null;
  }
}
