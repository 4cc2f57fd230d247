/*
 * Loads the hotline data for a view: requestNetData delegates to getHotLine, which passes the
 * response to bindDataToView only when the server returns code 0.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.HotLineBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class HotLinePresenter  extends BasePresenterIml<NetBean>{
    public HotLinePresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        getHotLine();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    public void getHotLine(){
        HttpApiIml.getInstance().create().
                getHotLine(new NetSubscriber<>(new SubscriberListener<HotLineBean>(baseView) {
                    @Override
                    public void onNext(HotLineBean hotLineBean) {
                        // Any non-zero code is dropped, and the view receives no callback for that
                        // response.
                        if (hotLineBean.getCode()==0){
                            bindDataToView(hotLineBean);
                        }
                    }
                }));
    }
}
