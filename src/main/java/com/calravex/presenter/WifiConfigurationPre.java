/*
 * Loads the list of Wi-Fi configurations for one device through DeviceApiClient.getWifiConfigs and
 * hands it to a WifiConfigurationView. The loading view stays shown until either outcome arrives.
 * The subscriber is passed to addSubscribe after the request starts.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.WifiConfigBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.WifiConfigurationView;

public class WifiConfigurationPre extends BaseViewPresenter<WifiConfigurationView> {

    public WifiConfigurationPre(Activity mActivity, WifiConfigurationView mView) {
        super(mActivity, mView);

    }

    public void getWifiConfigList(int deviceId) {
        mView.showLoading();
        RxSubscriber<List<WifiConfigBean>> subscriber = new RxSubscriber<List<WifiConfigBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // No "invalid_perm" mapping is done here, so the server message is toasted exactly
                // as received.
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<WifiConfigBean> list) {
                mView.dismissLoading();
                mView.resultWifiListData(list);
            }
        };
        DeviceApiClient.getInstance().getWifiConfigs(subscriber, deviceId);
        addSubscribe(subscriber);
    }
}
