/*
 * Plain data holder with three string fields: creation time, help id and problem text, each read
 * and written through accessors and null until set.
 */
package com.news.nanjing.ctu.data;

/**
 * 帮助与反馈
 */
public class HelpData{

    /**
     * Time is kept as a String, so no parsing or format check happens here.
     */
    private String createTime;
    private String helpId;
    private String problem;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHelpId() {
        return helpId;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }


}
