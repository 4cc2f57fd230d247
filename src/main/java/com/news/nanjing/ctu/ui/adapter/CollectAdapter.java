/*
 * Shows a list of collected items in a RecyclerView and picks one of three row layouts by how many
 * cover URLs an item has. getItemViewType splits the comma-separated covers string into type 0, 1
 * or 2, and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder repeats
 * the same test to cast the holder and fill its views. Each holder is an inner class bound through
 * ButterKnife, and it passes clicks, with the current adapter position, to the item listener given
 * to the constructor.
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
import com.news.nanjing.ctu.data.CollectedData;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.ui.view.CusTextView;
import com.news.nanjing.ctu.utils.ImageLoadUtils;

import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is stored by reference and indexed directly by position, and its size is the item
     * count.
     */
    private List<CollectedData> mList;
    private Context mContext;
    /**
     * All holders' click handlers share this listener, and a click is ignored while it is null.
     */
    private VhOnItemClickListener mVhOnItemOnClickListener;


    public CollectAdapter(Context mContext, List<CollectedData> mList,VhOnItemClickListener mVhOnItemOnClickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mVhOnItemOnClickListener = mVhOnItemOnClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Empty or null covers give type 0. Otherwise split drops trailing empty strings, so
        // "a.jpg" and "a.jpg," both give one element and type 1, while "a.jpg,b.jpg" gives two
        // elements and type 2.
        if (TextUtils.isEmpty(mList.get(position).getCovers())) {
            return 0;
        } else if (mList.get(position).getCovers().split(",").length == 1){
            return 1;
        } else {
           return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout for each type must contain every id its holder binds, because ButterKnife
        // requires all of them when the holder is constructed.
        if (viewType == 0) {
            View view = View.inflate(parent.getContext(), R.layout.item_new_is_top, null);
            return new CollectNoCovers(view);
        } else if (viewType == 1) {
            View view = View.inflate(parent.getContext(), R.layout.item_special, null);
            return new CollectOneCover(view);
        } else if (viewType == 2) {
            View view = View.inflate(parent.getContext(), R.layout.item_recommend2, null);
            return new CollectMoreCover(view);
        } else {
            // getItemViewType only returns 0, 1 or 2, so this branch is not reached.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This repeats the test in getItemViewType so that each cast below matches the holder
        // created for this position, and the two must change together.
        if (TextUtils.isEmpty(mList.get(position).getCovers())) {
            CollectNoCovers mCollectNoCover = (CollectNoCovers) holder;
            mCollectNoCover.mTvTip.setVisibility(View.GONE);
            mCollectNoCover.mTvContent.setText(mList.get(position).getTitle());
            // The title goes into both the content view and the custom title view; the custom view
            // takes it through its setTexts method.
            mCollectNoCover.mTvTitle.setTexts(mList.get(position).getTitle());
            // The browse count is shown with a fixed text suffix appended.
            mCollectNoCover.mTvRead.setText(mList.get(position).getBrowses() + "阅读");
            mCollectNoCover.mTvTime.setText(mList.get(position).getCreateTime());
        } else {
            // The multi-cover layout has three image slots. Two URLs hide the third slot and three
            // or more URLs show it. URLs past the third are not shown.
            String[] pics = mList.get(position).getCovers().split(",");
            if (pics.length == 1) {
                CollectOneCover mCollectOneCover = (CollectOneCover) holder;
                mCollectOneCover.mTvTitle.setText(mList.get(position).getTitle());
                mCollectOneCover.mTvRead.setText(mList.get(position).getBrowses() + "阅读");
                mCollectOneCover.mTvTime.setText(mList.get(position).getCreateTime());
                // Only the single-cover row crops its image to the centre; the multi-cover slots
                // use plain loadImage.
                ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), mCollectOneCover.mIvPic, pics[0], R.mipmap.defult_pic);
            } else {
                CollectMoreCover mCollectMoreCover = (CollectMoreCover) holder;
                mCollectMoreCover.mTvRead.setText(mList.get(position).getBrowses() + "阅读");
                mCollectMoreCover.mTvTime.setText(mList.get(position).getCreateTime());
                mCollectMoreCover.mTvTitle.setTexts(mList.get(position).getTitle());
                // In this branch the first two slots are filled from the first two URLs.
                ImageLoadUtils.loadImage(App.getInstance().getApplicationContext(), mCollectMoreCover.mIvFlashPic1, pics[0], R.mipmap.defult_pic);
                ImageLoadUtils.loadImage(App.getInstance().getApplicationContext(), mCollectMoreCover.mIvFlashPic2, pics[1], R.mipmap.defult_pic);
                if (pics.length >= 3) {
                    ImageLoadUtils.loadImage(App.getInstance().getApplicationContext(), mCollectMoreCover.mIvFlashPic3, pics[2], R.mipmap.defult_pic);
                    // Visibility is set in both branches because a recycled holder may still have
                    // the third slot hidden from an earlier item.
                    mCollectMoreCover.mIvFlashPic3.setVisibility(View.VISIBLE);
                } else {
                    mCollectMoreCover.mIvFlashPic3.setVisibility(View.GONE);
                }
                // The tip is hidden for multi-cover rows, as it is for no-cover rows, while the
                // one-cover row leaves it as inflated.
                mCollectMoreCover.mTvTip.setVisibility(View.GONE);


            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The holder is an inner class, not a static one, so its click handler can read the adapter's
     * listener.
     */
    public class CollectOneCover extends RecyclerView.ViewHolder {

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

        public CollectOneCover(View view) {
            super(view);
            // The fields are filled here, so they can be used only after this call returns.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mVhOnItemOnClickListener!=null) {
                        // The position is read at click time, so it reflects later inserts or
                        // removals, and it is RecyclerView.NO_POSITION when the holder's position
                        // is not currently known.
                        mVhOnItemOnClickListener.onItemOnclick(v,getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Holder for rows with two or more covers; its title comes from tv_news_title.
     */
    public class CollectMoreCover extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_news_title)
        CusTextView mTvTitle;
        @Bind(R.id.tv_tip)
        TextView mTvTip;
        @Bind(R.id.tv_read)
        TextView mTvRead;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.iv_flash_pic1)
        CusImageView mIvFlashPic1;
        @Bind(R.id.iv_flash_pic2)
        CusImageView mIvFlashPic2;
        @Bind(R.id.iv_flash_pic3)
        CusImageView mIvFlashPic3;

        public CollectMoreCover(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mVhOnItemOnClickListener!=null) {
                        mVhOnItemOnClickListener.onItemOnclick(v,getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Holder for rows without covers, which has a content view in addition to the title.
     */
    public class CollectNoCovers extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_title)
        CusTextView mTvTitle;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_read)
        TextView mTvRead;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.tv_tip)
        TextView mTvTip;

        public CollectNoCovers(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mVhOnItemOnClickListener!=null) {
                        mVhOnItemOnClickListener.onItemOnclick(v,getAdapterPosition());
                    }
                }
            });
        }
    }
}
