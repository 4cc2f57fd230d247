/*
 * Lists hot-spot answers with pull-to-refresh and load-more, plus a control for asking a question.
 * initView creates the list and its adapter through getChildAdapter before any data arrives. The
 * presenter built in getPresenter delivers the first page to bindDataToView, which replaces the
 * list, and later pages to refresh, which replaces or appends depending on the page number.
 * Tapping an answer opens its details by article id, and the ask control opens the question form
 * for a logged-in user or the login screen otherwise.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.HotSpotBean;
import com.news.nanjing.ctu.data.HotSpotAnswersData;
import com.news.nanjing.ctu.ui.activity.LoginActivity;
import com.news.nanjing.ctu.ui.activity.PutQuestionActivity;
import com.news.nanjing.ctu.ui.activity.QuestionDetailsActivity;
import com.news.nanjing.ctu.ui.adapter.HotAnswerAdapter;
import com.news.nanjing.ctu.ui.presenter.PoliticsHotspotPresenter;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;

import java.util.ArrayList;
import java.util.List;

public class PoliticsHotspotFragment extends BaseFragment<HotSpotBean> {
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    private List<HotSpotAnswersData> mList;
    private HotAnswerAdapter mAdapter;
    private PoliticsHotspotPresenter mPresenter;
    @Bind(R.id.tv_question)
    TextView mTvQuestion;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hotspot;
    }

    @Override
    public void bindDataToView(HotSpotBean bean) {
        showPage(bean);
    }

    @Override
    protected void initView() {
        super.initView();
        setSpringStyle();
        recysetLayoutManager();
        // getChildAdapter also creates mList, so showPage and refresh depend on initView having
        // run first.
        mRecycleList.setAdapter(getChildAdapter());
    }

    private void showPage(HotSpotBean bean) {
        mList.clear();
        mList.addAll(bean.getData().getAnswers());
        mAdapter.notifyDataSetChanged();
    }

    protected RecyclerView.Adapter getChildAdapter() {
        mList = new ArrayList<>();
        mAdapter = new HotAnswerAdapter(getActivity(), mList, mVhOnItemClickListener);
        return mAdapter;
    }

    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View view, int position) {
            Bundle bundle = new Bundle();
            // position indexes mList, which the adapter shares, so it matches the row that was
            // tapped.
            bundle.putString("hostpotId", mList.get(position).getArticleId());
            jumpActivity(bundle, QuestionDetailsActivity.class);
        }
    };

    protected void recysetLayoutManager() {
        mRecycleList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    protected void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(getContext()));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(getContext()));
    }


    protected void initListener() {
        super.initListener();
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pulling stays disabled until refresh calls closeRefreshView, which turns it back
                // on.
                mSpringList.setEnable(false);
                mPresenter.RefreshList();
            }

            @Override
            public void onLoadmore() {
                mSpringList.setEnable(false);
                closeProgressView();
                // Load-more uses the base class's presenter field; when that field is null, it
                // only shows the success state.
                if (presenter == null) {
                    showSuccessView();
                } else {
                    presenter.loadMoreNetData();
                }
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        mPresenter = new PoliticsHotspotPresenter(this);
        return mPresenter;
    }

    @OnClick(R.id.tv_question)
    public void onViewClicked() {
        // A non-empty token id counts as logged in; a null or empty token sends the user to the
        // login screen instead.
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().getTokenId())) {
            jumpActivity(null, PutQuestionActivity.class);
        } else {
            jumpActivity(null, LoginActivity.class);
        }
    }

    public void refresh(List<HotSpotAnswersData> datas, int page) {
        closeRefreshView();
        // Page 1 replaces the answers and later pages append to them; for example, page 3 with 5
        // items adds 5 rows to the end.
        if (page == 1) {
            mList.clear();
        }
        mList.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Re-enables pulling and ends both the refresh and the load-more animations.
     */
    public void closeRefreshView() {
        mSpringList.setEnable(true);
        mSpringList.onFinishFreshAndLoad();
    }
}
