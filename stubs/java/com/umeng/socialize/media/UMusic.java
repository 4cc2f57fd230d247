// Stand-in for the Umeng share SDK: a piece of music to share (its parts are not kept).
package com.umeng.socialize.media;

public class UMusic {
    public UMusic(String musicUrl) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setmTargetUrl(String targetUrl) {
    }
}
