/*
 * Binds a flat list of SearchData to RecyclerView rows that all use the item_special layout, the
 * same one SearchExListAdapter uses for type 1 children. The list is kept by reference, not
 * copied. Each holder binds its views through ButterKnife in its constructor before wiring the
 * tap. Cover images load through ImageLoadUtils with the application context rather than the
 * stored context.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.data.SearchData;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.ui.view.CusTextView;
import com.news.nanjing.ctu.utils.DateUtils;
import com.news.nanjing.ctu.utils.ImageLoadUtils;

import java.util.List;

/**
 * Lists search results with title, read count, date and an optional cover. A row tap goes to the
 * given listener with the row's position.
 */
public class SearchChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SearchData> mList;
    private Context mContext;
    private VhOnItemClickListener mVhOnItemClickListener;

    public SearchChildAdapter(Context context, List<SearchData> data, VhOnItemClickListener vhOnItemClickListener) {
        mContext = context;
        mList = data;
        mVhOnItemClickListener = vhOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // There is only one row kind, so viewType is ignored.
        View view = View.inflate(parent.getContext(), R.layout.item_special, null);
        return new SearchVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchVh vh = (SearchVh) holder;
        vh.mTvTitle.setText(mList.get(position).getTitle());
        // The browse count gets a fixed read suffix, for example 120 browses shows 120 followed by
        // the suffix.
        vh.mTvRead.setText(mList.get(position).getBrowses() + "阅读");
        vh.mTvTime.setText(DateUtils.getDateByLongWithFormat(mList.get(position).getDate(), "yyyy-MM-dd"));
        // A null or empty covers string hides the image so the row is text only. Otherwise only
        // the first comma-separated entry is loaded, for example "a.jpg,b.jpg" loads a.jpg, with
        // defult_pic as the placeholder resource.
        if (!TextUtils.isEmpty(mList.get(position).getCovers())) {
            // Visibility is set back to VISIBLE on every bind because a recycled holder may have
            // been hidden for an earlier row that had no covers.
            vh.mIvPic.setVisibility(View.VISIBLE);
            String[] picList = mList.get(position).getCovers().split(",");
            ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), vh.mIvPic, picList[0], R.mipmap.defult_pic);

        } else {
            vh.mIvPic.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class SearchVh extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_title)
        CusTextView mTvTitle;
        @Bind(R.id.iv_pic)
        CusImageView mIvPic;
        @Bind(R.id.tv_read)
        TextView mTvRead;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.tv_tip)
        TextView mTvTip;


        public SearchVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it matches the row's current place in
                    // mList.
                    mVhOnItemClickListener.onItemOnclick(view, getAdapterPosition());
                }
            });
        }
    }
}
