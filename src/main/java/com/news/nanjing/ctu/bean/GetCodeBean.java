/*
 * Response whose payload is a single string, not an object.
 */
package com.news.nanjing.ctu.bean;

/**
 * 获取验证码，data 是服务器的提示文字
 */
public class GetCodeBean extends NetBean {

    private String data;

    public String getData() {
        return data;
    }
}
