/*
 * Contract for loading a view's first data and its next page.
 */
package com.news.nanjing.ctu.base;

public interface BasePresenter {

    void initRefreshData();

    void loadMoreNetData();
}
