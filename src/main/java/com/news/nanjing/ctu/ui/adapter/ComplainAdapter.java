/*
 * Shows chosen picture paths as a grid or row of image slots, plus an add-picture slot while fewer
 * than three are chosen. getItemCount and onBindViewHolder agree that the slot after the last
 * picture is the add slot. Every click on a slot goes to the listener with its adapter position,
 * and the listener can tell the add slot apart by comparing that position with the list size.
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
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.utils.ImageLoadUtils;

import java.util.List;

public class ComplainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context                 mContext;
    private List<String>            mList;
    private VhOnItemClickListener   mVhOnItemClickListener;

    public ComplainAdapter(Context context,List<String> list,VhOnItemClickListener vhItemClickListener){
        this.mContext=context;
        this.mList=list;
        this.mVhOnItemClickListener=vhItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= View.inflate(parent.getContext(), R.layout.item_complain_pic,null);
        return new ComplainHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ComplainHolder tempHolder=(ComplainHolder)holder;

        // An empty list has one slot at position 0, which shows the add_pic_icon image with an
        // empty path.
        if(0==mList.size()){
            ImageLoadUtils.loadImage(mContext,tempHolder.mIvPic,
                    "", R.mipmap.add_pic_icon);
        } else if(mList.size()<3&&position==mList.size()){
            ImageLoadUtils.loadImage(mContext,tempHolder.mIvPic,
                    "", R.mipmap.add_pic_icon);
        } else {
            // Reached for every real picture. With three or more pictures there is no add slot, so
            // every position maps directly to a list index.
            ImageLoadUtils.loadImage(mContext,tempHolder.mIvPic,
                    mList.get(position),R.mipmap.add_pic_icon);
        }

    }

    /**
     * For example, 0 pictures give 1 slot, 2 give 3 (positions 0 and 1 are pictures, 2 is the add
     * slot) and 4 give 4.
     */
    @Override
    public int getItemCount() {
        // one extra "add picture" slot while fewer than 3 pictures are chosen
        return 0==mList.size()?1:mList.size()<3?(1+mList.size()):mList.size();
    }

    public class ComplainHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView mIvPic;
        @Bind(R.id.iv_pic_delete)
        ImageView mIvPicDelete;

        public ComplainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The whole item is clickable. The listener is called with no null check, so the
            // constructor must be given one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVhOnItemClickListener.onItemOnclick(v,getAdapterPosition());
                }
            });

        }
    }
}
