/*
 * Reply to getMainSpecialList; the topics sit under data.special as SpecialMenuData items.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.SpecialMenuData;

import java.util.List;

/**
 * 专题列表
 */
public class SpecialMenuBean extends NetBean {

    /**
     * Null if the reply lacks data, so getData().getSpecial() needs a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SpecialMenuData> special;

        public List<SpecialMenuData> getSpecial() {
            return special;
        }
    }
}
