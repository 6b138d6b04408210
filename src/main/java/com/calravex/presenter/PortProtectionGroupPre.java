/*
 * Writes port protection settings for a device and reloads its info for a PortProtectionGroupView.
 * Both go through DeviceApiClient: show loading, send the request, dismiss loading in either
 * callback, then toast or forward the result.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.DeviceInfoBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.HashMap;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.PortProtectionGroupView;
import unnamed.ToastUtils;

public class PortProtectionGroupPre extends BaseViewPresenter<PortProtectionGroupView> {

    public PortProtectionGroupPre(Activity context, PortProtectionGroupView view) {
        super(context, view);
    }

    //端口保护接口
    public void configProtect(String id, String key, HashMap<String, Object> map) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // invalid_perm is replaced by the localized no_permission text; getDeviceInfo
                // below toasts every error as received.
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object data) {
                mView.dismissLoading();
                mView.resultConfigProtect(data);
            }

        };
        // The key and map are posted through postConfigMap for the device id, and the untyped
        // response reaches resultConfigProtect.
        DeviceApiClient.getInstance().postConfigMap(subscriber, id, key, map);
        addSubscribe(subscriber);

    }

    //获取设备信息
    public void getDeviceInfo(String id, int type) {
        mView.showLoading();
        RxSubscriber<DeviceInfoBean> subscriber = new RxSubscriber<DeviceInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(DeviceInfoBean body) {
                mView.dismissLoading();
                // type is not declared final but is never reassigned, so the anonymous subscriber
                // can capture it and hand it back unchanged with the bean.
                mView.resultData(body, type);
            }
        };
        DeviceApiClient.getInstance().getDeviceInfo(subscriber, id);
        addSubscribe(subscriber);
    }

}
