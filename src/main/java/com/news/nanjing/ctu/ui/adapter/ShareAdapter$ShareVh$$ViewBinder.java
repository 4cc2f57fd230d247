/*
 * Binds the share row's text view into ShareVh: bind finds R.id.tv_share_text in the source and
 * casts it into mTvShareText, and unbind clears that field so the holder stops referencing the
 * view.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

/**
 * InnerClass:分享
 *
 */
public class ShareAdapter$ShareVh$$ViewBinder<T extends ShareAdapter.ShareVh> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_share_text, "field 'mTvShareText'");
    target.mTvShareText = finder.castView(view, R.id.tv_share_text, "field 'mTvShareText'");
  }

  @Override public void unbind(T target) {
    target.mTvShareText = null;
  }
}
