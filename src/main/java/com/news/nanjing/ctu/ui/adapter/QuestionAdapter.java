/*
 * Shows questions in a RecyclerView, one row per QuestionData with its title, creation time and a
 * status icon. The adapter keeps the caller's list by reference, not as a copy, so the caller's
 * later changes appear once the caller notifies the adapter. Each row holder binds its views in
 * its constructor and forwards taps to the listener given at construction.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.data.QuestionData;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<QuestionData> mDataList;

    private Context mContext;
    private VhOnItemClickListener mVhOnItemClickListener;
    public QuestionAdapter(Context mContext, List<QuestionData> data, VhOnItemClickListener vhClickListener){
        this.mContext = mContext;
        this.mDataList = data;
        this.mVhOnItemClickListener = vhClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row uses item_my_question.
        View view = View.inflate(parent.getContext(), R.layout.item_my_question,null);
        return new QuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionHolder vh = (QuestionHolder) holder;
        vh.mTvContent.setText(mDataList.get(position).getTitle());
        vh.mTvTime.setText(mDataList.get(position).getCreateTime());
        // Status 0 picks solve_icon1; any other value, including negative ones, picks solve_icon.
        if(mDataList.get(position).getStatus() == 0){
            vh.mIvTip.setImageResource(R.mipmap.solve_icon1);
        }else {
            vh.mIvTip.setImageResource(R.mipmap.solve_icon);
        }

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class QuestionHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.iv_tip)
        ImageView mIvTip;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        public QuestionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so the listener receives the row's
                    // current index in mDataList, not the index it had when it was first bound.
                    mVhOnItemClickListener.onItemOnclick(v,getAdapterPosition());

                }
            });
        }
    }

}
