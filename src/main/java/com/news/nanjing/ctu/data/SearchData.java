/*
 * One search hit, shared by both search replies: SearchChildBean lists them directly and
 * SearchListData groups them by type.
 */
package com.news.nanjing.ctu.data;

/**
 * 搜索结果的一项
 */
public class SearchData {

    /**
     * articleId with articleType identifies the article, as in the list types; url is a separate
     * link kept beside them.
     */
    private String articleId;
    private int articleType;
    private String title;
    private int browses;
    // 毫秒
    private long date;
    private String covers;
    private String url;

    public String getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getTitle() {
        return title;
    }

    public int getBrowses() {
        return browses;
    }

    public long getDate() {
        return date;
    }

    public String getCovers() {
        return covers;
    }

    public String getUrl() {
        return url;
    }
}
