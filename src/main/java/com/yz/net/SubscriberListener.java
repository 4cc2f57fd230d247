package com.yz.net;

import android.util.Log;

import com.news.nanjing.ctu.utils.ToastUtils;
import com.yz.base.BaseView;

/**
 * Receives one request's result. On an error the user sees a toast; either way the view's
 * progress ends.
 */
public abstract class SubscriberListener<T> {
    private BaseView view;

    public SubscriberListener(BaseView view) {
        this.view = view;
    }

    public abstract void onNext(T t);

    public void onError(Throwable e) {
        Log.e("SubscriberListener", "request failed", e);
        ToastUtils.showMsg("网络异常，请稍后重试");
        view.closeProgressView();
    }

    public void onCompleted() {
        view.closeProgressView();
    }
}
