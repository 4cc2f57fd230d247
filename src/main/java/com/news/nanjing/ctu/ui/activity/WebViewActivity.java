/*
 * Opens a web page whose address arrives in the launching intent under AppConfig.WEB_URL, and
 * renders it through an AgentWeb instance placed inside mLyWebview. The page loads once during
 * initView. The back area finishes the screen and destroys that instance. Orientation changes
 * switch the window to fullscreen in landscape and to forced non-fullscreen in portrait.
 */
package com.news.nanjing.ctu.ui.activity;

import android.content.res.Configuration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.just.library.AgentWeb;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.ui.globle.AppConfig;

public class WebViewActivity extends BaseActivity<NetBean> {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.ly_webview)
    LinearLayout mLyWebview;
    @Bind(R.id.fl_layout)
    FrameLayout mFrameLayout;
    /**
     * Set in initView and destroyed in onViewClicked.
     */
    private AgentWeb mWebView;
    private String mUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindDataToView(NetBean data) {

    }

    @Override
    protected void initView() {
        super.initView();

        // getStringExtra returns null when the extra is absent, and that value is passed straight
        // to go.
        mUrl = getIntent().getStringExtra(AppConfig.WEB_URL);

        // The browser view is added to mLyWebview with MATCH_PARENT on both axes, so it fills that
        // layout.
        mWebView = AgentWeb.with(this)
                .setAgentWebParent(mLyWebview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor() // 使用默认进度条颜色
                .setReceivedTitleCallback(null) //设置 Web 页面的 title 回调
                .addDownLoadResultListener(null) //下载回调
                .createAgentWeb()
                .ready()
                .go(mUrl);

    }


    /**
     * finish only asks for the screen to close, so destroy still runs right afterwards within this
     * same call.
     */
    @OnClick(R.id.ly_back)
    public void onViewClicked() {
        finish();
        mWebView.destroy();
    }
    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each branch clears the opposite flag before adding its own, so after either branch the
        // two flags are never both set. Any other orientation value leaves the window flags
        // unchanged.
        switch (newConfig.orientation){
            case Configuration.ORIENTATION_PORTRAIT:
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
        }
    }
}
