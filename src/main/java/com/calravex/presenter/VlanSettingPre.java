/*
 * Pushes a port configuration to a device by serial number through DeviceApiClient, keeping
 * loading shown until either callback clears it. An invalid_perm message becomes the localized
 * no-permission toast, any other error is toasted as received, and success is reported through the
 * view's vlanSettingSuccessful callback.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ConfigsPortBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.PortSettingView;
import unnamed.ToastUtils;

public class VlanSettingPre extends BaseViewPresenter<PortSettingView> {
    public VlanSettingPre(Activity activity, PortSettingView mView) {
        super(activity, mView);
    }

    /**
     * 配置端口
     */
    public void configDevicePort(String sn, ConfigsPortBean config_port){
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
                // The reply body is discarded; the view learns of success only through
                // vlanSettingSuccessful.
                mView.dismissLoading();
                mView.vlanSettingSuccessful();
            }
        };
        DeviceApiClient.getInstance().updateConfigPort(subscriber, sn, config_port);
        addSubscribe(subscriber);
    }
}
