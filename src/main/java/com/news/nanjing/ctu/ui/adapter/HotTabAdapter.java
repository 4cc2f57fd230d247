/*
 * Renders hot-spot categories as selectable labels, one per HotSpotMenuData item, and highlights
 * those whose isSelect is true. HotTabVh binds the label and forwards each row click, with the
 * adapter position, to the listener from the constructor. The adapter never changes selection
 * itself, so the caller must update the flags and notify for the highlight to move.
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
import com.news.nanjing.ctu.data.HotSpotMenuData;

import java.util.List;

public class HotTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<HotSpotMenuData> mList;

    private VhOnItemClickListener mVhOnItemClickListener;

    public HotTabAdapter(Context mContext, List<HotSpotMenuData> list, VhOnItemClickListener mVhOnItemClickListener) {
        this.mContext = mContext;
        mList = list;
        this.mVhOnItemClickListener = mVhOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, and with no parent,
        // so the row root's layout params are not resolved against the list.
        View view = View.inflate(mContext, R.layout.item_hot_menu, null);
        return new HotTabVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotTabVh vh = (HotTabVh) holder;
        vh.mTvMenuText.setText(mList.get(position).getCategoryName());
        // Set on every bind so a recycled label drops the previous item's selected state.
        vh.mTvMenuText.setSelected(mList.get(position).isSelect());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class HotTabVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_menu_text)
        TextView mTvMenuText;

        public HotTabVh(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the label view rather than the whole row to the listener.
                    mVhOnItemClickListener.onItemOnclick(mTvMenuText, getAdapterPosition());
                }
            });
        }
    }
}
