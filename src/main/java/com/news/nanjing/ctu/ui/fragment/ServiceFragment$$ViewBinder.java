/*
 * Binds the three view fields of a ServiceFragment to views found by id in the source, and clears
 * them again in unbind.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class ServiceFragment$$ViewBinder<T extends ServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'mIvBanner'");
    target.mIvBanner = finder.castView(view, R.id.iv_banner, "field 'mIvBanner'");
    // The logo view gets both its field and a debounced click listener that forwards to
    // onViewClicked, so taps repeated in quick succession are dropped.
    view = finder.findRequiredView(source, R.id.rk_logo, "field 'mRkLogo' and method 'onViewClicked'");
    target.mRkLogo = finder.castView(view, R.id.rk_logo, "field 'mRkLogo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.e_lv, "field 'mELv'");
    target.mELv = finder.castView(view, R.id.e_lv, "field 'mELv'");
  }

  /**
   * Only the fields are nulled, so the fragment stops holding the views; the click listener set on
   * the logo stays on the view.
   */
  @Override public void unbind(T target) {
    target.mIvBanner = null;
    target.mRkLogo = null;
    target.mELv = null;
  }
}
