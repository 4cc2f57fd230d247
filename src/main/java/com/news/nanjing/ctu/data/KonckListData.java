/*
 * One tip-off the user submitted, with title, covers, createTime and a review status.
 */
package com.news.nanjing.ctu.data;

/**
 * 我的爆料的一项，status 是 knock_states 的下标
 */
public class KonckListData {

    private String articleId;
    private String title;
    /**
     * Used as an array index, so it must lie within the bounds of knock_states or the lookup
     * throws.
     */
    private int status;
    private String covers;
    private String createTime;

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public String getCovers() {
        return covers;
    }

    public String getCreateTime() {
        return createTime;
    }
}
