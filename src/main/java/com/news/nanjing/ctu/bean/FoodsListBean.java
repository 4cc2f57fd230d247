/*
 * Response for the food list; each page's FoodsListData items are at data.data.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.FoodsListData;

import java.util.List;

/**
 * 美食列表
 */
public class FoodsListBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<FoodsListData> data;

        public List<FoodsListData> getData() {
            return data;
        }
    }
}
