/*
 * Request body of two strings, content and atlas, set through setters only.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 投诉
 */
public class ReComplaint {

    private String content;
    // 图片地址，逗号分隔
    private String atlas;

    public void setContent(String content) {
        this.content = content;
    }

    public void setAtlas(String atlas) {
        this.atlas = atlas;
    }
}
