/*
 * Shows live rooms as a two-column grid through the base list fragment. The adapter starts with an
 * empty LiveRoomData list, and tapping any item opens RoleActivity with no bundle. No presenter is
 * supplied, and bindDataToView does nothing.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseListFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.data.LiveRoomData;
import com.news.nanjing.ctu.ui.activity.lives.RoleActivity;
import com.news.nanjing.ctu.ui.adapter.LiveNjAdapter;

import java.util.ArrayList;

public class LiveNjFragment extends BaseListFragment<NetBean> {
    private LiveNjAdapter mLiveNjAdapter;

    @Override
    public void bindDataToView(NetBean data) {

    }

    /**
     * Handed to the adapter; it ignores view and position, so every item opens the same screen.
     */
    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View view, int position) {
            jumpActivity(null, RoleActivity.class);
        }
    };

    @Override
    protected RecyclerView.Adapter getChildAdapter() {
        // Each call builds a fresh adapter and keeps the latest one in mLiveNjAdapter.
        mLiveNjAdapter = new LiveNjAdapter(getActivity(), new ArrayList<LiveRoomData>(), mVhOnItemClickListener);
        return mLiveNjAdapter;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void recysetLayoutManager() {
        // The span count of 2 places two items side by side in each row.
        mRecycleList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

}
