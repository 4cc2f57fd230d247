/*
 * Reply to upVideoFile, parsed on top of NetBean.
 */
package com.news.nanjing.ctu.bean;

/**
 * 上传视频，data 是视频的地址
 */
public class VideoLoadBean extends NetBean {

    private String data;

    public String getData() {
        return data;
    }
}
