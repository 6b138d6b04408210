package com.calravex.util.rx;

import android.content.Context;

import com.calravex.bean.ResultBeans;

import rx.Subscriber;

/**
 * Subscriber for replies whose payload comes under "status" (ResultBeans), which carry no code:
 * every reply goes to onNextAction, and a failed call to onErrorAction with the network code.
 */
public abstract class RxSubscribers<T> extends Subscriber<ResultBeans<T>> {

    protected Context mContext;

    public RxSubscribers(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onErrorAction(ResultBeans.RESULT_CODE_NET_ERROR, String.valueOf(e.getMessage()));
    }

    @Override
    public void onNext(ResultBeans<T> result) {
        onNextAction(result.getData());
    }

    public abstract void onNextAction(T data);

    public abstract void onErrorAction(int code, String msg);
}
