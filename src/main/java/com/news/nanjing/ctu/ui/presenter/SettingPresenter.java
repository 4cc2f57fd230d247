/*
 * Asks the server for version information and binds the returned VersionBean to the view.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.VersionBean;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class SettingPresenter extends BasePresenterIml<NetBean> {

    public SettingPresenter(BaseView view) {
        super(view);
    }

    /**
     * This hook is empty, so a generic data request sends nothing, and the version check runs only
     * when getNewVersion is called directly.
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

    public void getNewVersion() {
        HttpApiIml.getInstance().create().getVersion(new NetSubscriber<>(new SubscriberListener<VersionBean>(baseView) {
            @Override
            public void onNext(VersionBean versionBean) {
                // The bean is bound without checking its response code.
                bindDataToView(versionBean);
            }
        }));
    }
}
