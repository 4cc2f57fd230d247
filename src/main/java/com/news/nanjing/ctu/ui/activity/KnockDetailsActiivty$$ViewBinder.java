/*
 * Binds KnockDetailsActiivty's view fields from its layout and routes clicks on six of those views
 * to its single onViewClicked method. bind looks up each required id through the finder, casts it
 * to the field's type and stores it on the target. Where a click handler is needed, it attaches a
 * listener that calls back into the activity. unbind later nulls every field that bind set, so it
 * should run only after bind.
 */
package com.news.nanjing.ctu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.R;

/**
 * Each field and listener is keyed by an R.id. A view that is missing, or has the wrong type,
 * makes the finder fail with the quoted description naming the field or method.
 */
public class KnockDetailsActiivty$$ViewBinder<T extends KnockDetailsActiivty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every view that needs both a field and a click listener, so the listener is
        // set on the view just looked up.
        View view;
        view = finder.findRequiredView(source, R.id.ly_back, "field 'mLyBack' and method 'onViewClicked'");
        target.mLyBack = (LinearLayout) finder.castView(view, R.id.ly_back, "field 'mLyBack'");
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views get a field only; the activity does not handle clicks on them here.
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mRecycleList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'"), R.id.recycle_list, "field 'mRecycleList'");
        target.mSpringList = (SpringView) finder.castView((View) finder.findRequiredView(source, R.id.spring_list, "field 'mSpringList'"), R.id.spring_list, "field 'mSpringList'");
        view = finder.findRequiredView(source, R.id.tv_input, "field 'mTvInput' and method 'onViewClicked'");
        target.mTvInput = (TextView) finder.castView(view, R.id.tv_input, "field 'mTvInput'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mIvSend is bound as a field but gets no click listener, so taps on it never reach
        // onViewClicked.
        target.mIvSend = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_send, "field 'mIvSend'"), R.id.iv_send, "field 'mIvSend'");
        view = finder.findRequiredView(source, R.id.iv_collected, "field 'mIvCollected' and method 'onViewClicked'");
        target.mIvCollected = (ImageView) finder.castView(view, R.id.iv_collected, "field 'mIvCollected'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_prise, "field 'mIvPrise' and method 'onViewClicked'");
        target.mIvPrise = (ImageView) finder.castView(view, R.id.iv_prise, "field 'mIvPrise'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = (ImageView) finder.castView(view, R.id.iv_share, "field 'mIvShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // lyContent and flLayout are the two containers the activity swaps between when a video
        // goes full screen.
        target.lyContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ly_content, "field 'lyContent'"), R.id.ly_content, "field 'lyContent'");
        target.flLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_layout, "field 'flLayout'"), R.id.fl_layout, "field 'flLayout'");
        // tv_send has a click listener but no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls each field that bind assigned. The listeners stay on the views, and they still hold
     * the target.
     */
    @Override
    public void unbind(T target) {
        target.mLyBack = null;
        target.mTvTitle = null;
        target.mRecycleList = null;
        target.mSpringList = null;
        target.mTvInput = null;
        target.mIvSend = null;
        target.mIvCollected = null;
        target.mIvPrise = null;
        target.mIvShare = null;
        target.lyContent = null;
        target.flLayout = null;
    }
}
