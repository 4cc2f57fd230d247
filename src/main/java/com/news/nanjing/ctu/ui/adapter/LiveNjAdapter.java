/*
 * Lists LiveRoomData entries as plain text rows, each showing the entry's live channel name. Rows
 * are inflated from item_tv, and the holder binds its TextView through ButterKnife. Clicks go to
 * the listener given to the adapter, together with the clicked position.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.data.LiveRoomData;

import java.util.List;

public class LiveNjAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private VhOnItemClickListener mVhOnItemClickListener;
    private  List<LiveRoomData> list;

    public LiveNjAdapter(Context mContext,List<LiveRoomData> list, VhOnItemClickListener mVhOnItemClickListener){
        this.mContext=mContext;
        this.mVhOnItemClickListener=mVhOnItemClickListener;
        this.list=list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= View.inflate(parent.getContext(),R.layout.item_tv,null);
        return new LiveNjVh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveNjVh liveNjVh=(LiveNjVh)holder;
        liveNjVh.tvContent.setText(list.get(position).getLiveChannelName());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list reference passed to the constructor, read live on each
        // call.
        return list.size();
    }

    public class LiveNjVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_content)
        TextView tvContent;

        public LiveNjVh(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The listener is checked only when a holder is created. Holders created while it is
            // null get no click handler at all.
            if (mVhOnItemClickListener != null){
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the whole row view and the position the row holds at click time.
                        mVhOnItemClickListener.onItemOnclick(itemView,getAdapterPosition());
                    }
                });
            }

        }
    }
}
