/*
 * Loads the home page's special-topic menu when requestNetData runs, and binds it to the view only
 * if it holds at least one topic.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.SpecialMenuBean;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class MainSpecialPresenter  extends BasePresenterIml<NetBean> {
    public MainSpecialPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        getMainSpecialList();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }


    /**
     * 获取首页专题列表
     *
     *
     */

    private void getMainSpecialList() {
        HttpApiIml.getInstance().create().
                getMainSpecialList(new NetSubscriber<>(new SubscriberListener<SpecialMenuBean>(baseView) {
                    @Override
                    public void onNext(SpecialMenuBean netBean) {
                        // A null data object or an empty special list means nothing is bound; e.g.
                        // a response with zero specials is dropped, while one with a single
                        // special is bound.
                        if (netBean.getData()!=null&&netBean.getData().getSpecial().size()>0){
                            bindDataToView(netBean);
                        }

                    }
                }));
    }


}
