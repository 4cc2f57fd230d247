package com.news.nanjing.ctu.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemOnClickListener;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NewBean;
import com.news.nanjing.ctu.data.CommentListData;
import com.news.nanjing.ctu.data.IsCollect;
import com.news.nanjing.ctu.data.NewData;
import com.news.nanjing.ctu.ui.adapter.CommentListAdapter;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.NewsDetailsPresenter;
import com.news.nanjing.ctu.utils.DateUtils;
import com.news.nanjing.ctu.utils.ImageLoadUtils;
import com.news.nanjing.ctu.utils.PopWindowUtils;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;
import com.news.nanjing.ctu.utils.ShareUtils;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新闻详情
 */
public class HotPointDetialsActivity extends BaseActivity<NewBean> {

    @Bind(R.id.ly_back)
    LinearLayout mLyBack;//返回
    @Bind(R.id.tv_title)
    TextView mTvTitle;//标题
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    @Bind(R.id.tv_input)
    TextView mTvInput;
    @Bind(R.id.iv_send)
    ImageView mIvSend;
    @Bind(R.id.iv_collected)
    ImageView mIvCollected;
    @Bind(R.id.iv_prise)
    ImageView mIvPrise;
    @Bind(R.id.iv_share)
    ImageView mIvShare;
    @Bind(R.id.ly_content)
    LinearLayout lyContent;
    @Bind(R.id.fl_layout)
    FrameLayout flLayout;
    private CommentListAdapter mAdapter;
    private List<CommentListData> mList;
    private View headview;
    TextView mTvNewsTitle;
    TextView mTvTime;
    TextView mTvType;
    TextView mTvSoure;
    ImageView mIvPic;
    WebView mWebView;
    private NewsDetailsPresenter mPresenter;

    PopWindowUtils mPopWindowUtils;
    private EditText mPopEtInput;
    private TextView mPopTvSend;
    private String mCommentContent;
    private NewData mNewData;
    private IsCollect mIsCollect;
    private String articleId;
    private int articleType;
    private int commentState = 0;
    private String commentsId;
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;


    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_point;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("融南靖");
        mList = new ArrayList<>();
        // Inflated without a parent because it becomes the adapter's header row.
        headview = LayoutInflater.from(this).inflate(R.layout.activity_hot_point_head, null);
        mTvNewsTitle = (TextView) headview.findViewById(R.id.tv_news_title);
        mTvType = (TextView) headview.findViewById(R.id.tv_type);
        mTvTime = (TextView) headview.findViewById(R.id.tv_time);
        mTvSoure = (TextView) headview.findViewById(R.id.tv_soure);
        mIvPic = (ImageView) headview.findViewById(R.id.iv_pic);
        mWebView = (WebView) headview.findViewById(R.id.ly_webview);
        // Plugins and the custom chrome client let embedded video in the article go fullscreen.
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.setWebChromeClient(mWebChromeClient);

