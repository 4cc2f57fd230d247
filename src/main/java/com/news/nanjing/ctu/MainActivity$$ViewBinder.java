/*
 * Connects MainActivity's layout to its fields and tab clicks. bind looks up each view by id in
 * source, casts it into the matching field of target, and gives the five tab layouts and the
 * search layout a debouncing click listener. Each of those listeners forwards to the single
 * onViewClicked method, which tells the tabs apart by view id. unbind nulls the same fields
 * afterwards, while the listeners stay on the views.
 */
package com.news.nanjing.ctu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends com.news.nanjing.ctu.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup, before the next lookup overwrites view.
    View view;
    // findRequiredView throws if the id is missing from source. The quoted description only names
    // the member in that error message.
    view = finder.findRequiredView(source, R.id.main_frame, "field 'mMainFrame'");
    target.mMainFrame = finder.castView(view, R.id.main_frame, "field 'mMainFrame'");
    view = finder.findRequiredView(source, R.id.tv_news, "field 'mTvNews'");
    target.mTvNews = finder.castView(view, R.id.tv_news, "field 'mTvNews'");
    // The description names both the field and the method because this one view feeds a field and
    // a click handler.
    view = finder.findRequiredView(source, R.id.ly_news, "field 'mLyNews' and method 'onViewClicked'");
    target.mLyNews = finder.castView(view, R.id.ly_news, "field 'mLyNews'");
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a quick double tap switches the tab only once. The listener captures target, so
    // it still calls it after unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_politics, "field 'mTvPolitics'");
    target.mTvPolitics = finder.castView(view, R.id.tv_politics, "field 'mTvPolitics'");
    view = finder.findRequiredView(source, R.id.ly_politics, "field 'mLyPolitics' and method 'onViewClicked'");
    target.mLyPolitics = finder.castView(view, R.id.ly_politics, "field 'mLyPolitics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service, "field 'mTvService'");
    target.mTvService = finder.castView(view, R.id.tv_service, "field 'mTvService'");
    view = finder.findRequiredView(source, R.id.ly_service, "field 'mLyService' and method 'onViewClicked'");
    target.mLyService = finder.castView(view, R.id.ly_service, "field 'mLyService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_travel, "field 'mTvTravel'");
    target.mTvTravel = finder.castView(view, R.id.tv_travel, "field 'mTvTravel'");
    view = finder.findRequiredView(source, R.id.ly_travel, "field 'mLyTravel' and method 'onViewClicked'");
    target.mLyTravel = finder.castView(view, R.id.ly_travel, "field 'mLyTravel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user, "field 'mTvUser'");
    target.mTvUser = finder.castView(view, R.id.tv_user, "field 'mTvUser'");
    view = finder.findRequiredView(source, R.id.ly_user, "field 'mLyUser' and method 'onViewClicked'");
    target.mLyUser = finder.castView(view, R.id.ly_user, "field 'mLyUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tab_title, "field 'tabTitle'");
    target.tabTitle = finder.castView(view, R.id.tab_title, "field 'tabTitle'");
    // The search layout only gets a click handler and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.ly_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind clears exactly the thirteen fields that bind sets and leaves the click listeners in
   * place.
   */
  @Override
  public void unbind(T target) {
    target.mMainFrame = null;
    target.mTvNews = null;
    target.mLyNews = null;
    target.mTvPolitics = null;
    target.mLyPolitics = null;
    target.mTvService = null;
    target.mLyService = null;
    target.mTvTravel = null;
    target.mLyTravel = null;
    target.mTvUser = null;
    target.mLyUser = null;
    target.mTvTitle = null;
    target.tabTitle = null;
  }
}
