/*
 * Loads the news menu list when the base class asks for network data and passes every answer to
 * bindDataToView without checking its code; load more does nothing here.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.NewMenusBean;
import com.news.nanjing.ctu.bean.RequestBean.RequestNewList;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class NewsPresenter extends BasePresenterIml<NetBean>{

    public NewsPresenter(BaseView baseView) {
        super(baseView);
        // Field initialisers run after super returns and before this line, even those declared
        // further down, so mRequestNewList is not null here.
        mRequestNewList.setPageNum(1);
    }

    private RequestNewList mRequestNewList = new RequestNewList();

    @Override
    protected void requestNetData() {
        getMenuList();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    private void getMenuList(){
        HttpApiIml.getInstance().create().getNewsNemu(new NetSubscriber<NewMenusBean>(new SubscriberListener<NewMenusBean>(baseView) {
            @Override
            public void onNext(NewMenusBean t) {
                bindDataToView(t);
            }
        }));
    }
}
