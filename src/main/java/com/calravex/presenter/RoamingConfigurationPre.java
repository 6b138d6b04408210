/*
 * Saves the roaming radio settings of one device id through DeviceApiClient.updateRoamRadio and
 * tells the view when the save succeeds. Loading is shown before the call and dismissed in both
 * callbacks. An "invalid_perm" error becomes the localized no-permission text, and other messages
 * are toasted as received.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.RoamRadioBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.RoamingConfigurationView;
import unnamed.ToastUtils;

public class RoamingConfigurationPre extends BaseViewPresenter<RoamingConfigurationView> {


    public RoamingConfigurationPre(Activity activity, RoamingConfigurationView eh) {
        super(activity, eh);
    }


    /**
     * The response body is ignored; success is signalled only by saveSuccessful.
     */
    public void settingRoamRadio(int id, RoamRadioBean dataBean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.saveSuccessful();

            }

            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };
        DeviceApiClient.getInstance().updateRoamRadio(subscriber, id, dataBean);
        addSubscribe(subscriber);
    }
}
