/*
 * Shows the user's reports as two tabs, each holding a KnockFragment, and its right-hand row opens
 * PutKnockActivity to submit a new one. The activity loads no data itself: getPresenter returns
 * null and bindDataToView ignores its argument. initView connects three things: the adapter pairs
 * the knock_list titles with the fragment list, the ViewPager takes the adapter, and the TabLayout
 * is set up from that pager.
 */
package com.news.nanjing.ctu.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.ui.adapter.FragmentsPageAdapter;
import com.news.nanjing.ctu.ui.fragment.KnockFragment;
import com.news.nanjing.ctu.ui.view.CusViewPage;
import com.news.nanjing.ctu.utils.TableLayoutIndicator;

import java.util.ArrayList;
import java.util.List;

public class MyKnockActivity extends BaseActivity<NetBean> {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_right)
    LinearLayout mLyRight;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.tab_title)
    TabLayout mTabTitle;
    @Bind(R.id.vp_content)
    CusViewPage mVpContent;
    private String[] mList;
    private List<Fragment> mFragmentList;
    private FragmentsPageAdapter mTabPageAdapter;

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("我的爆料");
        // The right-hand row is shown here; it is the entry point to PutKnockActivity in
        // onViewClicked.
        mLyRight.setVisibility(View.VISIBLE);
        // These titles go to the adapter next to the fragment list, one title for each page.
        mList = getResources().getStringArray(R.array.knock_list);
        mFragmentList = new ArrayList<>();
        // The arguments 1 and 2 are the only thing that makes the two tabs' fragments differ.
        mFragmentList.add(KnockFragment.getIntance(1));
        mFragmentList.add(KnockFragment.getIntance(2));
        mTabPageAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), mList, mFragmentList);
        mVpContent.setAdapter(mTabPageAdapter);
        // Builds the tabs from the pager's adapter, so this must run after setAdapter.
        mTabTitle.setupWithViewPager(mVpContent);
        TableLayoutIndicator.reflex(mTabTitle, 50);
        mTabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the page at the selected tab's index.
                mVpContent.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void bindDataToView(NetBean bean) {

    }

    /**
     * A null presenter means this activity makes no requests of its own.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_knock;
    }


    /**
     * One handler serves both rows: back closes the screen, and right opens PutKnockActivity with
     * no extras.
     */
    @OnClick({R.id.ly_back, R.id.ly_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.ly_right:
                jumpActivity(null, PutKnockActivity.class);
                break;
        }
    }
}
