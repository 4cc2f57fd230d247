/*
 * Response whose data is a UserData, the same type LoginBean returns.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.UserData;

/**
 * 注册，data 是注册后登录的用户
 */
public class RegistBean extends NetBean {

    private UserData data;

    public UserData getData() {
        return data;
    }
}
