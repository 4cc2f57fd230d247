/*
 * Pages a news list for a RecommnedFragment: the constructor fixes page size 10 and a category.
 * requestNetData reloads page 1, and loadChildMoreNetData fetches the next page. Both paths share
 * one request object's page counter and pick the endpoint by category: -1 uses getNewsList, and
 * any other value uses getNewsList1. Results go straight to the fragment's refresh or loadMore,
 * never through bindDataToView.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.NewList1Bean;
import com.news.nanjing.ctu.bean.NewMenusBean;
import com.news.nanjing.ctu.bean.RequestBean.RequestNewList;
import com.news.nanjing.ctu.ui.fragment.RecommnedFragment;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class NewListPresenter extends BasePresenterIml<NetBean> {
    /**
     * A single mutable request reused by every call; its page number is the only paging state.
     */
    private   RequestNewList  mRequestNewList=new RequestNewList();
    public NewListPresenter(BaseView baseView,int category) {
        super(baseView);
        mRequestNewList.setPageSize(10);
        mRequestNewList.setPageNum(1);
        mRequestNewList.setCategory(category);
    }

    @Override
    protected void requestNetData() {
        getNewList();
    }

    @Override
    protected void loadChildMoreNetData() {
        getMoreNewLits();
    }

    @Override
    public void showErrorStateView() {

    }

    /**
     * Resets to page 1 before sending, so a refresh after several loads starts over from the first
     * page.
     */
    public void getNewList(){
        mRequestNewList.setPageNum(1);
        // The two endpoints return different shapes: NewList1Bean's items sit under
        // getData().getData(), and NewMenusBean's under getData().getNews().
        if (mRequestNewList.getCategory()!=-1){
            HttpApiIml.getInstance()
                    .create()
                    .getNewsList1(mRequestNewList, new NetSubscriber<>(new SubscriberListener<NewList1Bean>(baseView) {
                        @Override
                        public void onNext(NewList1Bean netBean) {
                            ((RecommnedFragment)baseView).refresh(netBean.getData().getData());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));
        }else{
            HttpApiIml.getInstance()
                    .create()
                    .getNewsList(mRequestNewList, new NetSubscriber<>(new SubscriberListener<NewMenusBean>(baseView) {
                        @Override
                        public void onNext(NewMenusBean netBean) {
                            ((RecommnedFragment)baseView).refresh(netBean.getData().getNews());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));
        }
    }






    public void getMoreNewLits(){
        // The counter is advanced before the request is sent, and this method never lowers it;
        // e.g. a refresh sets page 1, and two later calls request pages 2 and 3.
        mRequestNewList.setPageNum(mRequestNewList.getPageNum()+1);
        // Same category split as getNewList, but results are appended through loadMore instead of
        // replacing the list. No onError override is given here, so failures use the listener's
        // own handling.
        if (mRequestNewList.getCategory()!=-1){
            HttpApiIml.getInstance()
                    .create()
                    .getNewsList1(mRequestNewList, new NetSubscriber<>(new SubscriberListener<NewList1Bean>(baseView) {
                        @Override
                        public void onNext(NewList1Bean netBean) {

                            ((RecommnedFragment)baseView).loadMore(netBean.getData().getData());
                        }
                    }));
        }else{
            HttpApiIml.getInstance()
                    .create()
                    .getNewsList(mRequestNewList, new NetSubscriber<>(new SubscriberListener<NewMenusBean>(baseView) {
                        @Override
                        public void onNext(NewMenusBean netBean) {
                            ((RecommnedFragment)baseView).loadMore(netBean.getData().getNews());
                        }
                    }));
        }
    }

}
