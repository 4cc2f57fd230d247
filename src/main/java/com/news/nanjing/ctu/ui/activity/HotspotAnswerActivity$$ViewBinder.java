/*
 * Looks up each view a HotspotAnswerActivity needs in the given source, casts it to the type of
 * its field and stores it on the target. It also routes clicks on the back area, the right-hand
 * area and the no-data text to the target's single onViewClicked method, which tells them apart by
 * view id. The views must already exist in source, because findRequiredView throws when an id is
 * missing. unbind clears the same eight fields so the activity stops holding the views. Each
 * description string is used only in error messages, to name the field or method being bound.
 */
package com.news.nanjing.ctu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.R;

public class HotspotAnswerActivity$$ViewBinder<T extends HotspotAnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup is paired with a cast to the field's declared type, and the same
    // description text names the field if either step fails.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // The debouncing listener drops a repeat click that arrives before the pending one is reset,
    // so a quick double tap on the back area calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_right, "field 'mLyRight' and method 'onViewClicked'");
    target.mLyRight = finder.castView(view, R.id.ly_right, "field 'mLyRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'");
    target.mSpringList = finder.castView(view, R.id.spring_list, "field 'mSpringList'");
    // The no-data text gets a click listener too, so the target's onViewClicked must handle its id
    // as well.
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData' and method 'onViewClicked'");
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields bind set. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mLyRight = null;
    target.mLyTitle = null;
    target.mRecycleList = null;
    target.mSpringList = null;
    target.mTvNoData = null;
  }
}
