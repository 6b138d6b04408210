/*
 * Pushes a DeviceParamBean to one device through DeviceApiClient.updateDeviceParams and reports
 * success to the view through deviceInfoSuccessful. The loading indicator spans the request.
 * Errors map "invalid_perm" to a localized no-permission message and otherwise toast the raw
 * message.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.DeviceParamBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.DeviceApiClient;
import unnamed.OnlineView;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class OnlinePre extends BaseViewPresenter<OnlineView> {

    public OnlinePre(Activity context, OnlineView mView) {
        super(context, mView);
    }

    public void settingDeviceInfo(String id, DeviceParamBean paramBean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // An exact, case-sensitive match on the message text picks the localized string. A
                // null message falls through to the raw toast.
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                }else {
                ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.deviceInfoSuccessful();
            }
        };
        // The subscriber is registered after the request call, so registration happens even if the
        // request fails straight away.
        DeviceApiClient.getInstance().updateDeviceParams(subscriber, id, paramBean);
        addSubscribe(subscriber);
    }
}
