/*
 * Finds the help question text view in a HelpHolder row by its id and stores it in the holder,
 * then nulls that field on unbind so the view is released.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;

public class HelpAdapter$HelpHolder$$ViewBinder<T extends HelpAdapter.HelpHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTvHelpCenter = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_help_center, "field 'mTvHelpCenter'"), R.id.tv_help_center, "field 'mTvHelpCenter'");
    }

    @Override
    public void unbind(T target) {
        target.mTvHelpCenter = null;
    }
}
