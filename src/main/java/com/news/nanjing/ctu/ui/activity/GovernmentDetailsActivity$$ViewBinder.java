/*
 * Copies the views behind GovernmentDetailsActivity's @Bind fields into a target activity and
 * wires its click handlers. bind looks up each view in the source by resource id and casts it into
 * the matching target field. For six views it sets a ButterKnife debouncing listener that forwards
 * the click to target.onViewClicked, which then branches on the view id. bind must run before the
 * target reads any of these fields, and unbind later clears the same twelve fields.
 */
package com.news.nanjing.ctu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.R;

public class GovernmentDetailsActivity$$ViewBinder<T extends GovernmentDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails with an error quoting the
    // description string if the id is absent from the layout, so a layout missing any of these ids
    // cannot be bound.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // The debouncing listener ignores a click that follows one already being handled, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'");
    target.mSpringList = finder.castView(view, R.id.spring_list, "field 'mSpringList'");
    view = finder.findRequiredView(source, R.id.tv_input, "field 'mTvInput' and method 'onViewClicked'");
    target.mTvInput = finder.castView(view, R.id.tv_input, "field 'mTvInput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_send, "field 'mIvSend'");
    target.mIvSend = finder.castView(view, R.id.iv_send, "field 'mIvSend'");
    view = finder.findRequiredView(source, R.id.iv_collected, "field 'mIvCollected' and method 'onViewClicked'");
    target.mIvCollected = finder.castView(view, R.id.iv_collected, "field 'mIvCollected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_prise, "field 'mIvPrise' and method 'onViewClicked'");
    target.mIvPrise = finder.castView(view, R.id.iv_prise, "field 'mIvPrise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_content, "field 'lyContent'");
    target.lyContent = finder.castView(view, R.id.ly_content, "field 'lyContent'");
    view = finder.findRequiredView(source, R.id.fl_layout, "field 'flLayout'");
    target.flLayout = finder.castView(view, R.id.fl_layout, "field 'flLayout'");
    // tv_send has a click handler but no field, so only the listener is attached here and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Nulls the twelve view fields so the target stops holding views after unbinding. The click
   * listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mRecycleList = null;
    target.mSpringList = null;
    target.mTvInput = null;
    target.mIvSend = null;
    target.mIvCollected = null;
    target.mIvPrise = null;
    target.mIvShare = null;
    target.lyContent = null;
    target.flLayout = null;
  }
}
