/*
 * One category of convenience services from ServiceBean's list; each ServicesBean is a name, an
 * icon and a url.
 */
package com.news.nanjing.ctu.data;

import java.util.List;

/**
 * 一组便民服务
 */
public class ServiceListData {

    private String categoryName;
    /**
     * Null when the reply omits services; an empty JSON array gives an empty list instead.
     */
    private List<ServicesBean> services;

    public String getCategoryName() {
        return categoryName;
    }

    public List<ServicesBean> getServices() {
        return services;
    }

    public static class ServicesBean {

        private String name;
        private String icon;
        private String url;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }
    }
}
