/*
 * Response for an image upload whose payload is a single string.
 */
package com.news.nanjing.ctu.bean;

/**
 * 上传图片，data 是图片的地址
 */
public class ImageLoagBean extends NetBean {

    private String data;

    public String getData() {
        return data;
    }
}
