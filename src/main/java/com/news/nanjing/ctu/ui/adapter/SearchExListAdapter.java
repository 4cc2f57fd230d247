/*
 * Backs an expandable list of search results grouped by article category. Each SearchListData is a
 * group titled with its article name, and its searchDtos list supplies the children. Group rows
 * reuse a recycled view through a tag holder, while child rows are inflated fresh on every call,
 * with a layout chosen by each child's article type. The caller's list is kept by reference, and
 * no item objects or ids are exposed, so positions are the only way to identify a row.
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
import com.news.nanjing.ctu.data.SearchListData;
import com.news.nanjing.ctu.ui.view.CusImageView;
import com.news.nanjing.ctu.utils.DateUtils;
import com.news.nanjing.ctu.utils.ImageLoadUtils;

import java.util.List;

public class SearchExListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<SearchListData> mList;


    /**
     * Views are inflated with the parent's context and images load with the application context.
     */
    public SearchExListAdapter(Context context, List<SearchListData> list) {
        mContext = context;
        mList = list;

    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getSearchDtos must be non-null for each group; an empty list gives a group with no
        // children.
        return mList.get(groupPosition).getSearchDtos().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // No group object is returned, so anything needing the data must read mList by position.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every id is 0 and hasStableIds is false, so ids cannot tell rows apart.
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
        // All groups share one layout, so a recycled convertView is reused and its holder is
        // recovered from the tag set when it was inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_parent, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_parent);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tvTitle.setText(mList.get(groupPosition).getArticleName());
        return convertView;
    }

    // Layout depends on the article type: 1 news, 3/4 government-style items, 9 services, others plain entries
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // convertView is never reused here. Each branch inflates its own layout, because a
        // recycled view may come from a child of another type whose view ids differ. The type is
        // read again from mList for each comparison. A type of 2, for example, matches none of 1,
        // 3, 4 or 9 and falls through to the plain entry layout.
        if (mList.get(groupPosition).getSearchDtos().get(childPosition).getArticleType() == 1) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special, parent, false);
            // This holder is local and never stored as a tag; it only groups the lookups for this
            // call.
            ChildViewHolder childViewHolder = new ChildViewHolder();
            childViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            childViewHolder.tvRead = (TextView) convertView.findViewById(R.id.tv_read);
            childViewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            childViewHolder.ivCover = (CusImageView) convertView.findViewById(R.id.iv_pic);
            // The read count gets the same suffix as in SearchChildAdapter, for example 45 browses
            // shows 45 followed by the read label.
            childViewHolder.tvRead.setText(mList.get(groupPosition).getSearchDtos().get(childPosition).getBrowses() + "阅读");
            childViewHolder.tvTitle.setText(mList.get(groupPosition).getSearchDtos().get(childPosition).getTitle());
            childViewHolder.tvTime.setText(DateUtils.getDateByLongWithFormat(mList.get(groupPosition).getSearchDtos().get(childPosition).getDate(), "yyyy-MM-dd"));
            // As in SearchChildAdapter, covers is a comma-separated list and only the first entry
            // is shown.
            String covers = mList.get(groupPosition).getSearchDtos().get(childPosition).getCovers();
            // A null covers string passes null to the loader. A non-null string passes the text
            // before its first comma, or the whole string if it has no comma.
            ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(),childViewHolder.ivCover,covers == null ? null : covers.split(",")[0],R.mipmap.defult_pic);
        }
        else if (mList.get(groupPosition).getSearchDtos().get(childPosition).getArticleType() == 4 || mList.get(groupPosition).getSearchDtos().get(childPosition).getArticleType() == 3 ) {
            // Types 3 and 4 share the item_goverment layout, with the title placed in tv_content
            // and no read count or image.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goverment, parent, false);
            ChildViewHolder childViewHolder = new ChildViewHolder();
            childViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_content);
            childViewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            childViewHolder.tvTitle.setText(mList.get(groupPosition).getSearchDtos().get(childPosition).getTitle());
            // Rather than a calendar date, these rows show the gap between the item's date and the
            // current time, as computed by DateUtils.dateDiff.
            childViewHolder.tvTime.setText(DateUtils.dateDiff(mList.get(groupPosition).getSearchDtos().get(childPosition).getDate(),System.currentTimeMillis()));
        } else if (mList.get(groupPosition).getSearchDtos().get(childPosition).getArticleType() == 9) {
            // Type 9 uses the same child layout and holder shape as ServiceAdapter.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_child, parent, false);
            ChildServiceHolder childViewHolder = new ChildServiceHolder();
            childViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_child_title);
            childViewHolder.tvContent = (TextView) convertView.findViewById(R.id.tv_child_content);
            childViewHolder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_child);
            childViewHolder.tvTitle.setText(mList.get(groupPosition).getSearchDtos().get(childPosition).getTitle());
            // The content view also gets the title, so both text lines show it, as ServiceAdapter
            // shows the service name twice.
            childViewHolder.tvContent.setText(mList.get(groupPosition).getSearchDtos().get(childPosition).getTitle());
            // Here the whole covers string is passed as the icon source without splitting, with
            // defult_pic as the fallback resource.
            ImageLoadUtils.loadImageCenterCrop(App.getInstance().getApplicationContext(),childViewHolder.ivIcon,
                    mList.get(groupPosition).getSearchDtos().get(childPosition).getCovers(),R.mipmap.defult_pic);
        } else {
            // Every other type, including any not listed, uses the plain entry layout with a title
            // and a yyyy-MM-dd date.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_ex_child, parent, false);
            ChildViewHolder childViewHolder = new ChildViewHolder();
            childViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_child_title);
            childViewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_child_time);
            childViewHolder.tvTitle.setText(mList.get(groupPosition).getSearchDtos().get(childPosition).getTitle());
            childViewHolder.tvTime.setText(DateUtils.getDateByLongWithFormat(mList.get(groupPosition).getSearchDtos().get(childPosition).getDate(), "yyyy-MM-dd"));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true for every child lets the list report clicks on any child row.
        return true;
    }

    static class GroupViewHolder {
        TextView tvTitle;

    }

    /**
     * Shared by the type 1 and type 3/4 branches; the 3/4 branch leaves tvRead and ivCover unset.
     */
    static class ChildViewHolder {
        TextView tvTitle;

        TextView tvRead;

        TextView tvTime;
        CusImageView ivCover;

    }

    /**
     * Holds the type 9 row's views, in the same shape as ServiceAdapter's child holder.
     */
    static class ChildServiceHolder {
        TextView tvTitle;

        TextView tvContent;

        ImageView ivIcon;


    }

}
