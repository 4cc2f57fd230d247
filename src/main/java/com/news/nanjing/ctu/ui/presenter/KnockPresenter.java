/*
 * Loads door-knock records for the logged-in user and chooses the query by the type given to the
 * constructor. Type 2 asks for unviewed knocks through a KnockList with status 2, and any other
 * value asks for all knocks through a ReTokenId. Both paths read the token from App's current user
 * when the request is made. Both pass the KonckListBean result to bindDataToView.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.KnockList;
import com.news.nanjing.ctu.bean.KonckListBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.ReTokenId;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class KnockPresenter extends BasePresenterIml<NetBean> {
      /**
       * Reused across getAllKnock calls; each call overwrites its token before sending.
       */
      ReTokenId  mReAllKnock =new ReTokenId();
      private int type;//1所有敲门记录 2未查看敲门记录
    public KnockPresenter(BaseView baseView,int type) {
        super(baseView);
        this.type = type;

    }

    @Override
    protected void requestNetData() {
        // Only 2 selects the unviewed list; 1 and every other value fall through to the full list.
        if (type==2){
            // Requires a logged-in user, because getUserBean() is dereferenced directly.
            getKnockList(App.getInstance().getUserBean().getTokenId());
        }else {
            getAllKnock(App.getInstance().getUserBean().getTokenId());
        }

    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }


    /**
     * 获取所有敲门记录
     * @param tokenId
     */

    public void getAllKnock(String tokenId){
       mReAllKnock.setTokenId(tokenId);
        HttpApiIml.getInstance().create().
                getAllKonck(mReAllKnock,new NetSubscriber<>(new SubscriberListener<KonckListBean>(baseView) {
                    @Override
                    public void onNext(KonckListBean konckListBean) {
                        bindDataToView(konckListBean);
                    }
                }));
    }




    /**
     * 获取未查看敲门列表
     * @param tokenId
     */
    public void getKnockList(String tokenId){
        KnockList knockList = new KnockList();
        // Status 2 matches the type code for unviewed records, and the token goes in as a separate
        // argument, unlike getAllKnock where it is set on the request object.
        knockList.setStatus(2);
        HttpApiIml.getInstance().create().
                getKnockList(knockList,tokenId,new NetSubscriber<>(new SubscriberListener<KonckListBean>(baseView) {
                    @Override
                    public void onNext(KonckListBean knockListBean) {
                        bindDataToView(knockListBean);
                    }
                }));
    }
}
