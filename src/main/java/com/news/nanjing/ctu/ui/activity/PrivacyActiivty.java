/*
 * Shows the user service agreement as a static page: it has no presenter and ignores data beans.
 * When its views are set up it sets the title and loads an HTML file bundled in the app's assets
 * into the web view; the back row closes the screen.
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

/**
 * 用户服务协议
 */
public class PrivacyActiivty extends BaseActivity<NetBean> {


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
        // Returns null because the screen makes no requests of its own, which is also why
        // bindDataToView is empty.
        return null;
    }

    @Override
    public void bindDataToView(NetBean bean) {

    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("用户使用服务协议");
        webView.loadUrl("file:///android_asset/privacy.html");
    }

    @OnClick({R.id.ly_back})
    public void onViewClicked() {
        finish();
    }
}
