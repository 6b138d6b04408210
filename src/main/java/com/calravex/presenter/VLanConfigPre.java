/*
 * Backs a VLAN configuration screen with two independent reads. getDeviceInfo loads a device's
 * details by serial number through DeviceApiClient, and getPortDeviceList loads the port devices
 * that can be added through CalravexRequest. Both show loading before the request, dismiss it in
 * whichever callback runs, toast the raw server message on failure and register their subscriber
 * with addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.VLanConfigView;

public class VLanConfigPre extends BaseViewPresenter<VLanConfigView> {

    public VLanConfigPre(Activity activity, VLanConfigView mView) {
        super(activity, mView);
    }

    /**
     * 获取设备数据
     */
    public void getDeviceInfo(String sn) {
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
                // Success passes the bean straight to resultData without checking it for null.
                mView.resultData(deviceInfoBean);
            }
        };
        DeviceApiClient.getInstance().getDeviceInfo(subscriber, sn);
        addSubscribe(subscriber);
    }

    /**
     * 获取新增端口设备列表
     */
    public void getPortDeviceList(String sn, String flag){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<List<AddPortDeviceBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<AddPortDeviceBean> bean) {
                mView.dismissLoading();
                mView.resultPortDeviceList(bean);
            }
        };
        // sn and flag are forwarded unchanged; flag is not interpreted in this presenter.
        CalravexRequest.getInstance().loadAddPortDevices(subscriber, sn, flag);
        addSubscribe(subscriber);
    }
}
