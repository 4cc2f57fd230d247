/*
 * Carries only a user token; HttpApiIml reads getTokenId and sends a new Emtipy as the body
 * instead of this object.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 只带用户 token 的请求
 */
public class ReTokenId {

    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
