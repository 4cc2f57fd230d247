/*
 * Fetches the travel list and shows it in the bound view. The request hook calls getTravelList,
 * which asks the shared HttpApiIml client for the list with no parameters.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.TravelBean;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class TravelPresenter extends BasePresenterIml<NetBean> {

    public TravelPresenter(BaseView view) {
        super(view);
    }

    @Override
    protected void requestNetData() {
        getTravelList();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    private void getTravelList() {
        HttpApiIml.getInstance().create().getTravelList(new NetSubscriber<>(
                new SubscriberListener<TravelBean>(baseView) {
                    @Override
                    public void onNext(TravelBean netBean) {
                        // Every TravelBean that reaches onNext is bound, and no response code is
                        // checked before binding.
                        bindDataToView(netBean);
                    }
                }));
    }
}
