/*
 * Request body for phone login. All three fields should be set, since type decides how the server
 * reads pwd.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 手机号登录，type 1 为密码登录，2 为验证码登录（验证码放在 pwd 里）
 */
public class PhoneLogin {

    private String phone;
    private String pwd;
    private int type;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setType(int type) {
        this.type = type;
    }
}
