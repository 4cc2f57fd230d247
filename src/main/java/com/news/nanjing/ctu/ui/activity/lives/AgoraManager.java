/*
 * Keeps one shared live-broadcast video engine and the single listener that receives its channel
 * events. Callers run init to create the engine, then set the video config and client role and
 * join a channel; prepareRtcVideo adds render surfaces for local or remote users. The internal
 * handler logs most engine events and forwards join, rejoin, leave, user joined, user offline and
 * first remote video decoded to the listener while one is set. The engine and the mute state
 * outlive any one screen.
 */
package com.news.nanjing.ctu.ui.activity.lives;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.news.nanjing.ctu.App;
import com.news.nanjing.ctu.ui.globle.AppConfig;
import com.news.nanjing.ctu.ui.globle.Constants1;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class AgoraManager {
    private static AgoraManager instance;
    private RtcEngine mRtcEngine;
    private boolean mMuted;
    private OnMediaListener listener;
    private AgoraManager() {
    }

    public static synchronized AgoraManager getInstance() {
        if (instance == null) {
            synchronized (AgoraManager.class) {
                if (instance == null) {
                    instance = new AgoraManager();
                }
            }
        }
        return instance;
    }

    /**
     * Most other methods use mRtcEngine without a null check; only the camera switch and the mute
     * toggle check it. This method must therefore run first. If creation throws, the stack trace
     * is printed and mRtcEngine keeps its previous value.
     */
    public void init(Context context) {
        try {
            // mHandler is an instance field set when the object is constructed, so it is already
            // non-null here even though it is declared further down.
            mRtcEngine = RtcEngine.create(context, "YOUR_AGORA_APP_ID", mHandler);
            //将默认的直播模式
            mRtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine.enableVideo();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }





    /**
     * No token is passed. LiveChatActivity passes uid 0, which lets the engine pick the user id
     * that onJoinChannelSuccess later reports.
     */
    public void joinChannel(String channelName, int uid) {

        // 加入指定的表明我们加入频道的用户ID
        mRtcEngine.joinChannel(null, channelName, "什么", uid);
    }

    public void setClienRole(int role) {
        mRtcEngine.setClientRole(role);
    }

    /*
     * 这是一个在开始代码关键过程
     * 您需要创建一个SurfaceView渲染prost /远程用户设置本地/远程视频
     */
    public SurfaceView prepareRtcVideo(int uid, boolean isLocal, FrameLayout container) {
        SurfaceView surface = RtcEngine.CreateRendererView(App.getInstance().getApplicationContext());
        // Inserting at index 0 draws each new surface beneath every child already in the
        // container. A remote surface added after the local preview therefore ends up behind it.
        container.addView(surface, 0);
        Log.v("ssss", isLocal + "sssssssssssssss====>prepareRtcVideo");
        // isLocal decides whether the canvas becomes the local preview or the remote view for uid.
        // Both use hidden render mode, which fills the surface and crops any overflow.
        if (isLocal) {

            mRtcEngine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid, AppConfig.VIDEO_MIRROR_MODES[0]));
        } else {
            mRtcEngine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid, AppConfig.VIDEO_MIRROR_MODES[0]));

        }
        return surface;
    }


    public void leaveChannel() {
        mRtcEngine.leaveChannel();
    }

    /**
     * Uses the first entry of Constants1.VIDEO_DIMENSIONS at 15 frames per second, with standard
     * bitrate and fixed portrait orientation. The mirror mode is assigned separately after
     * construction.
     */
    public void setVideoConfig() {
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(Constants1.VIDEO_DIMENSIONS[0],
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        configuration.mirrorMode = Constants1.VIDEO_MIRROR_MODES[0];
        mRtcEngine.setVideoEncoderConfiguration(configuration);
    }


    /**
     * Receives the events that mHandler forwards. onFirstVider is called once a remote user's
     * first video frame has been decoded.
     */
    public interface OnMediaListener {

        void onJoinSuccess(String channel, int uid, int elapsed);

        void onRejoinSuccess(String channel, int uid, int elapsed);

        void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

        void onUserJoined(int uid, int elapsed);

        void onUserOffline(int uid, int reason);

        void onFirstVider();


    }



    public void onSwitchCameraClicked() {
        if (mRtcEngine != null) {
            mRtcEngine.switchCamera();
        }
    }

    /**
     * mMuted flips even when no engine exists. Starting unmuted, the first call mutes the local
     * audio stream and the second call unmutes it.
     */
    public void onLocalAudioMuteClicked() {
        mMuted = !mMuted;
        if (mRtcEngine != null) {

            mRtcEngine.muteLocalAudioStream(mMuted);
        }
    }

    /**
     * Each forwarding callback checks the listener at the moment it is called, so events that
     * arrive after setOnMedialistener(null) are dropped.
     */
    private IRtcEngineEventHandler mHandler = new IRtcEngineEventHandler() {
        /**
         * 用户成功加入回调。当用户成功地与频道服务器的指定频道，并基于选择的模式产生客户端id
         * @param 回调1.channel字符串，频道的 id
         * 2.uid  int型，用户 ID
         * @param elapsed  该事件之前经过的时间(毫秒)
         */
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            if (listener != null) {
                listener.onJoinSuccess(channel, uid, elapsed);
            }
        }


        /**
         * 当用户重新加入回调时,在网络连接丢失。
         */
        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.v("ssss", "sssssssssssssss====>onRejoinChannelSuccess");
            if (listener != null) {
                listener.onRejoinSuccess(channel, uid, elapsed);
            }
        }

        /**
         * 离开频道的回调。表示当前用户已成功离开通道，释放所有资源。
         *
         * @param stats
         */
        @Override
        public void onLeaveChannel(RtcStats stats) {
            Log.v("ssss", "sssssssssssssss====>onLeaveChannel");
            if (listener != null) {
                listener.onLeaveChannel(stats);
            }
        }

        /**
         * 当远程用户和广播的回调加入主机(广播)。
         */
        @Override
        public void onUserJoined(int uid, int elapsed) {
            Log.v("ssss", "sssssssssssssss====>onUserJoined");
            if (listener != null) {
                listener.onUserJoined(uid, elapsed);
            }
        }

        // The first local frame and the first remote frame are only logged and passed to the base
        // handler; neither is forwarded to the listener.
        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            Log.v("ssss", "sssssssssssssss====>onFirstLocalVideoFrame");
            super.onFirstLocalVideoFrame(width, height, elapsed);
        }

        /**
         * 第一次远程视频解码完成。
         */
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            Log.v("ssss", uid + "sssssssssssssss====>onFirstRemoteVideoDecoded" + elapsed);
            if (listener != null) {
                listener.onFirstVider();
            }
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            Log.v("ssss", "sssssssssssssss====>onFirstRemoteVideoFrame");
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
        }

        /**
         * 用户离线回调:当一个远程用户或主机离开频道时，触发此回调。有两个离线原因:用户离开频道，或者，因为通信数据包在一定的时间内没有被捕获，超时用户被下线。
         */
        @Override
        public void onUserOffline(int uid, int reason) {
            Log.v("ssss", "sssssssssssssss====>onUserOffline");
            if (listener != null) {
                listener.onUserOffline(uid, reason);
            }
        }


    };

    /**
     * Replaces any earlier listener, so only one receiver gets events at a time. Passing null
     * detaches it.
     */
    public void setOnMedialistener(OnMediaListener listener) {
        this.listener = listener;
    }
}
