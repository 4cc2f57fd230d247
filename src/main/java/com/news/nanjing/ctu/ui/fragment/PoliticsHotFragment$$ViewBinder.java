/*
 * Binds the category menu list, the article list and the pull-to-refresh container of a
 * PoliticsHotFragment by id, and fails if any of them is missing from the layout. unbind sets
 * those three fields back to null. No click listeners are set here, because item clicks reach the
 * fragment through the listener it gives its adapters.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class PoliticsHotFragment$$ViewBinder<T extends PoliticsHotFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_menu, "field 'mRvMenu'");
    target.mRvMenu = finder.castView(view, R.id.rv_menu, "field 'mRvMenu'");
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'");
    target.mSpringList = finder.castView(view, R.id.spring_list, "field 'mSpringList'");
  }

  @Override public void unbind(T target) {
    target.mRvMenu = null;
    target.mRecycleList = null;
    target.mSpringList = null;
  }
}
