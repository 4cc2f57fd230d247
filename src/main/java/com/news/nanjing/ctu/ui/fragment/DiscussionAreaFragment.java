/*
 * Shows a discussion list in a pull-to-refresh RecyclerView with a comment box below it. initView
 * styles the spring view, builds the adapter over mList with an empty header view, and attaches
 * the adapter. Tapping a comment row switches to replying to that comment, and the send button
 * reads the input, clears it and hides the keyboard. getPresenter returns null and bindDataToView
 * is empty, so nothing in this class fills mList.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemOnClickListener;
import com.news.nanjing.ctu.base.BaseFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.data.CommentListData;
import com.news.nanjing.ctu.ui.adapter.CommentListAdapter;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscussionAreaFragment extends BaseFragment<NetBean> {

    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    @Bind(R.id.tv_no_data)
    TextView mTvNoData;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.tv_send)
    TextView mTvSend;
    private String mStrComment;
    private CommentListAdapter mAdapter;
    private List<CommentListData> mList;

    //是发起评论还是针对谁的评论
    private int commentState = 0;
    // 被评论的那条评论的id
    private String commentsId;

    //点击事件
    VhOnItemOnClickListener mVhOnItemOnClickListener = new VhOnItemOnClickListener() {
        @Override
        public void onItemClick(View view, int... position) {
            // Any row click moves to reply mode (commentState 1) and records the clicked comment's
            // id; nothing in this class sets commentState back to 0.
            commentState = 1;
            showOrHide(getActivity());
            // The listener must be called with at least two positions, since position[1] is read.
            // That value only picks a branch, and both branches take commentsId from mList at
            // position[0].
            if (position[1] == -1) {
                // position[0] indexes mList, so it must be a position taken from this same list.
                commentsId = mList.get(position[0]).getCommentsId();
            } else {
                commentsId = mList.get(position[0]).getCommentsId();
            }
        }
    };

    /**
     * Stores the type under the "type" argument key; nothing in this class reads that argument
     * back.
     */
    public static DiscussionAreaFragment getIntance(int type) {
        DiscussionAreaFragment fragment = new DiscussionAreaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discussion;
    }

    @Override
    protected void initView() {
        super.initView();
        setSpringStyle();
        recysetLayoutManager();
        // The list must exist before the adapter is built, because the adapter and the click
        // listener both use mList.
        mList = new ArrayList<>();
        mAdapter = new CommentListAdapter(getActivity(), mList, mVhOnItemOnClickListener);
        mAdapter.setHeadView(new View(getActivity()));
        mRecycleList.setAdapter(mAdapter);
    }

    @Override
    public void bindDataToView(NetBean bean) {

    }

    /**
     * Uses FOLLOW mode with both a refresh header and a load-more footer from RefreshHeaderUtils.
     */
    protected void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(getContext()));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(getContext()));
    }

    protected void recysetLayoutManager() {
        mRecycleList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @OnClick({R.id.tv_no_data, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no_data:

                break;
            case R.id.tv_send:
                senComment();
                break;
        }
    }

    private void senComment() {
        // Because the text is trimmed, input of only spaces counts as empty and the field is left
        // as it is. Non-empty text is kept in mStrComment and the field is cleared, and the
        // keyboard is hidden in either case.
        mStrComment = mEtContent.getText().toString().trim();
        if (!TextUtils.isEmpty(mStrComment)) {
            mEtContent.setText("");
        }
        hintKeyBoard();
    }


}
