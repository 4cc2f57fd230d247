/*
 * Shows a food article as a header (title, date and a WebView with the article page) above a
 * RecyclerView of comments. A bottom bar writes comments or replies, toggles collection and
 * shares. initView reads the articleId and foodsTitle extras and asks FoodsPresenter for the
 * details. The presenter then calls back into bindDataToView, setCommentList, isCollected,
 * collectSucced, deleteCollectSucced and commentSuccess. mFoodsDetailsData stays null until a
 * valid article arrives, and until then commenting, collecting and sharing do nothing.
 * commentState with commentsId decides whether the input is sent as a new comment or as a reply.
 */
package com.news.nanjing.ctu.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemOnClickListener;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.FoodsDetailsBean;
import com.news.nanjing.ctu.data.CommentChildData;
import com.news.nanjing.ctu.data.CommentListData;
import com.news.nanjing.ctu.data.FoodsDetailsData;
import com.news.nanjing.ctu.data.IsCollect;
import com.news.nanjing.ctu.ui.adapter.CommentListAdapter;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.FoodsPresenter;
import com.news.nanjing.ctu.utils.DateUtils;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;
import com.news.nanjing.ctu.utils.ShareUtils;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FoodsDetailsActivity extends BaseActivity<FoodsDetailsBean> {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_right)
    LinearLayout mLyRight;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;

    @Bind(R.id.et_input)
    EditText mEtInput;
    @Bind(R.id.iv_send)
    ImageView mIvSend;
    @Bind(R.id.iv_collected)
    ImageView mIvCollected;
    @Bind(R.id.iv_prise)
    ImageView mIvPrise;
    @Bind(R.id.iv_share)
    ImageView mIvShare;

    /**
     * Not bound from the layout; initView takes it from the inflated header view.
     */
    WebView mWebView;
    private TextView mTvNewsTitle;
    private TextView mTvTime;

    private View mHeadView;
    private CommentListAdapter mAdapter;
    private List<CommentListData> mList;
    private String mCommentContent;
    @Bind(R.id.ly_content)
    LinearLayout lyContent;
    @Bind(R.id.fl_layout)
    FrameLayout flLayout;
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    private FoodsPresenter mPresenter;
    private String articleId;
    private FoodsDetailsData mFoodsDetailsData;
    /**
     * 0 sends the input as a comment on the article; 1 sends it as a reply to commentsId. The item
     * listener sets it to 1 and commentSuccess sets it back to 0.
     */
    private int commentState = 0;
    private String commentsId;
    private IsCollect mIsCollect;
    private String foodsTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_foods_details;
    }

    @Override
    protected void initView() {
        // The adapter, layout manager and header must all exist before setAdapter and before the
        // presenter request, because the replies fill mList and write into the header's views.
        super.initView();
        mList = new ArrayList<>();
        mAdapter = new CommentListAdapter(this, mList, mVhOnItemOnClickListener);
        setSpringStyle();
        recysetLayoutManager();

        mHeadView = View.inflate(this, R.layout.include_foods_details_title, null);
        mTvNewsTitle = (TextView) mHeadView.findViewById(R.id.tv_news_title);
        mTvTime = (TextView) mHeadView.findViewById(R.id.tv_time);
        mWebView = (WebView) mHeadView.findViewById(R.id.ly_webview);

        // The WebChromeClient is what handles full-screen video from the page; see
        // mWebChromeClient below.
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.setWebChromeClient(mWebChromeClient);
        mAdapter.setHeadView(mHeadView);
        mRecycleList.setAdapter(mAdapter);

        articleId = getIntent().getStringExtra("articleId");
        foodsTitle = getIntent().getStringExtra("foodsTitle");
        mTvTitle.setText("融南靖");
        // mPresenter is only assigned in getPresenter, so this call relies on getPresenter having
        // run before initView.
        mPresenter.getFoodDetails(articleId);
        // Shows the title passed by the caller at once; bindDataToView replaces it with the loaded
        // title.
        mTvNewsTitle.setText(foodsTitle);
    }

    VhOnItemOnClickListener mVhOnItemOnClickListener = new VhOnItemOnClickListener() {
        @Override
        public void onItemClick(View view, int... position) {
            // position[0] is the index into mList. In position[1], 2 opens the full thread, -1
            // replies to the top-level comment, and any other value is an index into that comment's
            // children.
            if (position[1] == 2) {
                //进入查看更多详情界面
                Bundle bundle = new Bundle();
                bundle.putSerializable(AppConfig.COMMENT_DAT, (Serializable) mList.get(position[0]));
                bundle.putInt(AppConfig.ArticleType, mFoodsDetailsData.getArticleType());
                jumpActivity(bundle, CommentListActivity.class);
            } else {
                // Switches the next send into reply mode before the hint and target are chosen.
                commentState = 1;
                showOrHide(FoodsDetailsActivity.this);
                if (position[1] == -1) {
                    mEtInput.setHint("@" + mList.get(position[0]).getNickname());
                    commentsId = mList.get(position[0]).getCommentsId();
                } else {
                    // Whichever entry was tapped, commentsId is the top-level comment's id, so a
                    // reply to a child is sent under its parent. The child only supplies the
                    // @nickname hint.
                    mEtInput.setHint("@" + mList.get(position[0]).getChildComments().get(position[1]).getNickname());
                    commentsId = mList.get(position[0]).getCommentsId();
                }
                mEtInput.requestFocus();
            }
        }
    };

    private void getTexts() {
        // Trimming means input such as "   " becomes empty and is not sent.
        mCommentContent = mEtInput.getText().toString().trim();
        // Nothing is sent unless isLogin is true, the trimmed text is non-empty and the article
        // has loaded. The text stays in the box when any check fails.
        if (isLogin()) {
            if (!TextUtils.isEmpty(mCommentContent)) {
                if (null != mFoodsDetailsData) {
                    if (commentState == 0) {
                        mPresenter.comment(mFoodsDetailsData.getArticleType(), mFoodsDetailsData.getArticleId(), mCommentContent);
                    } else {
                        mPresenter.replycomment(commentsId, mCommentContent);
                    }
                }
            }
        }
    }


    /**
     * recyler布局
     */
    protected void recysetLayoutManager() {
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * springview 回弹动画
     */
    protected void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));
    }


    @Override
    public void bindDataToView(FoodsDetailsBean bean) {
        // Only a reply with data and a non-empty title is accepted. Otherwise the view is left as
        // it was and mFoodsDetailsData stays null.
        if (null != bean.getData() && !TextUtils.isEmpty(bean.getData().getTitle())) {
            mFoodsDetailsData = bean.getData();
            mTvNewsTitle.setText(bean.getData().getTitle());
            // The article body is the page at contentUrl shown in the WebView, not text taken from
            // the reply.
            mWebView.loadUrl(bean.getData().getContentUrl());
            // createTime is formatted as a date only, for example 2020-05-01, with no time of day.
            mTvTime.setText(DateUtils.getDateByLongWithFormat(bean.getData().getCreateTime(), "yyyy-MM-dd"));
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Keeps the presenter in mPresenter as well as returning it, so the click and send paths
        // can call it.
        return mPresenter = new FoodsPresenter(this);
    }

    @OnClick({R.id.ly_back, R.id.tv_send, R.id.iv_share, R.id.iv_collected, R.id.iv_prise, R.id.iv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_send:
                getTexts();
                break;
            case R.id.iv_collected:
                if (isLogin()) {
                    // An isCollection of 1 means already collected, so the click removes it by
                    // collectionId. Anything else, including no state fetched yet, adds it once
                    // the article has loaded.
                    if (null != mIsCollect && mIsCollect.getIsCollection() == 1) {
                        //如果是已经收藏过了 就取消收藏
                        mPresenter.cancleCollected(mIsCollect.getCollectionId());
                    } else if (null != mFoodsDetailsData) {
                        // Passes the logged-in user's tokenId along with the article id and type;
                        // isLogin has been checked first.
                        mPresenter.collected(mFoodsDetailsData.getArticleId(), mFoodsDetailsData.getArticleType(), App.getInstance().getUserBean().getTokenId());
                    }
                }
                break;
            case R.id.iv_share:
                // The share uses the loaded article's title, content, forwarding link and cover;
                // until the article has loaded nothing is shared.
                if (null != mFoodsDetailsData) {
                    ShareUtils.getIntance().setTitle(mFoodsDetailsData.getTitle())
                            .setParentView(mIvShare)
                            .setContent(mFoodsDetailsData.getContent())
                            .setLinkUrl(mFoodsDetailsData.getForwardingUrl())
                            .setPicUrl(mFoodsDetailsData.getCover()).build(FoodsDetailsActivity.this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI so a share started from iv_share can complete its
        // callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void setCommentList(List<CommentListData> list) {
        // Replaces what is listed with the first page.
        mList.clear();
        mList.addAll(list);
        // A full refresh, because both the size and the contents of the list may have changed.
        mAdapter.notifyDataSetChanged();
    }

    public void commentSuccess() {
        // Called after a send succeeds; it clears the text and the stored content.
        mCommentContent = "";
        mEtInput.setText("");
        // Returns the input to a plain comment after sending.
        commentState = 0;
        // Resets the hint that the item listener had set to "@nickname".
        mEtInput.setHint("写评论");
    }

    public void isCollected(IsCollect isCollect) {
        // A null result clears mIsCollect but leaves the icon as it was, so the next tap on
        // iv_collected tries to collect.
        mIsCollect = isCollect;
        if (null != mIsCollect) {
            mIvCollected.setSelected(mIsCollect.getIsCollection() == 1);
        }
    }

    public void collectSucced() {
        // Creates a state if none was fetched, so that the next tap sees 1 and cancels instead of
        // collecting again.
        if (null == mIsCollect)
            mIsCollect = new IsCollect();
        mIsCollect.setIsCollection(1);

        // The icon's selected state always follows the stored flag.
        mIvCollected.setSelected(mIsCollect.getIsCollection() == 1);
    }

    public void deleteCollectSucced() {
        if (null == mIsCollect)
            mIsCollect = new IsCollect();
        // Sets the flag to 0, so the next tap collects again and the icon is deselected.
        mIsCollect.setIsCollection(0);
        mIvCollected.setSelected(mIsCollect.getIsCollection() == 1);
    }

    /**
     * 监听乐屏幕旋转
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape swaps the forced-not-fullscreen flag for fullscreen, and portrait swaps them
        // back. Any other orientation leaves the flags unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT://竖屏

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    WebChromeClient mWebChromeClient = new WebChromeClient() {

        // Called when page content such as a video asks for full screen.
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // If a custom view is already showing, the new one is refused at once through its own
            // callback, so only one is shown at a time.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The video view is placed in flLayout and lyContent is hidden. The callback is kept
            // for onHideCustomView, and the screen is turned to landscape.
            mCustomView = view;
            flLayout.addView(mCustomView);
            lyContent.setVisibility(View.GONE);

            mCustomViewCallback = callback;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Nothing to undo if no custom view is showing.
            if (mCustomView == null) {
                return;
            }
            // Reverses onShowCustomView: it restores lyContent, removes the video view and tells
            // the page it is hidden. mCustomView is cleared so a later show is accepted again.
            mCustomView.setVisibility(View.GONE);
            lyContent.setVisibility(View.VISIBLE);
            flLayout.removeView(mCustomView);
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            // 设置竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView along with the activity so page content does not keep running in the
        // background.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView paused in onPause.
        mWebView.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back first walks back through the WebView's page history and closes the activity only
        // when there is none.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView once the activity has been destroyed.
        mWebView.destroy();
    }
}
