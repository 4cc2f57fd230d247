/*
 * One question the user asked, listed with title, createTime as a String, and status marking
 * whether it has a reply.
 */
package com.news.nanjing.ctu.data;

/**
 * 我的提问的一项，status 0 为未回复
 */
public class QuestionData {

    private String articleId;
    private String title;
    private String createTime;
    private int status;

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
