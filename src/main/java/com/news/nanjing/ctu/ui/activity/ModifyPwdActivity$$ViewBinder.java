/*
 * Wires ModifyPwdActivity's seven view fields to the matching ids in source and sends clicks on
 * the back row and the submit button to onViewClicked. unbind nulls the same seven fields.
 */
package com.news.nanjing.ctu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.news.nanjing.ctu.R;

public class ModifyPwdActivity$$ViewBinder<T extends com.news.nanjing.ctu.ui.activity.ModifyPwdActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
        target.mLyBack = finder.castView(view, R.id.ly_back, "field 'mLyBack'");
        // Debounced, so a quick second tap is dropped while the first is still being handled. Both
        // listeners call the same onViewClicked, which switches on the view id.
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
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
        target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
        view = finder.findRequiredView(source, R.id.et_pwd1, "field 'mEtPwd1'");
        target.mEtPwd1 = finder.castView(view, R.id.et_pwd1, "field 'mEtPwd1'");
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
        target.mLyTitle = null;
        target.mEtPwd = null;
        target.mEtPwd1 = null;
        target.mTvSubmit = null;
    }
}
