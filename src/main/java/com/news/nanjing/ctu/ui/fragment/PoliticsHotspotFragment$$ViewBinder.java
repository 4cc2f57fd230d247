/*
 * Binds the answer list, the pull-to-refresh container and the ask-question text of a
 * PoliticsHotspotFragment by id. The text also gets a debouncing click listener that calls
 * onViewClicked with no arguments. unbind sets the three fields back to null.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class PoliticsHotspotFragment$$ViewBinder<T extends PoliticsHotspotFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'");
    target.mSpringList = finder.castView(view, R.id.spring_list, "field 'mSpringList'");
    // Unlike the two list views, this view also carries a click handler, so its lookup message
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.tv_question, "field 'mTvQuestion' and method 'onViewClicked'");
    target.mTvQuestion = finder.castView(view, R.id.tv_question, "field 'mTvQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecycleList = null;
    target.mSpringList = null;
    target.mTvQuestion = null;
  }
}
