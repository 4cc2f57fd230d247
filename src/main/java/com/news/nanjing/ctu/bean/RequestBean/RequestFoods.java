/*
 * Names the article whose food details getFoodsDetails fetches.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 美食详情请求
 */
public class RequestFoods {

    private String articleId;

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
