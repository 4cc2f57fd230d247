package com.news.nanjing.ctu.allinterface;

import android.view.View;

/**
 * position[0] is the item; a second value, where given, tells the item's part.
 */
public interface VhOnItemOnClickListener {

    void onItemClick(View view, int... position);
}
