/*
 * Attaches the report screen's views to MyKnockActivity's fields and clears them on unbind. bind
 * looks up each id through the finder, which fails if the layout lacks it, then casts the view and
 * stores it on the target. The back row and the right-hand row both get click listeners. Both
 * forward the clicked view to the same onViewClicked(View), which tells them apart by id. unbind
 * nulls the seven fields that bind assigned.
 */
package com.news.nanjing.ctu.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.ui.view.CusViewPage;

public class MyKnockActivity$$ViewBinder<T extends MyKnockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The description string names both the field and the click method, so a missing ly_back
    // reports both uses.
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // The tapped view is passed on so the activity's single handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_right, "field 'mLyRight' and method 'onViewClicked'");
    target.mLyRight = finder.castView(view, R.id.ly_right, "field 'mLyRight'");
    // Same handler as the back row; the view id is what routes this tap to the right-hand action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'");
    target.mTabTitle = finder.castView(view, R.id.tab_title, "field 'mTabTitle'");
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
    target.mVpContent = finder.castView(view, R.id.vp_content, "field 'mVpContent'");
  }

  /**
   * Clears exactly the fields assigned in bind, so any new binding needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mLyRight = null;
    target.mLyTitle = null;
    target.mTabTitle = null;
    target.mVpContent = null;
  }
}
