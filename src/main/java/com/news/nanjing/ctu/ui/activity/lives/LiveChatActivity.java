package com.news.nanjing.ctu.ui.activity.lives;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.news.nanjing.ctu.R;
import com.news.nanjing.ctu.base.BaseActivity;
import com.news.nanjing.ctu.base.BasePresenter;
import com.news.nanjing.ctu.bean.NetBean;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Live room: joins the channel from the "channel" extra with the role from "role". It shows a
 * local preview for the broadcaster role and adds a view as each remote user joins.
 */
public class LiveChatActivity extends BaseActivity<NetBean> implements AgoraManager.OnMediaListener {
    private String channelName = "11";
    @Bind(R.id.fl_root)
    FrameLayout flRoot;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_voice)
    ImageView ivVoice;
    @Bind(R.id.iv_camera)
    ImageView ivCamera;
    @Bind(R.id.ly_no_live)
    LinearLayout mLyNoLive;
    @Bind(R.id.tv_sure)
    TextView mTvSuew;
    private boolean isVoice = true;
    private int role;
    private boolean isRole;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_chat;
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
        // Defaults to audience when no role is passed; RoleActivity sends the engine's broadcaster
        // or audience constant.
        role = getIntent().getIntExtra("role",Constants.CLIENT_ROLE_AUDIENCE);
        channelName = getIntent().getStringExtra("channel");
        // Setup continues in permissionsCallBack, which onRequestPermissionsResult calls once the
        // first requested permission is granted.
        verifyCameraPermissions(LiveChatActivity.this);
    }



    @Override
    protected void permissionsCallBack() {
        // The listener, video config and role are set before joining so this session's events and
        // settings apply from the start.
        AgoraManager.getInstance().setOnMedialistener(this);
        AgoraManager.getInstance().setVideoConfig();
        AgoraManager.getInstance().setClienRole(role);
        AgoraManager.getInstance().joinChannel(channelName, 0);
        // Only the broadcaster role sets isRole and gets a local preview; every other role has the
        // voice and camera buttons hidden.
        if (role == Constants.CLIENT_ROLE_BROADCASTER) {
            isRole = true;
            AgoraManager.getInstance().prepareRtcVideo(0, isRole, flRoot);
        } else {
            ivVoice.setVisibility(View.GONE);
            ivCamera.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFirstVider() {

    }

    @Override
    public void onJoinSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onRejoinSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {

    }

    @Override
    public void onUserJoined(final int uid, int elapsed) {

        // Posted to the main thread because prepareRtcVideo adds a view to flRoot. A joined user is
        // always remote, whatever this screen's role; the view is tagged with the uid.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AgoraManager.getInstance().prepareRtcVideo(uid, false, flRoot).setTag(uid);
            }
        });

    }

    @Override
    public void onUserOffline(final int uid, int reason) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removes the view of the user who left, then shows the end-of-live panel.
                flRoot.removeView(flRoot.findViewWithTag(uid));
                mLyNoLive.setVisibility(View.VISIBLE);
                tvTitle.setText("直播已结束");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving runs whenever the screen is destroyed; the shared engine stays alive, without
        // this screen as its listener and unmuted for the next screen.
        AgoraManager.getInstance().leaveChannel();
        AgoraManager.getInstance().setOnMedialistener(null);
        if (!isVoice) {
            AgoraManager.getInstance().onLocalAudioMuteClicked();
        }
    }

    @OnClick({R.id.ly_back, R.id.iv_voice, R.id.iv_camera,R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
            case R.id.tv_sure:
                finish();
                break;
            case R.id.iv_voice:
                AgoraManager.getInstance().onLocalAudioMuteClicked();
                // isVoice drives the icon apart from the manager's mute flag; both start unmuted
                // and flip together on each tap.
                isVoice = !isVoice;
                ivVoice.setImageResource(isVoice ? R.mipmap.voice_select : R.mipmap.voice_unselect);
                break;
            case R.id.iv_camera:
                AgoraManager.getInstance().onSwitchCameraClicked();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and a denial leaves the channel unjoined.
        if(grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
            permissionsCallBack();
        }
    }
}
