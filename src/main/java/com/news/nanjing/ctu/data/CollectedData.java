/*
 * One favourite in the collection list: the fields to show a row, and articleId with articleType
 * to open the article.
 */
package com.news.nanjing.ctu.data;

/**
 * 一条收藏
 */
public class CollectedData {

    private String articleId;
    private int articleType;
    private String title;
    // 封面地址，逗号分隔
    private String covers;
    private int browses;
    /**
     * A String here, unlike the millisecond longs in FoodsDetailsData and NewData.
     */
    private String createTime;

    public String getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getTitle() {
        return title;
    }

    public String getCovers() {
        return covers;
    }

    public int getBrowses() {
        return browses;
    }

    public String getCreateTime() {
        return createTime;
    }
}
