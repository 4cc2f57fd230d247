/*
 * Reply to getServiceList: groups, each a category name with its ServicesBean entries.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.ServiceListData;

import java.util.List;

/**
 * 便民服务，按分类分组
 */
public class ServiceBean extends NetBean {

    private List<ServiceListData> data;

    public List<ServiceListData> getData() {
        return data;
    }
}
