/*
 * Request body for replying to a comment by its id. It carries no article id, and only tokenId can
 * be read back.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 回复评论
 */
public class ReReplyComment {

    private String commentsId;
    private String content;
    private String tokenId;

    public void setCommentsId(String commentsId) {
        this.commentsId = commentsId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
