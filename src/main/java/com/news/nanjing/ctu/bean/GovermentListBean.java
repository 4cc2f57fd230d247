/*
 * Response for one category of government-affairs items; the list is at data.data.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.GovermenData;

import java.util.List;

/**
 * 按分类的问政列表
 */
public class GovermentListBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GovermenData> data;

        public List<GovermenData> getData() {
            return data;
        }
    }
}
