/*
 * Fetches help content on demand for a view. getHelpList requests the whole help list, and
 * getHelpDetails wraps a help id in a HelpDetails request. Each passes the parsed response to
 * bindDataToView. requestNetData is empty, so nothing loads until the caller invokes one of these
 * two methods.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.HelpBean;
import com.news.nanjing.ctu.bean.HelpDetailsBean;
import com.news.nanjing.ctu.bean.RequestBean.HelpDetails;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class HelpPresenter extends BasePresenterIml {
    public HelpPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * Left empty, so this presenter sends no request unless getHelpList or getHelpDetails is
     * called directly.
     */
    @Override
    protected void requestNetData() {

    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }


    /**
     * 获取帮助列表
     */

    public void getHelpList(){
        HttpApiIml.getInstance().create().
                getHelpList(new NetSubscriber<>(new SubscriberListener<HelpBean>(baseView) {
                    @Override
                    public void onNext(HelpBean helpBean) {
                        // The result is bound without checking its status code, so error responses
                        // reach the view as well.
                        bindDataToView(helpBean);
                    }
                }));
    }


    /**
     * 获取帮助详情
     */

    public void getHelpDetails(String  helpId){
        // A new request object is built on each call, so two detail lookups never share one help
        // id.
        HelpDetails helpDetails = new HelpDetails();
        helpDetails.setHelpId(helpId);
        HttpApiIml.getInstance().create().
                getHelpDetails(helpDetails,new NetSubscriber<>(new SubscriberListener<HelpDetailsBean>(baseView) {
                    @Override
                    public void onNext(HelpDetailsBean helpDetailsBean) {
                        bindDataToView(helpDetailsBean);
                    }
                }));
    }
}
