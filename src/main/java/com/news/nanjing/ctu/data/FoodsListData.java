/*
 * One row of the food list: title and cover to show, and articleId, the value RequestFoods takes
 * to fetch the detail.
 */
package com.news.nanjing.ctu.data;

/**
 * 美食列表的一项
 */
public class FoodsListData {

    private String articleId;
    private String title;
    private String cover;

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }
}
