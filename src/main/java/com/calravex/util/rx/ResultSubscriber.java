package com.calravex.util.rx;

import android.content.Context;

import com.calravex.bean.ResultSubscriberBean;

import rx.Subscriber;

/**
 * Subscriber for replies whose payload comes under "result" (ResultSubscriberBean), which carry no
 * code: every reply goes to onNextAction, and a failed call to onErrorAction with the network code.
 */
public abstract class ResultSubscriber<T> extends Subscriber<ResultSubscriberBean<T>> {

    protected Context mContext;

    public ResultSubscriber(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onErrorAction(ResultSubscriberBean.RESULT_CODE_NET_ERROR, String.valueOf(e.getMessage()));
    }

    @Override
    public void onNext(ResultSubscriberBean<T> result) {
        onNextAction(result.getData());
    }

    public abstract void onNextAction(T data);

    public abstract void onErrorAction(int code, String msg);
}
