/*
 * Reply to getServiceType: a flat list of name and articleCategory pairs.
 */
package com.news.nanjing.ctu.bean;

import java.util.List;

/**
 * 便民热线的服务类型
 */
public class ServiceTypeBean extends NetBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * articleCategory is the numeric key; name is the text that goes with it.
         */
        private int articleCategory;

        public String getName() {
            return name;
        }

        public int getArticleCategory() {
            return articleCategory;
        }
    }
}
