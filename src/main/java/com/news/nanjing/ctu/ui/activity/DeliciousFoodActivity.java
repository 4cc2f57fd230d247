/*
 * Shows a two-column grid of food entries inside a pull-to-refresh container and opens a detail
 * screen for the tapped entry. initView sets up the title, refresh style and grid, creates mList
 * and an adapter that displays that same list, then asks the presenter to load data. The
 * presenter's result reaches bindDataToView, which refills mList in place and notifies the
 * adapter. mPresenter is assigned only in getPresenter, so that method must run before initView
 * calls getFoodsList.
 */
package com.news.nanjing.ctu.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.FoodsListBean;
import com.news.nanjing.ctu.data.FoodsListData;
import com.news.nanjing.ctu.ui.adapter.DeliciousAdapter;
import com.news.nanjing.ctu.ui.presenter.FoodsPresenter;
import com.news.nanjing.ctu.ui.widget.GridItemDecoration;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 美食列表界面
 */

public class DeliciousFoodActivity extends BaseActivity<FoodsListBean> {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_right)
    LinearLayout mLyRight;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    @Bind(R.id.tv_no_data)
    TextView mTvNoData;
    private FoodsPresenter mPresenter;
    /**
     * The adapter holds this same instance, so it is changed in place and never replaced.
     */
    private List<FoodsListData> mList;
    private DeliciousAdapter mAdapter;

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound above, because binding fails on any missing
        // view.
        return R.layout.activity_my_question;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("\u7f8e\u98df");
        setSpringStyle();
        recysetLayoutManager();
        mList = new ArrayList<>();
        // mList must exist before the adapter is built, or the adapter would hold null.
        mAdapter = new DeliciousAdapter(this, mList, mVhOnItemClickListener);
        mRecycleList.setAdapter(mAdapter);
        // The load starts only after the adapter is attached, so the result has somewhere to
        // appear.
        mPresenter.getFoodsList();
    }

    /**
     * 设置下拉刷新的样式
     */
    private void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(this));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));
    }

    /**
     * 网格布局，设置间隔值
     */
    private void recysetLayoutManager() {
        // The spans are dimension resource ids that the builder resolves; setShowLastLine(true)
        // also draws the divider under the final row.
        GridItemDecoration decoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp_5)    //水平间隔
                .setVerticalSpan(R.dimen.dp_10)     //垂直间隔
                .setColorResource(R.color.white)
                .setShowLastLine(true)
                .build();
        mRecycleList.addItemDecoration(decoration);
        // A span count of 2 puts items side by side, so 5 items fill three rows with the last row
        // half empty.
        mRecycleList.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void bindDataToView(FoodsListBean foodsListBean) {
        // If the inner list is null, the current entries stay on screen. Otherwise the list is
        // replaced, so 6 shown items followed by a 4-item result leave 4.
        if (foodsListBean.getData().getData() != null) {
            mList.clear();
            mList.addAll(foodsListBean.getData().getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // The assignment both stores the presenter for initView and returns it to the caller.
        return mPresenter = new FoodsPresenter(this);
    }

    @OnClick({R.id.ly_back, R.id.tv_no_data, R.id.ly_right})
    public void onViewClicked(View view) {
        // Only the back area has a case: it finishes the activity. The other two bound ids reach
        // this switch and match no case.
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
        }
    }

    /**
     * "美食" 列表点击事件
     */
    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View view, int position) {
            // position indexes mList, the list the adapter draws from, so the tapped row and the
            // entry read here match.
            Bundle bundle = new Bundle();
            bundle.putString("articleId", mList.get(position).getArticleId());
            bundle.putString("foodsTitle", mList.get(position).getTitle());
            jumpActivity(bundle, FoodsDetailsActivity.class);
        }
    };
}
