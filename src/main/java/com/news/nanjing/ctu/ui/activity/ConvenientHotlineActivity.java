/*
 * Shows grouped convenience hotlines. HotLinePresenter supplies a HotLineBean, and bindDataToView
 * copies its groups into mList, which is the same list the HotLineAdapter reads. It then expands
 * every group. Tapping a child entry passes that entry's hotline phone to openCall. The right-hand
 * title button opens the residence form when the user has a token id, or the login screen
 * otherwise.
 */
package com.news.nanjing.ctu.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.HotLineBean;
import com.news.nanjing.ctu.ui.adapter.HotLineAdapter;
import com.news.nanjing.ctu.ui.presenter.HotLinePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：便民热线
 */
public class ConvenientHotlineActivity extends BaseActivity<HotLineBean> implements VhOnItemClickListener {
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
    @Bind(R.id.e_lv)
    ExpandableListView mELv;
    private HotLineAdapter mHotLineAdapter;
    private HotLinePresenter mPresenter;
    /**
     * Shared by reference with mHotLineAdapter, so it must be refilled in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<HotLineBean.DataBean> mList;

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("便民热线");
        // Reveals the right-hand title button that leads to the residence form.
        mLyRight.setVisibility(View.VISIBLE);
        mList = new ArrayList<>();
        mHotLineAdapter = new HotLineAdapter(this, mList, this);
        mELv.setAdapter(mHotLineAdapter);
        mELv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView exListView, View view, int groupPosition, int childPosition, long l) {
                // groupPosition and childPosition index straight into mList, so the adapter must
                // show groups in mList order. Returning false leaves the click unconsumed.
                openCall(mList.get(groupPosition).getServices().get(childPosition).getHotlinePhone());
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_convenient_hotline;
    }

    @Override
    public BasePresenter getPresenter() {
        mPresenter = new HotLinePresenter(this);
        return mPresenter;
    }

    @Override
    public void bindDataToView(HotLineBean bean) {
        // Clearing and refilling the same instance keeps the adapter's reference valid. The
        // adapter is notified before the expand loop so that the group count it reports matches
        // the new data.
        mList.clear();
        mList.addAll(bean.getData());
        mHotLineAdapter.notifyDataSetChanged();
        // Expands each group so every number is visible without tapping a header; with three
        // groups, expandGroup runs for 0, 1 and 2.
        for (int i = 0; i < mHotLineAdapter.getGroupCount(); i++) {
            mELv.expandGroup(i);
        }
    }

    @Override
    public void onItemOnclick(View v, int position) {

    }

    @OnClick({R.id.ly_back, R.id.ly_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
               finish();
                break;
            case R.id.ly_right:
                // TextUtils.isEmpty is true for both null and an empty token id, so either case
                // counts as logged out and routes to LoginActivity.
                if (!TextUtils.isEmpty(App.getInstance().getUserBean().getTokenId())) {
                    jumpActivity(null, ConvenientResidenceActivity.class);
                } else {
                    jumpActivity(null, LoginActivity.class);

                }

                break;
        }
    }
}
