/*
 * Attaches the channel screen's back text and view stub to a ChannelActivity instance. Taps on the
 * back text are forwarded, debounced, to the no-argument onViewClicked().
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

// Generated code from Butter Knife. Do not modify!
public class ChannelActivity$$ViewBinder<T extends com.news.nanjing.ctu.ui.activity.ChannelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The listener calls onViewClicked() without passing the view, matching the target's
    // single-action handler.
    view = finder.findRequiredView(source, R.id.tv_black, "field 'mTvBlack' and method 'onViewClicked'");
    target.mTvBlack = (TextView) finder.castView(view, R.id.tv_black, "field 'mTvBlack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.stub_channel, "field 'mStubChannel'");
    target.mStubChannel = (ViewStub) finder.castView(view, R.id.stub_channel, "field 'mStubChannel'");
  }

  /**
   * Clears both fields; the listener on the back text stays attached.
   */
  @Override
  public void unbind(T target) {
    target.mTvBlack = null;
    target.mStubChannel = null;
  }
}
