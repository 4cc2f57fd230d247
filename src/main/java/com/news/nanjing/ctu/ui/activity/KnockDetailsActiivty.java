/*
 * Shows one article's detail screen: a header view with the title, source and HTML body sits above
 * a RecyclerView of comments. A popup input posts either a new comment on the article or a reply
 * to an existing comment. getPresenter must have set mPresenter before initView runs, because
 * initView uses it to request the article by the id taken from the intent. bindDataToView,
 * setCommentList, toMore, isCollected and the success methods feed results back into the screen.
 * They share mNewData, which stays null until the article loads, commentState with commentsId, and
 * mIsCollect, which mirrors the collect icon. The WebChromeClient moves full-screen video into
 * flLayout and switches orientation, and onConfigurationChanged sets the window's fullscreen flag
 * to match.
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
import com.news.nanjing.ctu.bean.KnockDetailsBean;
import com.news.nanjing.ctu.data.CommentListData;
import com.news.nanjing.ctu.data.IsCollect;
import com.news.nanjing.ctu.ui.adapter.CommentListAdapter;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.NewsDetailsPresenter;
import com.news.nanjing.ctu.utils.ImageLoadUtils;
import com.news.nanjing.ctu.utils.PopWindowUtils;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The type argument KnockDetailsBean is the result type that bindDataToView receives.
 */
public class KnockDetailsActiivty extends BaseActivity<KnockDetailsBean> {

    @Bind(R.id.iv_share)
    ImageView mIvShare;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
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
    @Bind(R.id.ly_content)
    LinearLayout lyContent;
    @Bind(R.id.fl_layout)
    FrameLayout flLayout;
    /**
     * Null until bindDataToView runs; getTexts and the collect click both check it before using
     * it.
     */
    private KnockDetailsBean.DataBean mNewData;

    private NewsDetailsPresenter mPresenter;
    private List<CommentListData> mList;
    private CommentListAdapter mAdapter;
    /**
     * Header row for the adapter, inflated once in initView; it occupies adapter position 0, above
     * the comments.
     */
    private View headview;
    TextView mTvNewsTitle;
    TextView mTvType;
    TextView mTvTime;
    TextView mTvSoure;
    ImageView mIvPic;
    private String mCommentContent;
    WebView mWebView;
    /**
     * Non-null exactly while a full-screen video view is attached to flLayout; its callback is
     * kept so onHideCustomView can report the view as hidden.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Stays null until the first showInput call, and mPopEtInput and mPopTvSend stay null until
     * the popup's view callback assigns them.
     */
    PopWindowUtils mPopWindowUtils;
    private EditText mPopEtInput;
    private TextView mPopTvSend;
    /**
     * 0 posts a top-level comment on the article; 1 posts a reply to commentsId.
     */
    private int commentState = 0;
    private String commentsId;
    private String newsId;
    private IsCollect mIsCollect;

