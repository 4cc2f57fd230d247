/*
 * Response for one government-affairs item, read through getters only.
 */
package com.news.nanjing.ctu.bean;

/**
 * 问政详情
 */
public class GoverMentDetailsBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String contentUrl;
        // 发布时间，毫秒
        private long releaseTime;
        private String content;
        private String forwardingUrl;

        public String getTitle() {
            return title;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        /**
         * Milliseconds, so the value can go straight into new Date(long), which takes milliseconds
         * too; 1000 means one second after the epoch.
         */
        public long getReleaseTime() {
            return releaseTime;
        }

        public String getContent() {
            return content;
        }

        public String getForwardingUrl() {
            return forwardingUrl;
        }
    }
}
