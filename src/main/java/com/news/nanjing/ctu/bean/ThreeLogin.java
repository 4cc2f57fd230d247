/*
 * Request for api.threeLogin. HttpApiIml.threeLogin sets only openid, access_token and type;
 * threeLogins sends an instance the caller fills, which is how phone and code reach the server.
 */
package com.news.nanjing.ctu.bean;

/**
 * 第三方登录的请求参数，type 3 为 QQ，4 为微信；绑定手机时带上 phone 和 code
 */
public class ThreeLogin {

    private String openid;
    /**
     * Keeps its underscore because Gson uses field names as JSON keys.
     */
    private String access_token;
    private int type;
    private String phone;
    // 验证码
    private String code;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
