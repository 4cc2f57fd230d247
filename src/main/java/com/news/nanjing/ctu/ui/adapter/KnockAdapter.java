/*
 * Shows a list of KonckListData records in a RecyclerView, one item_knock row per record. The
 * constructor keeps the caller's list and listener and reads the knock_states string array once.
 * onBindViewHolder then fills each row from the record at that position, using the record's status
 * to pick a state label, while the name and avatar come from the current app user rather than from
 * the record. KnockHolder binds its views through ButterKnife and forwards row clicks to the
 * shared listener.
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
import com.news.nanjing.ctu.data.KonckListData;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.utils.ImageLoadUtils;
import com.news.nanjing.ctu.utils.TextaddLabeUtils;

import java.util.List;

public class KnockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<KonckListData> mList;
    private String[] mStrings;
    private VhOnItemClickListener mVhOnItemClickListener;


    public KnockAdapter(Context mContext, List<KonckListData> mList, VhOnItemClickListener mVhOnItemClickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mVhOnItemClickListener=mVhOnItemClickListener;
        // The array is read once here so that each bind only indexes it. A record's status is used
        // directly as the index, so it must lie between 0 and the array length minus one.
        mStrings=mContext.getResources().getStringArray(R.array.knock_states);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_knock, null);
        return new KnockHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KnockHolder knockHolder = (KnockHolder) holder;
        TextaddLabeUtils.setTextStyle(mList.get(position).getTitle(), knockHolder.mTvContent, mStrings[mList.get(position).getStatus()],45, 50,
                mContext.getResources().getColor(R.color.bule_539FED),mContext.getResources().getColor(R.color.white_FFEBF4FC));
        ImageLoadUtils.loadImageCenterCrop(mContext,knockHolder.mIvPic,mList.get(position).getCovers(),R.mipmap.defult_pic);
        // Every row shows the same nickname and avatar, taken from the app's user bean and not
        // from the list entry.
        knockHolder.mTvName.setText(App.getInstance().getUserBean().getNickName());
        ImageLoadUtils.loadImageCenterCrop(mContext,knockHolder.mIvUserPic,App.getInstance().getUserBean().getAvatar(),R.mipmap.defult_pic);
        knockHolder.mTvTime.setText(mList.get(position).getCreateTime());

    }

    @Override
    public int getItemCount() {
        // The size is read from the caller's list on each call, so changes to that list must be
        // followed by an adapter notification.
        return mList.size();
    }

    public class KnockHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.iv_user_pic)
        CusImageView mIvUserPic;
        @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.iv_pic)
        CusImageView mIvPic;

        public KnockHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's position at click time, which accounts
                    // for inserts or removals made since the row was bound.
                    mVhOnItemClickListener.onItemOnclick(view,getAdapterPosition());
                }
            });
        }
    }
}
