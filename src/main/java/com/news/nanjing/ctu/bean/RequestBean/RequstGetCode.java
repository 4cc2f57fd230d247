/*
 * Phone and purpose for an SMS code; HttpApiIml.getCode builds one per call from its own two
 * arguments.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 获取验证码，type 1 注册，2 修改密码，3 登录或绑定，4 更换手机号
 */
public class RequstGetCode {

    private String phone;
    private int type;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(int type) {
        this.type = type;
    }
}
