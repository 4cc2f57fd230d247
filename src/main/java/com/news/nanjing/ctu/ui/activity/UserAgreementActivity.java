/*
 * Shows the user privacy agreement. The screen inflates its own layout, uses no presenter and
 * ignores incoming data. During setup it sets the page title and loads an HTML file bundled in the
 * app's assets into the web view, and tapping the back area closes the screen.
 */
package com.news.nanjing.ctu.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;

public class UserAgreementActivity extends BaseActivity<NetBean> {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.webView)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.actiivty_user_agreement;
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

        tvTitle.setText("用户隐私协议");
        webView.loadUrl("file:///android_asset/agreenment.html");
    }


    @OnClick(R.id.ly_back)
    public void onViewClicked() {
        finish();
    }
}
