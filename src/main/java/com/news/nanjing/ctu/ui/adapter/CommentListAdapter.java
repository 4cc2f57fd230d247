/*
 * Shows a header followed by one row per CommentListData in a RecyclerView. Adapter position 0
 * always holds the header view given to setHeadView, and position p greater than 0 shows data item
 * p-1, so every data lookup subtracts one. Each row holds a nested RecyclerView. On each bind it
 * gets a new CommentChildAdapter over that comment's child comments, the parent index and the same
 * click listener, so replies at both levels reach one VhOnItemOnClickListener.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemOnClickListener;
import com.news.nanjing.ctu.data.CommentListData;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.utils.ImageLoadUtils;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context                     mContext;
    private List<CommentListData>       mDataList;

    /**
     * Used as the header row. It is set only by setHeadView and is not inflated here.
     */
    private View                        mHeadView;
    private VhOnItemOnClickListener    mVhOnItemClickListener;

    public CommentListAdapter(Context context, List<CommentListData> dataList,VhOnItemOnClickListener vhOnItemClick) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mVhOnItemClickListener=vhOnItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 comes only from position 0. RecyclerView.ViewHolder rejects a null item
        // view, so setHeadView must be called before the list first lays out.
        if (viewType == 0) {
            return new HeadVh(mHeadView);
        }
        View view = View.inflate(parent.getContext(), R.layout.item_comment_list, null);
        return new CommentListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header needs no binding. For adapter position 3, for example, the data comes from
        // mDataList index 2.
        if (position > 0) {
            CommentListHolder listHolder = (CommentListHolder) holder;
            listHolder.mTvContent.setText(mDataList.get(position-1).getContent());
            listHolder.mTvName.setText(mDataList.get(position-1).getNickname());
            listHolder.mTvTime.setText(mDataList.get(position-1).getCreateTime());

            ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), listHolder.mIvUserPic,
                    mDataList.get(position-1).getAvatar(),R.mipmap.user_defult_pic);

            // A new child adapter and layout manager are made on every bind, so a recycled row
            // does not keep the children of the comment it showed before. position-1 hands the
            // child adapter its parent comment's index.
            CommentChildAdapter childAdapter=new CommentChildAdapter(mContext,mDataList.get(position-1).getChildComments(),
                    position-1,mVhOnItemClickListener);
            listHolder.mRvComment.setLayoutManager(new LinearLayoutManager(mContext));
            listHolder.mRvComment.setAdapter(childAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header. An empty list gives 1 (header only) and three comments
        // give 4, so both branches come to 1 + size. The list is read with no null check and must
        // not be null.
        return mDataList.size() != 0 ? 1 + mDataList.size() : 1;
    }

    public void setHeadView(View headView) {
        mHeadView = headView;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Only wraps the header view and binds nothing.
     */
    public class HeadVh extends RecyclerView.ViewHolder {
        public HeadVh(View itemView) {
            super(itemView);
        }
    }

    public class CommentListHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_user_pic)
        CusImageView    mIvUserPic;
        @Bind(R.id.tv_name)
        TextView        mTvName;
        @Bind(R.id.tv_content)
        TextView        mTvContent;
        @Bind(R.id.tv_time)
        TextView        mTvTime;
        @Bind(R.id.tv_replay)
        TextView        mTvReplay;
        @Bind(R.id.rv_comment)
        RecyclerView    mRvComment;

        public CommentListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTvReplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subtracting one turns the adapter position into the data index used in
                    // onBindViewHolder. For example, the first comment at adapter position 1
                    // reports 0.
                    if(null!=mVhOnItemClickListener){
                        // ListAdapter 和 ChildAdapter的接口监听一样
                        // position 一级列表  childPositon 二级列表列子 -1 表示一级列表
                        mVhOnItemClickListener.onItemClick(v,getAdapterPosition()-1,-1);
                    }
                }
            });
        }
    }
}
