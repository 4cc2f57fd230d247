/*
 * Displays a list of image strings as item_complain_pic rows, loading each string into the row's
 * ImageView through ImageLoadUtils. The holder only binds its view through ButterKnife, and rows
 * have no click handling.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.utils.ImageLoadUtils;

import java.util.List;

public class PicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> mList;


    public PicsAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_complain_pic, null);
        return new PicHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PicHolder picHolder = (PicHolder) holder;
        // The list entry goes to the loader unchanged, so it must be in a form
        // ImageLoadUtils.loadImage accepts. The caller's list is read live here and in
        // getItemCount.
        ImageLoadUtils.loadImage(mContext,picHolder.mIvPic,mList.get(position),-1);
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    public class PicHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView mIvPic;

        public PicHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

        }

    }
}
