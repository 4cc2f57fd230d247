/*
 * Full detail of one news article as fetched by getNewsDetails. The body comes both as content and
 * as contentUrl, with forwardingUrl alongside.
 */
package com.news.nanjing.ctu.data;

/**
 * 新闻详情
 */
public class NewData {

    /**
     * articleId and articleType are the two values getNewsDetails puts into its query to fetch
     * this.
     */
    private String articleId;
    private int articleType;
    private String title;
    private String author;
    // 毫秒
    private long releaseTime;
    /**
     * source and author are plain text; releaseTime above is a millisecond long here, unlike the
     * String in NewListData.
     */
    private String source;
    private String contentUrl;
    private String content;
    private String forwardingUrl;

    public String getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public String getSource() {
        return source;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getContent() {
        return content;
    }

    public String getForwardingUrl() {
        return forwardingUrl;
    }
}
