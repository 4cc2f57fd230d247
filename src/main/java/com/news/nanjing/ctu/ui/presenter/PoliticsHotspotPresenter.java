/*
 * Pages through the politics hotspot answer list for PoliticsHotspotFragment, keeping the current
 * page in one request object. A first load or RefreshList asks for page 1, and each load more adds
 * one before asking. Each answer goes to the fragment's refresh together with the page number, and
 * a failure steps the page back and closes the fragment's refresh view.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.AnswerBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.ReQuestHot;
import com.news.nanjing.ctu.ui.fragment.PoliticsHotspotFragment;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

public class PoliticsHotspotPresenter extends BasePresenterIml<NetBean>{

    public PoliticsHotspotPresenter(BaseView baseView) {
        super(baseView);
        // The field initialiser below has already run at this point, so the request is not null.
        mRequestNewList.setPageNum(1);
    }

    private ReQuestHot mRequestNewList = new ReQuestHot();

    @Override
    protected void requestNetData() {
        getList();
    }

    @Override
    protected void loadChildMoreNetData() {
        // Increments before asking, e.g. page 2 becomes 3; onError below steps it back if that
        // request fails.
        mRequestNewList.setPageNum(mRequestNewList.getPageNum()+1);
        getList();
    }


    @Override
    public void showErrorStateView() {

    }

    public void RefreshList(){
        mRequestNewList.setPageNum(1);
        getList();
    }

    public void getList(){
        // The page passed to refresh is read when the answer arrives, and the cast needs baseView
        // to be a PoliticsHotspotFragment.
        HttpApiIml.getInstance().create().getAnwserList(mRequestNewList, new NetSubscriber<AnswerBean>(new SubscriberListener<AnswerBean>(baseView) {
            @Override
            public void onNext(AnswerBean t) {
                ((PoliticsHotspotFragment)baseView).refresh(t.getData().getData(),mRequestNewList.getPageNum());
            }

            @Override
            public void onError(Throwable e) {
                // A failed page is asked for again by the next load more, and the list can be
                // pulled again.
                super.onError(e);
                // Never goes below 1, e.g. a failed page 3 leaves 2 and a failed page 1 stays at
                // 1.
                mRequestNewList.setPageNum(Math.max(1, mRequestNewList.getPageNum() - 1));
                ((PoliticsHotspotFragment)baseView).closeRefreshView();
            }
        }));
    }
}
