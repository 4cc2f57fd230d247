/*
 * Shows a titled list screen in which a RecyclerView sits inside a SpringView with pull-to-refresh
 * and load-more. It also has a back area, a right-hand area that opens PutQuestionActivity, and a
 * no-data text. initView sets up the title, the header and footer, the layout manager and an
 * adapter built over mList, then installs the refresh callbacks. Clicks reach onViewClicked
 * through the binder and are dispatched by view id. getPresenter returns null and bindDataToView
 * has an empty body, so incoming data has no effect on the views here.
 */
package com.news.nanjing.ctu.ui.activity;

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
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.data.HotSpotAnswersData;
import com.news.nanjing.ctu.ui.adapter.HotAnswerAdapter;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;

import java.util.ArrayList;
import java.util.List;

public class HotspotAnswerActivity extends BaseActivity<NetBean> {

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
    private HotAnswerAdapter mAdapter;
    /**
     * Created in initView and handed to the adapter when the adapter is constructed, so any list
     * contents come from this instance.
     */
    private List<HotSpotAnswersData> mList;

    @Override
    public BasePresenter getPresenter() {
        // A null return leaves the base activity with no presenter for this screen.
        return null;
    }

    @Override
    public void bindDataToView(NetBean data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_answer;
    }

    /**
     * Runs after the fields are bound, since every bound view is used here. mVhOnItemClickListener
     * is already non-null by then, because field initializers run during construction, before any
     * lifecycle call.
     */
    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("热点问答");
        // Makes the ly_right area visible so its tap can lead to PutQuestionActivity.
        mLyRight.setVisibility(View.VISIBLE);
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(this));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new HotAnswerAdapter(this, mList, mVhOnItemClickListener);
        mRecycleList.setAdapter(mAdapter);
        // Both callbacks re-enable the SpringView and call onFinishFreshAndLoad to retract the
        // header or footer. Without that call the pull indicator would stay expanded.
        mSpringList.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                // Only the refresh path also closes the progress view.
                closeProgressView();
                mSpringList.setEnable(true);
                mSpringList.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                mSpringList.setEnable(true);
                mSpringList.onFinishFreshAndLoad();
            }
        });
    }


    /**
     * Passed to the adapter for item clicks. Its body is empty, so tapping a row has no effect.
     */
    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View view, int position) {

        }
    };

    @OnClick({R.id.ly_back, R.id.tv_no_data, R.id.ly_right})
    public void onViewClicked(View view) {
        // A no-data click hits an empty case. The right-hand area opens PutQuestionActivity with a
        // null bundle, so it passes no extras.
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_no_data:

                break;
            case R.id.ly_right:
                jumpActivity(null, PutQuestionActivity.class);
                break;
        }
    }
}
