/*
 * Request body for a new tip-off: title, HTML content, covers as a single string, and the token.
 * Only the token can be read back.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 提交爆料
 */
public class RePutKnock {

    private String title;
    // HTML
    private String content;
    private String covers;
    private String tokenId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCovers(String covers) {
        this.covers = covers;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
