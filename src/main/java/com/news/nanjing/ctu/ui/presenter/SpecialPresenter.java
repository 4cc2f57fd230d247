/*
 * Loads the list for one special, chosen by the code given at construction, and binds it to the
 * view. The request hook calls getSpecialList, which sends mSpecialCode through the shared
 * HttpApiIml client.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.SecondarySpecialBean;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class SpecialPresenter extends BasePresenterIml<NetBean> {
    /**
     * This is set once in the constructor, and every request from this presenter uses it.
     */
    private int mSpecialCode;

    public SpecialPresenter(BaseView view, int specialCode) {
        super(view);
        this.mSpecialCode = specialCode;
    }

    @Override
    protected void requestNetData() {
        getSpecialList();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    private void getSpecialList() {
        HttpApiIml.getInstance().create().getSpecialList(mSpecialCode, new NetSubscriber<>(
                new SubscriberListener<SecondarySpecialBean>(baseView) {
                    @Override
                    public void onNext(SecondarySpecialBean netBean) {
                        // A response whose code is not 0 is dropped without updating the view.
                        if (netBean.getCode() == 0) {
                            bindDataToView(netBean);
                        }
                    }
                }));
    }
}
