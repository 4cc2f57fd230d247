/*
 * Fills a SpecialActivity's cover image, list and name fields from its layout. It routes taps on
 * the back and search views to onViewClicked, and unbind clears those fields again.
 */
package com.news.nanjing.ctu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class SpecialActivity$$ViewBinder<T extends SpecialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.rv_center, "field 'rvCenter'");
    target.rvCenter = finder.castView(view, R.id.rv_center, "field 'rvCenter'");
    view = finder.findRequiredView(source, R.id.tv_special_lv_name, "field 'mtvSpecialLvName'");
    target.mtvSpecialLvName = finder.castView(view, R.id.tv_special_lv_name, "field 'mtvSpecialLvName'");
    // ly_back and iv_search only get listeners and no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the three fields are nulled. The two listeners stay attached.
   */
  @Override
  public void unbind(T target) {
    target.ivCover = null;
    target.rvCenter = null;
    target.mtvSpecialLvName = null;
  }
}
