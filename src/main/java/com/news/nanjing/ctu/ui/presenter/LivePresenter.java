/*
 * Drives the home live page: requestNetData sends one request for the live stream URL and one for
 * the room list. Their results go straight to LiveFragment setters rather than through
 * bindDataToView. addLiveRoom creates a room, and only that result is bound through
 * bindDataToView. The view passed in must be a LiveFragment, since both loaders cast baseView to
 * it.
 */
package com.news.nanjing.ctu.ui.presenter;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.base.BasePresenterIml;
import com.news.nanjing.ctu.bean.LiveRoomBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.bean.RequestBean.AddLivewRoom;
import com.news.nanjing.ctu.data.LiveUrlData;
import com.news.nanjing.ctu.ui.fragment.LiveFragment;
import com.news.nanjing.ctu.ui.netiml.HttpApiIml;
import com.yz.base.BaseView;
import com.yz.net.NetSubscriber;
import com.yz.net.SubscriberListener;

/**
 * 首页直播
 */

public class LivePresenter extends BasePresenterIml<NetBean> {
    public LivePresenter(BaseView baseView) {
        super(baseView);

    }
    /**
     * Created on the first addLiveRoom call and then reused, with its name and id overwritten each
     * time.
     */
    private  AddLivewRoom  addLivewRoom;
    @Override
    protected void requestNetData() {
        // Nothing here orders the two requests; each callback updates its own part of the
        // fragment.
        getLiveUrl();
        getLiveList();
    }

    @Override
    protected void loadChildMoreNetData() {

    }

    @Override
    public void showErrorStateView() {

    }

    /**
     * 获取直播间列表
     *
     */

    private void getLiveList() {
        // Calls HttpApiIml directly rather than through create(), with the token taken from App's
        // current user.
        HttpApiIml.getInstance().
                getLiveList(App.getInstance().getUserBean().getTokenId(),new NetSubscriber<>(new SubscriberListener<LiveRoomBean>(baseView) {
                    @Override
                    public void onNext(LiveRoomBean netBean) {
                        ((LiveFragment) baseView).setData(netBean);
                    }
                }));
    }

    /**
     * 获取直播url
     *
     */

    private void getLiveUrl() {
        HttpApiIml.getInstance().
                getLiveUrl(new NetSubscriber<>(new SubscriberListener<LiveUrlData>(baseView) {
                    @Override
                    public void onNext(LiveUrlData data) {
                        ((LiveFragment) baseView).setLiveUrl(data);
                    }
                }));
    }
    /**
     * 添加新直播间
     * @param channelName
     *
     */

    public void addLiveRoom(String  channelName) {
        // Lazy creation means later calls mutate the same request object rather than building a
        // new one.
        if (addLivewRoom==null){
            addLivewRoom = new AddLivewRoom();
        }

        addLivewRoom.setLiveChannelName(channelName);
        // The id is the millisecond clock's digits followed by the token, through long-plus-String
        // concatenation; e.g. clock 1234 and token "ab" give "1234ab".
        addLivewRoom.setLiveChannelId(System.currentTimeMillis() + App.getInstance().getUserBean().getTokenId());
        HttpApiIml.getInstance().
                addLiveRoom(addLivewRoom, App.getInstance().getUserBean().getTokenId(),new NetSubscriber<>(new SubscriberListener<NetBean>(baseView) {
                    @Override
                    public void onNext(NetBean netBean) {
                        bindDataToView(netBean);
                    }
                }));
    }


}
