/*
 * Reply to getSpecialList(specialCode), parsed by Gson into data, which holds the topic's news
 * items and a specialInfo block with a photo and the topic name.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.NewListData;

import java.util.List;

/**
 * 专题详情：专题信息和专题下的新闻
 */
public class SecondarySpecialBean extends NetBean {

    /**
     * Null when the reply has no data key; Gson leaves any missing field at its default.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Reuses NewListData, the item type of the general news list, for the news inside this
         * topic.
         */
        private List<NewListData> news;
        private SpecialInfoBean specialInfo;

        public List<NewListData> getNews() {
            return news;
        }

        public SpecialInfoBean getSpecialInfo() {
            return specialInfo;
        }

        public static class SpecialInfoBean {

            private String photo;
            private String specialName;

            public String getPhoto() {
                return photo;
            }

            public String getSpecialName() {
                return specialName;
            }
        }
    }
}
