/*
 * Response wrapper extending NetBean that holds one HelpDatilsData payload, null until setData is
 * called.
 */
package com.news.nanjing.ctu.bean;

import com.news.nanjing.ctu.data.HelpDatilsData;

public class HelpDetailsBean extends NetBean {

    private HelpDatilsData data;

    public HelpDatilsData getData() {
        return data;
    }

    public void setData(HelpDatilsData data) {
        this.data = data;
    }

}
