/*
 * Lists special-topic articles in two row styles chosen by each item's isTop flag: items with
 * isTop 1 use item_recommend through SpecialTopHolder, and all others use item_special through
 * SpecialHolder. getItemViewType and onBindViewHolder both read that flag, so the holder cast
 * during binding matches the one created. Both holders fill a labelled title, a read count and the
 * release time in the same way. A row tap goes to the listener given to the constructor when one
 * is set; with a null listener the holder itself opens HotPointDetialsActivity with the article's
 * id and type.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.data.SpecialNewsData;
import com.news.nanjing.ctu.ui.activity.HotPointDetialsActivity;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.ui.view.CusTextView;
import com.news.nanjing.ctu.utils.ImageLoadUtils;
import com.news.nanjing.ctu.utils.TextaddLabeUtils;

import java.util.List;

public class SpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<SpecialNewsData> mDataList;
    /**
     * May be null; a null listener makes each row open the detail screen directly instead of
     * reporting the click.
     */
    private VhOnItemClickListener mVhOnItemClickListener;

    public SpecialAdapter(Context mContext, List<SpecialNewsData> mDataList, VhOnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mVhOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        int isTop = mDataList.get(position).getIsTop();
        // Only the exact value 1 counts as pinned; for example isTop 0, 2 or -1 all give view type
        // 0, the ordinary row.
        return isTop == 1 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = View.inflate(parent.getContext(), R.layout.item_recommend, null);
            return new SpecialTopHolder(view);
        }
        View view = View.inflate(parent.getContext(), R.layout.item_special, null);
        return new SpecialHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch re-reads isTop rather than checking the holder type; it lines up with the
        // holder because getItemViewType used the same flag for this position.
        if (mDataList.get(position).getIsTop() == 1) {
            //为推荐置顶
            SpecialTopHolder vh = (SpecialTopHolder) holder;
            //加载图片
            ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvPic, mContext.getResources().getString(R.string.pic_url), R.mipmap.defult_pic);
            //设置标签
            TextaddLabeUtils.setTextStyle(mDataList.get(position).getTitle(), vh.mTvTitle, "专题", 45, 50, mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.red_FC3F0D));
            //阅读数
            vh.mTvRead.setText(mDataList.get(position).getBrowses() + "阅读");
            // The line before shows the read count as getBrowses followed by 阅读, so 120 gives
            // 120阅读; this line shows the release time string unchanged.
            vh.mTvTime.setText(mDataList.get(position).getReleaseTime());
        } else {
            //非推荐置顶
            SpecialHolder vh = (SpecialHolder) holder;
            //加载图片
            ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvPic, mContext.getResources().getString(R.string.pic_url), R.mipmap.defult_pic);
            //设置标签
            TextaddLabeUtils.setTextStyle(mDataList.get(position).getTitle(), vh.mTvTitle, "专题", 45, 50, mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.red_FC3F0D));
            //阅读数
            vh.mTvRead.setText(mDataList.get(position).getBrowses() + "阅读");
            // The ordinary branch fills the same fields in the same way and differs only in the
            // holder type; the pinned layout's tv_tip is never set by either branch.
            vh.mTvTime.setText(mDataList.get(position).getReleaseTime());
        }
    }

    @Override
    public int getItemCount() {
        // The size is read from the shared list on each call, so after the list changes a notify
        // call is needed for the rows to update.
        return mDataList.size();
    }

    public class SpecialHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.iv_pic)
        CusImageView mIvPic;
        @Bind(R.id.tv_read)
        TextView mTvRead;
        @Bind(R.id.tv_time)
        TextView mTvTime;


        public SpecialHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mVhOnItemClickListener == null) {
                        //如果没有点击事件，就跳转到默认详情页
                        Bundle bundle = new Bundle();
                        // The detail screen receives the article id under AppConfig.NEW_ID and its
                        // type under AppConfig.ArticleType, both taken from the item at the
                        // holder's current adapter position.
                        bundle.putString(AppConfig.NEW_ID, mDataList.get(getAdapterPosition()).getArticleId());
                        bundle.putInt(AppConfig.ArticleType, mDataList.get(getAdapterPosition()).getArticleType());
                        Intent intent = new Intent();
                        intent.setClass(mContext, HotPointDetialsActivity.class);
                        intent.putExtras(bundle);
                        // The activity is started from mContext without a new-task flag, so the
                        // context given to the adapter needs to be one that can start activities
                        // directly, such as an Activity.
                        mContext.startActivity(intent);
                    } else {
                        //交给外部的点击事件处理
                        mVhOnItemClickListener.onItemOnclick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Holder for pinned rows; its click handling repeats SpecialHolder's, so a change to the
     * navigation has to be made in both.
     */
    public class SpecialTopHolder extends RecyclerView.ViewHolder {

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

        public SpecialTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mVhOnItemClickListener == null) {
                        //如果没有点击事件，就跳转到默认详情页
                        Bundle bundle = new Bundle();
                        bundle.putString(AppConfig.NEW_ID, mDataList.get(getAdapterPosition()).getArticleId());
                        bundle.putInt(AppConfig.ArticleType, mDataList.get(getAdapterPosition()).getArticleType());
                        Intent intent = new Intent();
                        intent.setClass(mContext, HotPointDetialsActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    } else {
                        //交给外部的点击事件处理
                        mVhOnItemClickListener.onItemOnclick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
