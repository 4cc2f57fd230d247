/*
 * Feeds a RecyclerView list of news items, choosing one of four row layouts per item from its
 * comma-separated cover URLs and its top flag. getItemViewType, onCreateViewHolder and
 * onBindViewHolder branch on the same tests, so the type chosen for a position decides which
 * holder is created and which cast the bind step makes. Each holder fills its @Bind fields through
 * ButterKnife and the matching ViewBinder. Clicks go to the supplied listener or, when none is
 * given, to a video viewer or the article detail screen. mDataList is shared by every step and
 * read by adapter position.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.data.NewListData;
import com.news.nanjing.ctu.ui.activity.HotPointDetialsActivity;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.ui.view.CusTextView;
import com.news.nanjing.ctu.utils.ImageLoadUtils;
import com.news.nanjing.ctu.utils.TextaddLabeUtils;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference exactly as passed in. getItemCount, every bind and every click read it by
     * position, so the caller must notify the adapter after changing it.
     */
    private List<NewListData> mDataList;
    /**
     * Used to read the label colors and to start the video or article screens from row clicks.
     */
    private Context mContext;
    /**
     * May be null. When set, it receives every row click and the built-in video or article
     * navigation is skipped.
     */
    private VhOnItemClickListener mVhOnItemClickListener;

    /**
     * The list must be non-null, since getItemCount reads its size directly.
     */
    public RecommendAdapter(Context context, List<NewListData> dataList,VhOnItemClickListener listener) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mVhOnItemClickListener = listener;
    }

    /**
     * Maps an item to a row type. Null or empty covers gives 0; otherwise covers is split on
     * commas. Exactly one piece gives 1 if isTop is 1 and 2 if not, and any other count gives 3.
     * For example "a.jpg" with isTop 1 gives 1 and "a.jpg,b.jpg" gives 3. "a.jpg," gives 1 or 2,
     * because String.split drops the trailing empty piece.
     */
    @Override
    public int getItemViewType(int position) {
        if (TextUtils.isEmpty(mDataList.get(position).getCovers())) {
            return 0;
        }
        String[] split = mDataList.get(position).getCovers().split(",");
        if (split.length == 1) {
            if (mDataList.get(position).getIsTop() == 1 && split.length == 1) {
                return 1;
            }
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Inflates the layout for each type from getItemViewType: 0 is item_new_is_top with
     * NewIsTopVh, 1 is item_recommend with RecommendHolder, 2 is item_special with
     * Recommen2dHolder, and 3 is item_recommend2 with Recommen3dHolder. The holder constructors
     * bind views and attach click handling, so each new row is ready before binding.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        //显示的是文章
        if (viewType == 0) {
            view = View.inflate(parent.getContext(), R.layout.item_new_is_top, null);
            return new NewIsTopVh(view);
        }
        if (viewType == 1) {
            view = View.inflate(parent.getContext(), R.layout.item_recommend, null);
            return new RecommendHolder(view);
        }
        if (viewType == 2) {
            view = View.inflate(parent.getContext(), R.layout.item_special, null);
            return new Recommen2dHolder(view);
        }
        if (viewType == 3) {
            view = View.inflate(parent.getContext(), R.layout.item_recommend2, null);
            return new Recommen3dHolder(view);
        }
        // Not reached for types produced by getItemViewType, which returns only 0 to 3.
        return null;
    }

    /**
     * Repeats the tests of getItemViewType instead of reading the holder's type, and casts the
     * holder on that basis. Changing one set of tests without the other makes the cast fail with
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        //这是一个没有图片的是普通的文章
        if (TextUtils.isEmpty(mDataList.get(position).getCovers())) {
            // Text-only row: the top tip is shown only for isTop 1 and hidden otherwise, so a
            // recycled row does not keep a stale tip.
            NewIsTopVh mHolder = ((NewIsTopVh) holder);
            if (mDataList.get(position).getIsTop() == 1) {
                mHolder.mTvTip.setVisibility(View.VISIBLE);
            } else {
                mHolder.mTvTip.setVisibility(View.GONE);
            }
            // A nonzero specialCode marks a labelled item. After the plain title is set,
            // TextaddLabeUtils.setTextStyle gets the title, the view, the label "专题" and the white
            // and red_FC3F0D colors. It runs last, so its output is what stays on the title.
            if (mDataList.get(position).getSpecialCode() != 0) {
                mHolder.mTvContent.setText(mDataList.get(position).getContent());
                mHolder.mTvTitle.setTexts(mDataList.get(position).getTitle());
                TextaddLabeUtils.setTextStyle(mDataList.get(position).getTitle(), mHolder.mTvTitle, "专题", 45, 50, mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.red_FC3F0D));
            }else{
                mHolder.mTvTitle.setTexts(mDataList.get(position).getTitle());
                mHolder.mTvContent.setText(mDataList.get(position).getContent());
            }
            // The browse count is joined with the suffix, so 120 shows as "120阅读".
            mHolder.mTvRead.setText(mDataList.get(position).getBrowses() + "阅读");
            mHolder.mTvTime.setText(mDataList.get(position).getReleaseTime());

        } else {
            // Same split as getItemViewType, so the branches below line up with holder types 1, 2
            // and 3.
            final String[] split = mDataList.get(position).getCovers().split(",");
            //这个是置顶的
            if (mDataList.get(position).getIsTop() == 1 && split.length == 1) {
                // Type 1 is a top item with one cover. Both branches fill title, reads and time
                // and load split[0] center-cropped; the special branch adds the label styling
                // afterwards.
                RecommendHolder recommendHolder = (RecommendHolder) holder;
                if (mDataList.get(position).getSpecialCode() != 0) {
                    recommendHolder.mTvTitle.setTexts(mDataList.get(position).getTitle());
                    recommendHolder.mTvRead.setText(mDataList.get(position).getBrowses() + "阅读");
                    recommendHolder.mTvTime.setText(mDataList.get(position).getReleaseTime());

                    ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), recommendHolder.mIvPic, split[0], R.mipmap.defult_pic);

                    TextaddLabeUtils.setTextStyle(mDataList.get(position).getTitle(), recommendHolder.mTvTitle, "专题", 45, 50, mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.red_FC3F0D));
                } else {
                    recommendHolder.mTvTitle.setTexts(mDataList.get(position).getTitle());
                    recommendHolder.mTvRead.setText(mDataList.get(position).getBrowses() + "阅读");
                    recommendHolder.mTvTime.setText(mDataList.get(position).getReleaseTime());
                    ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), recommendHolder.mIvPic, split[0], R.mipmap.defult_pic);

                }


            }
            //这是图片
            else if (split.length == 1) {

                // Type 2 is one cover without the top flag. Here the title goes through setText,
                // where the other rows use CusTextView.setTexts.
                Recommen2dHolder recommen2dHolder = ((Recommen2dHolder) holder);

                if (mDataList.get(position).getSpecialCode() != 0) {
                    recommen2dHolder.mTvTitle.setText(mDataList.get(position).getTitle());
                    recommen2dHolder.mTvRead.setText(mDataList.get(position).getBrowses() + "阅读");
                    recommen2dHolder.mTvTime.setText(mDataList.get(position).getReleaseTime());

                    ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), recommen2dHolder.mIvPic, split[0], R.mipmap.defult_pic);
                    TextaddLabeUtils.setTextStyle(mDataList.get(position).getTitle(), recommen2dHolder.mTvTitle, "专题", 45, 50, mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.red_FC3F0D));
                } else {
                    recommen2dHolder.mTvTitle.setText(mDataList.get(position).getTitle());
                    recommen2dHolder.mTvRead.setText(mDataList.get(position).getBrowses() + "阅读");
                    recommen2dHolder.mTvTime.setText(mDataList.get(position).getReleaseTime());

                    ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), recommen2dHolder.mIvPic, split[0], R.mipmap.defult_pic);
                }

            }
            //显示多张图片
            else {
                // Type 3 is two or more covers, loaded with loadImage rather than the center-crop
                // variant used by the single-cover rows.
                Recommen3dHolder recommen3dHolder = ((Recommen3dHolder) holder);
                recommen3dHolder.mTvRead.setText(mDataList.get(position).getBrowses() + "阅读");
                recommen3dHolder.mTvTime.setText(mDataList.get(position).getReleaseTime());
                recommen3dHolder.mTvTitle.setTexts(mDataList.get(position).getTitle());
                ImageLoadUtils.loadImage(App.getInstance().getApplicationContext(), recommen3dHolder.mIvFlashPic1, split[0], R.mipmap.defult_pic);
                ImageLoadUtils.loadImage(App.getInstance().getApplicationContext(), recommen3dHolder.mIvFlashPic2, split[1], R.mipmap.defult_pic);
                // A third image shows when there are three covers or more; anything past the
                // third is not shown. With two covers the slot is hidden, so a recycled row's
                // third image does not linger.
                if (split.length >= 3) {
                    ImageLoadUtils.loadImage(App.getInstance().getApplicationContext(), recommen3dHolder.mIvFlashPic3, split[2], R.mipmap.defult_pic);
                    recommen3dHolder.mIvFlashPic3.setVisibility(View.VISIBLE);
                } else {
                    recommen3dHolder.mIvFlashPic3.setVisibility(View.GONE);
                }
                // The tip follows isTop both ways, as in the text-only row.
                if (mDataList.get(position).getIsTop() == 1) {
                    recommen3dHolder.mTvTip.setVisibility(View.VISIBLE);
                } else {
                    recommen3dHolder.mTvTip.setVisibility(View.GONE);
                }
                // Only the label call depends on specialCode here. The plain title was already set
                // above, so the styling runs on a title that is already in place.
                if (mDataList.get(position).getSpecialCode() != 0) {
                    TextaddLabeUtils.setTextStyle(mDataList.get(position).getTitle(), recommen3dHolder.mTvTitle, "专题", 45, 50, mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.red_FC3F0D));
                }

            }


        }

    }

    @Override
    public int getItemCount() {
        // Row count is the list size, read live on each call.
        return mDataList.size();
    }

    public class NewIsTopVh extends RecyclerView.ViewHolder {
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

        public NewIsTopVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A supplied listener receives the view and the adapter position and ends
                    // handling; nothing else runs.
                    if (mVhOnItemClickListener != null) {
                        mVhOnItemClickListener.onItemOnclick(view, getAdapterPosition());
                        return;
                    }
                    // Video items hold the media URL in content. The extension is taken from the
                    // URL and mapped to a MIME type, so a URL ending in clip.mp4 gives mp4 and
                    // video/mp4. An unknown or missing extension gives a null type, and the
                    // ACTION_VIEW intent is sent with the URI alone.
                    if (mDataList.get(getAdapterPosition()).isVideo()) {

                        String url = mDataList.get(getAdapterPosition()).getContent();
                        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(url), type);
                        mContext.startActivity(intent);

                    } else {
                        // Other items open HotPointDetialsActivity with the article id under
                        // AppConfig.NEW_ID and the article type under AppConfig.ArticleType.
                        Bundle bundle = new Bundle();
                        bundle.putString(AppConfig.NEW_ID, mDataList.get(getAdapterPosition()).getArticleId());
                        bundle.putInt(AppConfig.ArticleType,mDataList.get(getAdapterPosition()).getArticleType());
                        Intent intent = new Intent();
                        intent.setClass(mContext, HotPointDetialsActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }

                }
            });

        }
    }

    /**
     * Holder for single-cover rows without the top flag (type 2), filled by
     * RecommendAdapter$Recommen2dHolder$$ViewBinder. Its click handling matches NewIsTopVh step
     * for step.
     */
    public class Recommen2dHolder extends RecyclerView.ViewHolder {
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


        public Recommen2dHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mVhOnItemClickListener != null) {
                        mVhOnItemClickListener.onItemOnclick(view, getAdapterPosition());
                        return;
                    }
                    //视频
                    if (mDataList.get(getAdapterPosition()).isVideo()) {

                        String url = mDataList.get(getAdapterPosition()).getContent();
                        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(url), type);
                        mContext.startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString(AppConfig.NEW_ID, mDataList.get(getAdapterPosition()).getArticleId());
                        bundle.putInt(AppConfig.ArticleType,mDataList.get(getAdapterPosition()).getArticleType());

                        Intent intent = new Intent();
                        intent.setClass(mContext, HotPointDetialsActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }

                }
            });
        }
    }

    /**
     * Holder for single-cover top rows (type 1), with the same fields as Recommen2dHolder and
     * filled by RecommendAdapter$RecommendHolder$$ViewBinder. Clicks behave as in NewIsTopVh.
     */
    public class RecommendHolder extends RecyclerView.ViewHolder {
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


        public RecommendHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mVhOnItemClickListener != null) {
                        mVhOnItemClickListener.onItemOnclick(view, getAdapterPosition());
                        return;
                    }
                    if (mDataList.get(getAdapterPosition()).isVideo()) {

                        String url = mDataList.get(getAdapterPosition()).getContent();
                        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(url), type);
                        mContext.startActivity(intent);

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString(AppConfig.NEW_ID, mDataList.get(getAdapterPosition()).getArticleId());
                        bundle.putInt(AppConfig.ArticleType,mDataList.get(getAdapterPosition()).getArticleType());

                        Intent intent = new Intent();
                        intent.setClass(mContext, HotPointDetialsActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }

                }
            });
        }
    }

    /**
     * Holder for multi-cover rows (type 3). Its title field is bound to tv_news_title, not
     * tv_title as in the other holders, and clicks behave as in NewIsTopVh.
     */
    public class Recommen3dHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_news_title)
        CusTextView mTvTitle;
        @Bind(R.id.iv_flash_pic1)
        CusImageView mIvFlashPic1;
        @Bind(R.id.iv_flash_pic2)
        CusImageView mIvFlashPic2;
        @Bind(R.id.iv_flash_pic3)
        CusImageView mIvFlashPic3;
        @Bind(R.id.tv_read)
        TextView mTvRead;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.tv_tip)
        TextView mTvTip;


        public Recommen3dHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mVhOnItemClickListener != null) {
                        mVhOnItemClickListener.onItemOnclick(view, getAdapterPosition());
                        return;
                    }
                    // Same choice as the other holders: a video's content URL goes to ACTION_VIEW,
                    // and anything else goes to the detail screen.
                    if (mDataList.get(getAdapterPosition()).isVideo()) {
                        String url = mDataList.get(getAdapterPosition()).getContent();
                        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(url), type);
                        mContext.startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString(AppConfig.NEW_ID, mDataList.get(getAdapterPosition()).getArticleId());
                        bundle.putInt(AppConfig.ArticleType,mDataList.get(getAdapterPosition()).getArticleType());

                        Intent intent = new Intent();
                        intent.setClass(mContext, HotPointDetialsActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }

                }
            });
        }
    }

}
