/*
 * Lists tourism categories behind one fixed first row labelled 美食特产, so the adapter always has one
 * more row than the data list. onBindViewHolder shifts positions by one to reach the data. Each
 * TravelVh reports taps with the raw adapter position to the listener given to the constructor.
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
import com.news.nanjing.ctu.data.TourismsData;

import java.util.List;

public class TravelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private VhOnItemClickListener mItemClickListener;
    private List<TourismsData> mList;

    public TravelAdapter(Context context, List<TourismsData> data, VhOnItemClickListener itemClickListener) {
        this.mContext = context;
        this.mList = data;
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = View.inflate(mContext, R.layout.item_travel, null);
        return new TravelVh(itemview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TravelVh vh = (TravelVh) holder;
        if(position == 0){
            vh.mTvTest.setText("美食特产");
        }else {
            // Rows after the first map to position minus one; for example, position 3 shows the
            // name of mList.get(2).
            vh.mTvTest.setText(mList.get(position -1).getName());
        }
    }

    @Override
    public int getItemCount() {
        //首项固定为美食特产
        return mList.size() + 1;
    }


    public class TravelVh extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_icon)
        ImageView mIvIcon;
        @Bind(R.id.tv_test)
        TextView mTvTest;

        public TravelVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position counts the fixed first row, so a listener reading mList must
                    // subtract one, and position 0 means the 美食特产 row.
                    mItemClickListener.onItemOnclick(v, getAdapterPosition());
                }
            });
        }
    }
}
