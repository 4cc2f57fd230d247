/*
 * Hosts a three-page pager with a row of three layouts acting as its tabs. The pages are a
 * hot-spot list and two presenter-backed lists for article types 4 and 5. initView builds the list
 * of tab layouts and the list of page fragments in the same order, passes the pages and the titles
 * from a string array to the adapter, and opens page 0. A tap on a tab maps its id to an index,
 * and showView then moves the pager and marks only that tab as selected.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.ui.adapter.FragmentsPageAdapter;
import com.news.nanjing.ctu.ui.view.CusViewPage;

import java.util.ArrayList;
import java.util.List;

public class PoliticsFragment extends BaseFragment<String> {


    @Bind(R.id.ly_hotspot)
    LinearLayout mLyHotspot;
    @Bind(R.id.ly_open)
    LinearLayout mLyOpen;
    @Bind(R.id.ly_official)
    LinearLayout mLyOfficial;
    @Bind(R.id.vp_content)
    CusViewPage mVpContent;
    /**
     * Index i here and index i in mFragmentList refer to the same tab; showView relies on that
     * pairing.
     */
    private List<LinearLayout> mLinearLayouts;
    private List<Fragment> mFragmentList;
    private FragmentsPageAdapter mTabPageAdapter;
    private String[] mList;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_politics;
    }

    @Override
    public void bindDataToView(String object) {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    protected void initView() {
        super.initView();

        mList = getResources().getStringArray(R.array.politics_title);
        mLinearLayouts = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        mLinearLayouts.add(mLyHotspot);
        mLinearLayouts.add(mLyOpen);
        mLinearLayouts.add(mLyOfficial);
        mFragmentList.add(new PoliticsHotspotFragment());
        mFragmentList.add(PoliticsHotFragment.getIntance(4));
        mFragmentList.add(PoliticsHotFragment.getIntance(5));
        mTabPageAdapter = new FragmentsPageAdapter(getChildFragmentManager(), mList, mFragmentList);
        mVpContent.setAdapter(mTabPageAdapter);
        // Starts on the first page, so the first tab is highlighted before any tap.
        showView(0);
    }


    @OnClick({R.id.ly_hotspot, R.id.ly_open, R.id.ly_official})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_hotspot:
                showView(0);
                break;
            case R.id.ly_open:
                showView(1);
                break;
            case R.id.ly_official:
                showView(2);
                break;
        }
    }

    /**
     * For example, showView(1) moves the pager to page 1, selects mLyOpen and clears the selection
     * on the other two layouts.
     */
    public void showView(int position) {
        mVpContent.setCurrentItem(position);
        for (int i = 0; i < mLinearLayouts.size(); i++) {
            if (position == i) {
                mLinearLayouts.get(i).setSelected(true);
            } else {
                mLinearLayouts.get(i).setSelected(false);
            }
        }
    }
}
