/*
 * Shows four pages in a pager, with a row of four text tabs above it that act as the page
 * switcher. initView fills mTextViewList and mFragmentList in the same order, so index i of each
 * list refers to tab i+1 and page i. It then hands the titles and fragments to the pager adapter
 * and starts on page 0 with the first tab selected. A tab click goes through onViewClicked to
 * showView, which moves the pager and updates which tab looks selected.
 */
package com.news.nanjing.ctu.ui.activity;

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
import com.news.nanjing.ctu.ui.fragment.GovermentFragment;
import com.news.nanjing.ctu.ui.view.CusViewPage;

import java.util.ArrayList;
import java.util.List;

public class GovernmentOpenActivity extends BaseActivity<NetBean> {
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
    @Bind(R.id.tv_tab1)
    TextView mTvTab1;
    @Bind(R.id.tv_tab2)
    TextView mTvTab2;
    @Bind(R.id.tv_tab3)
    TextView mTvTab3;
    @Bind(R.id.tv_tab4)
    TextView mTvTab4;
    @Bind(R.id.iv_more)
    ImageView mIvMore;
    @Bind(R.id.vp_content)
    CusViewPage mVpContent;
    private List<String> mList;
    /**
     * Tab views in page order; showView uses the position in this list as the page index.
     */
    private List<TextView> mTextViewList;
    /**
     * Tab titles read from a string array resource and passed to the page adapter.
     */
    private String[] mStringList;
    /**
     * One fragment per tab, four in all, in the same order as mTextViewList.
     */
    private List<Fragment> mFragmentList;
    private FragmentsPageAdapter mPageAdapter;
    @Override
    protected void initView() {
        super.initView();
        // initView relies on the bound tab and pager fields, so it must run after view binding or
        // these lists would hold nulls.
        mStringList = getResources().getStringArray(R.array.channel_tab_list);
        mList = new ArrayList<>();
        mTextViewList = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        mTextViewList.add(mTvTab1);
        mTextViewList.add(mTvTab2);
        mTextViewList.add(mTvTab3);
        mTextViewList.add(mTvTab4);
        mFragmentList.add(new GovermentFragment());
        mFragmentList.add(new GovermentFragment());
        mFragmentList.add(new GovermentFragment());
        mFragmentList.add(new GovermentFragment());
        mPageAdapter = new FragmentsPageAdapter(getSupportFragmentManager(), mStringList, mFragmentList);
        mVpContent.setAdapter(mPageAdapter);
        // Marks the first tab to match page 0, which is set on the next line; nothing else selects
        // a tab until a click arrives.
        mTvTab1.setSelected(true);
        mVpContent.setCurrentItem(0);

    }

    @Override
    public void bindDataToView(NetBean netBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goverment_open;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.ly_back, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4, R.id.iv_more})
    public void onViewClicked(View view) {
        // Tabs 1 to 4 map to page indexes 0 to 3, and ly_back closes the screen.
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_tab1:
                showView(0);
                break;
            case R.id.tv_tab2:
                showView(1);
                break;
            case R.id.tv_tab3:
                showView(2);
                break;
            case R.id.tv_tab4:
                showView(3);
                break;
        }
    }

    /**
     * Moves the pager to index and leaves only the tab at that index selected. For example,
     * showView(2) shows page 2, selects mTvTab3 and deselects tabs 1, 2 and 4. index must be 0 to
     * 3 to match a tab.
     */
    private void showView(int index) {
        mVpContent.setCurrentItem(index);
        for (int i = 0; i < mTextViewList.size(); i++) {
            if (index == i) {
                mTextViewList.get(index).setSelected(true);
            } else {
                mTextViewList.get(i).setSelected(false);
            }
        }
    }
}
