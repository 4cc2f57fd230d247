/*
 * Drives an ExpandableListView of hotline categories. Each HotLineBean.DataBean is a group showing
 * its category name, and the entries of its getServices list are its children. A child shows its
 * category and name joined by an arrow, a hotline phone number and an institution photo. Group and
 * child views are recycled through convertView, with a small holder stored as the view's tag so
 * findViewById is not repeated.
 */
package com.news.nanjing.ctu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.bean.HotLineBean;
import com.news.nanjing.ctu.utils.ImageLoadUtils;

import java.util.List;

public class HotLineAdapter extends BaseExpandableListAdapter {

    private Context mContext;

    private List<HotLineBean.DataBean> mList;

    private VhOnItemClickListener mVhOnItemClickListener;

    public HotLineAdapter(Context context, List<HotLineBean.DataBean> list, VhOnItemClickListener vhOnItemClickListener) {
        mContext = context;
        mList = list;
        mVhOnItemClickListener = vhOnItemClickListener;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group's services list must be non-null, since a null one makes this throw.
        return mList.get(groupPosition).getServices().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A new group view is built and tagged only when there is none to recycle; otherwise the
        // holder saved in the tag is reused, so both branches leave holder set before the text is
        // written.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_parent, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_parent);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(mList.get(groupPosition).getCategoryName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the root's layout params apply and
            // the list itself adds the view.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotline_child, parent, false);
            holder = new ChildViewHolder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_child_title);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_child_content);
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_child);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Example: a service with category name A and name B shows the title A->B.
        holder.tvTitle.setText(mList.get(groupPosition).getServices().get(childPosition).getCategoryName() + "->" +
                mList.get(groupPosition).getServices().get(childPosition).getName());
        holder.tvContent.setText(mList.get(groupPosition).getServices().get(childPosition).getHotlinePhone());
        // Loads the institution photo into the icon with center crop through the application
        // context rather than the list's context, passing the social security icon resource along
        // with it.
        ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(), holder.ivIcon,
                mList.get(groupPosition).getServices().get(childPosition).getInstitutionsPhoto(), R.mipmap.service_social_security_icon);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true marks every child row enabled, which lets the list pass child clicks on
        // to its listener.
        return true;
    }

    /**
     * Static, so the cached views per recycled row hold no reference to the adapter.
     */
    static class GroupViewHolder {
        TextView tvTitle;
    }

    static class ChildViewHolder {
        TextView tvTitle;
        TextView tvContent;
        ImageView ivIcon;
    }
}
