/*
 * Feeds a list of fragments to a ViewPager with titles taken from a String array. The page count
 * comes only from the fragment list, and titles wrap by position modulo the array length.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentsPageAdapter extends FragmentPagerAdapter {

    private String[] mTitleList;
    private List<Fragment> mFragmentList;

    public FragmentsPageAdapter(FragmentManager fm, String[] titleList, List<Fragment> fragmentList) {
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
        if (mTitleList != null && mTitleList.length > 0) {
            // With 2 titles, for example, page 3 shows title index 1. A null or empty array falls
            // back to the base class, which gives null.
            return mTitleList[position % mTitleList.length];
        }
        return super.getPageTitle(position);
    }
}
