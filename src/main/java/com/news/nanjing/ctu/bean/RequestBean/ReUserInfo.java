/*
 * New avatar and nickname for upUserInfo, which takes the token as its own argument rather than
 * from this object.
 */
package com.news.nanjing.ctu.bean.RequestBean;

/**
 * 修改头像和昵称
 */
public class ReUserInfo {

    private String avatar;
    private String nickname;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
