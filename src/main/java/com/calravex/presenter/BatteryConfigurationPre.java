/*
 * Reads, writes and restores solar/battery settings for a SolarView through three DeviceApiClient
 * calls. Every method shows loading, builds an RxSubscriber, starts the request and then registers
 * the subscriber with addSubscribe. Both callbacks dismiss loading, and failures show the raw
 * message. Each method forwards its result unchanged to its own view callback, so the view can
 * tell which request answered.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.SolarBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.SolarView;
import unnamed.ToastUtils;

public class BatteryConfigurationPre extends BaseViewPresenter<SolarView> {

    public BatteryConfigurationPre(Activity mActivity, SolarView mView) {
        super(mActivity, mView);
    }

    /**
     * bizType is a String here and in solarRestore but an Integer in setSolar, and each method
     * passes it on as given.
     */
    public void getSolar(String deviceId, String bizType) {
        mView.showLoading();
        RxSubscriber<SolarBean> rxSubscriber = new RxSubscriber<SolarBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(SolarBean solarBean) {
                mView.dismissLoading();
                mView.resultSolar(solarBean);
            }
        };
        DeviceApiClient.getInstance().getSolarData(rxSubscriber, deviceId, bizType);
        addSubscribe(rxSubscriber);
    }

    /**
     * object and o are forwarded to updateAlarmConfig unchanged after deviceId and bizType, so
     * their meaning is set by that client method. The onNextAction parameter shadows the object
     * argument, which means resultSolarReturn receives the response and not the value that was
     * sent.
     */
    public void setSolar(String deviceId, Integer bizType, Object object, Object o) {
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
                mView.resultSolarReturn(object);
            }
        };
        DeviceApiClient.getInstance().updateAlarmConfig(rxSubscriber, deviceId, bizType, object, o);
        addSubscribe(rxSubscriber);
    }

    /**
     * Sends jsonString through bindDevice along with deviceId and bizType, and returns the
     * response through resultSolarRestore.
     */
    public void solarRestore(String deviceId, String bizType, String jsonString) {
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
                mView.resultSolarRestore(object);
            }
        };
        DeviceApiClient.getInstance().bindDevice(rxSubscriber, deviceId, bizType, jsonString);
        addSubscribe(rxSubscriber);
    }
}
