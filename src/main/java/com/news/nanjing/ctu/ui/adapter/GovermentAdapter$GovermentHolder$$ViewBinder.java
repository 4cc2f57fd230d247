/*
 * Wires the title and time text views of a GovermentHolder row from its layout by id, and clears
 * both fields again on unbind.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class GovermentAdapter$GovermentHolder$$ViewBinder<T extends GovermentAdapter.GovermentHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails on a missing id, with the quoted field name in its message,
        // rather than leaving the field null.
        target.mTvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
        target.mTvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    }

    @Override
    public void unbind(T target) {
        target.mTvContent = null;
        target.mTvTime = null;
    }
}
