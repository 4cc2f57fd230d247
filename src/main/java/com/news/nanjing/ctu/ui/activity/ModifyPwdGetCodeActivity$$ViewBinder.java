/*
 * Binds ModifyPwdGetCodeActivity's nine view fields to their ids in source and routes clicks from
 * the back row, the next button and the timer text to onViewClicked. bind must run before the
 * activity touches any of these fields, and unbind resets all nine to null.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class ModifyPwdGetCodeActivity$$ViewBinder<T extends com.news.nanjing.ctu.ui.activity.ModifyPwdGetCodeActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
        target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.onViewClicked(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
        target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
        view = finder.findRequiredView(source, R.id.tv_send_text, "field 'mTvSendText'");
        target.mTvSendText = finder.castView(view, R.id.tv_send_text, "field 'mTvSendText'");
        view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
        target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
        view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
        target.mTvNext = finder.castView(view, R.id.tv_next, "field 'mTvNext'");
        // Each clickable view gets its own debouncing listener, which drops a click arriving while
        // another is still being handled. All three forward to the same onViewClicked.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.onViewClicked(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_take_time, "field 'mTvTakeTime' and method 'onViewClicked'");
        target.mTvTakeTime = finder.castView(view, R.id.tv_take_time, "field 'mTvTakeTime'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.onViewClicked(p0);
                }
            });
        // mTvPhone gets no click handler; it is bound only so the activity can show the stored
        // number.
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
        target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    }

    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mLyBack = null;
        target.mTvTitle = null;
        target.mLyTitle = null;
        target.mTvSendText = null;
        target.mEtCode = null;
        target.mTvNext = null;
        target.mTvTakeTime = null;
        target.mTvPhone = null;
    }
}
