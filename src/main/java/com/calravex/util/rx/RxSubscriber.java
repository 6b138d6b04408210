package com.calravex.util.rx;

import android.content.Context;

import com.calravex.bean.ResultBean;
import com.calravex.config.ConfigServer;

import retrofit2.HttpException;
import rx.Subscriber;
import unnamed.LogUtils;

/**
 * Subscriber for the cloud's ResultBean replies. Codes 0 and 200 hand the data to
 * onNextActions, and by default on to onNextAction; 307 calls onRedirect, which stores the redirect
 * address; any other code, and any failure on the way (no network, an HTTP error, a body that
 * does not parse), reaches onErrorAction with a code and a message.
 */
public abstract class RxSubscriber<T> extends Subscriber<ResultBean<T>> {

    protected Context mContext;
    private String mRedirectUrl;

    public RxSubscriber(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("-----RxSubscriber onError-----:" + e);
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            onErrorAction(httpException.code(), httpException.message());
        } else {
            onErrorAction(ResultBean.RESULT_CODE_NET_ERROR, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onNext(ResultBean<T> result) {
        int code = result.getCode();
        if (code == ResultBean.RESULT_CODE_SUCCESS || code == ResultBean.RESULT_CODE_SUCCESS_200) {
            onNextActions(result.getData(), result.getMsg(), result.getCount());
        } else if (code == ResultBean.RESULT_CODE_REDIRECT) {
            // The address to follow comes as the data, or as the message when there is none.
            mRedirectUrl = result.getData() != null ? String.valueOf(result.getData()) : result.getMsg();
            onRedirect();
        } else {
            onErrorAction(code, result.getMsg());
        }
    }

    /**
     * Success with the reply's message and count as well, for lists that page by them.
     */
    public void onNextActions(T data, String msg, int count) {
        onNextAction(data);
    }

    public void onNextAction(T data) {
    }

    /**
     * Stores the redirect address in ConfigServer.SOLAR_TREND_URL, where the screens read it.
     */
    public void onRedirect() {
        ConfigServer.SOLAR_TREND_URL = mRedirectUrl;
    }

    public abstract void onErrorAction(int code, String msg);
}
