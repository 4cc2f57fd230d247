/*
 * Binds the main fragment's annotated fields to views in its inflated layout and wires clicks for
 * that screen. bind looks up each view by resource id in the source, casts it to the field's
 * declared type and assigns it to the target. It attaches a debouncing click listener to the six
 * tab rows and the knock text, and every listener forwards to the single target.onViewClicked.
 * unbind clears the same fields, so bind must run before the fragment touches any of them.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

/**
 * The generic bound lets the code assign package-visible fields on MainFragment directly, with no
 * reflection.
 */
public class MainFragment$$ViewBinder<T extends com.news.nanjing.ctu.ui.fragment.MainFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only long enough to cast
    // it and, for clickable ones, to attach a listener.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a layout missing any of these ids breaks binding at once.
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
    // castView converts the plain View to the field's type, such as the pager class, and reports
    // the same field description if the types do not match.
    target.mVpContent = finder.castView(view, R.id.vp_content, "field 'mVpContent'");
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'mTvRecommend'");
    target.mTvRecommend = finder.castView(view, R.id.tv_recommend, "field 'mTvRecommend'");
    view = finder.findRequiredView(source, R.id.tv_recommend_tip, "field 'mTvRecommendTip'");
    target.mTvRecommendTip = finder.castView(view, R.id.tv_recommend_tip, "field 'mTvRecommendTip'");
    // The description names both the field and the click method because this one view backs both
    // bindings.
    view = finder.findRequiredView(source, R.id.rl_recommend, "field 'mRlRecommend' and method 'onViewClicked'");
    target.mRlRecommend = finder.castView(view, R.id.rl_recommend, "field 'mRlRecommend'");
    // ButterKnife's debouncing listener drops further clicks that arrive before it re-enables
    // itself after a click, so a fast double tap on a row switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. All seven listeners call the
        // same method, which tells the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_special, "field 'mTvSpecial'");
    target.mTvSpecial = finder.castView(view, R.id.tv_special, "field 'mTvSpecial'");
    view = finder.findRequiredView(source, R.id.tv_special_tip, "field 'mTvSpecialTip'");
    target.mTvSpecialTip = finder.castView(view, R.id.tv_special_tip, "field 'mTvSpecialTip'");
    view = finder.findRequiredView(source, R.id.rl_special, "field 'mRlSpecial' and method 'onViewClicked'");
    target.mRlSpecial = finder.castView(view, R.id.rl_special, "field 'mRlSpecial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_livelihood, "field 'mTvLivelihood'");
    target.mTvLivelihood = finder.castView(view, R.id.tv_livelihood, "field 'mTvLivelihood'");
    view = finder.findRequiredView(source, R.id.tv_livelihood_tip, "field 'mTvLivelihoodTip'");
    target.mTvLivelihoodTip = finder.castView(view, R.id.tv_livelihood_tip, "field 'mTvLivelihoodTip'");
    view = finder.findRequiredView(source, R.id.rl_livelihood, "field 'mRlLivelihood' and method 'onViewClicked'");
    target.mRlLivelihood = finder.castView(view, R.id.rl_livelihood, "field 'mRlLivelihood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_travel, "field 'mTvTravel'");
    target.mTvTravel = finder.castView(view, R.id.tv_travel, "field 'mTvTravel'");
    view = finder.findRequiredView(source, R.id.tv_travel_tip, "field 'mTvTravelTip'");
    target.mTvTravelTip = finder.castView(view, R.id.tv_travel_tip, "field 'mTvTravelTip'");
    view = finder.findRequiredView(source, R.id.rl_travel, "field 'mRlTravel' and method 'onViewClicked'");
    target.mRlTravel = finder.castView(view, R.id.rl_travel, "field 'mRlTravel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_town, "field 'mTvTown'");
    target.mTvTown = finder.castView(view, R.id.tv_town, "field 'mTvTown'");
    view = finder.findRequiredView(source, R.id.tv_town_tip, "field 'mTvTownTip'");
    target.mTvTownTip = finder.castView(view, R.id.tv_town_tip, "field 'mTvTownTip'");
    view = finder.findRequiredView(source, R.id.rl_town, "field 'mRlTown' and method 'onViewClicked'");
    target.mRlTown = finder.castView(view, R.id.rl_town, "field 'mRlTown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_power, "field 'mTvPower'");
    target.mTvPower = finder.castView(view, R.id.tv_power, "field 'mTvPower'");
    view = finder.findRequiredView(source, R.id.tv_power_tip, "field 'mTvPowerTip'");
    target.mTvPowerTip = finder.castView(view, R.id.tv_power_tip, "field 'mTvPowerTip'");
    view = finder.findRequiredView(source, R.id.rl_power, "field 'mRlPower' and method 'onViewClicked'");
    target.mRlPower = finder.castView(view, R.id.rl_power, "field 'mRlPower'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner gets a field only, with no click binding here. Its own listener is set later by
    // the fragment.
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    // The knock text is the one clickable view that is not a tab row. Its click reaches the same
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_knock, "field 'mTvKnock' and method 'onViewClicked'");
    target.mTvKnock = finder.castView(view, R.id.tv_knock, "field 'mTvKnock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Fields are nulled in the order they were bound. The click listeners stay on the views
    // themselves, and unbind does not remove them.
    target.mVpContent = null;
    target.mTvRecommend = null;
    target.mTvRecommendTip = null;
    target.mRlRecommend = null;
    target.mTvSpecial = null;
    target.mTvSpecialTip = null;
    target.mRlSpecial = null;
    target.mTvLivelihood = null;
    target.mTvLivelihoodTip = null;
    target.mRlLivelihood = null;
    target.mTvTravel = null;
    target.mTvTravelTip = null;
    target.mRlTravel = null;
    target.mTvTown = null;
    target.mTvTownTip = null;
    target.mRlTown = null;
    target.mTvPower = null;
    target.mTvPowerTip = null;
    target.mRlPower = null;
    target.mBanner = null;
    target.mTvKnock = null;
  }
}
