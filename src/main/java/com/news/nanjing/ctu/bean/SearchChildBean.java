/*
 * Reply to getSearchList; the hits sit two levels down, under data and then data again.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.SearchData;

import java.util.List;

/**
 * 按类型的搜索结果
 */
public class SearchChildBean extends NetBean {

    /**
     * Gson leaves this null when the reply has no data key, so check it before calling getData()
     * on it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SearchData> data;

        public List<SearchData> getData() {
            return data;
        }
    }
}
