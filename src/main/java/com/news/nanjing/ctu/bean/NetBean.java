package com.news.nanjing.ctu.bean;

/**
 * 所有接口返回的基类：code 为 0 表示成功，message 为服务器的提示。
 * Each subclass declares its own data field.
 */
public class NetBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
