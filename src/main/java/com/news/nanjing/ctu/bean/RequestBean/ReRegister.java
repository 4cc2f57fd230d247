/*
 * Request body for registering: phone, password and a code named yzm, all write-only.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 注册
 */
public class ReRegister {

    private String phone;
    private String pwd;
    // 验证码
    private String yzm;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }
}
