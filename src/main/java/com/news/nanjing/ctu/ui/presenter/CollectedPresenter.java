/*
 * Loads the current user's collected items page by page. One request object lives as long as the
 * presenter and holds the token read at construction and the page number. requestNetData resets it
 * to page 1, loadChildMoreNetData increments it, and both send it through getCollectedList.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.CollectBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.ReMyCollect;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class CollectedPresenter extends BasePresenterIml<NetBean> {
    /**
     * The token is fixed at construction, so a presenter built for one user keeps sending that
     * user's token.
     */
    private ReMyCollect mReMyCollect;
    private HttpApiIml mHttpApiIml;

    public CollectedPresenter(BaseView view) {
        super(view);
        mReMyCollect=new ReMyCollect();
        mReMyCollect.setTokenId(App.getInstance().getUserBean().getTokenId());
        mHttpApiIml=HttpApiIml.getInstance().create();
    }

    @Override
    protected void requestNetData() {
        mReMyCollect.setPageNum(1);
        getCollectedList();
    }

    private void getCollectedList() {
        mHttpApiIml.getCollect(mReMyCollect,new NetSubscriber<>(new SubscriberListener<CollectBean>(baseView) {
            @Override
            public void onNext(CollectBean bean) {
                // The page is read when the answer arrives. Page 1 replaces the view's data and
                // any later page is appended. For example, after a refresh and two load-more calls
                // the page is 3 and the answer is appended.
                if(mReMyCollect.getPageNum()==1){
                    bindDataToView(bean);
                }else{
                    bindMoreDataToView(bean);
                }
            }
        }));
    }


    @Override
    protected void loadChildMoreNetData() {
        mReMyCollect.setPageNum(mReMyCollect.getPageNum() + 1);
        getCollectedList();
    }


    @Override
    public void showErrorStateView() {

    }
}
