/*
 * Response wrapper extending NetBean whose data is a list of QuestionTypeData entries; getData
 * returns null before setData is called.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.QuestionTypeData;

import java.util.List;

public class QuestionTypeBean extends NetBean {

    private List<QuestionTypeData> data;

    public List<QuestionTypeData> getData() {
        return data;
    }

    public void setData(List<QuestionTypeData> data) {
        this.data = data;
    }

}
