/*
 * One inquiry category; articleCategory is its numeric key and name the text that goes with it.
 */
package com.news.nanjing.ctu.data;

/**
 * 问政分类，select 只在界面上用
 */
public class GovermenMenu {

    private String name;
    private int articleCategory;
    /**
     * Gson leaves it false unless the reply has a select key.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public int getArticleCategory() {
        return articleCategory;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
