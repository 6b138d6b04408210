/*
 * Serves a device list screen with three independent DeviceApiClient requests: filtered records
 * for a module of a device sid, the detail list for a numeric device id, and device info for a
 * sid. Each shows loading and dismisses it on success or error. Results go to separate view
 * callbacks. Only the module query maps the "invalid_perm" error to a localized message; the other
 * two toast the raw text.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.HashMap;
import java.util.List;

import unnamed.DeviceInfoView;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class OntListPre extends BaseViewPresenter<DeviceInfoView> {

    public OntListPre(Activity context, DeviceInfoView mView) {
        super(context, mView);
    }

    /**
     * Uses getFilteredRecords, not getFilteredList, and returns the untyped result to
     * resultDevicesConfigOnt. moduleName is not passed back to the view.
     */
    public void devices_config_ont(String deviceSid, final String moduleName, HashMap<String, Object> params) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // An exact match on "invalid_perm" swaps in the no_permission resource; any other
                // message is shown unchanged.
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object objects) {
                mView.dismissLoading();
                mView.resultDevicesConfigOnt(objects);
            }
        };

        DeviceApiClient.getInstance().getFilteredRecords(subscriber, deviceSid, moduleName, params);
        addSubscribe(subscriber);
    }

    /**
     * The numeric device_id picks the device whose detail list is loaded. An error only toasts,
     * and the view's list callback is not called.
     */
    public void getDeviceDetailsList(int device_id) {
        mView.showLoading();
        RxSubscriber<List<DeviceDetailsListBean>> subscriber = new RxSubscriber<List<DeviceDetailsListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<DeviceDetailsListBean> deviceDetailsListBeen) {
                mView.dismissLoading();
                // The second argument is always null on this path, so resultDeviceDetailsList must
                // accept a null there.
                mView.resultDeviceDetailsList(deviceDetailsListBeen, null);
            }
        };
        DeviceApiClient.getInstance().getDeviceDetailsList(subscriber, device_id);
        addSubscribe(subscriber);
    }

    /**
     * Fetches DeviceInfoBean by sid and forwards it unchanged to resultData.
     */
    public void getDeviceInfo(String sid) {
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
        DeviceApiClient.getInstance().getDeviceInfo(subscriber, sid);
        addSubscribe(subscriber);
    }
}
