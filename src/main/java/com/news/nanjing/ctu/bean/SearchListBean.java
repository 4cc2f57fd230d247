/*
 * Reply to searchText: one SearchListData per type, each holding its own SearchData hits.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.SearchListData;

import java.util.List;

/**
 * 搜索结果，按类型分组
 */
public class SearchListBean extends NetBean {

    private List<SearchListData> data;

    public List<SearchListData> getData() {
        return data;
    }
}
