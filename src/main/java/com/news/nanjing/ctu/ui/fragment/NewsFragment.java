/*
 * Shows the news home: an image banner, a horizontal row of category buttons and a pager with one
 * page per category. initView sets up empty lists and their adapters. When a response with code 0
 * reaches bindDataToView, showPage fills the categories and creates the matching pages, and
 * setBanner then loads the banner images and their click handling. Tapping a category moves the
 * selection mark and the pager together, and the knock text opens the posting screen or login
 * depending on the stored token.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NewMenusBean;
import com.news.nanjing.ctu.data.BannerData;
import com.news.nanjing.ctu.data.CategorysData;
import com.news.nanjing.ctu.ui.activity.HotPointDetialsActivity;
import com.news.nanjing.ctu.ui.activity.LoginActivity;
import com.news.nanjing.ctu.ui.activity.PutKnockActivity;
import com.news.nanjing.ctu.ui.adapter.FragmentsListPageAdapter;
import com.news.nanjing.ctu.ui.adapter.NewsMenuAdapter;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.NewsPresenter;
import com.news.nanjing.ctu.ui.view.CusViewPage;
import com.news.nanjing.ctu.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment<NewMenusBean> implements VhOnItemClickListener {


    @Bind(R.id.banner)
    Banner mBanner;
    @Bind(R.id.rv_menu)
    RecyclerView mRvMenu;
    @Bind(R.id.vp_content)
    CusViewPage mVpContent;
    /**
     * Categories shown in the menu row. Entry i matches page i in mFragmentList, and onItemOnclick
     * relies on that.
     */
    private List<CategorysData> mMenuList;
    private NewsMenuAdapter mMenuAdapter;
    private List<Fragment> mFragmentList;
    private FragmentsListPageAdapter mTabPageAdapter;
    private NewsPresenter mPresenter;
    /**
     * Index of the selected category. It starts at 0, matching the first category that showPage
     * marks as selected.
     */
    private int menuIndex;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        super.initView();

        mMenuList = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        mMenuAdapter = new NewsMenuAdapter(getActivity(), mMenuList, this);
        mRvMenu.setAdapter(mMenuAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvMenu.setLayoutManager(manager);

        // Titles are passed as null. The page list handed over starts empty and is filled in
        // showPage.
        mTabPageAdapter = new FragmentsListPageAdapter(getChildFragmentManager(), null, mFragmentList);
        mVpContent.setAdapter(mTabPageAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    private void setBanner(final List<BannerData> banners) {

        // Images and loader are set before start(), which begins the display, and autoplay is
        // switched on afterwards.
        mBanner.setImages(banners).setImageLoader(new GlideImageLoader()).start();
        mBanner.isAutoPlay(true);
        // With exactly one banner, the click listener goes on the Banner view itself instead of
        // the per-position listener, and a tap always opens banners.get(0).
        if (banners.size() == 1) {
            mBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    // The detail screen receives the article id and the article type in the
                    // bundle.
                    bundle.putString(AppConfig.NEW_ID, banners.get(0).getArticleId());
                    bundle.putInt(AppConfig.ArticleType,banners.get(0).getArticleType());
                    jumpActivity(bundle, HotPointDetialsActivity.class);
                }
            });
        } else {
            // position is used directly as the index into banners.
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    Bundle bundle = new Bundle();
                    bundle.putString(AppConfig.NEW_ID, banners.get(position).getArticleId());
                    bundle.putInt(AppConfig.ArticleType,banners.get(position).getArticleType());
                    jumpActivity(bundle, HotPointDetialsActivity.class);

                }
            });
        }
    }

    @Override
    public void bindDataToView(NewMenusBean bean) {

        // Only code 0 fills the screen. Any other code leaves the lists empty and the banner
        // unset.
        if (bean.getCode() == 0) {
            showPage(bean.getData());
            setBanner(bean.getData().getBanners());
        }
    }

    private void showPage(NewMenusBean.DataBean bean) {

        // The get(0) below requires at least one category in the response.
        mMenuList.addAll(bean.getCategorys());
        mMenuList.get(0).setSelect(true);
        mMenuAdapter.notifyDataSetChanged();
        // One page is created per category, in the same order. The category whose name equals the
        // literal below gets a SpecialFragment, and every other one gets a RecommnedFragment, each
        // built from its articleCategory.
        for (int i = 0; i < mMenuList.size(); i++) {

            if (mMenuList.get(i).getName().equals("专题")){
                mFragmentList.add(SpecialFragment.getIntance(mMenuList.get(i).getArticleCategory()));
            }else{
                mFragmentList.add(RecommnedFragment.getIntance(mMenuList.get(i).getArticleCategory()));
            }

        }
        // The pager adapter is notified once, after all pages have been added.
        mTabPageAdapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter getPresenter() {

        // Each call builds a new NewsPresenter bound to this fragment and also stores it in
        // mPresenter.
        return mPresenter = new NewsPresenter(this);

    }


    @OnClick(R.id.tv_knock)
    public void onViewClicked() {


        // isEmpty treats a null token and an empty token alike, and without a token the user goes
        // to LoginActivity.
        if(!TextUtils.isEmpty(App.getInstance().getUserBean().getTokenId())){
            jumpActivity(null, PutKnockActivity.class);
        }else{
            jumpActivity(null,LoginActivity.class);
        }


    }


    @Override
    public void onItemOnclick(View view, int position) {

        // Example: with category 0 selected, tapping position 2 clears item 0, marks item 2,
        // stores 2 in menuIndex, redraws the row and moves the pager to page 2. This works only
        // because the pages were created in category order.
        mMenuList.get(menuIndex).setSelect(false);
        mMenuList.get(position).setSelect(true);
        menuIndex = position;
        mMenuAdapter.notifyDataSetChanged();
        mVpContent.setCurrentItem(position);

    }

}
