/*
 * Paging request for an article's comments. The article is given by id and type. pageNum and
 * tokenId can both be read back, so a caller can step the page while keeping the same token.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 文章评论列表的分页请求
 */
public class ReCommentList {

    private String articleId;
    private int articleType;
    private int pageNum;
    private String tokenId;

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
