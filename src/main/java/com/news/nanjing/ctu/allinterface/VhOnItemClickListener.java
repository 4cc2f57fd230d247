/*
 * Receives a tapped item's view and its position in a list.
 */
package com.news.nanjing.ctu.allinterface;

import android.view.View;

public interface VhOnItemClickListener {

    void onItemOnclick(View view, int position);
}
