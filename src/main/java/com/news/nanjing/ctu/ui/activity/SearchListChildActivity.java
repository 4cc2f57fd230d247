/*
 * Lists the search results for one article type in a recycler view and opens a detail screen when
 * a row is tapped. getPresenter reads the type ("key", default 0) and the query ("search") from
 * the intent and passes both to SearchChildPresenter. New results are applied through upData;
 * bindDataToView ignores every bean. This activity is passed to the adapter as its click listener,
 * so row taps come back through onItemOnclick into jumpType.
 */
package com.news.nanjing.ctu.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.data.SearchData;
import com.news.nanjing.ctu.ui.adapter.SearchChildAdapter;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.SearchChildPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchListChildActivity extends BaseActivity<NetBean> implements VhOnItemClickListener {


    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    private String mSearch;
    private SearchChildPresenter mPresenter;
    /**
     * Owned here and shared by reference with mAdapter. upData changes it in place so that the
     * adapter sees the new rows.
     */
    private List<SearchData> mList;
    private SearchChildAdapter mAdapter;
    /**
     * 0 when the intent carries no "key" extra.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_list_child;
    }


    @Override
    public BasePresenter getPresenter() {
        type = getIntent().getIntExtra("key", 0);
        mSearch = getIntent().getStringExtra("search");

        mPresenter = new SearchChildPresenter(this, type, mSearch);
        return mPresenter;
    }

    /**
     * Left empty: results reach this screen through upData, not through this callback.
     */
    @Override
    public void bindDataToView(NetBean data) {

    }

    @Override
    protected void initView() {
        super.initView();
        mList = new ArrayList<>();
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchChildAdapter(this, mList, this);
        mRecycleList.setAdapter(mAdapter);


    }


    @OnClick(R.id.ly_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Replaces the rows rather than adding to them. For example, a call with 10 items and then a
     * call with 5 leaves 5 rows. A null list throws in addAll.
     */
    public void upData(List<SearchData> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemOnclick(View v, int position) {
        jumpType(position);
    }

    /**
     * The same routing as the grouped search screen, except that each row's own article type picks
     * the target. Types other than 1, 12, 6, 8, 3, 4 and 9 open nothing.
     */
    private void jumpType(int position) {
        if (mList.get(position).getArticleType() == 1
                || mList.get(position).getArticleType() == 12) {

            Bundle bundle = new Bundle();
            bundle.putString(AppConfig.NEW_ID, mList.get(position).getArticleId());
            bundle.putInt(AppConfig.ArticleType, mList.get(position).getArticleType());
            jumpActivity(bundle, HotPointDetialsActivity.class);
        }
        if (mList.get(position).getArticleType() == 6) {
            Bundle bundle = new Bundle();
            bundle.putString("articleId", mList.get(position).getArticleId());
            jumpActivity(bundle, FoodsDetailsActivity.class);
        }
        if (mList.get(position).getArticleType() == 8) {
            Bundle bundle = new Bundle();
            bundle.putString("hostpotId", mList.get(position).getArticleId());
            jumpActivity(bundle, QuestionDetailsActivity.class);
        }
        if (mList.get(position).getArticleType() == 4 || mList.get(position).getArticleType() == 3) {

            Bundle bundle = new Bundle();
            bundle.putInt("articleType", mList.get(position).getArticleType());
            bundle.putString("articleId", mList.get(position).getArticleId());
            jumpActivity(bundle, GovernmentDetailsActivity.class);

        }
        if (mList.get(position).getArticleType() == 9) {
            Bundle bundle = new Bundle();
            // Type 9 passes the row's URL instead of its id.
            bundle.putString(AppConfig.WEB_URL, mList.get(position).getUrl());
            jumpActivity(bundle, WebViewActivity.class);
        }
    }
}
