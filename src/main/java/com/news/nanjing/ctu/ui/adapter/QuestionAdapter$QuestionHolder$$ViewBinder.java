/*
 * Fills the three view fields of a question row holder from the row's view hierarchy, and clears
 * them again on unbind. QuestionHolder's constructor triggers the bind through ButterKnife.bind.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class QuestionAdapter$QuestionHolder$$ViewBinder<T extends QuestionAdapter.QuestionHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks the id, the lookup fails with an error that names the quoted field.
    // Otherwise the view is cast to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.iv_tip, "field 'mIvTip'");
    target.mIvTip = finder.castView(view, R.id.iv_tip, "field 'mIvTip'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the holder from keeping the row views reachable.
    target.mTvContent = null;
    target.mIvTip = null;
    target.mTvTime = null;
  }
}
