/*
 * Provides twelve item_program rows whose holders bind their three text views through ButterKnife.
 * Bind leaves every row as the layout inflated it, so neither the row count nor the content
 * depends on the list passed to the constructor.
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

import java.util.List;

public class ProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> mDataList;
    private VhOnItemClickListener mVhOnItemClickListener;

    public ProgramAdapter(Context mContext, List<String> mDataList, VhOnItemClickListener mVhOnItemClickListener) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mVhOnItemClickListener = mVhOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_program, null);
        return new ProgramHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 12;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder created for one position is only ever
        // reused for that same position.
        return position;
    }

    /**
     * Holds the row's time, content and state text views, found by ButterKnife in the constructor.
     * It installs no click handler.
     */
    public class ProgramHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_state)
        TextView mTvState;

        public ProgramHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
