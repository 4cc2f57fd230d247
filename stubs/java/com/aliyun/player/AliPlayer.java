// Stand-in for the Aliyun player SDK: plays nothing; prepare() reports prepared (and started when
// auto-play is on) through the listeners the app sets, on the main thread.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    /** States given to OnStateChangedListener. */
    private static final int PREPARED = 2;
    private static final int STARTED = 3;
    private static final int STOPPED = 5;
    private static final int ERROR = 7;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UrlSource source;
    private boolean autoPlay;
    private SurfaceHolder display;
    private int state;

    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnPreparedListener onPreparedListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnInfoListener onInfoListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnSubtitleDisplayListener onSubtitleDisplayListener;
    private OnTrackChangedListener onTrackChangedListener;
    private OnStateChangedListener onStateChangedListener;
    private OnSnapShotListener onSnapShotListener;

    AliPlayer(Context context) {
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        onVideoSizeChangedListener = l;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStartListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoadingStatusListener = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener l) {
        onSubtitleDisplayListener = l;
    }

    public void setOnTrackChangedListener(OnTrackChangedListener l) {
        onTrackChangedListener = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChangedListener = l;
    }

    public void setOnSnapShotListener(OnSnapShotListener l) {
        onSnapShotListener = l;
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Reports prepared, then started if auto-play is on; an error if no address was set. */
    public void prepare() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (source == null || source.getUri() == null) {
                    changeState(ERROR);
                    if (onErrorListener != null) {
                        onErrorListener.onError(new ErrorInfo(1, "未设置播放地址", null));
                    }
                    return;
                }
                changeState(PREPARED);
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (autoPlay) {
                    changeState(STARTED);
                }
            }
        });
    }

    private void changeState(int newState) {
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    /** The surface frames would go to; null detaches it. */
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    public void redraw() {
    }

    public void stop() {
        mainHandler.removeCallbacksAndMessages(null);
        if (state == PREPARED || state == STARTED) {
            changeState(STOPPED);
        }
    }

    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        display = null;
        onCompletionListener = null;
        onErrorListener = null;
        onPreparedListener = null;
        onVideoSizeChangedListener = null;
        onRenderingStartListener = null;
        onInfoListener = null;
        onLoadingStatusListener = null;
        onSeekCompleteListener = null;
        onSubtitleDisplayListener = null;
        onTrackChangedListener = null;
        onStateChangedListener = null;
        onSnapShotListener = null;
    }
}
