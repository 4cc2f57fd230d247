package com.news.nanjing.ctu.bean.eventBus;

public class ReServiceType {

    /**
     * Request body for the service types: the article type asked for. It reads 0 if never set.
     */
    private int articleType;

    public int getArticleType() {
        return articleType;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }
}
