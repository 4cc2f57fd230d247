/*
 * Shows a travel page with an image banner and a RecyclerView of tourism items. initView sets up
 * the list and adapter, and the presenter delivers a TravelBean to bindDataToView, which appends
 * the tourism items and starts the banner. The click handler treats row 0 as the food topic,
 * opening DeliciousFoodActivity, and maps every other row one place back into mList to open that
 * item's URL in a web view.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.TravelBean;
import com.news.nanjing.ctu.data.BannerData;
import com.news.nanjing.ctu.data.TourismsData;
import com.news.nanjing.ctu.ui.activity.DeliciousFoodActivity;
import com.news.nanjing.ctu.ui.activity.WebViewActivity;
import com.news.nanjing.ctu.ui.adapter.TravelAdapter;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.TravelPresenter;
import com.news.nanjing.ctu.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class TravelFragment extends BaseFragment<TravelBean> implements VhOnItemClickListener {

    private TravelPresenter mPresenter;
    private TravelAdapter mAdapter;
    private List<TourismsData> mList;
    @Bind(R.id.rv_travel)
    RecyclerView mRvTravel;
    @Bind(R.id.banner)
    Banner mBanner;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_travel;
    }

    @Override
    protected void initView() {
        super.initView();
        mList = new ArrayList<>();
        mRvTravel.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TravelAdapter(getActivity(),mList,this);
        mRvTravel.setAdapter(mAdapter);
    }

    @Override
    public BasePresenter getPresenter() {
        mPresenter = new TravelPresenter(this);
        return mPresenter;
    }

    @Override
    public void onItemOnclick(View view, int position) {
        //美食专题
        if (position==0){
            jumpActivity(null,DeliciousFoodActivity.class);
        } else{
            Bundle bundle = new Bundle();
            // Row positions run one ahead of mList because row 0 is the food entry; tapping row 3
            // reads mList.get(2).
            String url = mList.get(position-1).getUrl();
            bundle.putString(AppConfig.WEB_URL,url);
            jumpActivity(bundle,WebViewActivity.class);
        }

    }

    @Override
    public void bindDataToView(TravelBean travelBean) {
        // The banner is set only when tourisms are present. Items are appended without clearing,
        // so a second delivery adds them again after the first.
        if (travelBean.getData().getTourisms() != null) {
            mList.addAll(travelBean.getData().getTourisms());
            mAdapter.notifyDataSetChanged();
            setBanner(travelBean.getData().getBanners());
        }
    }

    private void setBanner(List<BannerData> banners) {
        // Images load through GlideImageLoader, and start begins showing the configured banner.
        mBanner.setImages(banners).setImageLoader(new GlideImageLoader()).start();
        //设置是否轮播，默认轮播
        mBanner.isAutoPlay(true);
        //设置点击事件
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }


        });
    }
}
