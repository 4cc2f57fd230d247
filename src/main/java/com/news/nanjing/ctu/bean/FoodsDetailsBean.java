/*
 * Response wrapper that extends NetBean and carries one FoodsDetailsData payload in its data
 * field, null until set.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.FoodsDetailsData;

public class FoodsDetailsBean extends NetBean {

    private FoodsDetailsData data;

    public FoodsDetailsData getData() {
        return data;
    }

    public void setData(FoodsDetailsData data) {
        this.data = data;
    }






}
