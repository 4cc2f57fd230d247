/*
 * Backs an expandable list of services grouped by category. Each ServiceListData is a group titled
 * with its category name, and its services list supplies the child rows. Group and child rows both
 * reuse a recycled convertView and recover their views from a holder stored as its tag, which
 * works because each level has a single layout. The caller's list is kept by reference, and
 * getGroup, getChild and the id methods expose nothing beyond positions.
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
import com.news.nanjing.ctu.data.ServiceListData;
import com.news.nanjing.ctu.utils.ImageLoadUtils;

import java.util.List;

public class ServiceAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<ServiceListData> mList;
    private VhOnItemClickListener mVhOnItemClickListener;


    public ServiceAdapter(Context context, List<ServiceListData> list, VhOnItemClickListener vhOnItemClickListener) {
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
        // getServices must be non-null for each group; an empty list gives a group with no
        // children.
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
        // Every id is 0 and hasStableIds is false, so rows are told apart only by position.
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
        GroupViewHolder groupViewHolder = null;
        // Only a freshly inflated view gets a new holder, so the findViewById lookups run once per
        // inflated view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_parent, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_parent);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The title is set on every call because a recycled group row still shows the previous
        // category's name.
        groupViewHolder.tvTitle.setText(mList.get(groupPosition).getCategoryName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        // Child rows all use item_service_child, so any recycled child view already has the right
        // ids and its tag holds a ChildViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_child_title);
            childViewHolder.tvContent = (TextView) convertView.findViewById(R.id.tv_child_content);
            childViewHolder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_child);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // All three views are set on every call, because a recycled row keeps the previous
        // service's text and icon until they are overwritten.
        childViewHolder.tvTitle.setText(mList.get(groupPosition).getServices().get(childPosition).getName());
        // The content line shows the same name as the title.
        childViewHolder.tvContent.setText(mList.get(groupPosition).getServices().get(childPosition).getName());
        // The icon string goes straight to the loader, with service_social_security_icon as the
        // fallback resource.
        ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(),childViewHolder.ivIcon,
                mList.get(groupPosition).getServices().get(childPosition).getIcon(),R.mipmap.service_social_security_icon);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets every service row be selected and clicked.
        return true;
    }

    static class GroupViewHolder {
        TextView tvTitle;

    }

    /**
     * Kept as the row's tag so the three lookups happen only when a row is first inflated.
     */
    static class ChildViewHolder {
        TextView tvTitle;

        TextView tvContent;

        ImageView ivIcon;

    }
}
