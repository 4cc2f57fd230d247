/*
 * One help entry: a question in problem and its answer.
 */
package com.news.nanjing.ctu.data;

/**
 * 帮助详情，answer 是 HTML
 */
public class HelpDatilsData {

    private String problem;
    private String answer;

    public String getProblem() {
        return problem;
    }

    public String getAnswer() {
        return answer;
    }
}
