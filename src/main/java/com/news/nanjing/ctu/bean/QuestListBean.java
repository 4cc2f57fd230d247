/*
 * Response whose data is the question list directly, not wrapped.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.QuestionData;

import java.util.List;

/**
 * 我的提问列表
 */
public class QuestListBean extends NetBean {

    private List<QuestionData> data;

    public List<QuestionData> getData() {
        return data;
    }
}