        mAdapter = new CommentListAdapter(this, mList, mVhOnItemOnClickListener);
        mAdapter.setHeadView(headview);
        ImageLoadUtils.loadImageCenterCrop(this, mIvPic, getResources().getString(R.string.pic_url), R.mipmap.defult_pic);
        setSpringStyle();
        recysetLayoutManager();
        mRecycleList.setAdapter(mAdapter);
        articleId = getIntent().getStringExtra(AppConfig.NEW_ID);
        articleType = getIntent().getIntExtra(AppConfig.ArticleType, 0);
        // mPresenter is assigned in getPresenter(), which must run before this. A missing type
        // extra defaults to 0.
        mPresenter.getDetails(articleId, articleType);
        initListener();
    }


    protected void recysetLayoutManager() {
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
    }

    protected void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));
    }

    protected void initListener() {
        mSpringList.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // Disabled so a pull cannot trigger a second load while one is running. Only
                // toMore turns it back on.
                mSpringList.setEnable(false);
                // With no presenter, loading stays disabled and only the success view is shown.
                if (presenter == null) {
                    showSuccessView();
                } else {
                    presenter.loadMoreNetData();
                }
            }
        });
    }

    /**
     * 给view赋值
     *
     * @param bean
     */
    @Override
    public void bindDataToView(NewBean bean) {
        mNewData = bean.getData();
        mTvNewsTitle.setText(mNewData.getTitle());
        mTvType.setText(mNewData.getAuthor());
        // Release time is shown as a date only, with no clock time.
        mTvTime.setText(DateUtils.getDateByLongWithFormat(mNewData.getReleaseTime(), "yyyy-MM-dd"));
        mTvSoure.setText("来源：" + mNewData.getSource());
        mWebView.loadUrl(mNewData.getContentUrl());
    }

    @Override
    public BasePresenter getPresenter() {
        mPresenter = new NewsDetailsPresenter(this);
        return mPresenter;
    }

    @OnClick({R.id.ly_back, R.id.tv_input, R.id.iv_send, R.id.iv_collected, R.id.iv_prise, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_input:
                commentState = 0;
                showInput();
                mPopEtInput.setText("");
                mPopEtInput.setHint("写评论");
                mPopEtInput.requestFocus();
                break;
            case R.id.iv_send:
                break;
            case R.id.iv_collected:
                if (isLogin()) {
                    // isCollection == 1 means collected, so the click cancels. A missing status is
                    // treated as not collected. Both this and sharing need mNewData from
                    // bindDataToView.
                    if (mIsCollect != null && mIsCollect.getIsCollection() == 1) {
                        mPresenter.cancleCollected(mIsCollect.getCollectionId());
                    } else {
                        mPresenter.collected(mNewData.getArticleId(), mNewData.getArticleType(), App.getInstance().getUserBean().getTokenId());
                    }
                }
                break;
            case R.id.iv_prise:
                break;
            case R.id.iv_share:
                ShareUtils.getIntance().setTitle(mNewData.getTitle())
                        .setParentView(mIvShare)
                        .setContent(mNewData.getContent())
                        .setLinkUrl(mNewData.getForwardingUrl())
                        .build(this);
                break;
        }
    }

    private void showInput() {
        // The popup is built once and reused. Callers use mPopEtInput right after this returns, so
        // it must already be set by the time general() returns.
        if (mPopWindowUtils == null) {
            mPopWindowUtils = PopWindowUtils.getInstance();
            mPopWindowUtils.general(this, new PopWindowUtils.onViewListener() {
                @Override
                public void getView(PopupWindow mPopWindow, View view, View layout) {
                    mPopEtInput = (EditText) view.findViewById(R.id.et_pop_input);
                    mPopTvSend = (TextView) view.findViewById(R.id.tv_pop_send);
                    mPopTvSend.setOnClickListener(mOnClickListener);
                }
            }, mTvInput, R.layout.pop_input, true);
        }
        mPopWindowUtils.showAsDownViewPop(mTvInput);
    }

    VhOnItemOnClickListener mVhOnItemOnClickListener = new VhOnItemOnClickListener() {
        @Override
        public void onItemClick(View view, int... position) {
            // position[0] indexes mList. position[1] == 2 opens the full comment list and is
            // checked first, so 2 never reaches the child branch. -1 replies to the top-level
            // comment, and any other value indexes its child comments.
            if (position[1] == 2) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(AppConfig.COMMENT_DAT, (Serializable) mList.get(position[0]));
                bundle.putInt(AppConfig.ArticleType, mNewData.getArticleType());
                jumpActivity(bundle, CommentListActivity.class);
            } else {
                // commentState 1 makes getTexts send a reply to commentsId, while 0 posts a new
                // comment on the article.
                commentState = 1;
                showInput();
                if (position[1] == -1) {
                    mPopEtInput.setHint("@" + mList.get(position[0]).getNickname());
                    mPopEtInput.setText("");
                    // Both reply branches send the parent's commentsId; only the "@" hint differs.
                    commentsId = mList.get(position[0]).getCommentsId();
                } else {
                    mPopEtInput.setText("");
                    mPopEtInput.setHint("@" + mList.get(position[0]).getChildComments().get(position[1]).getNickname());
                    commentsId = mList.get(position[0]).getCommentsId();
                }
                mPopEtInput.requestFocus();
            }
        }
    };

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getTexts();
        }
    };

    private void getTexts() {
        mCommentContent = mPopEtInput.getText().toString().trim();
        // Without a token the user is sent to login and the popup stays open with the typed text.
        // Empty text or unloaded article data skips sending, but the popup is still hidden.
        if (TextUtils.isEmpty(App.getInstance().getUserBean().getTokenId())) {
            jumpActivity(null, LoginActivity.class);
            return;
        }
        if (!TextUtils.isEmpty(mCommentContent)) {
            if (mNewData != null) {
                if (commentState == 0) {
                    mPresenter.comment(mNewData.getArticleType(), mNewData.getArticleId(), mCommentContent);
                } else {
                    mPresenter.replycomment(commentsId, mCommentContent);
                }
            }
        }
        mPopWindowUtils.hidePop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets activity results through this call to finish its flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void commentSuccess() {
        // Only the cached text is cleared; the input field is emptied when the popup is next
        // opened.
        mCommentContent = "";
    }

    public void setCommentList(List<CommentListData> body) {
        // Replaces the whole list, and body must not be null.
        mList.clear();
        mList.addAll(body);
        mAdapter.notifyDataSetChanged();

    }

    public void toMore(List<CommentListData> body) {
        mSpringList.onFinishFreshAndLoad();
        // A full page is 10 or more items. A shorter page, for example 7 items, leaves load-more
        // off for good.
        if (body != null && body.size() >= 10) {
            mSpringList.setEnable(true);
        }
        if (body != null && body.size() > 0) {
            mList.addAll(body);
            // Row 0 is the header, so the new comments take the rows after the old last one.
            mAdapter.notifyItemRangeInserted(mList.size() - body.size() + 1, body.size());
        }
    }

    public void isCollected(IsCollect bean) {
        mIsCollect = bean;
        // A null status leaves the icon as it was.
        if(mIsCollect!=null){
            mIvCollected.setSelected(mIsCollect.getIsCollection() == 1);
        }
    }

    public void collectSucced() {
        // Creates a status object if none arrived, so the next toggle sees the new state.
        if(mIsCollect==null){
            mIsCollect= new IsCollect();
        }
        mIsCollect.setIsCollection(1);
        mIvCollected.setSelected(mIsCollect.getIsCollection() == 1);
    }

    public void deleteCollectSucced() {
        if(mIsCollect==null){
            mIsCollect= new IsCollect();
        }
        mIsCollect.setIsCollection(0);
        mIvCollected.setSelected(mIsCollect.getIsCollection() == 1);
    }

    WebChromeClient mWebChromeClient =new WebChromeClient(){
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (mCustomView !=null){
                callback.onCustomViewHidden();
                return ;
            }
            // The video view goes into flLayout and lyContent is hidden. onHideCustomView reverses
            // this in the opposite order using the saved callback.
            mCustomView =view;
            flLayout.addView(mCustomView);
            lyContent.setVisibility(View.GONE);
            // 保存当前 callback 实例
            mCustomViewCallback=callback;
            // 强制竖屏切换横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // 隐藏 View
            if (mCustomView == null) {
                return;
            }

            mCustomView.setVisibility(View.GONE);

            lyContent.setVisibility(View.VISIBLE);
            flLayout.removeView(mCustomView);
            mCustomViewCallback.onCustomViewHidden();
            // Clearing the field lets the next onShowCustomView call be accepted.
            mCustomView = null;
            // 强制横屏切换竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }
    };


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pairs with the orientations forced in the chrome client: landscape makes the window
        // fullscreen and portrait restores the status bar.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }

    }
    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's extra processing while the screen is hidden; onResume restarts it.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }
    @Override
    public void onBackPressed() {
        // Back first walks the WebView's page history and leaves the screen only when there is
        // none.
        if (mWebView.canGoBack()){
            mWebView.goBack();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebView.destroy();
    }
}
