/*
 * Shows a row of menu labels from GovermenMenu items, and marks a label selected when its item
 * reports isSelect. Views come from GovermentTabVh, which binds its label and forwards clicks with
 * the adapter position to the listener given at construction. The adapter never changes those
 * flags itself, so the highlight only moves when the caller updates the items and notifies.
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
import com.news.nanjing.ctu.data.GovermenMenu;

import java.util.List;

public class GovermentMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<GovermenMenu> mList;

    private VhOnItemClickListener mVhOnItemClickListener;

    public GovermentMenuAdapter(Context mContext, List<GovermenMenu> list, VhOnItemClickListener mVhOnItemClickListener) {
        this.mContext = mContext;
        mList = list;
        this.mVhOnItemClickListener = mVhOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_hot_menu, null);
        return new GovermentTabVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GovermentTabVh vh = (GovermentTabVh) holder;
        vh.mTvMenuText.setText(mList.get(position).getName());
        // Selection is reapplied on every bind because holders are recycled; without it a reused
        // label would keep the previous item's state.
        vh.mTvMenuText.setSelected(mList.get(position).isSelect());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class GovermentTabVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_menu_text)
        TextView mTvMenuText;

        public GovermentTabVh(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the label, not the whole row, as the clicked view.
                    mVhOnItemClickListener.onItemOnclick(mTvMenuText, getAdapterPosition());
                }
            });
        }
    }
}
