/*
 * Response wrapper extending NetBean whose data field holds a nested DataBean: an article type
 * number plus two lists, one of GovermenMenu entries and one of GovermenData entries.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.GovermenData;
import com.news.nanjing.ctu.data.GovermenMenu;

import java.util.List;

public class GovermentBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created without an outer GovermentBean; its fields stay 0
     * or null until their setters run.
     */
    public static class DataBean {

        /**
         * Primitive int, so it reads 0 when never set rather than null.
         */
        private int articleType;
        /**
         * The getters hand back the stored list itself with no empty-list default, so callers get
         * null when a list was never set.
         */
        private List<GovermenMenu> categorys;
        private List<GovermenData> childAskZhengs;

        public int getArticleType() {
            return articleType;
        }

        public void setArticleType(int articleType) {
            this.articleType = articleType;
        }


        public List<GovermenMenu> getCategorys() {
            return categorys;
        }

        public void setCategorys(List<GovermenMenu> categorys) {
            this.categorys = categorys;
        }

        public List<GovermenData> getChildAskZhengs() {
            return childAskZhengs;
        }

        public void setChildAskZhengs(List<GovermenData> childAskZhengs) {
            this.childAskZhengs = childAskZhengs;
        }
    }
}
