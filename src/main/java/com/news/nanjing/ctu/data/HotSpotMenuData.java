/*
 * One hot-topic category name; select has only a getter, so it stays as parsed, false if absent.
 */
package com.news.nanjing.ctu.data;

/**
 * 热点问答分类
 */
public class HotSpotMenuData {

    private String categoryName;
    private boolean select;

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelect() {
        return select;
    }
}
