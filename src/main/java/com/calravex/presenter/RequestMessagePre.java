/*
 * Backs the inbox screen with six fetches: request messages, the device total, employee info, a
 * letter-box count, test info looked up by a QR code, and the unread count. Each method builds an
 * RxSubscriber that forwards its result to one RequestMessageView callback, starts the call on an
 * API singleton and passes the subscriber to addSubscribe. getRequestMessage also starts
 * getAlarmTotal, so one call issues two requests. getEmployeeInfo and getUnreadNum never touch the
 * loading indicator, while the others show it and dismiss it in both callbacks.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.RequestMessageBean;
import com.calravex.bean.TestInfoByQrCodeBean;
import com.calravex.bean.UnreadNumBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.DeviceApiClient;
import unnamed.RequestMessageView;
import unnamed.ToastUtils;
import unnamed.UnreadNumApi;
import unnamed.CalravexRequest;

/**
 * <p>
 * 收件箱
 */
public class RequestMessagePre extends BaseViewPresenter<RequestMessageView> {

    public RequestMessagePre(Activity activity, RequestMessageView qe) {
        super(activity, qe);
    }

    public void getRequestMessage() {
        mView.showLoading();
        RxSubscriber<RequestMessageBean> subscriber = new RxSubscriber<RequestMessageBean>(mActivity) {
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
            public void onNextAction(RequestMessageBean messageBean) {
                mView.dismissLoading();
                mView.resultData(messageBean);
            }
        };
        DeviceApiClient.getInstance().getRequestMessage(subscriber);
        addSubscribe(subscriber);
        // The device total is requested in the same call, so showLoading runs twice and each
        // request dismisses loading when it completes. The order in which the two results reach
        // the view is not fixed.
        getAlarmTotal();
    }

    /**
     * The total comes back untyped and is passed to resultAlarmTotal as received; an
     * "invalid_perm" error becomes the localized no-permission text.
     */
    public void getAlarmTotal() {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onNextAction(Object num) {
                mView.dismissLoading();
                mView.resultAlarmTotal(num);
            }

            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };
        DeviceApiClient.getInstance().getTotalDeviceCount(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * Runs without a loading indicator, so a failure shows up only as a toast of the server
     * message.
     */
    public void getEmployeeInfo() {
        RxSubscriber<EmployeeInfoBean> subscriber = new RxSubscriber<EmployeeInfoBean>(mActivity) {
            @Override
            public void onNextAction(EmployeeInfoBean bean) {
                mView.resultEmployeeInfo(bean);
            }

            @Override
            public void onErrorAction(int code,String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        };
        CompanyApi.getInstance().getEmployeeInfo(subscriber);
        addSubscribe(subscriber);
    }

    public void getLetterBoxCount() {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                // The count is read from the response's string form, so 3 and "3.0" both become
                // 3.0. Text that is not a decimal number makes Double.valueOf throw
                // NumberFormatException.
                Double count = Double.valueOf(object.toString());
                mView.resultBoxCount(count);
            }
        };
        // The count is taken from the getUserInfo response, not from a dedicated count call.
        CompanyApi.getInstance().getUserInfo(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * Sends the scanned code string as given. The int code inside onErrorAction is the error code,
     * not this parameter.
     */
    public void getTestInfoByQrCode(String code) {
        mView.showLoading();
        RxSubscriber<TestInfoByQrCodeBean> subscriber = new RxSubscriber<TestInfoByQrCodeBean>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(TestInfoByQrCodeBean bean) {
                mView.dismissLoading();
                mView.resultTestInfoByQrCode(bean);
            }
        };
        CalravexRequest.getInstance().loadTestInfoByQrCode(subscriber, code);
        addSubscribe(subscriber);
    }

    /**
     * Like getEmployeeInfo, shows no loading indicator; the view receives the UnreadNumBean
     * unchanged.
     */
    public void getUnreadNum() {
        RxSubscriber<UnreadNumBean> subscriber = new RxSubscriber<UnreadNumBean>(mActivity) {
            @Override
            public void onNextAction(UnreadNumBean unreadNumBean) {
                mView.resultUnreadNum(unreadNumBean);
            }

            @Override
            public void onErrorAction(int code,String msg) {
                ToastUtils.showToast(mActivity, msg);
            }
        };
        UnreadNumApi.getInstance().getUnreadNum(subscriber);
        addSubscribe(subscriber);
    }

}
