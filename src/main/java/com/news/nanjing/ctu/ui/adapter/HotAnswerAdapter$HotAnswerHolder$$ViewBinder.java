/*
 * Looks up the four text views of a HotAnswerHolder row (status tip, title, content and time) by
 * their ids when bound, and nulls every field on unbind.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class HotAnswerAdapter$HotAnswerHolder$$ViewBinder<T extends HotAnswerAdapter.HotAnswerHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails with the quoted field name in its message if the id is absent from the
        // inflated layout, so bind never finishes with one of these fields left null.
        target.mTvTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'"), R.id.tv_tip, "field 'mTvTip'");
        target.mTvNewsTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_news_title, "field 'mTvNewsTitle'"), R.id.tv_news_title, "field 'mTvNewsTitle'");
        target.mTvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
        target.mTvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTip = null;
        target.mTvNewsTitle = null;
        target.mTvContent = null;
        target.mTvTime = null;
    }
}
