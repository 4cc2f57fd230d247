/*
 * Request body for a search within one type; HttpApiIml puts the type in the URL path.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 按类型搜索
 */
public class ReSeachList {

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
