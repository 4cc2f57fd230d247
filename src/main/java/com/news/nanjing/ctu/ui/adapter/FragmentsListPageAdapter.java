/*
 * Feeds a list of fragments to a ViewPager, one page per fragment, with page titles taken from a
 * parallel list of strings. The page count comes only from the fragment list. Titles wrap around
 * when there are fewer of them than pages.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentsListPageAdapter extends FragmentPagerAdapter {

    private List<String>         mTitleList;
    private List<Fragment>       mFragmentList;

    public FragmentsListPageAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
        super(fm);
        mTitleList = titleList;
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitleList != null && mTitleList.size() > 0) {
            // With 3 titles, for example, page 4 gets title index 1. An empty or null title list
            // falls back to the base class, which gives null.
            return mTitleList.get(position % mTitleList.size());
        }
        return super.getPageTitle(position);
    }
}
