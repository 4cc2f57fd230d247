/*
 * Renders a fixed block of twelve item_hot_sport rows, split into three sections of four rows
 * each. The first row of each section shows a header with that section's label. Row content comes
 * from the layout itself, and bind only sets the header's visibility, the label text and the type
 * view's visibility for each position. Clicks go to the listener with the row position.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;

import java.util.List;

public class PoliticsHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private View mHeadView;
    private List<String> mDataList;
    private VhOnItemClickListener mVhOnItemClickListener;


    public PoliticsHotAdapter(Context mContext, List<String> mDataList,VhOnItemClickListener mVhOnItemClickListener) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mVhOnItemClickListener=mVhOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_hot_sport, null);
        return new PoliticsHotHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PoliticsHotHolder politicsHolder = (PoliticsHotHolder) holder;
        // Positions 0, 4 and 8 start a section. For example, position 4 shows the header with the
        // second label, while position 5 hides the header.
        if (position == 0 || position == 4|| position == 8) {
            politicsHolder.mRlLabe.setVisibility(View.VISIBLE);
            if (position==0){
                politicsHolder.mTvLabe.setText("热点回答");
            }else if (position==4){
                politicsHolder.mTvLabe.setText("政务公开");
            }else if (position==8){
                politicsHolder.mTvLabe.setText("政策文件");
            }

        } else {
            politicsHolder.mRlLabe.setVisibility(View.GONE);
        }
        // Rows after position 4 hide the type text, and position 4 itself keeps it. No branch
        // turns it back on, which holds only because getItemViewType keeps each holder at a single
        // position.
        if (position>4){
            politicsHolder.mTvType.setVisibility(View.GONE);
        }



    }

    @Override
    public int getItemCount() {
        return 12;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. A holder is then only recycled
        // back into the same position, so the GONE states set in bind never reach another row.
        return position;
    }

    public class PoliticsHotHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_labe)
        TextView mTvLabe;
        @Bind(R.id.tv_more)
        TextView mTvMore;
        @Bind(R.id.rl_labe)
        RelativeLayout mRlLabe;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_type)
        TextView mTvType;
        @Bind(R.id.tv_time)
        TextView mTvTime;

        public PoliticsHotHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mVhOnItemClickListener.onItemOnclick(view,getAdapterPosition());
                }
            });
        }
    }
}
