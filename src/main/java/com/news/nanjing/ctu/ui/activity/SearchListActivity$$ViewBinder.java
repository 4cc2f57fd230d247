/*
 * Wires the search result screen's views to its fields. bind looks up the back button, the title
 * text and the expandable list in the given source and stores them on the target. Taps on the back
 * button go through a debouncing listener to onViewClicked. unbind clears the same three fields,
 * so the target no longer holds the views.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class SearchListActivity$$ViewBinder<T extends SearchListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mELv = finder.castView(finder.findRequiredView(source, R.id.e_lv, "field 'mELv'"), R.id.e_lv, "field 'mELv'");
  }

  @Override public void unbind(T target) {
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mELv = null;
  }
}
