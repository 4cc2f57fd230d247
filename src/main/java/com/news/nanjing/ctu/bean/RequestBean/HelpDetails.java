/*
 * Request body carrying one helpId string, null until setHelpId is called.
 */
package com.news.nanjing.ctu.bean.RequestBean;

public class HelpDetails {

    private String helpId;

    public String getHelpId() {
        return helpId;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }
}
