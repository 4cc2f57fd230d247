/*
 * Paging and filter request shared by getGovermentList and getGovermentMenu in HttpApiIml.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 问政列表请求
 */
public class RequestGoverment {

    /**
     * Only pageNum has a getter; articleType and category can be set but not read back.
     */
    private int pageNum;
    private int articleType;
    private int category;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
