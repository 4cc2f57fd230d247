/*
 * One row of the government inquiry list; articleId and articleType are the two values
 * RequestGoverDetails takes to fetch its detail.
 */
package com.news.nanjing.ctu.data;

/**
 * 问政列表的一项
 */
public class GovermenData {

    private String articleId;
    private int articleType;
    private String title;
    // 毫秒
    private long releaseTime;

    public String getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getTitle() {
        return title;
    }

    public long getReleaseTime() {
        return releaseTime;
    }
}
