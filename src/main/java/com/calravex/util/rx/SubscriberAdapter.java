package com.calravex.util.rx;

import rx.Subscriber;
import unnamed.LogUtils;

/**
 * Subscriber with empty callbacks, so a caller overrides only what it needs. An error that is not
 * overridden is logged.
 */
public class SubscriberAdapter<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("-----SubscriberAdapter onError-----:" + e);
    }

    @Override
    public void onNext(T t) {
    }
}
