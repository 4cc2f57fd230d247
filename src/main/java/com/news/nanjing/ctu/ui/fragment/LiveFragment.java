/*
 * Lists live rooms in a pull-to-refresh RecyclerView and opens a chat screen for a tapped room.
 * getPresenter creates a LivePresenter. setData replaces the rooms, setLiveUrl stores the address
 * that the rk_logo view opens, and bindDataToView shows a message and, on code 0, starts a
 * refresh. Users with live permission see the tv_live button, which opens a popup for naming a new
 * room. Each pull disables the spring view until closeRefreshView turns it back on.
 */
package com.news.nanjing.ctu.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.liaoinstan.springview.widget.SpringView;
import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.allinterface.VhOnItemClickListener;
import com.news.nanjing.ctu.base.BaseFragment;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.LiveRoomBean;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.data.LiveRoomData;
import com.news.nanjing.ctu.data.LiveUrlData;
import com.news.nanjing.ctu.ui.activity.WebViewActivity;
import com.news.nanjing.ctu.ui.activity.lives.LiveChatActivity;
import com.news.nanjing.ctu.ui.adapter.LiveNjAdapter;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.presenter.LivePresenter;
import com.news.nanjing.ctu.utils.PopWindowUtils;
import com.news.nanjing.ctu.utils.RefreshHeaderUtils;
import com.news.nanjing.ctu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseFragment<NetBean> {
    @Bind(R.id.recycle_list)
    protected RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    protected SpringView mSpringList;
    @Bind(R.id.tv_live)
    protected TextView mTvLive;

    private List<LiveRoomData> mList;
    private LiveNjAdapter mLiveNjAdapter;
    private LivePresenter presenter;
    private PopWindowUtils mPop;
    private EditText mEtLivewName;
    private TextView mTvStart;
    private String mRoomName;
    private String liveUrl;

    @Override
    protected void initView() {
        super.initView();
        mList = new ArrayList<>();
        mLiveNjAdapter = new LiveNjAdapter(getActivity(), mList, mVhOnItemClickListener);
        setSpringStyle();
        mRecycleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleList.setAdapter(mLiveNjAdapter);
        // The button is only made visible here, for a user bean whose isLive is true; otherwise it
        // keeps the visibility set in the layout.
        if (App.getInstance().getUserBean() != null && App.getInstance().getUserBean().isLive()) {
            mTvLive.setVisibility(View.VISIBLE);
        }
    }

    VhOnItemClickListener mVhOnItemClickListener = new VhOnItemClickListener() {
        @Override
        public void onItemOnclick(View view, int position) {
            // The role follows the user's isLive flag, and a missing user bean counts as role 2;
            // position indexes mList directly.
            if (App.getInstance().getUserBean()!=null&&App.getInstance().getUserBean().isLive()) {
                getAct(1, mList.get(position).getLiveChannelId());
            } else {
                getAct(2, mList.get(position).getLiveChannelId());
            }
        }
    };

    /**
     * @param role    1  有直播权限，  2  普通观看
     * @param channel 直播频道id
     */
    private void getAct(int role, String channel) {
        Bundle bundle = new Bundle();
        bundle.putInt("role", role);
        bundle.putString("channel", channel);
        jumpActivity(bundle, LiveChatActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    protected void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(getContext()));
    }


    @Override
    protected void initListener() {
        super.initListener();
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Disabling the spring view blocks a second pull while this load runs;
                // closeRefreshView enables it again.
                mSpringList.setEnable(false);
                closeProgressView();
                initData();
            }

            @Override
            public void onLoadmore() {
                mSpringList.setEnable(false);
                closeProgressView();
                // With no presenter there is nothing to load, so only the success view is shown.
                if (presenter == null) {
                    showSuccessView();
                } else {
                    presenter.loadMoreNetData();
                }
            }
        });
    }

    /**
     * Ends the header and footer animation and allows pulling again; setData and bindDataToView
     * both call this before they touch any data.
     */
    public void closeRefreshView() {
        mSpringList.setEnable(true);
        mSpringList.onFinishFreshAndLoad();
    }

    @Override
    public BasePresenter getPresenter() {
        // Each call makes a new LivePresenter and keeps it in presenter, which onLoadmore and the
        // popup's start button use.
        return presenter = new LivePresenter(this);
    }

    @Override
    public void bindDataToView(NetBean bean) {
        closeRefreshView();
        // A null bean only ends the refresh. For a non-null bean the message is always shown, and
        // code 0 starts a new refresh so the list reloads.
        if (bean != null) {
            ToastUtils.showMsg(bean.getMessage());
            if (bean.getCode() == 0) {
                mSpringList.callFresh();
            }
        }
    }


    @OnClick({R.id.tv_live, R.id.rk_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_live:
                showpopView();
                break;
            case R.id.rk_logo:
                // liveUrl stays null until setLiveUrl receives non-empty data, and in that case
                // null is what gets passed under AppConfig.WEB_URL.
                Bundle bundle = new Bundle();
                bundle.putString(AppConfig.WEB_URL, liveUrl);
                jumpActivity(bundle, WebViewActivity.class);
                break;

        }
    }


    private void showpopView() {
        // The popup is built only once. Its callback fills mEtLivewName and mTvStart and attaches
        // onClickListener, and later taps just show the same popup below mTvLive.
        if (mPop == null) {
            mPop = PopWindowUtils.getInstance();
            mPop.general(getActivity(), new PopWindowUtils.onViewListener() {
                @Override
                public void getView(PopupWindow popupWindow, View pop, View anchor) {
                    mEtLivewName = (EditText) pop.findViewById(R.id.et_live_name);
                    mTvStart = (TextView) pop.findViewById(R.id.tv_live_start);
                    mTvStart.setOnClickListener(onClickListener);
                }
            }, mTvLive, R.layout.pop_new_live_room, true);
        }
        mPop.showAsDownViewPop(mTvLive);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Because the text is trimmed, a name of only spaces is rejected with a prompt and the
            // popup stays open. Otherwise the popup closes before addLiveRoom is called on the
            // presenter.
            mRoomName = mEtLivewName.getText().toString().trim();
            if (!TextUtils.isEmpty(mRoomName)) {
                if (mPop != null) {
                    mPop.hidePop();
                }
                //添加直播间 请求数据
                presenter.addLiveRoom(mRoomName);
            } else {
                ToastUtils.showMsg("请输入频道名称");
            }
        }
    };

    public void setData(LiveRoomBean liveRoomBean) {
        closeRefreshView();
        // Both code 0 and non-null data are needed; otherwise the rows stay as they were, though
        // the refresh still ends.
        if (liveRoomBean.getCode() == 0 && liveRoomBean.getData() != null) {
            mList.clear();
            mList.addAll(liveRoomBean.getData());
            mLiveNjAdapter.notifyDataSetChanged();
        }
    }

    public void setLiveUrl(LiveUrlData data) {
        // Missing or empty data leaves the earlier liveUrl in place.
        if (data != null && !TextUtils.isEmpty(data.getData())) {
            liveUrl = data.getData();
        }
    }
}