    /**
     * position[0] is the index of a top-level comment in mList. position[1] == 2 opens its full
     * thread, -1 replies to that comment, and any other value is read as an index into its child
     * comments.
     */
    VhOnItemOnClickListener mVhOnItemOnClickListener = new VhOnItemOnClickListener() {

        @Override
        public void onItemClick(View v, int... position) {
            if (position[1] == 2) {
                Bundle bundle = new Bundle();
                // The whole CommentListData is passed through the bundle as Serializable, so the
                // cast throws unless that class implements Serializable.
                bundle.putSerializable(AppConfig.COMMENT_DAT, (Serializable) mList.get(position[0]));
                bundle.putInt(AppConfig.ArticleType, mNewData.getArticleType());
                jumpActivity(bundle, CommentListActivity.class);
            } else {
                // showInput comes before setText because mPopEtInput is only assigned by the
                // popup's view callback.
                commentState = 1;
                showInput();
                mPopEtInput.setText("");
                if (position[1] == -1) {
                    mPopEtInput.setHint("@" + mList.get(position[0]).getNickname());
                    commentsId = mList.get(position[0]).getCommentsId();
                } else {
                    // Both branches use the top-level comment's id; only the hint differs. For
                    // example, position {3, 1} shows "@" plus the nickname of child 1 of comment
                    // 3, but the reply is sent against comment 3.
                    mPopEtInput.setHint("@" + mList.get(position[0]).getChildComments().get(position[1]).getNickname());
                    commentsId = mList.get(position[0]).getCommentsId();
                }
                mPopEtInput.requestFocus();
            }
        }
    };
    /**
     * Click handler for the popup's own send button.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getTexts();
        }
    };

    @Override
    protected void initView() {
        super.initView();

        mList = new ArrayList<>();
        // Inflated with no parent because the adapter places it as a row.
        headview = LayoutInflater.from(this).inflate(R.layout.activity_hot_point_head, null);
        mTvNewsTitle = ((TextView) headview.findViewById(R.id.tv_news_title));
        mTvType = ((TextView) headview.findViewById(R.id.tv_type));
        mTvTime = ((TextView) headview.findViewById(R.id.tv_time));
        mTvSoure = ((TextView) headview.findViewById(R.id.tv_soure));
        mIvPic = ((ImageView) headview.findViewById(R.id.iv_pic));
        mWebView = (WebView) headview.findViewById(R.id.ly_webview);
        WebSettings settings = mWebView.getSettings();
        // JavaScript and plugins are enabled for the article body, and mWebChromeClient handles
        // its full-screen video requests.
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        mWebView.setWebChromeClient(mWebChromeClient);
        mAdapter = new CommentListAdapter(this, mList, mVhOnItemOnClickListener);
        mAdapter.setHeadView(headview);
        // The header picture comes from a fixed string resource rather than from the article, with
        // a default mipmap shown while it loads.
        ImageLoadUtils.loadImageCenterCrop(this, mIvPic, getResources().getString(R.string.pic_url), R.mipmap.defult_pic);
        setSpringStyle();

        recysetLayoutManager();
        mRecycleList.setAdapter(mAdapter);

        // If the extra is missing, newsId is null and is passed on unchanged.
        newsId = getIntent().getStringExtra(AppConfig.NEW_ID);
        mPresenter.getKnockDetails(newsId);
    }

    /**
     * Trims the popup text before sending, so "  hi " is sent as "hi", while an all-space entry
     * counts as empty. Nothing is sent when the text is empty or the article has not loaded yet.
     */
    private void getTexts() {
        mCommentContent = mPopEtInput.getText().toString().trim();
        if (!TextUtils.isEmpty(mCommentContent) && mNewData != null) {
            if (commentState == 0) {
                mPresenter.comment(mNewData.getArticleType(), mNewData.getArticleId(), mCommentContent);
            } else {
                mPresenter.replycomment(commentsId, mCommentContent);
            }
        }
        // The popup is hidden in every case, including when nothing was sent.
        mPopWindowUtils.hidePop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_point;

    }

