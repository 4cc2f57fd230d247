/*
 * Response wrapper extending NetBean whose data is a list of LiveRoomData entries, null until
 * setData runs.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.LiveRoomData;

import java.util.List;

public class LiveRoomBean extends NetBean   {
    private List<LiveRoomData> data;

    public List<LiveRoomData> getData() {
        return data;
    }

    public void setData(List<LiveRoomData> data) {
        this.data = data;
    }
}
