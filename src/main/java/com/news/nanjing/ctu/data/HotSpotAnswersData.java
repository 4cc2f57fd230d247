/*
 * One hot-topic question: title and content, createTime kept as a String, and status telling
 * whether it has been answered.
 */
package com.news.nanjing.ctu.data;

/**
 * 热点问答的一项，status 0 为未回复
 */
public class HotSpotAnswersData {

    private String articleId;
    private String title;
    private String content;
    private String createTime;
    private int status;

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
