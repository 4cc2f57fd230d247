/*
 * Static about screen: BaseActivity inflates the layout returned by getLayoutId, initView sets the
 * title text, and a tap on the back layout finishes the activity; no presenter is used and
 * bindDataToView does nothing.
 */
package com.news.nanjing.ctu.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;

/**
 * 关于我们
 */

public class AboutUsActivity extends BaseActivity<NetBean> {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.ly_right)
    LinearLayout mLyRight;


    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }


    @Override
    protected void initView() {
        // Calls the base initView before setting the title, so the base setup still runs.
        super.initView();
        mTvTitle.setText("关于我们");
    }

    @Override
    public BasePresenter getPresenter() {
        // Returning null means no presenter backs this screen.
        return null;
    }

    @Override
    public void bindDataToView(NetBean data) {

    }

    @OnClick(R.id.ly_back)
    public void onViewClicked() {

        // finish closes this screen and returns to the previous one in the back stack.
        finish();
    }
}
