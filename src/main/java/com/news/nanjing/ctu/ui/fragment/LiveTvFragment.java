package com.news.nanjing.ctu.ui.fragment;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.just.library.AgentWeb;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.ui.activity.WebViewActivity;
import com.news.nanjing.ctu.ui.globle.AppConfig;

public class LiveTvFragment extends BaseFragment<NetBean> {
    @Bind(R.id.ly_webview)
    LinearLayout lyWebview;
    @Bind(R.id.fl_layout)
    FrameLayout mFrameLayout;
    private AgentWeb mWebView;
    private String mLiveUrl;

    @Override
    protected void initView() {
        super.initView();
        // The web view fills lyWebview both ways.
        mWebView = AgentWeb.with(this)
                .setAgentWebParent(lyWebview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setReceivedTitleCallback(null)
                .addDownLoadResultListener(null)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go("http://live.example");
    }

    // Links tapped in the live page open in a separate web activity
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Older devices call this String overload; on API 24 and up the framework's request
            // overload passes the request URL here. mLiveUrl keeps the last tapped URL.
            mLiveUrl = url;
            Bundle bundle = new Bundle();
            bundle.putString(AppConfig.WEB_URL, mLiveUrl);
            jumpActivity(bundle, WebViewActivity.class);
            // Returning true stops the WebView from loading the URL itself, so the live page stays
            // where it is.
            return true;
        }
    };


    @Override
    public void bindDataToView(NetBean data) {
    }


    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_live_tv;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view gets its own page in initView, so each is destroyed with its view.
        mWebView.destroy();
    }
}
