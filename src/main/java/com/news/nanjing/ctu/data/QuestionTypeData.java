/*
 * One question category: categoryName to show and categoryValue as its numeric key.
 */
package com.news.nanjing.ctu.data;

/**
 * 问题类型
 */
public class QuestionTypeData {

    private String categoryName;
    private int categoryValue;

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryValue() {
        return categoryValue;
    }
}
