/*
 * Sends add, edit and delete requests for a device's Wi-Fi configurations through the
 * DeviceApiClient singleton and reports each outcome on a WifiConfigView. Each call shows the
 * loading view, builds an RxSubscriber bound to the activity, starts the request and then passes
 * the subscriber to addSubscribe. Both outcomes dismiss the loading view. A failure shows a toast,
 * while a success shows a toast and asks the view to reload through upDataWifiConfig.
 * sendWifiConfig picks add or edit from a flag.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.WifiConfigBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.WifiConfigView;

public class WifiConfigPre extends BaseViewPresenter<WifiConfigView> {

    public WifiConfigPre(Activity mActivity, WifiConfigView mView) {
        super(mActivity, mView);
    }


    /**
     * Adds a configuration by passing the whole bean to updateWifiConfig for the device id. Unlike
     * settingWifiConfig, it sends no index.
     */
    public void addWifiConfig(int id, WifiConfigBean bean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // An error whose message is exactly "invalid_perm" is shown as the localized
                // no-permission text. Any other message is toasted as received. The same mapping
                // is repeated in the other two handlers.
                if ("invalid_perm".equals(msg))
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                else
                    ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object data) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, mActivity.getString(R.string.add_successful));
                mView.upDataWifiConfig();
            }
        };
        DeviceApiClient.getInstance().updateWifiConfig(subscriber, id, bean);
        addSubscribe(subscriber);
    }

    /**
     * Removes the entry at index by calling updateOption with the device id and the index. No bean
     * is sent.
     */
    public void deleteWifiConfig(int id, int index) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg))
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                else
                    ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object data) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, mActivity.getString(R.string.delete_successful));
                mView.upDataWifiConfig();
            }
        };
        DeviceApiClient.getInstance().updateOption(subscriber, id, index);
        addSubscribe(subscriber);
    }

    /**
     * When isAdd is true, index is ignored and addWifiConfig runs. When it is false, the entry at
     * index is edited. For example, sendWifiConfig(false, 7, 2, bean) ends in
     * updateWifiConfigAt(subscriber, 7, 2, bean), and its success toast is the set_successful
     * text.
     */
    public void sendWifiConfig(boolean isAdd, int deviceId, int index, WifiConfigBean bean) {
        if (isAdd) addWifiConfig(deviceId, bean);
        else
            settingWifiConfig(deviceId, index, bean);
    }

    public void settingWifiConfig(int deviceId, int index, WifiConfigBean bean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg))
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                else
                    ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object data) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, mActivity.getString(R.string.set_successful));
                mView.upDataWifiConfig();
            }
        };
        DeviceApiClient.getInstance().updateWifiConfigAt(subscriber, deviceId, index, bean);
        addSubscribe(subscriber);
    }

}
