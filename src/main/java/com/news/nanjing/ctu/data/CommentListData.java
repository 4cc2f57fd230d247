/*
 * One top-level comment with its replies. It is Serializable and its replies list holds a
 * Serializable type, so the whole tree goes into a Bundle in one piece.
 */
package com.news.nanjing.ctu.data;

import java.io.Serializable;
import java.util.List;

/**
 * 一条评论，放进 Bundle 传给评论详情页
 */
public class CommentListData implements Serializable {

    /**
     * Fixed so that serialized copies stay readable while fields are only added.
     */
    private static final long serialVersionUID = 1L;

    private String commentsId;
    private String articleId;
    private String nickname;
    private String avatar;
    private String content;
    private String createTime;
    /**
     * Null when the reply has no childComments key; the element type must stay Serializable or
     * writing this object fails with NotSerializableException.
     */
    private List<CommentChildData> childComments;

    public String getCommentsId() {
        return commentsId;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getNickname() {
        return nickname;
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

    public List<CommentChildData> getChildComments() {
        return childComments;
    }
}
