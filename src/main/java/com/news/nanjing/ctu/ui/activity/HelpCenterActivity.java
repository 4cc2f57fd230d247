/*
 * Lists help topics and opens the details screen for the one that is tapped. getPresenter creates
 * the HelpPresenter and keeps it in mPresenter. initView then sets up the RecyclerView and asks
 * that presenter for the list. The response comes back through bindDataToView, which refills
 * mHelpDatas. A row tap reaches onItemOnclick, which passes that row's helpId to
 * HelpDetailsActivity.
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

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.HelpBean;
import com.news.nanjing.ctu.data.HelpData;
import com.news.nanjing.ctu.ui.adapter.HelpAdapter;
import com.news.nanjing.ctu.ui.presenter.HelpPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心
 */

public class HelpCenterActivity extends BaseActivity<HelpBean> implements VhOnItemClickListener {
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
    @Bind(R.id.rv_center)
    RecyclerView mRvCenter;
    private List<HelpData> mHelpDatas;
    private HelpAdapter mAdapter;
    /**
     * Set only in getPresenter; initView calls it, so getPresenter must run before initView or
     * that call throws a NullPointerException.
     */
    private HelpPresenter mPresenter;

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("帮助中心");
        mHelpDatas = new ArrayList<>();
        mRvCenter.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives mHelpDatas, and the list is later refilled in place rather than
        // replaced, so the same list object stays in use. The activity is passed twice, as the
        // context and as the item click listener.
        mAdapter = new HelpAdapter(this, mHelpDatas, this);
        mRvCenter.setAdapter(mAdapter);
        mPresenter.getHelpList();
    }

    @Override
    public void bindDataToView(HelpBean helpBean) {
        // The old items are cleared before the null check, so a response with null data empties
        // the list.
        mHelpDatas.clear();
        if (helpBean.getData() != null) {
            mHelpDatas.addAll(helpBean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_centers;
    }

    @Override
    public BasePresenter getPresenter() {
        mPresenter = new HelpPresenter(this);
        return mPresenter;
    }

    @OnClick(R.id.ly_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
        }
    }

    /**
     * position indexes mHelpDatas, so it must be within the list currently shown. The id goes
     * under the key "helpId", which is the key HelpDetailsActivity reads from its intent.
     */
    @Override
    public void onItemOnclick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("helpId", mHelpDatas.get(position).getHelpId());
        jumpActivity(bundle, HelpDetailsActivity.class);
    }
}
