/*
 * Shows a question's replies in a RecyclerView beneath a single header view supplied by the
 * caller. Position 0 is always the header, and each later position maps to reply index position
 * minus 1. getItemCount, getItemViewType and onBindViewHolder must all agree on that one-row
 * offset. setHeadView has to be called before the list first creates the header row, because
 * onCreateViewHolder passes the stored view straight to the header holder.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.data.ReplyData;
import com.news.nanjing.ctu.ui.view.CusImageView;

import java.util.List;

public class QuestionCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ReplyData> mDataList;

    private View mHeadView;
    private Context mContext;
    private VhOnItemClickListener mVhOnItemClickListener;
    public QuestionCommentAdapter(Context mContext, List<ReplyData> dataList, VhOnItemClickListener vhOnItemClickListener){
        this.mContext = mContext;
        this.mDataList = dataList;
        this.mVhOnItemClickListener = vhOnItemClickListener;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only position 0 yields view type 0. Each header holder created wraps the same header
        // View instance.
        if (viewType == 0){
            return new QuestHeadVh(mHeadView);
        }
        View view = View.inflate(parent.getContext(), R.layout.item_question_comment,null);
        return new QuestionCommentListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header has nothing to bind here. For a reply row, the index is shifted back by one,
        // for example position 3 reads reply index 2.
        if( position > 0){
            int index = position - 1;
            QuestionCommentListHolder vh = (QuestionCommentListHolder) holder;
            vh.mTvName.setText(mDataList.get(index).getReplyBy());
            vh.mTvContent.setText(mDataList.get(index).getReplyContent());
            vh.mTvTime.setText(mDataList.get(index).getReplyTime());
        }
    }

    @Override
    public int getItemCount() {
        // The header row is always counted: no replies gives 1, three replies give 4.
        if (mDataList.size() != 0){
            return 1 + mDataList.size() ;
        }else {
            return 1;
        }
    }

    public void setHeadView(View view){
        this.mHeadView = view;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the header; every later position is a reply row of type 1.
        if (position == 0){
            return 0;
        }else {
            return 1;
        }
    }

    public class QuestHeadVh extends RecyclerView.ViewHolder{

        public QuestHeadVh(View itemView) {
            super(itemView);
        }

    }

    public class QuestionCommentListHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_user_pic)
        CusImageView mIvUserPic;
        @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        public QuestionCommentListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reported position counts the header, so a tap on the first reply reports
                    // 1. The listener must subtract 1 to index mDataList.
                    mVhOnItemClickListener.onItemOnclick(v,getAdapterPosition());

                }
            });
        }
    }
}
