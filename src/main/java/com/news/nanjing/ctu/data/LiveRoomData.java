/*
 * Data holder for one live channel entry: creation time, channel id and channel name, all strings
 * that stay null until set; LiveRoomBean carries a list of these.
 */
package com.news.nanjing.ctu.data;

public class LiveRoomData {

    /**
     * Stored as text, so ordering or comparing times is left to callers.
     */
    private String createTime;
    private String liveChannelId;
    private String liveChannelName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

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
