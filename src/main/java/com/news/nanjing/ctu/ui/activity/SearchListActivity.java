/*
 * Shows search results grouped by article type in an expandable list, and sends taps on them to
 * detail screens. getPresenter reads the "search" extra and builds a SearchPresenter with it.
 * Results come back through bindDataToView, which refills the mList that initView gave to the
 * adapter and then expands every group. Tapping a group header opens SearchListChildActivity for
 * that group's type and the same query. Tapping a child opens a detail screen that jumpType picks
 * from the group's type.
 */
package com.news.nanjing.ctu.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.SearchListBean;
import com.news.nanjing.ctu.data.SearchListData;
import com.news.nanjing.ctu.ui.adapter.SearchExListAdapter;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseActivity<NetBean> {


    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.e_lv)
    ExpandableListView mELv;
    private String mSearch;

    private SearchPresenter mPresenter;
    private SearchExListAdapter mAdapter;

    /**
     * Shared by reference with mAdapter, which is built on this same list. It must be refilled in
     * place rather than replaced, or the adapter keeps showing the old list.
     */
    private List<SearchListData>mList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_list;
    }


    @Override
    public void bindDataToView(NetBean data) {
        // Only a SearchListBean with code 0 updates the list. Any other bean or code leaves the
        // current results on screen.
        if (data instanceof SearchListBean) {
            if (data.getCode() == 0) {
                mList.clear();
                mList.addAll(((SearchListBean) data).getData());
                mAdapter.notifyDataSetChanged();

                // Runs after notifyDataSetChanged, so getGroupCount already counts the new data.
                // For example, three result groups expand indices 0, 1 and 2.
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    mELv.expandGroup(i);
                }
            }
        }

    }

    @Override
    public BasePresenter getPresenter() {
        // Kept in mSearch so that group taps can pass the same query on to the child list. It is
        // null if the intent has no "search" extra.
        mSearch = getIntent().getStringExtra("search");
        mPresenter = new SearchPresenter(this, mSearch);
        return mPresenter;

    }

    @Override
    protected void initView() {
        super.initView();
        mList = new ArrayList<>();
        mAdapter = new SearchExListAdapter(this, mList);
        mELv.setAdapter(mAdapter);
        mELv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                jumpType(groupPosition, childPosition);
                // Returning true marks the child tap as handled.
                return true;
            }
        });
        // Returning true consumes the header tap, so the group does not collapse or expand and the
        // child list screen opens instead.
        mELv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                Bundle bundle = new Bundle();

                // The group's own article type becomes the "key" extra, which
                // SearchListChildActivity reads as its type.
                int articleType = mList.get(groupPosition).getArticleType();
                bundle.putInt("key",articleType);
                bundle.putString("search", mSearch);
                jumpActivity(bundle, SearchListChildActivity.class);

                return true;
            }
        });


    }

    /**
     * The group's article type picks the branch, and the ids are read from the child at
     * childPosition in that group's getSearchDtos. Types 1 and 12 open HotPointDetialsActivity, 6
     * opens FoodsDetailsActivity, 8 opens QuestionDetailsActivity, and 3 and 4 open
     * GovernmentDetailsActivity. Type 9 opens WebViewActivity with the child's URL. Any other type
     * opens nothing. Each target gets its own extra key names.
     */
    private void jumpType(int groupPosition, int childPosition) {
        if (mList.get(groupPosition)
                .getArticleType() == 1
                || mList.get(groupPosition)
                .getArticleType() == 12) {

            Bundle bundle = new Bundle();
            bundle.putString(AppConfig.NEW_ID, mList.get(groupPosition)
                    .getSearchDtos()
                    .get(childPosition)
                    .getArticleId());
            // Along with the id, the child's own article type is passed, not the group's.
            bundle.putInt(AppConfig.ArticleType, mList.get(groupPosition)
                    .getSearchDtos()
                    .get(childPosition)
                    .getArticleType());
            jumpActivity(bundle, HotPointDetialsActivity.class);
        }
        if (mList.get(groupPosition)
                .getArticleType() == 6) {
            Bundle bundle = new Bundle();
            bundle.putString("articleId", mList.get(groupPosition)
                    .getSearchDtos()
                    .get(childPosition)
                    .getArticleId());
            jumpActivity(bundle, FoodsDetailsActivity.class);
        }
        if (mList.get(groupPosition)
                .getArticleType() == 8) {
              Bundle bundle = new Bundle();
              bundle.putString("hostpotId",mList.get(groupPosition)
                                       .getSearchDtos()
                                       .get(childPosition)
                                       .getArticleId());
              jumpActivity(bundle, QuestionDetailsActivity.class);

        }
        if (mList.get(groupPosition)
                .getArticleType() == 4
                || mList.get(groupPosition)
                .getArticleType() == 3) {

            Bundle bundle = new Bundle();
            // As with types 1 and 12, the article type put here comes from the child entry.
            bundle.putInt("articleType", mList.get(groupPosition)
                    .getSearchDtos()
                    .get(childPosition)
                    .getArticleType());
            bundle.putString("articleId", mList.get(groupPosition)
                    .getSearchDtos()
                    .get(childPosition)
                    .getArticleId());
            jumpActivity(bundle, GovernmentDetailsActivity.class);

        }
        if (mList.get(groupPosition)
                .getArticleType() == 9) {
              Bundle bundle = new Bundle();
              bundle.putString(AppConfig.WEB_URL,mList.get(groupPosition)
                                       .getSearchDtos()
                                       .get(childPosition)
                                       .getUrl());
              jumpActivity(bundle,WebViewActivity.class);
        }
    }


    /**
     * Back closes only this screen; the previous screen stays on the stack.
     */
    @OnClick(R.id.ly_back)
    public void onViewClicked() {
        finish();
    }


}
