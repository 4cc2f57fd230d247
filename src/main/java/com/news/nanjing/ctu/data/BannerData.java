/*
 * One banner in TravelBean's banners list; articleId and articleType identify the article it
 * points to.
 */
package com.news.nanjing.ctu.data;

/**
 * 轮播图，cover 是图片地址
 */
public class BannerData {

    private String articleId;
    private int articleType;
    private String cover;

    public String getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getCover() {
        return cover;
    }
}
