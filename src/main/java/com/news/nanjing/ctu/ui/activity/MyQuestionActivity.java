/*
 * Lists the user's own questions in a pull-to-refresh list and opens a question's detail screen on
 * tap. getPresenter creates the MyQuestPresenter kept in mPresenter, and both pull-down and
 * pull-up ask it for the whole list again. Results return through bindDataToView, which closes the
 * spring and replaces the contents of mList. The adapter shares mList, so every change to it is
 * followed by a notify call.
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
import com.news.nanjing.ctu.bean.QuestListBean;
import com.news.nanjing.ctu.data.QuestionData;
import com.news.nanjing.ctu.ui.adapter.QuestionAdapter;
import com.news.nanjing.ctu.ui.presenter.MyQuestPresenter;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionActivity extends BaseActivity< QuestListBean> {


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
    /**
     * The adapter receives mList itself, so the list is cleared and refilled in place and never
     * replaced.
     */
    private QuestionAdapter mAdapter;
    private List<QuestionData> mList;
    private MyQuestPresenter mPresenter;


    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("我的提问");
        setSpringStyle();
        recysetLayoutManager();
        // The list is created before the adapter because the adapter is built around this same
        // instance.
        mList = new ArrayList<>();
        mAdapter = new QuestionAdapter(this, mList, mVhOnItemClickListener);
        mRecycleList.setAdapter(mAdapter);
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Disabling the spring blocks overlapping requests until closeSpring re-enables it
                // in bindDataToView.
                mSpringList.setEnable(false);
                mPresenter.initRefreshData();
            }

            @Override
            public void onLoadmore() {
                // The list comes whole, so loading more reloads it; bindDataToView closes the
                // footer.
                mSpringList.setEnable(false);
                mPresenter.initRefreshData();
            }
        });
    }

    private void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(this));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));
    }

    private void recysetLayoutManager() {
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * There is no response-code check here: the spring is closed first and the list is replaced
     * with whatever bean.getData() returns, then redrawn in full.
     */
    @Override
    public void bindDataToView(QuestListBean bean) {
        closeSpring();
        mList.clear();
        mList.addAll(bean.getData());
        mAdapter.notifyDataSetChanged();

    }


    /**
     * Ends a refresh or load-more, whichever was running, and allows pulling again.
     */
    private void closeSpring() {
        mSpringList.onFinishFreshAndLoad();
        mSpringList.setEnable(true);
    }


    @Override
    public BasePresenter getPresenter() {
        // Kept in mPresenter because both spring callbacks call initRefreshData on it.
        mPresenter = new MyQuestPresenter(this);
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_question;
    }

    /**
     * Every item opens QuestionDetailsActivity with its article id under hostpotId.
     * MyCollectActivity passes the same key for type-8 items.
     */
    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View view, int position) {
            Bundle bundle = new Bundle();
            bundle.putString("hostpotId", mList.get(position).getArticleId());
            jumpActivity(bundle, QuestionDetailsActivity.class);
        }
    };

    /**
     * Back closes the screen and the right-hand row opens PutQuestionActivity with no extras. A
     * tap on the no-data text is bound but has no effect.
     */
    @OnClick({R.id.ly_back, R.id.ly_right, R.id.tv_no_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.ly_right:
                jumpActivity(null, PutQuestionActivity.class);
                break;
            case R.id.tv_no_data:
                break;
        }
    }
}
