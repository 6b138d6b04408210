/*
 * Presenter for switch port settings on one device: link checks, port configuration, protection
 * and storm settings, device info, and a list of AddPortDeviceBean entries for an IP and group.
 * Each method builds an RxSubscriber, starts one request through the DeviceApiClient or
 * CalravexRequest singleton, registers the subscriber with addSubscribe and sends results to a
 * DevicePortView. Loading handling differs by method. checkLink, configStorm and getPortDeviceList
 * raise the indicator and clear it themselves. configDevicePort and configProtect only clear it on
 * success and call onError on failure. getDeviceInfo never touches it.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.ConfigsPortBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.HashMap;
import java.util.List;

import unnamed.DeviceApiClient;
import unnamed.DevicePortView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;

/**
 * 端口
 */
public class SwitchConfigurationPre extends BaseViewPresenter<DevicePortView> {
    public SwitchConfigurationPre(Activity activity, DevicePortView view) {
        super(activity, view);
    }

    /**
     * Sends the given port ids for the device through updatePorts and passes the raw reply object
     * to resultCheckLink; "invalid_perm" failures show the localized no-permission text instead of
     * the message.
     */
    public void checkLink(String deviceId,List<Integer> portIds){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity){
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity,msg);
                }
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.resultCheckLink(o);
            }
        };
        DeviceApiClient.getInstance().updatePorts(subscriber, deviceId, portIds);
        addSubscribe(subscriber);
    }

    public void configDevicePort(String deviceId,ConfigsPortBean configsPortBean){
        // This method does not call showLoading. On failure, onError is called in place of
        // dismissLoading; a success clears the indicator and ends with vlanSettingSuccessful.
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity){
            @Override
            public void onErrorAction(int code, String msg) {
                mView.onError();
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
        DeviceApiClient.getInstance().updateConfigPort(subscriber, deviceId, configsPortBean);
        addSubscribe(subscriber);
    }

    /**
     * Posts map as the settings for portId on deviceId through postConfigMap. The raw reply goes
     * to resultConfigProtect; a failure calls onError and shows a toast.
     */
    public void configProtect(String deviceId,String portId,HashMap<String,Object> map){
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity){
            @Override
            public void onErrorAction(int code, String msg) {
                mView.onError();
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity,msg);
                }
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.resultConfigProtect(o);
            }
        };
        DeviceApiClient.getInstance().postConfigMap(subscriber, deviceId, portId, map);
        addSubscribe(subscriber);
    }

    /**
     * Calls removeItem for portId on deviceId; a success only clears the loading indicator and
     * reports nothing else to the view.
     */
    public void configStorm(String deviceId,String portId){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity){
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity,msg);
                }
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
            }
        };
        DeviceApiClient.getInstance().removeItem(subscriber, deviceId, portId);
        addSubscribe(subscriber);
    }

    /**
     * Runs without a loading indicator; type is only echoed back with the result, and a failure
     * only toasts.
     */
    public void getDeviceInfo(String deviceId,int type){
        RxSubscriber subscriber = new RxSubscriber<DeviceInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(DeviceInfoBean deviceInfoBean) {
                mView.resultData(deviceInfoBean, type);
            }
        };
        DeviceApiClient.getInstance().getDeviceInfo(subscriber, deviceId);
        addSubscribe(subscriber);
    }

    /**
     * Loads the entries for ip and groupId through CalravexRequest rather than DeviceApiClient,
     * and passes the whole list to resultPortDeviceList.
     */
    public void getPortDeviceList(String ip, String groupId) {
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<List<AddPortDeviceBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<AddPortDeviceBean> addPortDeviceBeans) {
                mView.dismissLoading();
                mView.resultPortDeviceList(addPortDeviceBeans);
            }
        };
        CalravexRequest.getInstance().loadAddPortDevices(subscriber, ip, groupId);
        addSubscribe(subscriber);
    }
}
