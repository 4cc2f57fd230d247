/*
 * Shows the user's collected articles in a pull-to-refresh list and opens a type-specific detail
 * screen when one is tapped. getPresenter creates the CollectedPresenter kept in mPresenter. A
 * pull-down asks it for fresh data, which comes back through bindDataToView to replace the list. A
 * pull-up goes through the base class's presenter field, and appended pages arrive in
 * bindMoreDataToView. mList is the one list shared by the adapter and the click listener, so every
 * change to it is followed by a notify call on the adapter.
 */
package com.news.nanjing.ctu.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.news.nanjing.ctu.bean.CollectBean;
import com.news.nanjing.ctu.data.CollectedData;
import com.news.nanjing.ctu.ui.adapter.CollectAdapter;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.CollectedPresenter;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity<CollectBean> {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<CollectedData> mList;
    private CollectAdapter mAdapter;
    private CollectedPresenter mPresenter;


    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("我的收藏");
        mList = new ArrayList<>();
        // mVhOnItemOnClickListener is a field initializer, so it is already set when initView runs
        // and can be handed to the adapter here.
        mAdapter = new CollectAdapter(this, mList, mVhOnItemOnClickListener);
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mRecycleList.setAdapter(mAdapter);
        setSpringStyle();
        initListener();
    }

    /**
     * FOLLOW makes the list move along with the dragged header or footer, and both come from
     * RefreshHeaderUtils.
     */
    protected void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(this));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));
    }

    protected void initListener() {
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring is disabled while a request is in flight so a second pull cannot
                // start another one; closeSpring turns it back on when data arrives.
                mSpringList.setEnable(false);
                closeProgressView();
                mPresenter.initRefreshData();
            }

            @Override
            public void onLoadmore() {
                mSpringList.setEnable(false);
                closeProgressView();
                // Without a base presenter there is nothing to load, so the success view is shown
                // and the method stops here.
                if (presenter == null) {
                    showSuccessView();
                    return;
                }
                presenter.loadMoreNetData();
            }
        });

    }


    @Override
    public void bindDataToView(CollectBean bean) {
        // Only code 0 replaces the list; closeSpring still runs afterwards, so the header is
        // released and pulling is re-enabled even when the response fails.
        if (bean.getCode() == 0) {
            mList.clear();
            mList.addAll(bean.getData().getData());
            mAdapter.notifyDataSetChanged();
        }
        closeSpring();
    }

    @Override
    public void bindMoreDataToView(CollectBean bean) {
        closeSpring();
        if (bean.getCode() == 0) {
            mList.addAll(bean.getData().getData());
            // The start index is the new size minus the appended count: with 10 rows and 5 new
            // ones, the size becomes 15 and rows 10 to 14 are announced as inserted.
            mAdapter.notifyItemRangeInserted(mList.size() - bean.getData().getData().size(), bean.getData().getData().size());
        }
    }

    /**
     * Ends both a refresh and a load-more, whichever was running, and allows pulling again.
     */
    private void closeSpring() {
        mSpringList.onFinishFreshAndLoad();
        mSpringList.setEnable(true);
    }

    @Override
    public BasePresenter getPresenter() {
        // The presenter is kept in mPresenter because onRefresh calls initRefreshData on it.
        mPresenter = new CollectedPresenter(this);
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collected;
    }


    /**
     * Chooses the detail screen from the tapped item's article type. Type 1 or 12 opens
     * HotPointDetialsActivity with the id under AppConfig.NEW_ID plus the type. Type 6 opens
     * FoodsDetailsActivity with articleId. Type 8 opens QuestionDetailsActivity with the id under
     * hostpotId. Type 3 or 4 opens GovernmentDetailsActivity with the type and articleId. The
     * checks are separate ifs, but the types do not overlap, so at most one screen opens, and any
     * other type does nothing.
     */
    VhOnItemClickListener mVhOnItemOnClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View view, int position) {
            if (mList.get(position).getArticleType() == 1 || mList.get(position).getArticleType() == 12) {
                Bundle bundle = new Bundle();
                bundle.putString(AppConfig.NEW_ID, mList.get(position).getArticleId());
                bundle.putInt(AppConfig.ArticleType, mList.get(position).getArticleType());
                jumpActivity(bundle, HotPointDetialsActivity.class);
            }
            mList.get(position).getArticleType();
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
            mList.get(position).getArticleType();
        }

    };

    /**
     * The back row closes this screen.
     */
    @OnClick(R.id.ly_back)
    public void onViewClicked() {
        finish();
    }
}
