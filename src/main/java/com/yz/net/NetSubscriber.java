/*
 * Adapts an RxJava Subscriber to a SubscriberListener: onNext, onError and onCompleted each pass
 * their argument straight to the listener, which decides what each event does.
 */
package com.yz.net;

import rx.Subscriber;

/**
 * Hands a request's events on to its listener.
 */
public class NetSubscriber<T> extends Subscriber<T> {
    private SubscriberListener<T> listener;

    public NetSubscriber(SubscriberListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onCompleted() {
        listener.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        listener.onError(e);
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }
}
