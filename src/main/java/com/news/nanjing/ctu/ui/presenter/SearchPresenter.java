/*
 * Runs a text search for the title given at construction and passes successful results to the
 * bound view. The request hook builds a Research body from that title and sends it through the
 * shared HttpApiIml client. The subscriber hands the SearchListBean on only when its code is 0.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.Research;
import com.news.nanjing.ctu.bean.SearchListBean;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class SearchPresenter extends BasePresenterIml<NetBean> {

    /**
     * The title is set once in the constructor, so searching for a different term takes a new
     * presenter.
     */
    private String title;

    public SearchPresenter(BaseView view, String title) {
        super(view);
        this.title = title;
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

    public void getSearchList() {
        Research research = new Research();
        research.setTitle(title);
        HttpApiIml.getInstance()
                .create()
                .searchText(research, new NetSubscriber<>(new SubscriberListener<SearchListBean>(baseView) {
                    @Override
                    public void onNext(SearchListBean netBean) {
                        if (netBean.getCode() == 0) {
                            bindDataToView(netBean);
                        }
                    }
                }));
    }
}
