/*
 * Hosts a news page and a live page in a pager, with a tab strip whose titles come from the
 * news_live string array. initView builds the page list and hands titles and pages to one adapter
 * on the child fragment manager. It then links the tabs to the pager and keeps references to the
 * first two tabs, so the selection listener can map a tab back to a page index. The search icon
 * opens SearchActivity.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NewMenusBean;
import com.news.nanjing.ctu.ui.activity.SearchActivity;
import com.news.nanjing.ctu.ui.adapter.FragmentsPageAdapter;
import com.news.nanjing.ctu.ui.view.CusViewPage;
import com.news.nanjing.ctu.utils.TableLayoutIndicator;

import java.util.ArrayList;
import java.util.List;

public class NewsAndLiveFragment extends BaseFragment<NewMenusBean> {


    @Bind(R.id.tab_title)
    TabLayout mTabTitle;
    @Bind(R.id.iv_search)
    ImageView mIvSearch;
    @Bind(R.id.vp_content)
    CusViewPage mVpContent;
    private String[] mList;
    private FragmentsPageAdapter mTabPageAdapter;
    private List<Fragment> mFragmentList;
    private TabLayout.Tab mToNews;
    private TabLayout.Tab mToVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_video;
    }

    @Override
    protected void initView() {
        super.initView();

        mList = getResources().getStringArray(R.array.news_live);

        // The order here fixes the page indices: NewsFragment is page 0 and LiveFragment page 1,
        // the same indices the tab listener uses.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new NewsFragment());
        mFragmentList.add(new LiveFragment());
        // The child fragment manager is used because the pages are nested inside this fragment,
        // not attached to the activity directly.
        mTabPageAdapter = new FragmentsPageAdapter(getChildFragmentManager(), mList, mFragmentList);
        mVpContent.setAdapter(mTabPageAdapter);
        mTabTitle.setupWithViewPager(mVpContent);
        // The tabs are read only after setupWithViewPager, which creates one tab per adapter page.
        mToNews = mTabTitle.getTabAt(0);
        mToVideo = mTabTitle.getTabAt(1);
        TableLayoutIndicator.reflex(mTabTitle, 20);

        mTabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tabs are compared by identity with the stored references. The news tab selects
                // page 0, the live tab page 1, and any other tab changes nothing.
                if (tab == mToNews) {

                    mVpContent.setCurrentItem(0);
                } else if (tab == mToVideo) {

                    mVpContent.setCurrentItem(1);
                }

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
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindDataToView(NewMenusBean bean) {

    }

    /**
     * The search icon is the only view bound to this handler, so the id check matches on every
     * call from the binder.
     */
    @OnClick(R.id.iv_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_search) {
            jumpActivity(null, SearchActivity.class);
        }
    }
}
