/*
 * Response for the hot Q&A list; the items sit one level down, at data.data.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.HotSpotAnswersData;

import java.util.List;

/**
 * 热点问答列表
 */
public class AnswerBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HotSpotAnswersData> data;

        public List<HotSpotAnswersData> getData() {
            return data;
        }
    }
}
