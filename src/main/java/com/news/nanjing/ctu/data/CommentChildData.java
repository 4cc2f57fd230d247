/*
 * One reply under a comment; Serializable so that a CommentListData holding a list of these can be
 * put in a Bundle whole.
 */
package com.news.nanjing.ctu.data;

import java.io.Serializable;

/**
 * 评论的回复，rnickname 是被回复的人
 */
public class CommentChildData implements Serializable {

    /**
     * Fixed at 1L so that adding fields keeps older serialized copies readable; changing it makes
     * them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String commentsId;
    private String nickname;
    private String rnickname;
    private String avatar;
    private String content;
    private String createTime;

    public String getCommentsId() {
        return commentsId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRnickname() {
        return rnickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
