/*
 * One group in a searchText reply: articleType and articleName label the group and searchDtos
 * holds its hits; searchDtos is null if its key is absent.
 */
package com.news.nanjing.ctu.data;

import java.util.List;

/**
 * 一种类型的搜索结果
 */
public class SearchListData {

    private int articleType;
    private String articleName;
    private List<SearchData> searchDtos;

    public int getArticleType() {
        return articleType;
    }

    public String getArticleName() {
        return articleName;
    }

    public List<SearchData> getSearchDtos() {
        return searchDtos;
    }
}
