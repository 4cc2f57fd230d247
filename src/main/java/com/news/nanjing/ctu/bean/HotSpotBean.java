/*
 * Response wrapper extending NetBean whose data is a nested DataBean holding two lists:
 * HotSpotAnswersData answers and HotSpotMenuData categorys.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.HotSpotAnswersData;
import com.news.nanjing.ctu.data.HotSpotMenuData;

import java.util.List;

public class HotSpotBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be built on its own; both lists start null, and the getters
     * return the stored list itself, so changes made through a returned list show up here too.
     */
    public static class DataBean {

        private List<HotSpotAnswersData> answers;
        private List<HotSpotMenuData> categorys;

        public List<HotSpotMenuData> getCategorys() {
            return categorys;
        }

        public void setCategorys(List<HotSpotMenuData> categorys) {
            this.categorys = categorys;
        }

        public List<HotSpotAnswersData> getAnswers() {
            return answers;
        }

        public void setAnswers(List<HotSpotAnswersData> answers) {
            this.answers = answers;
        }

    }
}
