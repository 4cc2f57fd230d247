/*
 * Response for news in one category; each page's NewListData items are at data.data.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.NewListData;

import java.util.List;

/**
 * 按分类的新闻列表
 */
public class NewList1Bean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<NewListData> data;

        public List<NewListData> getData() {
            return data;
        }
    }
}
