/*
 * Request body with two string fields, the live channel id and name, set and read through plain
 * accessors; both stay null unless set.
 */
package com.news.nanjing.ctu.bean.RequestBean;

public class AddLivewRoom {

    private String liveChannelId;
    private String liveChannelName;

    public String getLiveChannelId() {
        return liveChannelId;
    }

    public void setLiveChannelId(String liveChannelId) {
        this.liveChannelId = liveChannelId;
    }

    public String getLiveChannelName() {
        return liveChannelName;
    }

    public void setLiveChannelName(String liveChannelName) {
        this.liveChannelName = liveChannelName;
    }
}
