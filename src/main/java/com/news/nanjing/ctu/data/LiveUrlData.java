/*
 * Reply to getLiveUrl; though it sits under data, it extends NetBean like the other replies.
 */
package com.news.nanjing.ctu.data;

import com.news.nanjing.ctu.bean.NetBean;

/**
 * 直播页面的地址
 */
public class LiveUrlData extends NetBean {

    private String data;

    public String getData() {
        return data;
    }
}
