package com.yz.base;

/**
 * The view side of a presenter: presenters hand their results to it.
 */
public interface BaseView<T> {

    void bindDataToView(T t);

    void bindMoreDataToView(T t);

    void showLoadingView();

    void showSuccessView();

    void closeProgressView();
}
