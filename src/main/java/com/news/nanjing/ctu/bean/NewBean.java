/*
 * Response whose data is one NewData, not a list.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.NewData;

/**
 * 新闻详情
 */
public class NewBean extends NetBean {

    private NewData data;

    public NewData getData() {
        return data;
    }
}
