/*
 * Serves a VLAN configuration screen that writes a VLAN to a device and reads the device's
 * details, both through DeviceApiClient by serial number. Each call shows loading, clears it in
 * whichever callback runs and registers its subscriber with addSubscribe. Only the write maps
 * invalid_perm to the localized no-permission text; the read toasts every error message as
 * received.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.VlansBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.VlanConfigurationView;

public class VlanConfigurationPre extends BaseViewPresenter<VlanConfigurationView> {

    public VlanConfigurationPre(Activity activity, VlanConfigurationView mView) {
        super(activity, mView);
    }

    /**
     * 配置VLan
     */
    public void configDeviceVlan(String sn, VlansBean vlan, int type){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object bean) {
                mView.dismissLoading();
                mView.vlanSettingSuccessful();
            }
        };
        // Only sn and vlan are passed to the client; the request itself is the same one the VLAN
        // list presenter sends.
        DeviceApiClient.getInstance().updateVlan(subscriber, sn, vlan);
        addSubscribe(subscriber);
    }

    /**
     * 获取设备数据
     */
    public void getDeviceInfo(String sn, int type) {
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<DeviceInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(DeviceInfoBean deviceInfoBean) {
                mView.dismissLoading();
                // type is not sent with the request; the subscriber captures it and returns it
                // with the bean, so the view can tell which call the result answers.
                mView.resultData(deviceInfoBean, type);
            }
        };
        DeviceApiClient.getInstance().getDeviceInfo(subscriber, sn);
        addSubscribe(subscriber);
    }
}
