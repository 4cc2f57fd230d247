/*
 * Lists the replies under one parent comment, and when exactly two replies are present it adds a
 * trailing load-more row. getItemCount decides whether that extra position exists, and
 * getItemViewType marks any position past the data as the footer. onCreateViewHolder and
 * onBindViewHolder follow that type. Both holders report clicks to the listener with the parent
 * comment's position and their own adapter position.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemOnClickListener;
import com.news.nanjing.ctu.data.CommentChildData;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.utils.ImageLoadUtils;

import java.util.List;

/**
 * 评论adapter
 */


public class CommentChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CommentChildData> mDataList;

    /**
     * Position of the owning parent comment. It is fixed at construction and sent with every
     * click, so the listener can tell which reply list was tapped.
     */
    private int parentPosition;
    private VhOnItemOnClickListener mVhOnItemOnClickListener;

    public CommentChildAdapter(Context context, List<CommentChildData> mDataList, int parentPosition, VhOnItemOnClickListener vhOnItemOnClickListener) {
        this.mContext = context;
        this.mDataList = mDataList;
        this.parentPosition = parentPosition;
        this.mVhOnItemOnClickListener = vhOnItemOnClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past the data size are the footer, and with two replies that is position
        // 2.
        if (position >= mDataList.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = View.inflate(parent.getContext(), R.layout.item_comment_child, null);
            return new CommentChildListHolder(view);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_load_more, null);
            return new LoadVh(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= mDataList.size()) {
            // The footer has no data to bind; it only keeps the click handler it set at
            // construction.
            final LoadVh mLoadVh = (LoadVh) holder;
        } else {
            CommentChildListHolder mCommentHolder = (CommentChildListHolder) holder;
            mCommentHolder.mTvContent.setText(mDataList.get(position).getContent());
            mCommentHolder.mTvName.setText(mDataList.get(position).getNickname());
            mCommentHolder.mTvRName.setText(mDataList.get(position).getRnickname());
            mCommentHolder.mTvTime.setText(mDataList.get(position).getCreateTime());
            ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), mCommentHolder.mIvUserPic, mDataList.get(position).getAvatar(), R.mipmap.user_defult_pic);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows and a list of exactly two gives 3, the third being the footer.
        // Any other size, such as 1 or 3, gives that many rows and no footer.
        return mDataList == null ? 0 : mDataList.size() == 2 ? mDataList.size() + 1 : mDataList.size();
    }

    public class CommentChildListHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_user_pic)
        CusImageView mIvUserPic;
        @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.tv_rname)
        TextView mTvRName;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_time)
        TextView mTvTime;

        public CommentChildListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mVhOnItemOnClickListener != null) {
                        // The second argument locates the parent comment and the third locates the
                        // reply within this list.
                        mVhOnItemOnClickListener.onItemClick(v, parentPosition, getAdapterPosition());
                    }
                }
            });
        }
    }

    public class LoadVh extends RecyclerView.ViewHolder {

        /**
         * No ButterKnife binding is needed because the footer has no view fields.
         */
        public LoadVh(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mVhOnItemOnClickListener != null) {
                        // A footer click reports an adapter position equal to the data size, which
                        // is 2 whenever the footer is shown.
                        mVhOnItemOnClickListener.onItemClick(v, parentPosition, getAdapterPosition());
                    }
                }
            });
        }
    }


}
