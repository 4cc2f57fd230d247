/*
 * Binds the views of the news detail screen's layout into the fields of a HotPointDetialsActivity
 * by resource id. It wires clicks on six of them to the activity's single onViewClicked handler.
 * bind must run before the activity touches those fields, and unbind sets every one of them back
 * to null.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

/**
 * Typed on T so the same binder also serves subclasses of HotPointDetialsActivity. Each field the
 * activity annotates with Bind is assigned here from the matching layout id.
 */
public class HotPointDetialsActivity$$ViewBinder<T extends HotPointDetialsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is looked up under source and cast to the field's type. The quoted
   * description names the field, and ButterKnife uses it in the error it throws when the id is
   * missing or the view has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for each lookup, so each setOnClickListener call attaches to the
    // view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the first one, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_send, "field 'mIvSend' and method 'onViewClicked'");
    target.mIvSend = finder.castView(view, R.id.iv_send, "field 'mIvSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collected, "field 'mIvCollected' and method 'onViewClicked'");
    target.mIvCollected = finder.castView(view, R.id.iv_collected, "field 'mIvCollected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_prise, "field 'mIvPrise' and method 'onViewClicked'");
    target.mIvPrise = finder.castView(view, R.id.iv_prise, "field 'mIvPrise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_content, "field 'lyContent'");
    target.lyContent = finder.castView(view, R.id.ly_content, "field 'lyContent'");
    view = finder.findRequiredView(source, R.id.fl_layout, "field 'flLayout'");
    target.flLayout = finder.castView(view, R.id.fl_layout, "field 'flLayout'");
  }

  /**
   * Nulls all eleven fields that bind assigned, so the activity keeps no view references after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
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
