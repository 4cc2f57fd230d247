/*
 * Response for one hot Q&A item. Photos and replies arrive as raw strings that the reader must
 * split or parse.
 */
package com.news.nanjing.ctu.bean;

/**
 * 热点问答详情
 */
public class AnswerDetailsBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String createTime;
        private String content;
        // 图片地址，逗号分隔
        private String photos;
        // 回复列表，是一个 JSON 字符串 [{replyBy, replyContent, replyTime}]
        private String reply;

        public String getTitle() {
            return title;
        }

        /**
         * Kept as the server's string, with no parsing.
         */
        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getPhotos() {
            return photos;
        }

        /**
         * Must be parsed as JSON before use; an empty list arrives as a string too.
         */
        public String getReply() {
            return reply;
        }
    }
}
