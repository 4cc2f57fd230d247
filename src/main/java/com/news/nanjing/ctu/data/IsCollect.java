/*
 * Collection state of one article for the current user.
 */
package com.news.nanjing.ctu.data;

/**
 * 当前用户是否收藏了文章，isCollection 1 为已收藏
 */
public class IsCollect {

    /**
     * Only this field has a setter, so the flag can be changed in place while collectionId stays
     * as parsed.
     */
    private int isCollection;
    private String collectionId;

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getCollectionId() {
        return collectionId;
    }
}
