/*
 * Drives a device-configuration add screen with two DeviceApiClient requests: a filtered module
 * query for a device sid, and a device-info lookup. Each request shows loading and dismisses it in
 * both callbacks. Results pass to the listener unchanged. Errors are always toasted as the raw
 * message, with no permission mapping.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.DeviceInfoBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.HashMap;

import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;
import unnamed.DeviceInfoResultListener;

public class OntAutoConfigurationAddPre extends BaseViewPresenter<DeviceInfoResultListener> {
    public OntAutoConfigurationAddPre(Activity context, DeviceInfoResultListener mView) {
        super(context, mView);
    }

    /**
     * moduleName and params go straight to getFilteredList. The params map is handed over as is,
     * so changing it after the call may affect the request.
     */
    public void devices_config__ont_auto(String deviceSid, String moduleName, HashMap<String, Object> params) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object objects) {
                mView.dismissLoading();
                // The result is untyped, so the listener must know the shape that this module
                // returns.
                mView.resultDevicesConfigOntAuto(objects);
            }
        };

        DeviceApiClient.getInstance().getFilteredList(subscriber, deviceSid, moduleName, params);
        addSubscribe(subscriber);
    }

    /**
     * Fetches DeviceInfoBean for the sid and passes it to resultData. This is separate from the
     * configuration query and may run before or after it.
     */
    public void getDeviceInfo(String deviceSid) {
        mView.showLoading();
        RxSubscriber<DeviceInfoBean> subscriber = new RxSubscriber<DeviceInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(DeviceInfoBean deviceInfoBeen) {
                mView.dismissLoading();
                mView.resultData(deviceInfoBeen);
            }
        };
        DeviceApiClient.getInstance().getDeviceInfo(subscriber, deviceSid);
        addSubscribe(subscriber);
    }
}
