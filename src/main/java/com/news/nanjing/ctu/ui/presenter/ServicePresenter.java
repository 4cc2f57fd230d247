/*
 * Fetches the service list and passes it to the bound view. The request hook calls getData, which
 * asks the shared HttpApiIml client for the list with no parameters and binds each ServiceBean
 * that reaches onNext.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.ServiceBean;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class ServicePresenter extends BasePresenterIml<NetBean> {
    public ServicePresenter(BaseView view) {
        super(view);
    }

    @Override
    protected void requestNetData() {
        getData();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    private void getData() {
        HttpApiIml.getInstance().create().getServiceList(new NetSubscriber<>(
                new SubscriberListener<ServiceBean>(baseView) {
                    @Override
                    public void onNext(ServiceBean netBean) {
                        // No response code is checked here, so every ServiceBean that is delivered
                        // gets bound.
                        bindDataToView(netBean);
                    }
                }));
    }
}
