/*
 * Wires LiveChatActivity's views for ButterKnife. bind stores six views in the target's fields and
 * gives four views (voice, camera, confirm and back) debounced click handlers. All four handlers
 * call the same onViewClicked with the clicked view, and that method tells them apart by id.
 * unbind nulls the six fields.
 */
package com.news.nanjing.ctu.ui.activity.lives;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class LiveChatActivity$$ViewBinder<T extends LiveChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_root, "field 'flRoot'");
    target.flRoot = finder.castView(view, R.id.fl_root, "field 'flRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // Each handler passes v, the clicked view, instead of a fixed id, so the target's single
    // switch on the view id decides what happens.
    view = finder.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = finder.castView(view, R.id.iv_voice, "field 'ivVoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = finder.castView(view, R.id.iv_camera, "field 'ivCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mLyNoLive gets a field but no listener; the target changes its visibility when a remote user
    // goes offline.
    view = finder.findRequiredView(source, R.id.ly_no_live, "field 'mLyNoLive'");
    target.mLyNoLive = finder.castView(view, R.id.ly_no_live, "field 'mLyNoLive'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSuew' and method 'onViewClicked'");
    target.mTvSuew = finder.castView(view, R.id.tv_sure, "field 'mTvSuew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back area gets a listener but no field, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.flRoot = null;
    target.tvTitle = null;
    target.ivVoice = null;
    target.ivCamera = null;
    target.mLyNoLive = null;
    target.mTvSuew = null;
  }
}
