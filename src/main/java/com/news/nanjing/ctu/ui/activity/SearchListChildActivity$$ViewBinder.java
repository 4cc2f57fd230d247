/*
 * Binds the child search screen's recycler list and its spring container to fields on the target.
 * Taps on the back button go to onViewClicked. The back button itself is not stored, so unbind
 * clears only the two view fields.
 */
package com.news.nanjing.ctu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.R;

public class SearchListChildActivity$$ViewBinder<T extends SearchListChildActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mRecycleList = finder.castView(finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'"), R.id.recycle_list, "field 'mRecycleList'");
    target.mSpringList = finder.castView(finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'"), R.id.spring_list, "field 'mSpringList'");
    view = finder.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
    // The debouncing listener drops extra taps that arrive in quick succession, so one press
    // triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecycleList = null;
    target.mSpringList = null;
  }
}
