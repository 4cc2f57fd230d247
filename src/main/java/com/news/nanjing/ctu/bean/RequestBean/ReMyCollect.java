/*
 * Paging request for favourites; the token and page number can both be read back to step the page.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 我的收藏的分页请求
 */
public class ReMyCollect {

    private String tokenId;
    private int pageNum;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
