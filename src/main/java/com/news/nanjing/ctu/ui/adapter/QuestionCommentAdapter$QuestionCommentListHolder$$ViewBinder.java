/*
 * Copies the four views of a reply row into the fields of a QuestionCommentListHolder: the avatar,
 * name, content and time. unbind clears them again.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.ui.view.CusImageView;

public class QuestionCommentAdapter$QuestionCommentListHolder$$ViewBinder<T extends QuestionCommentAdapter.QuestionCommentListHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout without the id makes binding fail with a message
    // naming the quoted field. The found view is then cast to the field's type, here CusImageView
    // for the avatar.
    view = finder.findRequiredView(source, R.id.iv_user_pic, "field 'mIvUserPic'");
    target.mIvUserPic = finder.castView(view, R.id.iv_user_pic, "field 'mIvUserPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field so the holder no longer refers to the row views.
    target.mIvUserPic = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mTvTime = null;
  }
}
