/*
 * Shows one government article with its comment thread and handles commenting, replying,
 * collecting and sharing. Row 0 of the comment list is an inflated header holding the title, the
 * release date and a WebView that loads the article's content URL. initView builds the list and
 * header, then asks NewsDetailsPresenter for details using the intent's articleType and articleId.
 * The public methods bindDataToView, setCommentList, toMore, isCollected, collectSucced,
 * deleteCollectSucced and commentSuccess take results and update the screen and local state.
 * commentState and commentsId, set before the input popup opens, decide whether sent text becomes
 * a new comment or a reply.
 */
package com.news.nanjing.ctu.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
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
import com.news.nanjing.ctu.bean.GoverMentDetailsBean;
import com.news.nanjing.ctu.data.CommentListData;
import com.news.nanjing.ctu.data.IsCollect;
import com.news.nanjing.ctu.ui.adapter.CommentListAdapter;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.NewsDetailsPresenter;
import com.news.nanjing.ctu.utils.DateUtils;
import com.news.nanjing.ctu.utils.PopWindowUtils;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;
import com.news.nanjing.ctu.utils.ShareUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GovernmentDetailsActivity extends BaseActivity<GoverMentDetailsBean> {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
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
    @Bind(R.id.iv_share)
    ImageView mIvShare;
    @Bind(R.id.ly_content)
    LinearLayout lyContent;
    @Bind(R.id.fl_layout)
    FrameLayout flLayout;
    private TextView mTvNewsTitle;
    private TextView mTvTime;
    private WebView mWebView;
    private NewsDetailsPresenter mPresenter;
    private List<CommentListData> mList;
    private CommentListAdapter mAdapter;
    private View mHeadView;
    private String mCommentContent;
    /**
     * 0 sends text as a new comment on the article, and 1 sends it as a reply to commentsId. The
     * input tap or a comment click sets it before the popup is shown.
     */
    private int commentState = 0;
    private String commentsId;
    private TextView mPopTvSend;
    private EditText mPopEtInput;
    PopWindowUtils mPopWindowUtils;
    /**
     * Stays null until isCollected or a collect result sets it. The collect button treats null the
     * same as not collected.
     */
    private IsCollect mIsCollect;
    private GoverMentDetailsBean mGoverMentDetailsBean;
    private String articleId;
    private int articleType;

    /**
     * Relies on mPresenter having been set by getPresenter, because both the load-more listener
     * and the final details request go through it.
     */
    @Override
    protected void initView() {
        super.initView();

        mTvTitle.setText("融南靖");
        mList = new ArrayList<>();
        mAdapter = new CommentListAdapter(this, mList,mVhOnItemOnClickListener);
        recysetLayoutManager();
        // The header is inflated with no parent and handed to the adapter, which shows it above
        // the comments.
        mHeadView = View.inflate(this, R.layout.include_goverment_details_title, null);
        mTvNewsTitle = (TextView) mHeadView.findViewById(R.id.tv_news_title);
        mTvTime = (TextView) mHeadView.findViewById(R.id.tv_news_time);
        mWebView = (WebView) mHeadView.findViewById(R.id.ly_webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

        mAdapter.setHeadView(mHeadView);
        mRecycleList.setAdapter(mAdapter);
        // Pulling up past the last comment loads the next page of comments into toMore.
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // Load-more stays off until toMore turns it back on, so a second pull cannot start
                // another request while one is pending.
                mSpringList.setEnable(false);
                mPresenter.loadMoreNetData();
            }
        });
        // Missing extras give type 0 and a null id, and these are passed to the presenter as they
        // are.
        articleType = getIntent().getIntExtra("articleType", 0);
        articleId = getIntent().getStringExtra("articleId");
        mPresenter.getGovernmentDetails(articleType, articleId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_point;
    }

    protected void recysetLayoutManager() {
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));

    }


    @Override
    public void bindDataToView(GoverMentDetailsBean bean) {
        showSuccessView();
        showData(bean);
    }

    private void showData(GoverMentDetailsBean mGoverMentDetailsBean) {
        this.mGoverMentDetailsBean = mGoverMentDetailsBean;
        // The bean is stored before this check, so share still reads it when code isn't 0 (and
        // then finds no data). Only code 0 fills the header.
        if (mGoverMentDetailsBean.getCode()==0){
            mTvNewsTitle.setText(mGoverMentDetailsBean.getData().getTitle());

            mWebView.loadUrl(mGoverMentDetailsBean.getData().getContentUrl());
            // releaseTime is a long that is shown as a date only, with no time of day.
            mTvTime.setText(DateUtils.getDateByLongWithFormat(mGoverMentDetailsBean.getData().getReleaseTime(),
                    "yyyy-MM-dd"));
        }
    }


    @Override
    public BasePresenter getPresenter() {
        // Each call builds a new presenter and overwrites mPresenter, so the field always points
        // to the last one returned.
        mPresenter = new NewsDetailsPresenter(this);
        return mPresenter;
    }


    @OnClick({R.id.ly_back, R.id.tv_input, R.id.iv_collected, R.id.iv_prise, R.id.iv_share,R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_input:
                // Resetting to 0 means a reply target chosen earlier is not reused when the plain
                // input is tapped.
                commentState = 0;
                // showInput comes first because mPopEtInput is only assigned inside the popup's
                // view callback.
                showInput();
                mPopEtInput.setText("");
                mPopEtInput.setHint("写评论");
                mPopEtInput.requestFocus();
                break;
            case R.id.iv_collected:
                if (isLogin()) {
                    // Only a known collection with isCollection 1 is cancelled by its
                    // collectionId. A null state or any other value sends a new collect with the
                    // user's token. When isLogin returns false, nothing is sent.
                    if (null != mIsCollect && mIsCollect.getIsCollection() == 1) {
                        mPresenter.cancleCollected(mIsCollect.getCollectionId());
                    } else {
                        mPresenter.collected(articleId, articleType, App.getInstance().getUserBean().getTokenId());
                    }
                }
                break;
            case R.id.iv_prise:
                break;
            case R.id.tv_send:
                // Sends what the input popup holds, so nothing before the popup has been built.
                if (mPopEtInput != null) {
                    getTexts();
                }
                break;

            case R.id.iv_share:
                // Details may not have arrived yet, or came without data; without them nothing is
                // shared.
                if (mGoverMentDetailsBean != null && mGoverMentDetailsBean.getData() != null) {

                    ShareUtils
                            .getIntance()
                            .setTitle(mGoverMentDetailsBean.getData().getTitle())
                            .setParentView(mIvShare)
                            .setContent(mGoverMentDetailsBean.getData().getContent())
                            .setLinkUrl(mGoverMentDetailsBean.getData().getForwardingUrl())
                            .build(this);
                }
                break;
        }
    }

    /**
     * On the first call the popup is built once and its input and send views are captured. Every
     * call then shows the popup anchored below mTvInput.
     */
    private void showInput() {
        if (mPopWindowUtils == null) {
            mPopWindowUtils = PopWindowUtils.getInstance();
            mPopWindowUtils.general(this, new PopWindowUtils.onViewListener() {
                @Override
                public void getView(PopupWindow menuWindow, View view, View parent) {
                    mPopEtInput = (EditText) view.findViewById(R.id.et_pop_input);
                    mPopTvSend = (TextView) view.findViewById(R.id.tv_pop_send);
                    mPopTvSend.setOnClickListener(mOnClickListener);
                }
            }, mTvInput, R.layout.pop_input, true);
        }
        mPopWindowUtils.showAsDownViewPop(mTvInput);
    }

    /**
     * Trims the input, so "  hi  " is sent as "hi". With no token it opens login and returns
     * before hidePop, leaving the popup open. Blank text sends nothing but still hides the popup.
     */
    private void getTexts() {
        mCommentContent = mPopEtInput.getText().toString().trim();
        if (TextUtils.isEmpty(App.getInstance().getUserBean().getTokenId())) {
            jumpActivity(null,LoginActivity.class);
            return;
        }

        if (!TextUtils.isEmpty(mCommentContent)) {
            if (commentState == 0) {
                mPresenter.comment(articleType, articleId, mCommentContent);
            } else {
                mPresenter.replycomment(commentsId, mCommentContent);
            }
        }
        mPopWindowUtils.hidePop();
    }

    /**
     * Only the stored text is cleared. The input field itself is emptied the next time the popup
     * opens.
     */
    public void commentSuccess() {
        mCommentContent = "";
    }


    VhOnItemOnClickListener mVhOnItemOnClickListener = new VhOnItemOnClickListener() {
        // position[0]: comment position; position[1]: 2 opens the full list, -1 replies to the comment, otherwise the child index
        @Override
        public void onItemClick(View v, int... position) {
            // The whole comment object is passed to CommentListActivity along with the article
            // type.
            if (position[1] == 2) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(AppConfig.COMMENT_DAT, (Serializable) mList.get(position[0]));
                bundle.putInt(AppConfig.ArticleType, articleType);
                jumpActivity(bundle, CommentListActivity.class);
            } else {
                commentState = 1;
                showInput();
                mPopEtInput.setText("");
                // Both branches set commentsId to the top-level comment, so a reply to a child
                // comment is posted under its parent. Only the hint naming the addressee differs
                // between them.
                if (position[1] == -1) {
                    mPopEtInput.setHint("@" + mList.get(position[0]).getNickname());
                    commentsId = mList.get(position[0]).getCommentsId();
                } else {
                    mPopEtInput.setHint("@" + mList.get(position[0]).getChildComments().get(position[1]).getNickname());
                    commentsId = mList.get(position[0]).getCommentsId();
                }
                mPopEtInput.requestFocus();
            }

        }
    };


    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getTexts();
        }
    };


    /**
     * The contents are replaced in place because the adapter was built with this same list, so a
     * full refresh is enough.
     */
    public void setCommentList(List<CommentListData> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Load-more is turned back on only when at least 10 comments arrive. A null or shorter page
     * leaves it off, which treats that page as the last.
     */
    public void toMore(List<CommentListData> list) {
        mSpringList.onFinishFreshAndLoad();
        if (list != null && list.size() >= 10) {
            mSpringList.setEnable(true);
        }

        if (list != null && list.size() > 0) {
            mList.addAll(list);
            // The header is row 0, so the new comments are the last list.size() rows.
            mAdapter.notifyItemRangeInserted(mList.size() - list.size() + 1, list.size());
        }
    }

    /**
     * A null result is stored but leaves the icon's selected state unchanged.
     */
    public void isCollected(IsCollect mIsCollect) {
        this.mIsCollect = mIsCollect;
        if (null != this.mIsCollect) {
            mIvCollected.setSelected(mIsCollect.getIsCollection() == 1);
        }
    }

    /**
     * Creates a state object if none exists, so the next tap on the collect button sees
     * isCollection 1 and cancels instead of collecting again.
     */
    public void collectSucced() {
        if (null == mIsCollect) {
            mIsCollect = new IsCollect();
        }
        mIsCollect.setIsCollection(1);
        mIvCollected.setSelected(mIsCollect.getIsCollection() == 1);

    }

    /**
     * Stores isCollection 0 so the next tap collects again, and clears the selected look of the
     * icon.
     */
    public void deleteCollectSucced() {
        if (null == mIsCollect) {
            mIsCollect = new IsCollect();
        }
        mIsCollect.setIsCollection(0);
        mIvCollected.setSelected(mIsCollect.getIsCollection() == 1);
    }

    /**
     * Portrait drops fullscreen and forces the status bar back. Landscape does the reverse and
     * goes fullscreen.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:

                getWindow()
                        .clearFlags(
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);

                getWindow()
                        .addFlags(
                                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                break;
        }
    }

    /**
     * Passes the pause to the WebView so its page pauses along with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();

        mWebView.onPause();
    }

    /**
     * Resumes the WebView that onPause paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    /**
     * Back first steps through the WebView's page history and only closes the activity when there
     * is none left.
     */
    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Frees the WebView after the activity's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebView.destroy();
    }

    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private View mCustomView;
}
