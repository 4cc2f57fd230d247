/*
 * One tourism entry in TravelBean: a name and a url.
 */
package com.news.nanjing.ctu.data;

/**
 * 旅游项目
 */
public class TourismsData {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
