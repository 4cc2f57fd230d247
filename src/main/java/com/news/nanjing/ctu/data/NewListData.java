/*
 * One row of a news list, and also the item type of SecondarySpecialBean's topic news. It carries
 * covers to show, flags for pinning, topic membership and video, and the ids to open the detail.
 */
package com.news.nanjing.ctu.data;

/**
 * 新闻列表的一项；video 为 true 时 content 是视频地址
 */
public class NewListData {

    private String articleId;
    private int articleType;
    private String title;
    private String content;
    // 封面地址，逗号分隔
    private String covers;
    // 1 为置顶
    private int isTop;
    // 不为 0 时属于专题
    private int specialCode;
    private int browses;
    /**
     * A String here, unlike NewData.releaseTime, which is a millisecond long.
     */
    private String releaseTime;
    private boolean video;

    public String getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCovers() {
        return covers;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getSpecialCode() {
        return specialCode;
    }

    public int getBrowses() {
        return browses;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public boolean isVideo() {
        return video;
    }
}
