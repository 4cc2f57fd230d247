/*
 * Attaches the five view fields of a reply row holder to the row's views and releases them on
 * unbind. Each id goes through findRequiredView, which throws if the inflated layout lacks it, and
 * then through castView to the field's type. The fields are the avatar, the two name views, the
 * content and the time, and unbind nulls each of them.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class CommentChildAdapter$CommentChildListHolder$$ViewBinder<T extends CommentChildAdapter.CommentChildListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_user_pic, "field 'mIvUserPic'");
    target.mIvUserPic = finder.castView(view, R.id.iv_user_pic, "field 'mIvUserPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_rname, "field 'mTvRName'");
    target.mTvRName = finder.castView(view, R.id.tv_rname, "field 'mTvRName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
  }

  @Override public void unbind(T target) {
    target.mIvUserPic = null;
    target.mTvName = null;
    target.mTvRName = null;
    target.mTvContent = null;
    target.mTvTime = null;
  }
}
