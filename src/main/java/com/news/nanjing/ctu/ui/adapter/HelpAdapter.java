/*
 * Lists help questions in a RecyclerView, one row per HelpData item showing its problem text. Each
 * HelpHolder binds its text view on creation and reports row clicks, with the adapter position, to
 * the listener from the constructor.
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
import com.news.nanjing.ctu.data.HelpData;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private List<HelpData> mDataList;

    private VhOnItemClickListener mVhOnItemClickListener;

    public HelpAdapter(Context context, List<HelpData> mDataList, VhOnItemClickListener mVhOnItemClickListener) {
        mContext = context;
        this.mDataList = mDataList;
        this.mVhOnItemClickListener = mVhOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(parent.getContext(), R.layout.item_help, null);
        return new HelpHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HelpHolder vh = (HelpHolder) holder;
        vh.mTvHelpCenter.setText(mDataList.get(position).getProblem());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives;
        // onBindViewHolder has no such check, but RecyclerView only binds positions below this
        // count.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for that same
        // position; onCreateViewHolder ignores the type.
        return position;
    }

    public class HelpHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_help_center)
        TextView mTvHelpCenter;

        public HelpHolder(View itemView) {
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
