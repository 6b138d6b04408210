/*
 * Loads the received request messages and submits a decision on one of them, reporting both back
 * to the RequestCallback view. Each public method shows the loading indicator and builds an
 * RxSubscriber whose success and error callbacks both dismiss it. It then starts the call on the
 * DeviceApiClient singleton with that subscriber and passes the subscriber to addSubscribe. On
 * failure, an "invalid_perm" message is replaced by the localized no-permission text, and any
 * other server message is toasted unchanged.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.RequestMessageBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.RequestCallback;
import unnamed.ToastUtils;

/**
 * <p>
 * 收到的请求
 */
public class ReceivedRequestPre extends BaseViewPresenter<RequestCallback> {

    public ReceivedRequestPre(Activity activity, RequestCallback gb) {
        super(activity, gb);
    }

    public void getRequestMessage() {
        mView.showLoading();
        RxSubscriber<RequestMessageBean> subscriber = new RxSubscriber<RequestMessageBean>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                // The permission failure is recognised by the literal message text, not by the
                // numeric code, so the check compares msg.
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(RequestMessageBean messageBean) {
                mView.dismissLoading();
                mView.resultData(messageBean);
            }
        };
        DeviceApiClient.getInstance().getRequestMessage(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * Sends the request id and action string through queryDeviceConfig. The response body is not
     * read, and on success the same action string, not the response, is passed to the view's
     * showError.
     */
    public void handleRequestMessage(int id, String action) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.showError(action);
            }
        };
        DeviceApiClient.getInstance().queryDeviceConfig(subscriber, id, action);
        addSubscribe(subscriber);
    }
}
