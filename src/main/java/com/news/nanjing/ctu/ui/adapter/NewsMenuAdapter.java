/*
 * Renders a menu of CategorysData entries, one item_new_menu row each, showing the category name
 * and a tip marker for selected entries. Selection state lives in the data items themselves, and
 * the adapter only reads isSelect during bind. Whoever changes a selection must therefore update
 * the items and refresh the adapter. Row clicks are forwarded to the listener with the row's
 * current position.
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
import com.news.nanjing.ctu.data.CategorysData;

import java.util.List;

public class NewsMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CategorysData> mList;
    private VhOnItemClickListener mVhOnItemClickListener;

    public NewsMenuAdapter(Context mContext, List<CategorysData> mList, VhOnItemClickListener mVhOnItemClickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mVhOnItemClickListener = mVhOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_new_menu, null);
        return new NewMenuVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewMenuVh menuVh = (NewMenuVh) holder;
        menuVh.mTvMenuText.setText(mList.get(position).getName());
        // Both branches set the visibility because holders are recycled, and a tip shown for one
        // row would otherwise stay visible on the next row bound to that holder. INVISIBLE keeps
        // the tip's space in the layout in both states.
        if (mList.get(position).isSelect()) {
            menuVh.mTvTip.setVisibility(View.VISIBLE);
        } else {
            menuVh.mTvTip.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class NewMenuVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_menu_text)
        TextView mTvMenuText;
        @Bind(R.id.tv_tip)
        TextView mTvTip;

        public NewMenuVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives the menu text view, not the row view that was tapped.
                    mVhOnItemClickListener.onItemOnclick(mTvMenuText, getAdapterPosition());
                }
            });
        }
    }
}
