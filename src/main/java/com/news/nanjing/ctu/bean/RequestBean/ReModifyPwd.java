/*
 * Request body of a code and a new password, both write-only.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 修改密码
 */
public class ReModifyPwd {

    // 验证码
    private String code;
    private String newPwd;

    public void setCode(String code) {
        this.code = code;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
