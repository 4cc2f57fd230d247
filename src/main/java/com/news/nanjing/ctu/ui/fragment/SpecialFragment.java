/*
 * Shows a menu of special topics in the RecyclerView of its list base class, and opens
 * SpecialActivity with the chosen topic's code. getChildAdapter creates the list and adapter that
 * bindDataToView shares, and each SpecialMenuBean replaces the list's contents. Pull-to-refresh
 * gets a follow-style header in setSpringStyle but is switched off in initView.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseListFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.SpecialMenuBean;
import com.news.nanjing.ctu.data.SpecialMenuData;
import com.news.nanjing.ctu.ui.activity.SpecialActivity;
import com.news.nanjing.ctu.ui.adapter.SpecIalMenuAdapter;
import com.news.nanjing.ctu.ui.presenter.MainSpecialPresenter;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;

import java.util.ArrayList;
import java.util.List;

public class SpecialFragment  extends BaseListFragment<SpecialMenuBean> {
    private List<SpecialMenuData> mList;
    private SpecIalMenuAdapter mAdapter;
    private MainSpecialPresenter mPresenter;
    /**
     * Stores the type in the arguments bundle under the key type, so it is kept when the fragment
     * is recreated.
     */
    public static SpecialFragment getIntance(int type){
        SpecialFragment specialFragment = new SpecialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        specialFragment.setArguments(bundle);
        return specialFragment;
    }
    @Override
    protected void initView() {
        super.initView();
        // Pull-to-refresh is switched off after the base setup has run.
        mSpringList.setEnable(false);
    }

    @Override
    public void bindDataToView(SpecialMenuBean specialMenuBean) {
        mList.clear();
        mList.addAll(specialMenuBean.getData().getSpecial());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(getContext()));
    }

    @Override
    protected RecyclerView.Adapter getChildAdapter() {
        // The list is created together with the adapter that wraps it, so bindDataToView can
        // refill it in place.
        mList = new ArrayList<>();
        mAdapter = new SpecIalMenuAdapter(getActivity(),mList,mVhOnItemClickListener);
        return mAdapter;
    }

    @Override
    public BasePresenter getPresenter() {
        mPresenter = new MainSpecialPresenter(this);
        return mPresenter;
    }

    /**
     * The click position indexes mList directly, so it must match the adapter's current rows.
     */
    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {

        @Override
        public void onItemOnclick(View view, int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("specialCode",mList.get(position).getSpecialCode());
            jumpActivity(bundle,SpecialActivity.class);
        }
    };
}
