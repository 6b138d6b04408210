/*
 * Presenter for a camera bandwidth screen that sends two background tracking requests through
 * CalravexRequest. Neither request touches the view or shows a loading indicator. Both subscribers
 * have empty callbacks, so success and failure are both silent. Each subscriber is still
 * registered with addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.util.rx.RxSubscriber;

import unnamed.CameraBandwidthView;
import unnamed.BaseViewPresenter;
import unnamed.CalravexRequest;

public class CameraBandwidthPre extends BaseViewPresenter<CameraBandwidthView> {
    public CameraBandwidthPre(Activity activity, CameraBandwidthView view) {
        super(activity, view);
    }

    //添加积分
    public void addIntegral(int identityId, int type, String operationName) {
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
            }

            @Override
            public void onNextAction(Object bean) {
            }
        };
        CalravexRequest.getInstance().recordView(subscriber, identityId, type, operationName);
        addSubscribe(subscriber);
    }

    //添加记录
    public void addRecord() {
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
            }

            @Override
            public void onNextAction(Object bean) {
            }
        };
        // recordClick gets the fixed arguments 4, -1 and an empty string, so no caller input
        // reaches it.
        CalravexRequest.getInstance().recordClick(subscriber, 4, -1, "");
        addSubscribe(subscriber);
    }
}
