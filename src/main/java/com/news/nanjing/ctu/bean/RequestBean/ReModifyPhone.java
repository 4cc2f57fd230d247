/*
 * Request body for moving the account to a new phone number: token, old and new numbers, and a
 * code. Only tokenId can be read back.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 更换手机号
 */
public class ReModifyPhone {

    private String tokenId;
    private String oldPhone;
    private String newPhone;
    // 新手机号收到的验证码
    private String newCode;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public void setNewCode(String newCode) {
        this.newCode = newCode;
    }
}
