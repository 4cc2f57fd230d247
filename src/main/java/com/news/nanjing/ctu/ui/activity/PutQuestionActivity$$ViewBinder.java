/*
 * Looks up each view of the question form by resource ID in the given source, casts it to the
 * field's type and stores it on the target activity. The back row, the type label and the submit
 * button also get click listeners that forward to the activity's onViewClicked. bind must run
 * before the activity reads any of these fields. unbind sets every field that bind assigned back
 * to null, which lets the views be released along with the layout.
 */
package com.news.nanjing.ctu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class PutQuestionActivity$$ViewBinder<T extends PutQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error that findRequiredView reports when the
    // ID is not in the layout, so a renamed or removed view fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The local view is reused for each lookup, so the listener must be attached right after this
    // lookup and before the next one replaces the view.
    view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
    target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // back, type or submit dispatches only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can tell the three sources apart by
        // their IDs.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onViewClicked'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_point2, "field 'mIvPoint2'");
    target.mIvPoint2 = finder.castView(view, R.id.iv_point2, "field 'mIvPoint2'");
    view = finder.findRequiredView(source, R.id.rl_user_phone, "field 'mRlUserPhone'");
    target.mRlUserPhone = finder.castView(view, R.id.rl_user_phone, "field 'mRlUserPhone'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'");
    target.mEtTitle = finder.castView(view, R.id.et_title, "field 'mEtTitle'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
    target.mRecycleList = finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listeners stay on the views until the views
    // themselves are discarded.
    target.mIvBack = null;
    target.mLyBack = null;
    target.mTvTitle = null;
    target.mLyTitle = null;
    target.mTvType = null;
    target.mIvPoint2 = null;
    target.mRlUserPhone = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mTvNumber = null;
    target.mRecycleList = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvSubmit = null;
  }
}
