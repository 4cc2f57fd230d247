/*
 * Shows grouped services in an expandable list under a banner image, plus a logo that opens the
 * hotline screen. initView builds the list and adapter that bindDataToView later refills from the
 * presenter's ServiceBean, so it must run before any data arrives. Tapping a child opens that
 * service's URL in a web view.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.ServiceBean;
import com.news.nanjing.ctu.data.ServiceListData;
import com.news.nanjing.ctu.ui.activity.ConvenientHotlineActivity;
import com.news.nanjing.ctu.ui.activity.WebViewActivity;
import com.news.nanjing.ctu.ui.adapter.ServiceAdapter;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.ServicePresenter;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment<ServiceBean> implements VhOnItemClickListener {


    @Bind(R.id.iv_banner)
    ImageView mIvBanner;
    @Bind(R.id.rk_logo)
    RelativeLayout mRkLogo;
    @Bind(R.id.e_lv)
    ExpandableListView mELv;
    private ServiceAdapter mServiceAdapter;
    /**
     * The adapter wraps this same list, so it is changed in place rather than reassigned.
     */
    private List<ServiceListData> mList;
    private ServicePresenter mPresenter;

    @Override
    public void onItemOnclick(View view, int position) {

    }

    @Override
    public void bindDataToView(ServiceBean bean) {
        // Clearing first means each delivery replaces the previous groups instead of adding to
        // them.
        mList.clear();
        mList.addAll(bean.getData());
        mServiceAdapter.notifyDataSetChanged();
        // Expansion runs after notifyDataSetChanged so that getGroupCount sees the new data; with
        // three groups it expands 0, 1 and 2.
        for (int i = 0; i < mServiceAdapter.getGroupCount(); i++) {
            mELv.expandGroup(i);      //关键步骤1,初始化expandableListView后要默认展开
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initView() {
        super.initView();
        mList = new ArrayList<>();
        mServiceAdapter = new ServiceAdapter(getActivity(),mList,this);
        mELv.setAdapter(mServiceAdapter);
        mELv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
               Bundle bundle = new Bundle();
               // Both positions index straight into mList and each group's services, matching the
               // adapter built on that list.
               String url = mList.get(groupPosition).getServices().get(childPosition).getUrl();
               bundle.putString(AppConfig.WEB_URL,url);
               jumpActivity(bundle,WebViewActivity .class);
               // Returning false leaves the click unhandled as far as the list view is concerned.
               return false;
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        mPresenter = new ServicePresenter(this);
        return mPresenter;
    }
    @OnClick({R.id.rk_logo})
    public void onViewClicked(View view){
        switch (view.getId()) {
            case R.id.rk_logo:
              jumpActivity(null,ConvenientHotlineActivity.class);
           break;
        }
    }

}
