/*
 * Connects each of the six view fields of a CommentListAdapter.CommentListHolder to a view in its
 * row layout, looking each one up by id and casting it to the field's type. unbind clears them all
 * again.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class CommentListAdapter$CommentListHolder$$ViewBinder<T extends com.news.nanjing.ctu.ui.adapter.CommentListAdapter.CommentListHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_user_pic, "field 'mIvUserPic'");
        target.mIvUserPic = finder.castView(view, R.id.iv_user_pic, "field 'mIvUserPic'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.tv_replay, "field 'mTvReplay'");
        target.mTvReplay = finder.castView(view, R.id.tv_replay, "field 'mTvReplay'");
        // rv_comment must be a RecyclerView in item_comment_list, because mRvComment is declared
        // with that type and the cast must succeed.
        view = finder.findRequiredView(source, R.id.rv_comment, "field 'mRvComment'");
        target.mRvComment = finder.castView(view, R.id.rv_comment, "field 'mRvComment'");
    }

    @Override public void unbind(T target) {
        target.mIvUserPic = null;
        target.mTvName = null;
        target.mTvContent = null;
        target.mTvTime = null;
        target.mTvReplay = null;
        target.mRvComment = null;
    }
}
