/*
 * Paging request for the news list. getNewsList1 sends it whole, while getNewsList reads its three
 * getters and passes them as separate values, so both paths see the same numbers.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 新闻列表的分页请求
 */
public class RequestNewList {

    private int pageSize;
    private int pageNum;
    private int category;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
