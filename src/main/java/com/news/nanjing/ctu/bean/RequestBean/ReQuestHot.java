/*
 * Paging request whose only field is the page number, which can be read and written.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 热点问答列表的分页请求
 */
public class ReQuestHot {

    private int pageNum;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
