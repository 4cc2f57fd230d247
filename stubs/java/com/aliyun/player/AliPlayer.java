// Stand-in for the Aliyun player SDK: plays nothing; prepare() reports prepared through the
// listener the app sets, on the main thread.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnPreparedListener onPreparedListener;

    AliPlayer(Context context) {
    }

    public void setOnCompletionListener(OnCompletionListener l) {
    }

    /**
     * The error listener is dropped here, so no error is ever reported, unlike the Aliyun player.
     */
    public void setOnErrorListener(OnErrorListener l) {
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
    }

    public void setOnInfoListener(OnInfoListener l) {
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
    }

    public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener l) {
    }

    public void setOnTrackChangedListener(OnTrackChangedListener l) {
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
    }

    public void setOnSnapShotListener(OnSnapShotListener l) {
    }

    public void setDataSource(UrlSource source) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    /** Reports prepared. */
    public void prepare() {
        // Reports prepared without reading any source, whereas the Aliyun player prepares the set
        // source and may report an error instead.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            }
        });
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void redraw() {
    }

    public void stop() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
