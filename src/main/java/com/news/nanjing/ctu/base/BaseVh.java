/*
 * A RecyclerView holder that passes taps on its whole item view to a VhOnItemOnClickListener.
 */
package com.news.nanjing.ctu.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.news.nanjing.ctu.allinterface.VhOnItemOnClickListener;

/**
 * A holder whose whole item reports a tap with its position.
 */
public class BaseVh extends RecyclerView.ViewHolder {

    public BaseVh(View itemView, final VhOnItemOnClickListener listener) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it is RecyclerView.NO_POSITION (-1) when
                // the item was removed and the layout has not been redone.
                listener.onItemClick(v, getAdapterPosition());
            }
        });
    }
}
