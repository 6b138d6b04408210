/*
 * Presenter that sends port configuration and device-info requests for a device and routes each
 * reply back to a StormControlView. Both public methods follow one pattern: show the loading
 * indicator, build an RxSubscriber whose error and success callbacks both dismiss it, start the
 * call through the DeviceApiClient singleton, then register the subscriber with addSubscribe from
 * the base presenter.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ConfigsPortBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.DeviceApiClient;
import unnamed.StormControlView;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class StormControlListPre extends BaseViewPresenter<StormControlView> {
    public StormControlListPre(Activity activity, StormControlView view) {
        super(activity, view);
    }

    public void configDevicePort(String deviceId,ConfigsPortBean configsPortBean){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity){
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // A failure whose message is exactly "invalid_perm" is shown as the localized
                // no-permission text; any other message is toasted as received.
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity,msg);
                }
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.vlanSettingSuccessful();
            }
        };
        DeviceApiClient.getInstance().updateConfigPort(subscriber, deviceId,configsPortBean);
        addSubscribe(subscriber);
    }

    public void getDeviceInfo(String deviceId,int type){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<DeviceInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(DeviceInfoBean deviceInfoBean) {
                mView.dismissLoading();
                // type is not sent to the server; it is only handed back unchanged alongside the
                // result.
                mView.resultData(deviceInfoBean, type);
            }
        };
        DeviceApiClient.getInstance().getDeviceInfo(subscriber, deviceId);
        addSubscribe(subscriber);
    }
}
