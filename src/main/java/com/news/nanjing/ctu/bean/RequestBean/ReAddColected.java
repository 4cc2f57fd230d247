/*
 * Request body that names an article by id and type, plus the user's token. Only the token can be
 * read back.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 添加收藏
 */
public class ReAddColected {

    private int articleType;
    private String articleId;
    private String tokenId;

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
