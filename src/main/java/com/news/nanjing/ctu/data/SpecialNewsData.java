/*
 * One news row inside a topic, with the ids to open it, isTop, a browses count and releaseTime as
 * a String.
 */
package com.news.nanjing.ctu.data;

/**
 * 专题新闻的一项
 */
public class SpecialNewsData {

    private String articleId;
    private int articleType;
    private String title;
    /**
     * An int flag, as in NewListData, where 1 means pinned.
     */
    private int isTop;
    private int browses;
    private String releaseTime;

    public String getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getTitle() {
        return title;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getBrowses() {
        return browses;
    }

    public String getReleaseTime() {
        return releaseTime;
    }
}
