/*
 * Shows the government article list for one article type, with a grid of category tabs above it
 * and pull-to-refresh and load-more on the list. getIntance writes the type into the arguments,
 * and getPresenter reads it when it builds the GovermentPresenter. The first result arrives in
 * bindDataToView, which fills both the category grid and the list; later pages arrive through
 * refresh. A single item-click listener serves both adapters and tells a category tap from an
 * article tap by the clicked view's id.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.GovermentBean;
import com.news.nanjing.ctu.data.GovermenData;
import com.news.nanjing.ctu.data.GovermenMenu;
import com.news.nanjing.ctu.ui.activity.GovernmentDetailsActivity;
import com.news.nanjing.ctu.ui.adapter.GovermentAdapter;
import com.news.nanjing.ctu.ui.adapter.GovermentMenuAdapter;
import com.news.nanjing.ctu.ui.presenter.GovermentPresenter;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;

import java.util.ArrayList;
import java.util.List;

public class PoliticsHotFragment extends BaseFragment<GovermentBean> {
    @Bind(R.id.rv_menu)
    RecyclerView mRvMenu;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    private int type;
    private List<GovermenMenu> mMenuList;
    private GovermentMenuAdapter mMenuAdapter;
    private List<GovermenData> mList;
    private GovermentAdapter mAdapter;
    private GovermentPresenter mPresenter;
    /**
     * Position of the currently selected category, so a tap can clear it before selecting the new
     * one. It starts at 0, which matches showPage selecting the first category.
     */
    private int menuIndex;

    public static PoliticsHotFragment getIntance(int type) {
        PoliticsHotFragment fragment = new PoliticsHotFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("articleType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_politics_hot;
    }


    /**
     * The lists are created here, before any data arrives, because showPage and refresh only add
     * to them. The article adapter shares mList, so changes appear after notifyDataSetChanged.
     */
    protected void initView() {
        super.initView();
        mMenuList = new ArrayList<>();
        setSpringStyle();
        recysetLayoutManager();
        mList = new ArrayList<>();
        mAdapter = new GovermentAdapter(getActivity(), mList, mVhOnItemClickListener);
        mRecycleList.setAdapter(mAdapter);
    }

    protected void recysetLayoutManager() {
        mRecycleList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    protected void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(getContext()));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(getContext()));
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Disabling the spring view blocks a second pull until refresh calls
                // closeRefreshView.
                mSpringList.setEnable(false);
                mPresenter.RefreshList();
            }

            @Override
            public void onLoadmore() {
                mSpringList.setEnable(false);
                closeProgressView();
                // Load-more goes through the base class's presenter field, not mPresenter; when
                // that field is null, it only shows the success state.
                if (presenter == null) {
                    showSuccessView();
                } else {
                    presenter.loadMoreNetData();
                }
            }
        });
    }

    @Override
    public void bindDataToView(GovermentBean bean) {
        showPage(bean);
    }

    private void showPage(GovermentBean bean) {
        // One column per category puts all categories in a single row; for example, five
        // categories give five columns.
        mRvMenu.setLayoutManager(new GridLayoutManager(getActivity(), bean.getData().getCategorys().size()));
        mMenuList.addAll(bean.getData().getCategorys());
        // Expects at least one category; the first one is marked selected to match menuIndex 0.
        mMenuList.get(0).setSelect(true);
        mMenuAdapter = new GovermentMenuAdapter(getActivity(), mMenuList, mVhOnItemClickListener);
        mRvMenu.setAdapter(mMenuAdapter);
        mList.clear();
        mList.addAll(bean.getData().getChildAskZhengs());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter getPresenter() {
        type = getArguments().getInt("articleType", 0);
        mPresenter = new GovermentPresenter(this, type);
        return mPresenter;
    }

    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View view, int position) {
            // A menu tap moves the selection flag from the old index to the tapped one and asks
            // the presenter for that category's articles.
            if (view.getId() == R.id.tv_menu_text) {
                mMenuList.get(menuIndex).setSelect(false);
                mMenuList.get(position).setSelect(true);
                menuIndex = position;
                mMenuAdapter.notifyDataSetChanged();
                mPresenter.getList(mMenuList.get(position).getArticleCategory());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("articleType", mList.get(position).getArticleType());
                bundle.putString("articleId", mList.get(position).getArticleId());
                jumpActivity(bundle, GovernmentDetailsActivity.class);
            }
        }
    };

    public void refresh(List<GovermenData> list, int page) {
        closeRefreshView();
        // Page 1 replaces the list and later pages append to it; for example, page 2 with 10 items
        // grows a 10-item list to 20.
        if (page == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public void closeRefreshView() {
        mSpringList.setEnable(true);
        mSpringList.onFinishFreshAndLoad();
    }

}
