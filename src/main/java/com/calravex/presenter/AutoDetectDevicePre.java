/*
 * Binds devices for an AutoDetectDeviceView through DeviceApiClient, either from an AutoDeviceBean
 * or by serial number and IP. Both methods hand an RxSubscriber to the request and register it
 * with addSubscribe afterwards. Error codes that arrive as msg strings are mapped to localized
 * text: "invalid_perm", "device_binded" and, in scanGroup only, "device_offline". Any other
 * message is shown as sent.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AddDeviceBean;
import com.calravex.bean.AutoDeviceBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.AutoDetectDeviceView;
import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;

public class AutoDetectDevicePre extends BaseViewPresenter<AutoDetectDeviceView> {
    public AutoDetectDevicePre(Activity mActivity, AutoDetectDeviceView mView) {
        super(mActivity, mView);
    }

    /**
     * Posts the bean through addAutoDevice, and success only signals bindSuccessful without using
     * the response body.
     */
    public void bindGroup(AutoDeviceBean autoDeviceBean) {
        mView.showLoading();
        RxSubscriber<Object> rxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else if ("device_binded".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_been_bound));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                mView.bindSuccessful();
            }
        };
        DeviceApiClient.getInstance().addAutoDevice(rxSubscriber, autoDeviceBean);
        addSubscribe(rxSubscriber);
    }

    /**
     * Requests addDeviceBySn with sn and ip and hands the returned AddDeviceBean unchanged to
     * resultData.
     */
    public void scanGroup(int sn, String ip) {
        RxSubscriber<AddDeviceBean> rxSubscriber = new RxSubscriber<AddDeviceBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                // Each check compares the literal against msg, so a null msg reaches the final
                // branch. "device_offline" is handled only in this method.
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else if ("device_offline".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_is_offline));
                } else if ("device_binded".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_been_bound));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(AddDeviceBean addDeviceBean) {
                mView.dismissLoading();
                mView.resultData(addDeviceBean);
            }
        };
        DeviceApiClient.getInstance().addDeviceBySn(rxSubscriber, sn, ip);
        addSubscribe(rxSubscriber);
    }
}
