package com.news.nanjing.ctu.base;

import com.yz.base.BaseView;

/**
 * requestNetData loads a screen's first page (and reloads it on refresh); loadChildMoreNetData
 * loads the next page.
 */
public abstract class BasePresenterIml<T> implements BasePresenter {
    protected BaseView baseView;

    public BasePresenterIml(BaseView view) {
        this.baseView = view;
    }

    protected abstract void requestNetData();

    protected abstract void loadChildMoreNetData();

    public abstract void showErrorStateView();

    @Override
    public void initRefreshData() {
        requestNetData();
    }

    @Override
    public void loadMoreNetData() {
        loadChildMoreNetData();
    }

    protected void bindDataToView(T t) {
        baseView.bindDataToView(t);
    }

    protected void bindMoreDataToView(T t) {
        baseView.bindMoreDataToView(t);
    }
}
