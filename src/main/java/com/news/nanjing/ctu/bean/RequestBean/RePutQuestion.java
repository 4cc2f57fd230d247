/*
 * Request body for a question: title, text, contact phone, photo addresses and an int type. All
 * fields are write-only and are sent as given.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 提交问题
 */
public class RePutQuestion {

    private String title;
    private String content;
    private String phone;
    // 图片地址，逗号分隔
    private String photos;
    private int type;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public void setType(int type) {
        this.type = type;
    }
}
