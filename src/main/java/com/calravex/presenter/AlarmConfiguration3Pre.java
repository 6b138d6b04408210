/*
 * Runs two device requests through DeviceApiClient for an AlarmConfiguration3View: loading one
 * device's info and sending a list of sensor settings for it. Each method follows the same steps.
 * It shows the view's loading state and builds an RxSubscriber whose success and error callbacks
 * both dismiss that state. It then starts the request with that subscriber and registers the
 * subscriber with addSubscribe from BaseViewPresenter. Errors appear as a toast of the server
 * message, and results go back to the view unchanged.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.SensorsBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.AlarmConfiguration3View;
import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;

public class AlarmConfiguration3Pre extends BaseViewPresenter<AlarmConfiguration3View> {
    public AlarmConfiguration3Pre(Activity mActivity, AlarmConfiguration3View mView) {
        super(mActivity, mView);
    }

    /**
     * Sends sensorConfigs for deviceId through updateSensors and passes whatever object the call
     * yields to resultDevicesConfigSensor without inspecting it.
     */
    public void devices_config_sensor(String deviceId, final List<SensorsBean> sensorConfigs) {
        mView.showLoading();

        RxSubscriber<Object> rxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                mView.resultDevicesConfigSensor(object);
            }
        };
        DeviceApiClient.getInstance().updateSensors(rxSubscriber, deviceId, sensorConfigs);
        addSubscribe(rxSubscriber);
    }

    public void getDeviceInfo(String deviceId) {
        mView.showLoading();
        RxSubscriber<DeviceInfoBean> rxSubscriber = new RxSubscriber<DeviceInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(DeviceInfoBean deviceInfoBean) {
                mView.dismissLoading();
                mView.resultData(deviceInfoBean);
            }
        };
        DeviceApiClient.getInstance().getDeviceInfo(rxSubscriber, deviceId);
        addSubscribe(rxSubscriber);
    }
}
