/*
 * Checks for an app update: requestNetData calls getNewVersion, which fetches the version
 * information. It passes the VersionBean to bindDataToView without inspecting its code or content,
 * so any comparison with the installed version happens outside this class.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.VersionBean;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class MainPresenter extends BasePresenterIml<NetBean> {
    public MainPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    protected void requestNetData() {
        getNewVersion();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    /**
     * 获取新版本信息
     */
    private void getNewVersion() {
        // Private, so the check runs only through requestNetData.
        HttpApiIml.getInstance().create().
                getVersion(new NetSubscriber<>(new SubscriberListener<VersionBean>(baseView) {
                    @Override
                    public void onNext(VersionBean netBean) {
                        bindDataToView(netBean);
                    }
                }));
    }


}
