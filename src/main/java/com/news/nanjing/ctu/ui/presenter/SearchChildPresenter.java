/*
 * Fetches search results for one title and one result type and hands them to
 * SearchListChildActivity through upData. The title is set inside the request object once, at
 * construction, while the type is sent as a separate string, e.g. 2 becomes "2".
 * loadChildMoreNetData is empty, so no further pages are asked for.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.ReSeachList;
import com.news.nanjing.ctu.bean.SearchChildBean;
import com.news.nanjing.ctu.ui.activity.SearchListChildActivity;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class SearchChildPresenter extends BasePresenterIml<NetBean>{

    ReSeachList mReSeachList = new ReSeachList();
    private int type;
    private String search;
    public SearchChildPresenter(BaseView baseView,int type,String search) {
        super(baseView);
        // The request is built once here, and getSearchList sends this same request each time it
        // runs.
        mReSeachList.setTitle(search);
        this.type = type;
        this.search = search;
    }

    @Override
    protected void requestNetData() {
        getSearchList();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    public void getSearchList(){
        // No code check is made: the data from every answer is passed to upData, and the cast
        // needs baseView to be a SearchListChildActivity.
        HttpApiIml.getInstance().create().getSearchList(mReSeachList, String.valueOf(type), new NetSubscriber<SearchChildBean>(new SubscriberListener<SearchChildBean>(baseView) {
            @Override
            public void onNext(SearchChildBean t) {
                ((SearchListChildActivity) baseView).upData(t.getData().getData());
            }
        }));
    }
}
