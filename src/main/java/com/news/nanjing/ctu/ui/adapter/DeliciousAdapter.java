/*
 * Shows a list of FoodsListData in a RecyclerView, each row being an item_delicious layout with a
 * center-cropped cover image and a title. A click on any row passes the row's adapter position to
 * the listener given to the constructor, which is called with no null check, so it must not be
 * null.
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
import com.news.nanjing.ctu.data.FoodsListData;
import com.news.nanjing.ctu.utils.ImageLoadUtils;

import java.util.List;

public class DeliciousAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context                   mContext;
    private List<FoodsListData>      mDataList;
    private VhOnItemClickListener   mVhOnItemClickListener;

    public DeliciousAdapter(Context context, List<FoodsListData> dataList,VhOnItemClickListener vhOnItemClickListener) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mVhOnItemClickListener=vhOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_delicious, null);
        return new DeliciousHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DeliciousHolder deliciousHolder = (DeliciousHolder) holder;
        ImageLoadUtils.loadImageCenterCrop(mContext, deliciousHolder.mIvPic, mDataList.get(position).getCover(), -1);
        deliciousHolder.mTvContent.setText(mDataList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == mDataList ? 0 : mDataList.size();
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only for the same position. onCreateViewHolder ignores viewType, so every row still uses the
     * same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class DeliciousHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView mIvPic;
        @Bind(R.id.tv_content)
        TextView   mTvContent;

        public DeliciousHolder(View itemView) {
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
