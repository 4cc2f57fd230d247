/*
 * Response for the user's favourites; each page's items are at data.data.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.CollectedData;

import java.util.List;

/**
 * 我的收藏列表
 */
public class CollectBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CollectedData> data;

        public List<CollectedData> getData() {
            return data;
        }
    }
}
