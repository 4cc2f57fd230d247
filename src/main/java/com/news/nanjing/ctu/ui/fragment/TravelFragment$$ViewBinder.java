/*
 * Binds the travel RecyclerView and banner fields of a TravelFragment to views found by id, and
 * nulls them in unbind; both views are required, so a missing id fails the bind.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;
import com.youth.banner.Banner;

public class TravelFragment$$ViewBinder<T extends TravelFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_travel, "field 'mRvTravel'");
    target.mRvTravel = finder.castView(view, R.id.rv_travel, "field 'mRvTravel'");
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
  }

  @Override public void unbind(T target) {
    target.mRvTravel = null;
    target.mBanner = null;
  }
}
