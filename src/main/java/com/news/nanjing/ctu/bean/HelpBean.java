/*
 * Response whose data is the help list itself, with no wrapping object.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.HelpData;

import java.util.List;

/**
 * 帮助中心列表
 */
public class HelpBean extends NetBean {

    private List<HelpData> data;

    public List<HelpData> getData() {
        return data;
    }
}
