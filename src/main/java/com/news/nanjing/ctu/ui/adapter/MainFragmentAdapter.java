/*
 * Supplies the pages of a fragment pager, with one page per title. Page 0 and page 1 are both
 * RecommnedFragment instances, built with the arguments 1 and 2 respectively.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.news.nanjing.ctu.ui.fragment.RecommnedFragment;

public class MainFragmentAdapter extends FragmentPagerAdapter {
    private String[] mTitleList;

    public MainFragmentAdapter(FragmentManager fm,String[] titleList) {
        super(fm);
      mTitleList= titleList;
    }

    @Override
    public Fragment getItem(int position) {
        if (position==0){
            return RecommnedFragment.getIntance(1);
        }else if (position==1){
            return RecommnedFragment.getIntance(2);
        }

         return null;
    }

    @Override
    public int getCount() {
        if (mTitleList == null) return 0;
        return mTitleList.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps the index onto the title array; for example, with two titles, position
        // 3 reads title 1.
        return mTitleList[position % mTitleList.length];
    }

}
