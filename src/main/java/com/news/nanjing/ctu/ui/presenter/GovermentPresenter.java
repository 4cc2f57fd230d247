/*
 * Loads a menu and a paged article list for one article type that is fixed at construction. One
 * request object carries the type, category and page for every call. requestNetData fetches the
 * menu; getList(category) and RefreshList restart at page 1; loadChildMoreNetData moves the page
 * forward and sends again with the last category. List answers, with the page number, go to the
 * view cast to PoliticsHotFragment, so the view must be that fragment.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.GovermentBean;
import com.news.nanjing.ctu.bean.GovermentListBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.RequestGoverment;
import com.news.nanjing.ctu.ui.fragment.PoliticsHotFragment;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class GovermentPresenter extends BasePresenterIml<NetBean> {
    private RequestGoverment mRequestList;


    /**
     * The page starts at 1, so a load-more before any category is chosen asks for page 2.
     */
    public GovermentPresenter(BaseView view,int type) {
        super(view);
        mRequestList=new RequestGoverment();
        mRequestList.setPageNum(1);
        mRequestList.setArticleType(type);
    }

    @Override
    protected void requestNetData() {
        getMenuList();
    }

    @Override
    protected void loadChildMoreNetData() {
        mRequestList.setPageNum(mRequestList.getPageNum()+1);
        getList();
    }

    @Override
    public void showErrorStateView() {

    }

    private void getMenuList() {
            HttpApiIml.getInstance().create().getGovermentMenu(mRequestList, new NetSubscriber<>(new SubscriberListener<GovermentBean>(baseView) {
                @Override
                public void onNext(GovermentBean bean) {
                    bindDataToView(bean);
                }
            }));
    }

    /**
     * Choosing a category always restarts at page 1. The category then stays in the shared request
     * for later refresh and load-more calls.
     */
    public void getList(int category) {
        mRequestList.setPageNum(1);
        mRequestList.setCategory(category);
        HttpApiIml.getInstance().create().getGovermentList(mRequestList, new NetSubscriber<>(new SubscriberListener<GovermentListBean>(baseView) {
            @Override
            public void onNext(GovermentListBean bean) {
                ((PoliticsHotFragment)baseView).refresh(bean.getData().getData(),mRequestList.getPageNum());
            }
        }));
    }

    /**
     * Reloads page 1 of the category currently held in the request.
     */
    public void RefreshList() {
        mRequestList.setPageNum(1);
        getList();
    }
    /**
     * Sends whatever page and category the shared request holds. The fragment receives the page
     * read when the answer arrives, for example 2 after the first load-more following a category
     * choice.
     */
    private void getList() {
        HttpApiIml.getInstance().create().getGovermentList(mRequestList, new NetSubscriber<>(new SubscriberListener<GovermentListBean>(baseView) {
            @Override
            public void onNext(GovermentListBean bean) {
                ((PoliticsHotFragment)baseView).refresh(bean.getData().getData(),mRequestList.getPageNum());
            }
        }));
    }
}
