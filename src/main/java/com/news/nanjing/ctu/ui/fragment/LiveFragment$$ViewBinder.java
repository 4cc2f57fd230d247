/*
 * Connects the live screen layout to a LiveFragment. The list, the spring view and the live button
 * are looked up by id and stored in fields, and clicks on the live button and on the rk_logo view
 * go to onViewClicked through debounced listeners.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.R;

public class LiveFragment$$ViewBinder<T extends LiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'");
    target.mSpringList = finder.castView(view, R.id.spring_list, "field 'mSpringList'");
    view = finder.findRequiredView(source, R.id.tv_live, "field 'mTvLive' and method 'onViewClicked'");
    target.mTvLive = finder.castView(view, R.id.tv_live, "field 'mTvLive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rk_logo has no field; it is looked up only to attach the click handler, but it is still
    // required to be in the layout.
    view = finder.findRequiredView(source, R.id.rk_logo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind clears only the three fields; the listeners stay on the views.
    target.mRecycleList = null;
    target.mSpringList = null;
    target.mTvLive = null;
  }
}
