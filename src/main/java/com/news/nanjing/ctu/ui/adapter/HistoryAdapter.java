/*
 * Turns each history string into a tag view for a FlowLayout: getView inflates the shared text
 * view layout and puts the string into it, creating a new view on each call.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.ui.widget.FlowLayout;
import com.news.nanjing.ctu.ui.widget.TagAdapter;

import java.util.List;

public class HistoryAdapter extends TagAdapter<String> {

    public HistoryAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) View.inflate(parent.getContext(), R.layout.tv, null);
        tv.setText(s);
        return tv;
    }
}