    /**
     * Protected so that a subclass can supply a different layout manager.
     */
    protected void recysetLayoutManager() {
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * FOLLOW type with only a footer attached, so pulling up loads more comments and no refresh
     * header is shown.
     */
    protected void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));
    }

    @Override
    public void bindDataToView(KnockDetailsBean bean) {
        mNewData = bean.getData();
        mTvNewsTitle.setText(mNewData.getTitle());
        mTvType.setText("");
        mTvTime.setText("");
        mTvSoure.setText("来源：" + mNewData.getUserNickName());
        // The inline style scales every img in the body to the view's full width.
        String html = "<html><body><style> img{ width: 100%;}</style>" + mNewData.getContent() + "</body></html>";
        // A null base URL leaves relative links and image paths in the content with nothing to
        // resolve against.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);


    }

    @Override
    public BasePresenter getPresenter() {
        // Assigns and returns the same instance, so the field and the base class share one
        // presenter.
        return mPresenter = new NewsDetailsPresenter(this);
    }

    @OnClick({R.id.ly_back, R.id.tv_input, R.id.tv_send, R.id.iv_collected, R.id.iv_prise, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_input:
                // Resets to 0 so that a reply target chosen earlier does not carry over into a new
                // top-level comment.
                commentState = 0;
                showInput();
                mPopEtInput.setText("");
                mPopEtInput.setHint("写评论");
                mPopEtInput.requestFocus();
                break;
            case R.id.tv_send:
                // Sends what the input popup holds, so nothing before the popup has been built.
                if (mPopEtInput != null) {
                    getTexts();
                }
                break;
            case R.id.iv_collected:
                // Cancels when the last known state is collected (1) and adds otherwise, once the
                // article has loaded. A null mIsCollect counts as not collected.
                if (isLogin()) {
                    if (mIsCollect != null && mIsCollect.getIsCollection() == 1) {
                        mPresenter.cancleCollected(mIsCollect.getCollectionId());
                    } else if (mNewData != null) {
                        // isLogin gates this branch because the call needs the logged-in user's
                        // tokenId from App.
                        mPresenter.collected(mNewData.getArticleId(), mNewData.getArticleType(), App.getInstance().getUserBean().getTokenId());

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the popup once and reuses it on later calls, anchoring it below mTvInput each time it
     * is shown.
     */
    private void showInput() {
        if (mPopWindowUtils == null) {
            mPopWindowUtils = PopWindowUtils.getInstance();
            mPopWindowUtils.general(this, new PopWindowUtils.onViewListener() {
                @Override
                public void getView(PopupWindow pop, View popLayoutView, View v) {
                    mPopEtInput = ((EditText) popLayoutView.findViewById(R.id.et_pop_input));
                    mPopTvSend = ((TextView) popLayoutView.findViewById(R.id.tv_pop_send));
                    mPopTvSend.setOnClickListener(mOnClickListener);
                }
            }, mTvInput, R.layout.pop_input, true);

        }

        mPopWindowUtils.showAsDownViewPop(mTvInput);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so that share flows started from this screen receive
        // it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Clears only the cached text; the comment list is not reloaded here.
     */
    public void commentSuccess() {
        //清空
        mCommentContent = "";
    }

    /**
     * Replaces what is listed with the first page; later pages come through toMore.
     */
    public void setCommentList(List<CommentListData> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Ends the footer's loading state first. A full page of 10 turns loading back on. For example,
     * with 10 comments already listed, 10 more give a size of 20, so rows 11 through 20 are
     * reported as inserted.
     */
    public void toMore(List<CommentListData> list) {
        mSpringList.onFinishFreshAndLoad();
        if (list != null && list.size() == 10) {
            mSpringList.setEnable(true);
        }
        if (list != null && list.size() > 0) {
            mList.addAll(list);
            // The header is row 0, so the new comments are the last list.size() rows.
            mAdapter.notifyItemRangeInserted(mList.size() - list.size() + 1, list.size());
        }
    }

    /**
     * A null result still replaces mIsCollect but leaves the icon's selected state as it was.
     */
    public void isCollected(IsCollect data) {
        mIsCollect = data;
        if (mIsCollect != null) {
            mIvCollected.setSelected(mIsCollect.getIsCollection() == 1);
        }
    }

    /**
     * Sets the collected flag to 1 and selects the icon. It leaves the collection id unchanged,
     * which is the id a later cancel sends.
     */
    public void collectSucced() {
        if (mIsCollect == null) {
            mIsCollect = new IsCollect();
        }
        mIsCollect.setIsCollection(1);
        mIvCollected.setSelected(mIsCollect.getIsCollection() == 1);
    }

    /**
     * Sets the flag to 0 and deselects the icon, so the next click adds the article again.
     */
    public void deleteCollectSucced() {
        if (mIsCollect == null) {
            mIsCollect = new IsCollect();
        }
        mIsCollect.setIsCollection(0);
        mIvCollected.setSelected(mIsCollect.getIsCollection() == 1);
    }

    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view is shown at a time; a second request is reported as hidden at
            // once.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            // The video is added to flLayout and the normal content is hidden, then the screen is
            // switched to landscape.
            flLayout.addView(mCustomView);
            lyContent.setVisibility(View.GONE);
            mCustomViewCallback = callback;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (mCustomView == null) {
                return;
            }
            // Reverses onShowCustomView: the normal content is shown again, the video is removed,
            // the callback is notified, and the screen returns to portrait.
            mCustomView.setVisibility(View.GONE);
            lyContent.setVisibility(View.VISIBLE);
            flLayout.removeView(mCustomView);
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape sets fullscreen and portrait clears it; other orientations leave the window
        // flags unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the WebView's pause and resume in step with the activity's lifecycle.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history and leaves the screen only when there
        // is nothing left to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, and it must not be used after that.
        mWebView.destroy();
    }
}
