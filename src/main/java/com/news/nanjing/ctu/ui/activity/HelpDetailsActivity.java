/*
 * Shows one help entry, with its question as a title and its answer rendered in a WebView.
 * initView reads the "helpId" extra that HelpCenterActivity put in the intent and asks the
 * presenter for that entry. bindDataToView receives the result and fills the title and the web
 * content. If the response data is null, both are left unchanged.
 */
package com.news.nanjing.ctu.ui.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.HelpDetailsBean;
import com.news.nanjing.ctu.ui.presenter.HelpPresenter;
import com.news.nanjing.ctu.utils.HtmlJspUtils;

/**
 * 帮助详情
 */

public class HelpDetailsActivity extends BaseActivity<HelpDetailsBean> {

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
    @Bind(R.id.tv_help_title)
    TextView mTvHelpTitle;
    @Bind(R.id.ly_webview)
    WebView mWebView;
    private String mHelpId;
    private HelpPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_details;
    }

    @Override
    public BasePresenter getPresenter() {
        mPresenter = new HelpPresenter(this);
        return mPresenter;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("帮助详情");
        // This is null if the extra is missing, and the null is still passed to the presenter.
        mHelpId = getIntent().getStringExtra("helpId");
        mPresenter.getHelpDetails(mHelpId);
        // The WebView lays the page out at the width its content asks for and then zooms out so
        // that width fits the screen.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void bindDataToView(HelpDetailsBean helpDetailsBean) {
        if (helpDetailsBean.getData() != null) {
            mTvHelpTitle.setText(helpDetailsBean.getData().getProblem());
            // The answer is inserted as an HTML fragment. For example, an answer of "<p>Hi</p>"
            // becomes "<html><body><p>Hi</p></body></html>".
            String html = "<html><body>" + helpDetailsBean.getData().getAnswer() + "</body></html>";
            // The base URL is null, and the content is read as text/html in UTF-8 after
            // HtmlJspUtils.getNewData has processed it.
            mWebView.loadDataWithBaseURL(null, HtmlJspUtils.getNewData(html), "text/html", "UTF-8", null);
        }
    }

    /**
     * Closes the screen and returns to the previous activity.
     */
    @OnClick(R.id.ly_back)
    public void onViewClicked() {
        finish();
    }
}
