/*
 * Connects ModifyPhoneActivity's annotated fields to the views in source and sends clicks on three
 * of those views to onViewClicked. bind walks the ids one at a time: it looks each view up in
 * source, casts it to the field's type and stores it on target. unbind sets the same eleven fields
 * back to null, so the activity keeps no view references afterwards.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

/**
 * T is bounded to ModifyPhoneActivity so the binder can write the package-private view fields and
 * call onViewClicked directly.
 */
public class ModifyPhoneActivity$$ViewBinder<T extends com.news.nanjing.ctu.ui.activity.ModifyPhoneActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
        target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
        // The back row, the timer text and the submit button share one handler, and onViewClicked
        // tells them apart by view id. DebouncingOnClickListener drops a click that arrives while
        // another click is still being handled.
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
        view = finder.findRequiredView(source, R.id.ly_right, "field 'mLyRight'");
        target.mLyRight = finder.castView(view, R.id.ly_right, "field 'mLyRight'");
        view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
        target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
        view = finder.findRequiredView(source, R.id.tv_send_text, "field 'mTvSendText'");
        target.mTvSendText = finder.castView(view, R.id.tv_send_text, "field 'mTvSendText'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
        target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
        view = finder.findRequiredView(source, R.id.et_new_phone, "field 'mEtNewPhone'");
        target.mEtNewPhone = finder.castView(view, R.id.et_new_phone, "field 'mEtNewPhone'");
        view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
        target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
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
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.onViewClicked(p0);
                }
            });
    }

    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mLyBack = null;
        target.mTvTitle = null;
        target.mLyRight = null;
        target.mLyTitle = null;
        target.mTvSendText = null;
        target.mTvPhone = null;
        target.mEtNewPhone = null;
        target.mEtCode = null;
        target.mTvTakeTime = null;
        target.mTvSubmit = null;
    }
}
