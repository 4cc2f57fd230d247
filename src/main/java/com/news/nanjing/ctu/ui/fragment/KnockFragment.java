/*
 * Shows a list of articles of one type and opens the details screen for a tapped row. The type
 * comes from the fragment arguments set in getIntance and is passed to a KnockPresenter. Each
 * result that reaches bindDataToView replaces the whole list, refreshes the adapter and ends the
 * spring view's refresh. The list and adapter are created in getChildAdapter, and both the item
 * listener and bindDataToView depend on them.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseListFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.KonckListBean;
import com.news.nanjing.ctu.data.KonckListData;
import com.news.nanjing.ctu.ui.activity.KnockDetailsActiivty;
import com.news.nanjing.ctu.ui.adapter.KnockAdapter;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.KnockPresenter;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;

import java.util.ArrayList;
import java.util.List;

public class KnockFragment extends BaseListFragment<KonckListBean> {


    private KnockAdapter mAdapter;
    private List<KonckListData> mDataList;
    private int type;
    private KnockPresenter mPresenter;

    public static KnockFragment getIntance(int type) {
        KnockFragment fragment = new KnockFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter getPresenter() {
        // getArguments must be non-null, as it is for instances made by getIntance; a missing
        // "type" key gives 0.
        type = getArguments().getInt("type", 0);
        return mPresenter = new KnockPresenter(this, type);
    }

    @Override
    protected void setSpringStyle() {
        // Only a header is set, so this screen offers pull-to-refresh without a load-more footer.
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(getContext()));
    }

    @Override
    public void bindDataToView(KonckListBean bean) {
        // Clearing first means each result replaces the rows rather than adding to them, so a
        // second page would replace the first.
        mDataList.clear();
        mDataList.addAll(bean.getData().getData());
        mAdapter.notifyDataSetChanged();
        closeSpring();
    }

    private void closeSpring() {
        // Re-enables pulling and ends both the refresh and the load animation.
        mSpringList.setEnable(true);
        mSpringList.onFinishFreshAndLoad();
    }


    @Override
    protected void initView() {
        super.initView();
    }

    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View view, int position) {
            Bundle bundle = new Bundle();
            // position indexes mDataList directly, and the article id is passed on under
            // AppConfig.NEW_ID.
            bundle.putString(AppConfig.NEW_ID, mDataList.get(position).getArticleId());
            jumpActivity(bundle, KnockDetailsActiivty.class);

        }
    };

    @Override
    protected RecyclerView.Adapter getChildAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new KnockAdapter(getActivity(), mDataList, mVhOnItemClickListener);
        return mAdapter;
    }
}
