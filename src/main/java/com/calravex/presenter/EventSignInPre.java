/*
 * Drives the event sign-in screen with two independent requests that follow the same cycle. Each
 * shows loading, builds an RxSubscriber, starts the call on the CalravexRequest singleton, and
 * then passes the subscriber to addSubscribe. The error branch of each subscriber toasts the
 * message, and the success branch forwards the result to the view. Both callbacks dismiss the
 * loading indicator before doing anything else.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.util.rx.RxSubscriber;

import unnamed.EventSignInView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;

public class EventSignInPre extends BaseViewPresenter<EventSignInView> {
    public EventSignInPre(Activity activity, EventSignInView view) {
        super(activity, view);
    }

    /**
     * Takes no arguments, and the Integer that loadCount yields is handed unchanged to
     * resultActivitySignScope.
     */
    public void activitySignScope() {
        mView.showLoading();

        RxSubscriber<Integer> subscriber = new RxSubscriber<Integer>(mActivity) {

            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(Integer result) {
                mView.dismissLoading();
                mView.resultActivitySignScope(result);
            }
        };

        CalravexRequest.getInstance().loadCount(subscriber);

        addSubscribe(subscriber);
    }

    /**
     * Sends the activity id and the entered code to updateRecord, and forwards the untyped
     * response as-is to resultSignActivity.
     */
    public void signActivity(int activityId, String code) {
        mView.showLoading();

        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {

            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(Object result) {
                mView.dismissLoading();
                mView.resultSignActivity(result);
            }
        };

        CalravexRequest.getInstance().updateRecord(subscriber, activityId, code);

        addSubscribe(subscriber);
    }
}
