/*
 * Shows hot-spot answers in a RecyclerView, where each row carries a title, content, the creation
 * date and a label telling whether the item has been replied to. onCreateViewHolder inflates the
 * row into a HotAnswerHolder, which binds the four views and sends clicks with the adapter
 * position to the listener given at construction. onBindViewHolder then fills the views from the
 * HotSpotAnswersData at that position.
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
import com.news.nanjing.ctu.data.HotSpotAnswersData;

import java.util.List;

public class HotAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Held by reference and read for its size, so it must not be null.
     */
    private List<HotSpotAnswersData> mList;

    private VhOnItemClickListener mVhOnItemClickListener;

    public HotAnswerAdapter(Context mContext, List<HotSpotAnswersData> list,VhOnItemClickListener vhOnItemClickListener) {
        this.mContext = mContext;
        mList = list;
        mVhOnItemClickListener = vhOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_hot_answer, null);
        return new HotAnswerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotAnswerHolder vh = (HotAnswerHolder) holder;
        vh.mTvNewsTitle.setText(mList.get(position).getTitle());
        vh.mTvContent.setText(mList.get(position).getContent());
        // A null create time, or any other failure here, is caught, and the time text is then
        // cleared.
        try {
            // only the date part of the creation time
            vh.mTvTime.setText(mList.get(position).getCreateTime().split(" ")[0]);
        } catch (Exception e) {
            vh.mTvTime.setText("");
        }
        // A status of 0 shows the not-yet-replied label and any other value shows the replied
        // label, so an unknown code displays as replied.
        if (mList.get(position).getStatus() == 0) {
            vh.mTvTip.setText("未回复");
        } else {
            vh.mTvTip.setText("已回复");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class HotAnswerHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_tip)
        TextView mTvTip;
        @Bind(R.id.tv_news_title)
        TextView mTvNewsTitle;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_time)
        TextView mTvTime;

        public HotAnswerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be NO_POSITION (-1) if the row was removed before the
                    // click is handled; the listener receives that value unchanged.
                    mVhOnItemClickListener.onItemOnclick(v,getAdapterPosition());
                }
            });
        }
    }
}
