/*
 * Response whose data is a UserData, the same type App keeps.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.UserData;

/**
 * 手机号登录，data 是登录的用户
 */
public class LoginBean extends NetBean {

    private UserData data;

    public UserData getData() {
        return data;
    }
}
