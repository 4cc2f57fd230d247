/*
 * Shows a list of CommentChildData rows in a RecyclerView, using one item_comment_child layout per
 * row. onCreateViewHolder inflates a row, and CommentVh binds its views and hooks the reply text
 * to the listener from the constructor. onBindViewHolder then fills the name, reply-to name,
 * content, time and avatar from the data item at the same position. The list is kept by reference,
 * so later changes to it show only after the adapter is notified.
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
import com.news.nanjing.ctu.data.CommentChildData;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.utils.ImageLoadUtils;

import java.util.List;

public class CommentChildListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context                 mContext;
    private List<CommentChildData>  mDataList;
    private VhOnItemClickListener   mItemClickListener;

    public CommentChildListAdapter(Context context,
                                   List<CommentChildData> dataList,VhOnItemClickListener itemClickListener) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mItemClickListener=itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(parent.getContext(), R.layout.item_comment_child, null);
        return new CommentVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only CommentVh holders are ever created here, so this cast cannot fail.
        CommentVh tempHolder= (CommentVh) holder;

        tempHolder.mTvContent.setText(mDataList.get(position).getContent());
        tempHolder.mTvName.setText(mDataList.get(position).getNickname());
        tempHolder.mTvRName.setText(mDataList.get(position).getRnickname());
        tempHolder.mTvTime.setText(mDataList.get(position).getCreateTime());

        // Loads the avatar through the application context and passes user_defult_pic along with
        // the avatar path.
        ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), tempHolder.mIvUserPic,
                mDataList.get(position).getAvatar(),R.mipmap.user_defult_pic);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return null==mDataList?0:mDataList.size();
    }

    /**
     * Holds the views of one child row. Clicking its reply text reports only this row's index.
     */
    public class CommentVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_user_pic)
        CusImageView mIvUserPic;
        @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.tv_rname)
        TextView mTvRName;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.tv_replay)
        TextView mTvReplay;

        public CommentVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTvReplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be null, in which case reply clicks do nothing.
                    // getAdapterPosition is read at click time, so the index follows the row's
                    // current place even after rows are inserted or removed.
                    if(null!=mItemClickListener){
                        mItemClickListener.onItemOnclick(v,getAdapterPosition());
                    }
                }
            });
        }
    }
}
