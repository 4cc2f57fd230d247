/*
 * Body of searchText, the search whose results come back grouped by type.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 搜索
 */
public class Research {

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
