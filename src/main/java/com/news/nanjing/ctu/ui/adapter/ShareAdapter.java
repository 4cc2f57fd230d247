/*
 * Feeds a RecyclerView the list of share targets, where each row shows one string from the
 * share_text resource array with the matching icon from images drawn above the text. The
 * constructor reads the strings once. onCreateViewHolder inflates item_share rows as ShareVh
 * holders that receive the click listener. onBindViewHolder pairs text and icon by the same
 * position.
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
import com.news.nanjing.ctu.allinterface.VhOnItemOnClickListener;
import com.news.nanjing.ctu.base.BaseVh;

/**
 * 分享适配器
 */
public class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private String[] mStrings;
    private VhOnItemOnClickListener mVhOnItemClickListener;
    /**
     * Icons are matched to share_text entries by index, so the string array may hold at most these
     * four entries; a fifth position would index past this array when bound.
     */
    private int[] images = new int[]{R.mipmap.share_wx, R.mipmap.share_wx_friend, R.mipmap.share_qq, R.mipmap.share_zone};

    public ShareAdapter(Context context, VhOnItemOnClickListener onItemOnClickListener) {
        this.mContext = context;
        this.mStrings = mContext.getResources().getStringArray(R.array.share_text);
        this.mVhOnItemClickListener = onItemOnClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = View.inflate(parent.getContext(), R.layout.item_share, null);
        return new ShareVh(itemview, mVhOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShareVh vh = (ShareVh) holder;
        vh.mTvShareText.setText(mStrings[position]);
        vh.mTvShareText.setCompoundDrawablesWithIntrinsicBounds(0, images[position], 0, 0);
    }

    @Override
    public int getItemCount() {
        // With a null array the list shows no rows instead of failing on length.
        return mStrings == null ? 0 : mStrings.length;
    }


    public class ShareVh extends BaseVh {

        @Bind(R.id.tv_share_text)
        TextView mTvShareText;

        public ShareVh(View itemView, VhOnItemOnClickListener vhOnItemClickListener) {
            super(itemView, vhOnItemClickListener);
            ButterKnife.bind(this, itemView);
        }
    }
}
