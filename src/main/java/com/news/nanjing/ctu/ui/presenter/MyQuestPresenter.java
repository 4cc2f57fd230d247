/*
 * Loads the current user's question list whenever requestNetData runs or getQuestList is called
 * directly. It passes the QuestListBean to bindDataToView unchanged.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.QuestListBean;
import com.news.nanjing.ctu.bean.RequestBean.ReTokenId;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

/**
 * 我的提问
 */

public class MyQuestPresenter extends BasePresenterIml<NetBean> {
    public MyQuestPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        getQuestList();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }


    /**
     * 获取我的提问列表
     */

    public void getQuestList() {
        // A fresh ReTokenId per call picks up the token of whoever is logged in at that moment;
        // getUserBean() is dereferenced directly, so a user must be set.
        ReTokenId reTokenId = new ReTokenId();
        reTokenId.setTokenId(App.getInstance().getUserBean().getTokenId());
        HttpApiIml.getInstance().create().
                getQuestList(reTokenId, new NetSubscriber<>(new SubscriberListener<QuestListBean>(baseView) {
                    @Override
                    public void onNext(QuestListBean netBean) {
                        // No status check is made, so error responses are bound just like
                        // successful ones.
                        bindDataToView(netBean);
                    }
                }));
    }


}
