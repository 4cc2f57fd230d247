/*
 * Shows one question with its photos and the replies to it. initView builds a header view holding
 * the title, time, content and a horizontal photo list, and attaches it to the reply adapter. It
 * then reads "hostpotId" from the intent and asks the presenter for details, so mPresenter must
 * already be set by getPresenter. When the AnswerDetailsBean comes back, bindDataToView fills the
 * header and replaces the reply list.
 */
package com.news.nanjing.ctu.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.AnswerDetailsBean;
import com.news.nanjing.ctu.data.CommentListData;
import com.news.nanjing.ctu.data.ReplyData;
import com.news.nanjing.ctu.ui.adapter.PicsAdapter;
import com.news.nanjing.ctu.ui.adapter.QuestionCommentAdapter;
import com.news.nanjing.ctu.ui.presenter.QuestionPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 问题回复详情界面
 */
public class QuestionDetailsActivity extends BaseActivity<AnswerDetailsBean> {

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

    private TextView mTvNewsTitle;
    private TextView mTvTime;
    private TextView mTvQuesContent;
    private RecyclerView mRecyPics;

    private View mHeadView;
    private List<ReplyData> mList;
    private QuestionCommentAdapter mAdapter;

    private List<String> mPicList;
    private PicsAdapter picsAdapter;

    /**
     * Taken from the launching intent. getStringExtra gives null when the extra is absent, and
     * that null is passed to the presenter unchanged.
     */
    private String hostpotId;
    private QuestionPresenter mPresenter;

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("融南靖");
        mList = new ArrayList<>();
        mAdapter = new QuestionCommentAdapter(this, mList, mVhOnItemClickListener);
        recysetLayoutManager();
        // The header is inflated without a parent and given to the reply adapter, so it scrolls as
        // part of the reply list.
        mHeadView = View.inflate(this, R.layout.include_question_details_title, null);
        mTvNewsTitle = (TextView) mHeadView.findViewById(R.id.tv_news_title);
        mTvTime = (TextView) mHeadView.findViewById(R.id.tv_news_time);
        mTvQuesContent = (TextView) mHeadView.findViewById(R.id.tv_question_content);
        mRecyPics = (RecyclerView) mHeadView.findViewById(R.id.recycle_pic_list);
        mPicList = new ArrayList<>();
        picsAdapter = new PicsAdapter(this, mPicList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyPics.setLayoutManager(mLinearLayoutManager);
        mRecyPics.setAdapter(picsAdapter);
        mAdapter.setHeadView(mHeadView);
        mRecycleList.setAdapter(mAdapter);
        hostpotId = getIntent().getStringExtra("hostpotId");
        mPresenter.getDetails(hostpotId);
    }


    /**
     * Kept in its own overridable method, so the reply list's layout can be changed without
     * touching initView.
     */
    protected void recysetLayoutManager() {
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void bindDataToView(AnswerDetailsBean answerDetailsBean) {
        // The success view is shown even when the response code is non-zero, in which case the
        // header and replies keep their previous contents.
        showSuccessView();
        showData(answerDetailsBean);
    }


    private void showData(AnswerDetailsBean answerDetailsBean) {
        if (answerDetailsBean.getCode() == 0) {
            mTvNewsTitle.setText(answerDetailsBean.getData().getTitle());
            mTvTime.setText(answerDetailsBean.getData().getCreateTime());
            mTvQuesContent.setText(answerDetailsBean.getData().getContent());
            // Photos come as one comma-separated string, so "a.jpg,b.jpg" gives two thumbnails. An
            // empty or null value keeps the previously shown photos.
            if (!TextUtils.isEmpty(answerDetailsBean.getData().getPhotos())) {
                mPicList.clear();
                mPicList.addAll(Arrays.asList(answerDetailsBean.getData().getPhotos().split(",")));
                picsAdapter.notifyDataSetChanged();
            }
            //评论
            Gson gson = new Gson();
            // Replies arrive as a JSON string inside the bean. Gson returns null for null input,
            // which here leaves the reply list cleared and empty.
            List<ReplyData> comlist = gson.fromJson(answerDetailsBean.getData().getReply(), new TypeToken<List<ReplyData>>() {}.getType());
            mList.clear();
            if (comlist != null) {
                mList.addAll(comlist);
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Reply item clicks do nothing.
     */
    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View view, int position) {

        }
    };


    @Override
    public BasePresenter getPresenter() {
        mPresenter = new QuestionPresenter(this);
        return mPresenter;
    }


    @OnClick(R.id.ly_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_question_details;
    }

    public void setCommentList(List<CommentListData> list) {
    }

}
