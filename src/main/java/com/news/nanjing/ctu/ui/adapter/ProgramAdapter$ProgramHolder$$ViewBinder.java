/*
 * Binds the mTvTime, mTvContent and mTvState fields of a ProgramAdapter.ProgramHolder to the
 * tv_time, tv_content and tv_state TextViews of its row. If any view is absent or of another type,
 * binding fails with a message naming the field. unbind clears all three fields so the holder
 * drops its view references.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class ProgramAdapter$ProgramHolder$$ViewBinder<T extends ProgramAdapter.ProgramHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = (TextView) finder.castView(view, R.id.tv_state, "field 'mTvState'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvState = null;
  }
}
