/*
 * Connects LiveDetailsActivity2's eight view fields to its layout. bind finds each view by id in
 * the source, casts it to the field's type and stores it on the target. The back, collect, program
 * and introduction views also get a debouncing listener that passes the tapped view to
 * onViewClicked, and unbind nulls the same eight fields.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.ui.view.CusViewPage;

public class LiveDetailsActivity2$$ViewBinder<T extends LiveDetailsActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field description, so the layout
    // must contain all eight views.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Repeated taps that arrive before the current click has been handled are dropped, so
    // onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collected, "field 'mIvCollected' and method 'onViewClicked'");
    target.mIvCollected = finder.castView(view, R.id.iv_collected, "field 'mIvCollected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
    // vp_content is cast to CusViewPage, the pager whose current page the tab clicks switch.
    target.mVpContent = finder.castView(view, R.id.vp_content, "field 'mVpContent'");
    view = finder.findRequiredView(source, R.id.tv_program, "field 'mTvProgram'");
    target.mTvProgram = finder.castView(view, R.id.tv_program, "field 'mTvProgram'");
    view = finder.findRequiredView(source, R.id.ly_program, "field 'mLyProgram' and method 'onViewClicked'");
    target.mLyProgram = finder.castView(view, R.id.ly_program, "field 'mLyProgram'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_introdution, "field 'mTvIntrodution'");
    target.mTvIntrodution = finder.castView(view, R.id.tv_introdution, "field 'mTvIntrodution'");
    view = finder.findRequiredView(source, R.id.ly_introduction, "field 'mLyIntroduction' and method 'onViewClicked'");
    target.mLyIntroduction = finder.castView(view, R.id.ly_introduction, "field 'mLyIntroduction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The surface view is what the player draws on once its surface has been created.
    view = finder.findRequiredView(source, R.id.surfaceview, "field 'mSurfaceView'");
    target.mSurfaceView = finder.castView(view, R.id.surfaceview, "field 'mSurfaceView'");
  }

  /**
   * This clears the fields only; the listeners remain attached to the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mIvCollected = null;
    target.mVpContent = null;
    target.mTvProgram = null;
    target.mLyProgram = null;
    target.mTvIntrodution = null;
    target.mLyIntroduction = null;
    target.mSurfaceView = null;
  }
}
