/*
 * Shows a recommended news list for one type, built on the shared list fragment base. getIntance
 * writes the type into the arguments, and it selects the feed of the NewListPresenter. The
 * presenter passes lists to refresh, which replaces all items, and to loadMore, which appends
 * them. Tapping an item either plays a video in an external player or opens the article details.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseListFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.RecommentBean;
import com.news.nanjing.ctu.data.NewListData;
import com.news.nanjing.ctu.ui.activity.HotPointDetialsActivity;
import com.news.nanjing.ctu.ui.adapter.RecommendAdapter;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.NewListPresenter;

import java.util.ArrayList;
import java.util.List;

public class RecommnedFragment extends BaseListFragment<RecommentBean> {

    private RecommendAdapter mAdapter;
    private List<NewListData> mList;
    private NewListPresenter mPresenter;
    private int type;

    public static RecommnedFragment getIntance(int type) {
        RecommnedFragment fragment = new RecommnedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindDataToView(RecommentBean object) {

    }

    @Override
    protected RecyclerView.Adapter getChildAdapter() {
        // The adapter shares mList, so refresh and loadMore only change the list and then notify
        // the adapter.
        mList = new ArrayList<>();
        mAdapter = new RecommendAdapter(getActivity(), mList, mVhOnItemClickListener);
        return mAdapter;
    }

    @Override
    public BasePresenter getPresenter() {
        type = getArguments().getInt("type", 0);
        mPresenter = new NewListPresenter(this, type);
        return mPresenter;
    }

    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View view, int position) {
            if (mList.get(position).isVideo()) {
                // For a video item, the content field is used as the media URL.
                String url = mList.get(position).getContent();
                //调用系统自带的播放器
                String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                // The MIME type comes from the URL's file extension; an unknown extension gives
                // null, and the intent then carries only the URI.
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), mimeType);
                startActivity(intent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString(AppConfig.NEW_ID, mList.get(position).getArticleId());
                bundle.putInt(AppConfig.ArticleType, mList.get(position).getArticleType());
                jumpActivity(bundle, HotPointDetialsActivity.class);
            }
        }
    };


    /**
     * Replaces all rows and redraws the whole list.
     */
    public void refresh(List<NewListData> datas) {
        mList.clear();
        mList.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }

    public void loadMore(List<NewListData> datas) {
        closeProgressView();
        mList.addAll(datas);
        // Notifies the adapter only about the new rows; for example, 10 existing items plus 5 new
        // ones give an inserted range that starts at 10 with a count of 5.
        mAdapter.notifyItemRangeInserted(mList.size() - datas.size(), datas.size());
    }
}
