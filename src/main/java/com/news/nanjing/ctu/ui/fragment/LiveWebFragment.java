/*
 * Shows a live page in an AgentWeb view hosted inside mLyWebview. A LivePresenter created in
 * getPresenter delivers LiveUrlData to bindDataToView, which builds the web view only when the
 * address is non-empty. Links that reach the string-based override are opened in WebViewActivity
 * instead of in the page, and onDestroy releases the web view.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.just.library.AgentWeb;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.data.LiveUrlData;
import com.news.nanjing.ctu.ui.activity.WebViewActivity;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.LivePresenter;

public class LiveWebFragment extends BaseFragment<LiveUrlData> {

    @Bind(R.id.ly_webview)
    LinearLayout mLyWebview;
    private LivePresenter presenter;
    private AgentWeb mWebView;

    @Override
    protected void initView() {
        super.initView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_web;
    }
    @Override
    public BasePresenter getPresenter() {
        return presenter = new LivePresenter(this);
    }

    @Override
    public void bindDataToView(LiveUrlData data) {
        // Each non-empty result builds a new AgentWeb in the same container and replaces mWebView.
        if (data != null && !TextUtils.isEmpty(data.getData())) {
            // The page fills mLyWebview in both width and height.
            mWebView = AgentWeb.with(this)
                    .setAgentWebParent(mLyWebview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setReceivedTitleCallback(null)
                    .addDownLoadResultListener(null)
                    .setWebViewClient(webViewClient)
                    .createAgentWeb()
                    .ready()
                    .go(data.getData());
        }
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Bundle bundle = new Bundle();
            bundle.putString(AppConfig.WEB_URL, url);
            jumpActivity(bundle, WebViewActivity.class);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based overload does not open WebViewActivity; it defers to the base
            // WebViewClient.
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mWebView stays null if no non-empty address ever arrived, hence the check.
        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
