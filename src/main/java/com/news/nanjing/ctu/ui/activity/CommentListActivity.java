/*
 * Shows one comment, passed in through the intent, above a pull-to-refresh list of its replies,
 * with an input box for posting. getPresenter reads the intent extras and builds the
 * CommentListPresenter. The presenter's results come back through bindDataToView for a refresh and
 * through bindMoreDataToView for the next page, and each of these ends by releasing the
 * SpringView. Tapping the header comment or a reply sets commentState and the target, and the send
 * button routes the text to comment or replycomment to match.
 */
package com.news.nanjing.ctu.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.CommentChildBean;
import com.news.nanjing.ctu.data.CommentChildData;
import com.news.nanjing.ctu.data.CommentListData;
import com.news.nanjing.ctu.ui.adapter.CommentChildListAdapter;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.CommentListPresenter;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.utils.ImageLoadUtils;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends BaseActivity<CommentChildBean> {


    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_user_pic)
    CusImageView mIvUserPic;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.rl_account_comment)
    RelativeLayout mRlAccountComment;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    /**
     * Set from the intent in getPresenter; it supplies the header texts and the article id used
     * when posting.
     */
    private CommentListData mCommentListData;
    private List<CommentChildData> mList;
    private CommentChildListAdapter mAdapter;
    private CommentListPresenter mPresenter;
    @Bind(R.id.et_input)
    EditText mEtInput;
    @Bind(R.id.tv_send)
    TextView mTvSend;
    /**
     * Defaults to 0 before any tap, so a send made without choosing a target goes through comment.
     */
    private int commentState;//0为评论帖子，1为评论评论
    /**
     * Id of the reply tapped last; it is read only when commentState is 1.
     */
    private String commentsId;
    private String mCommentContent;
    private int articleType;

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("评论");
        mList = new ArrayList<>();
        // The header is filled only when getPresenter found the extra; the list and the adapter
        // are set up either way.
        if(mCommentListData != null){
            mTvContent.setText(mCommentListData.getContent());
            mTvName.setText(mCommentListData.getNickname());
            mTvTime.setText(mCommentListData.getCreateTime());
            ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), mIvUserPic, mCommentListData.getAvatar(),R.mipmap.user_defult_pic);

        }
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommentChildListAdapter(this, mList,mVhOnItemClickListener);
        mRecycleList.setAdapter(mAdapter);
        setSpringStyle();
        initListener();
    }

    protected void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(this));

    }

    protected void initListener() {
        // Both callbacks disable the SpringView so that a second pull cannot start while a request
        // is pending, and colseSpring re-enables it when results are bound. With no presenter,
        // load-more just shows the success view.
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mSpringList.setEnable(false);
                presenter.initRefreshData();
            }

            @Override
            public void onLoadmore() {
                mSpringList.setEnable(false);
                if (presenter == null) {
                    showSuccessView();
                } else {
                    presenter.loadMoreNetData();
                }
            }
        });

    }

    @Override
    public void bindDataToView(CommentChildBean commentChildBean) {
        // A refresh replaces the whole list. When the code is not 0 the list is left empty, but
        // the view still redraws and the spring is still released.
        mList.clear();
        if (commentChildBean.getCode() == 0) {
            mList.addAll(commentChildBean.getData().getData());
        }
        mAdapter.notifyDataSetChanged();
        colseSpring();
    }

    @Override
    public void bindMoreDataToView(CommentChildBean commentChildBean) {
        if (commentChildBean.getCode() == 0) {
            mList.addAll(commentChildBean.getData().getData());
            // The start index is the size after appending minus the page length: 10 rows plus a
            // page of 5 gives a size of 15, so rows 10 to 14 are announced as inserted. A non-zero
            // code leaves the list unchanged.
            mAdapter.notifyItemRangeInserted(mList.size() - commentChildBean.getData().getData().size(), commentChildBean.getData().getData().size());
        }
        colseSpring();
    }

    /**
     * Re-enables pulling and ends any running header or footer animation; both bind methods call
     * it for every result.
     */
    public void colseSpring() {
        mSpringList.setEnable(true);
        mSpringList.onFinishFreshAndLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    public BasePresenter getPresenter() {
        // Reads both extras. The CommentListData extra must be present, because its article id and
        // comment id go straight to the presenter. articleType falls back to 0.
        mCommentListData = (CommentListData) getIntent().getSerializableExtra(AppConfig.COMMENT_DAT);
        articleType = getIntent().getIntExtra(AppConfig.ArticleType,0);
        mPresenter = new CommentListPresenter(this,mCommentListData.getArticleId(),articleType,mCommentListData.getCommentsId());
        return mPresenter;
    }

    @OnClick({R.id.ly_back, R.id.rl_account_comment, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.rl_account_comment:
                // Targets the header comment: state 0 sends through comment with the article id,
                // and the hint shows who is being answered.
                commentState = 0;
                mEtInput.setHint("@"+mCommentListData.getNickname());
                mEtInput.requestFocus();
                showOrHide(this);
                break;
            case R.id.tv_send:
                getTexts();
                break;
        }
    }
    //子评论点击回调监听
    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View v, int position) {//子评论点击，弹出软键盘
            // Targets the tapped reply: its id is kept in commentsId for replycomment.
            commentState = 1;
            commentsId = mList.get(position).getCommentsId();
            mEtInput.requestFocus();
            mEtInput.setHint("@"+mList.get(position).getNickname());
            showOrHide(CommentListActivity.this);
        }
    };
    private void getTexts() {
        mCommentContent = mEtInput.getText().toString().trim();

        // A missing token sends the user to LoginActivity and sends nothing, while the typed text
        // stays in the box.
        if(TextUtils.isEmpty(App.getInstance().getUserBean().getTokenId())){

            jumpActivity(null, LoginActivity.class);
            return;

        }
        // Blank input, or input of only whitespace, is ignored.
        if(!TextUtils.isEmpty(mCommentContent)){
            if(commentState == 0){
                mPresenter.comment(articleType,mCommentListData.getArticleId(),mCommentContent);
            }else {
                mPresenter.replycomment(commentsId, mCommentContent);
            }
        }


    }

    /**
     * Clears the input and resets the hint. commentState and commentsId keep their values, so the
     * next send goes to the same target until another one is tapped.
     */
    public void commentSuccess() {
        mCommentContent = "";
        mEtInput.setText("");
        mEtInput.setHint("写评论");
    }
}
