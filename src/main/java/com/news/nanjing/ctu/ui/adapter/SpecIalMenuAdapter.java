/*
 * Shows a list of SpecialMenuData entries, one row each with the special's name, release time and
 * a center-cropped photo. The list passed to the constructor is kept by reference, so getItemCount
 * and binding always read its current contents. Each SpecIalMenuVh installs a click listener on
 * its row that forwards the tapped view and the holder's adapter position to the listener given to
 * the adapter.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.data.SpecialMenuData;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.ui.view.CusTextView;
import com.news.nanjing.ctu.utils.ImageLoadUtils;

import java.util.List;

/**
 * 专栏适配器
 *
 */
public class SpecIalMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private VhOnItemClickListener mItemClickListener;
    private List<SpecialMenuData> mList;

    public SpecIalMenuAdapter(Context context, List<SpecialMenuData> data, VhOnItemClickListener itemClickListener) {
        this.mContext = context;
        this.mList = data;
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and no parent, so the row is not attached here;
        // RecyclerView adds it to the list itself.
        View itemview = View.inflate(mContext, R.layout.item_special_menu, null);
        return new SpecIalMenuVh(itemview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpecIalMenuVh vh = (SpecIalMenuVh) holder;
        vh.mTvTitle.setText(mList.get(position).getSpecialName());
        vh.mTvTime.setText(mList.get(position).getReleaseTime());
        // The image load uses the application context from App rather than the adapter's context,
        // and passes defult_pic as the default image.
        ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), vh.mIvPic, mList.get(position).getPhoto(), R.mipmap.defult_pic);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class SpecIalMenuVh extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_title)
        CusTextView mTvTitle;
        @Bind(R.id.iv_pic)
        CusImageView mIvPic;
        @Bind(R.id.tv_time)
        TextView mTvTime;

        public SpecIalMenuVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current place in the adapter, so the
                    // reported position stays correct after items above it are inserted or
                    // removed.
                    mItemClickListener.onItemOnclick(v, getAdapterPosition());
                }
            });
        }

    }
}
