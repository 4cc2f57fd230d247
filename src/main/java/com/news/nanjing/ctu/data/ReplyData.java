/*
 * An answer to a question: who replied, the reply text, and replyTime, which is kept as a String.
 */
package com.news.nanjing.ctu.data;

/**
 * 问题的回复
 */
public class ReplyData {

    private String replyBy;
    private String replyContent;
    private String replyTime;

    public String getReplyBy() {
        return replyBy;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }
}
