/*
 * Wires the politics screen's three tab layouts and its pager into a PoliticsFragment. bind looks
 * each view up by id in the source and stores it in the target's field. For the three layouts it
 * also installs a debouncing click listener that passes the clicked view to onViewClicked. unbind
 * clears the same four fields, releasing the view references that bind stored.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class PoliticsFragment$$ViewBinder<T extends PoliticsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind when the id is absent from the layout; the text names the
    // field and the method for that failure message.
    view = finder.findRequiredView(source, R.id.ly_hotspot, "field 'mLyHotspot' and method 'onViewClicked'");
    target.mLyHotspot = finder.castView(view, R.id.ly_hotspot, "field 'mLyHotspot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_open, "field 'mLyOpen' and method 'onViewClicked'");
    target.mLyOpen = finder.castView(view, R.id.ly_open, "field 'mLyOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_official, "field 'mLyOfficial' and method 'onViewClicked'");
    target.mLyOfficial = finder.castView(view, R.id.ly_official, "field 'mLyOfficial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager gets no listener; only the three tab layouts react to clicks.
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mVpContent'");
    target.mVpContent = finder.castView(view, R.id.vp_content, "field 'mVpContent'");
  }

  @Override public void unbind(T target) {
    target.mLyHotspot = null;
    target.mLyOpen = null;
    target.mLyOfficial = null;
    target.mVpContent = null;
  }
}
