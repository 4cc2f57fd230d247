/*
 * Feeds a RecyclerView with one row per GovermenData item, showing its title and its release time
 * relative to now. onCreateViewHolder inflates the row and builds a GovermentHolder, whose
 * constructor binds the views and attaches a click listener. onBindViewHolder then fills those
 * views for a position. Clicks go to the listener supplied at construction, together with the
 * adapter position, so the caller maps them back to its own list.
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
import com.news.nanjing.ctu.data.GovermenData;
import com.news.nanjing.ctu.utils.DateUtils;

import java.util.List;

public class GovermentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Kept by reference, so changes the caller makes show after a notify call; it must not be
     * null, as getItemCount reads its size.
     */
    private List<GovermenData> mList;

    private VhOnItemClickListener mVhOnItemClickListener;

    public GovermentAdapter(Context mContext, List<GovermenData> list, VhOnItemClickListener mVhOnItemClickListener) {
        this.mContext = mContext;
        mList = list;
        this.mVhOnItemClickListener = mVhOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params from the row's root are not resolved against
        // the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.item_goverment, null);
        return new GovermentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GovermentHolder vh = (GovermentHolder) holder;
        vh.mTvContent.setText(mList.get(position).getTitle());
        // The release time is shown relative to the current clock. Any exception thrown while
        // formatting it is caught, and the time text is then cleared for this bind.
        try {
            vh.mTvTime.setText(DateUtils.dateDiff(mList.get(position).getReleaseTime(), System.currentTimeMillis()));
        } catch (Exception e) {
            vh.mTvTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class GovermentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_time)
        TextView mTvTime;

        public GovermentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVhOnItemClickListener.onItemOnclick(v, getAdapterPosition());
                }
            });
        }
    }
}
