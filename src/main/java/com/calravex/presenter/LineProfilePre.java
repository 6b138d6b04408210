/*
 * Submits a configuration map for a device and reads back that device's info, reporting each
 * result to LineProfileView. Both requests use the DeviceApiClient singleton with the same
 * pattern: show loading, dismiss it in either callback, show errors as toasts and register the
 * subscriber with addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.DeviceInfoBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.HashMap;

import unnamed.DeviceApiClient;
import unnamed.LineProfileView;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class LineProfilePre extends BaseViewPresenter<LineProfileView> {
    public LineProfilePre(Activity context, LineProfileView view) {
        super(context, view);
    }

    /**
     * 提交设备配置 profile
     */
    public void devices_config_profile(String mDeviceId, String vid, HashMap<String,Object> config){
        mView.showLoading();
        // The subscriber is raw-typed with an Object payload. Whatever the server returns is
        // passed to resultDevicesConfigProfile without being read here.
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // "invalid_perm" maps to the general no_permission string, not the SD-LAN one.
                // Every other message is shown as is.
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity,msg);
                }
            }

            @Override
            public void onNextAction(Object data) {
                mView.dismissLoading();
                mView.resultDevicesConfigProfile(data);
            }
        };
        // The config map and vid are passed to queryFilteredItems as given. The presenter does not
        // validate either of them.
        DeviceApiClient.getInstance().queryFilteredItems(subscriber,mDeviceId,vid,config);
        addSubscribe(subscriber);
    }

    /**
     * Loads the details for a device id and hands the DeviceInfoBean to resultData. A failure only
     * dismisses loading and shows the message.
     */
    public void getDeviceInfo(String mDeviceId){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<DeviceInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(DeviceInfoBean data) {
                mView.dismissLoading();
                mView.resultData(data);
            }
        };
        DeviceApiClient.getInstance().getDeviceInfo(subscriber,mDeviceId);
        addSubscribe(subscriber);
    }
}
