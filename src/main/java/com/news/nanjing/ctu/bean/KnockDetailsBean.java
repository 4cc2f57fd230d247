/*
 * Response for one tip-off. Its articleId and articleType are the same pair that the comment and
 * favourite requests take, and content is HTML to render.
 */
package com.news.nanjing.ctu.bean;

/**
 * 爆料详情
 */
public class KnockDetailsBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String articleId;
        private int articleType;
        private String title;
        private String userNickName;
        // HTML
        private String content;

        public String getArticleId() {
            return articleId;
        }

        public int getArticleType() {
            return articleType;
        }

        public String getTitle() {
            return title;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getContent() {
            return content;
        }
    }
}
