/*
 * Response for the user's tip-offs; the items are at data.data.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.KonckListData;

import java.util.List;

/**
 * 我的爆料列表
 */
public class KonckListBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<KonckListData> data;

        public List<KonckListData> getData() {
            return data;
        }
    }
}
