/*
 * Adds a fixed layout to BaseFragment: a SpringView that wraps a RecyclerView. initView finds both
 * views, styles the pull header and footer, and attaches a vertical list with the subclass's
 * adapter. A pull down starts the first load again and a pull up asks the presenter for the next
 * page. closeProgressView ends the spring animation once the presenter reports back.
 */
package com.news.nanjing.ctu.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;

/**
 * A page that is one refreshable list: pulling down reloads it, pulling up loads the next page.
 */
public abstract class BaseListFragment<T> extends BaseFragment<T> {
    protected SpringView mSpringList;
    protected RecyclerView mRecycleList;

    protected abstract RecyclerView.Adapter getChildAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // Found by id because the layout is fixed here, not bound through subclass annotations.
        mSpringList = (SpringView) mRootView.findViewById(R.id.spring_list);
        mRecycleList = (RecyclerView) mRootView.findViewById(R.id.recycle_list);
        setSpringStyle();
        recysetLayoutManager();
        mRecycleList.setAdapter(getChildAdapter());
    }

    protected void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(getContext()));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(getContext()));
    }

    protected void recysetLayoutManager() {
        mRecycleList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Pulling is off while a request is in flight; closeProgressView turns it back on.
     */
    @Override
    protected void initListener() {
        super.initListener();
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pulling is disabled first so a second pull cannot start another request before
                // this one reports back.
                mSpringList.setEnable(false);
                initData();
            }

            @Override
            public void onLoadmore() {
                mSpringList.setEnable(false);
                // With no presenter nothing would ever report back, so the pull is finished at
                // once instead of staying disabled.
                if (presenter == null) {
                    closeProgressView();
                } else {
                    presenter.loadMoreNetData();
                }
            }
        });
    }

    @Override
    public void closeProgressView() {
        super.closeProgressView();
        // Runs on every closeProgressView, including through showSuccessView, so the spring is
        // reset and enabled again after both a refresh and a load-more.
        mSpringList.onFinishFreshAndLoad();
        mSpringList.setEnable(true);
    }
}
