/*
 * Identifies one article for getGoverDetails by both its id and its articleType, the same pair
 * GovermenData carries.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 问政详情请求
 */
public class RequestGoverDetails {

    private int articleType;
    private String articleId;

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
