/*
 * Reply to both third-party login calls in HttpApiIml; data holds the parsed UserData.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.UserData;

/**
 * 第三方登录：code 0 为已登录，10 为需要绑定手机号
 */
public class ThreeResultNet extends NetBean {

    private UserData data;

    public UserData getData() {
        return data;
    }
}
