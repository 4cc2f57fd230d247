/*
 * A list screen that hands a GovermentAdapter over a new, empty list to BaseListFragment through
 * getChildAdapter. It has no presenter, bindDataToView ignores its bean and row clicks do nothing,
 * so no code in this class adds rows.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseListFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.data.GovermenData;
import com.news.nanjing.ctu.ui.adapter.GovermentAdapter;

import java.util.ArrayList;
import java.util.List;

public class GovermentFragment extends BaseListFragment<NetBean> {


    private GovermentAdapter mAdapter;
    private List<GovermenData> mList;
    VhOnItemClickListener mVhOnItemClickListener=new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View view, int position) {

        }
    };

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindDataToView(NetBean bean) {

    }


    @Override
    protected RecyclerView.Adapter getChildAdapter() {
        // Each call builds a new list and a new adapter and replaces both fields.
        mList=new ArrayList<>();
        mAdapter = new GovermentAdapter(getActivity(), mList, mVhOnItemClickListener);
        return mAdapter;
    }
}
