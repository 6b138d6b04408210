/*
 * Sends updated device parameters through DeviceApiClient for a DeviceInfoCallback view. The
 * single method shows loading, starts updateDeviceParams with an RxSubscriber and then registers
 * that subscriber through addSubscribe. Both callbacks dismiss loading before they report.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.DeviceParamBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.DeviceInfoCallback;
import unnamed.ToastUtils;

public class AllDevicesPre extends BaseViewPresenter<DeviceInfoCallback> {
    public AllDevicesPre(Activity mActivity, DeviceInfoCallback mView) {
        super(mActivity, mView);
    }

    public void settingDeviceInfo(String deviceId, DeviceParamBean bean) {
        mView.showLoading();
        RxSubscriber<Object> rxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // The literal "invalid_perm" is swapped for the localized no_permission text, and
                // other messages are shown as received.
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                // Success carries no data to the view, because the response object is discarded.
                mView.deviceInfoSuccessful();
            }
        };
        DeviceApiClient.getInstance().updateDeviceParams(rxSubscriber, deviceId, bean);
        addSubscribe(rxSubscriber);
    }
}
