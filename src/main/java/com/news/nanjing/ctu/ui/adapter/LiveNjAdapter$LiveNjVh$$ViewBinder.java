/*
 * Binds and clears the single tvContent field of a LiveNjAdapter.LiveNjVh. bind finds the
 * tv_content view in the source and fails with a message naming the field if that view is absent
 * or is not a TextView. unbind sets the field back to null.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class LiveNjAdapter$LiveNjVh$$ViewBinder<T extends LiveNjAdapter.LiveNjVh> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
  }
}
