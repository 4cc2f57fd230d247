/*
 * Lets the user choose how to enter a live channel: as host, which is allowed only when the
 * signed-in user bean reports live permission, or as audience. Either choice passes the matching
 * engine role and the channel name from the launching intent on to LiveChatActivity.
 */
package com.news.nanjing.ctu.ui.activity.lives;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;
import com.news.nanjing.ctu.utils.ToastUtils;

import io.agora.rtc.Constants;

public class RoleActivity extends BaseActivity<NetBean> {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * initView overwrites this with the channel extra, which is null when the intent carries none.
     */
    private String channelName = "11";

    @Override
    public int getLayoutId() {
        return R.layout.activity_role;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindDataToView(NetBean data) {

    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("选择身份");
        channelName = getIntent().getStringExtra("channel");
    }

    @OnClick({R.id.ly_back, R.id.tv_host, R.id.tv_audience})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_host:
                // A missing user bean is treated the same as one without live permission: the
                // toast appears and nothing opens.
                if(App.getInstance().getUserBean() != null &&App.getInstance().getUserBean().isLive()){
                    getAct(Constants.CLIENT_ROLE_BROADCASTER);
                }else {
                    ToastUtils.showMsg("您还没有开播权限");
                }
                break;
            case R.id.tv_audience:
                getAct(Constants.CLIENT_ROLE_AUDIENCE);
                break;
        }
    }

    /**
     * Stores the role as an int and the channel as a string under the keys that LiveChatActivity
     * reads, then opens that screen.
     */
    public void getAct(int role) {
        Bundle bundle = new Bundle();
        bundle.putInt("role", role);
        bundle.putString("channel", channelName);
        jumpActivity(bundle, LiveChatActivity.class);
    }
}
