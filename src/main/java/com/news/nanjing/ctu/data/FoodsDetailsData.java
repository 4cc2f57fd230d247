/*
 * Food article detail for the RequestFoods lookup: the body as content and as contentUrl, a
 * forwardingUrl, a cover image, and a createTime in milliseconds.
 */
package com.news.nanjing.ctu.data;

/**
 * 美食详情
 */
public class FoodsDetailsData {

    private String articleId;
    /**
     * An int code; together with articleId it identifies the article, as in the other data types
     * here.
     */
    private int articleType;
    private String title;
    private String contentUrl;
    // 毫秒
    private long createTime;
    private String content;
    private String forwardingUrl;
    private String cover;

    public String getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getTitle() {
        return title;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getForwardingUrl() {
        return forwardingUrl;
    }

    public String getCover() {
        return cover;
    }
}
