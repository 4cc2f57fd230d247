/*
 * Request body for posting a comment on an article given by id and type. tokenId carries the
 * user's token and is the only field that can be read back.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 发表评论（爆料详情也用它传 articleId）
 */
public class ReComment {

    private int articleType;
    private String articleId;
    private String content;
    private String tokenId;

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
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
