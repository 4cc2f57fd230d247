/*
 * Base for pages hosted inside an activity. Their loading state is drawn by the host's dialog when
 * the host is itself a BaseView, so the pages of a screen share one dialog. Setup runs in
 * onCreateView, so it repeats whenever the view is recreated, and ButterKnife bindings are
 * released in onDestroyView.
 */
package com.news.nanjing.ctu.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.yz.base.BaseView;

import butterknife.ButterKnife;

/**
 * A page of a screen: its layout is bound, its presenter made, its views and listeners set up,
 * then its presenter loads the first data.
 */
public abstract class BaseFragment<T> extends Fragment implements BaseView<T> {
    protected BasePresenter presenter;
    protected View mRootView;

    protected abstract int getLayoutId();

    public abstract BasePresenter getPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, mRootView);
        presenter = getPresenter();
        initView();
        initListener();
        // Runs last so that views and listeners are ready; it is public so a refresh can start the
        // first load again.
        initData();
        return mRootView;
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    public void initData() {
        if (presenter != null) {
            presenter.initRefreshData();
        }
    }

    @Override
    public void bindMoreDataToView(T t) {
    }

    @Override
    public void showLoadingView() {
        // Does nothing when the page is detached (getActivity is null) or when the host is not a
        // BaseView.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoadingView();
        }
    }

    @Override
    public void showSuccessView() {
        closeProgressView();
    }

    @Override
    public void closeProgressView() {
        // Closes the host's dialog, so a page closing its own load also hides a dialog opened by
        // the activity.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).closeProgressView();
        }
    }

    public void jumpActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showOrHide(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void hintKeyBoard() {
        // Hides rather than toggles, and only when a view in the activity holds focus.
        Activity activity = getActivity();
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
