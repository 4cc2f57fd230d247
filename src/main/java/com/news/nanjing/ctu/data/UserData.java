/*
 * The logged-in user as the server returns it, for example in ThreeResultNet; tokenId is the value
 * the HttpApiIml calls take as their token.
 */
package com.news.nanjing.ctu.data;

/**
 * 登录的用户，用 Hawk 保存；live 为 true 时可以直播
 */
public class UserData {

    private String tokenId;
    private String nickName;
    private String avatar;
    private String phone;
    private boolean live;

    public String getTokenId() {
        return tokenId;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Only nickname and avatar have setters, so the local copy can change after an edit while
     * tokenId, phone and live stay as parsed.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isLive() {
        return live;
    }
}
