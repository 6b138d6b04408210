/*
 * Reads and saves the alarm configuration for an AlarmConfigurationView through DeviceApiClient.
 * Both methods show loading, build an RxSubscriber, start the request and then register the
 * subscriber with addSubscribe, and every callback dismisses loading first. An error message equal
 * to the literal "invalid_perm" is replaced by the localized no_permission string.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AlarmConfigBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.AlarmConfigurationView;
import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;

public class AlarmConfigurationPre extends BaseViewPresenter<AlarmConfigurationView> {
    public AlarmConfigurationPre(Activity mActivity, AlarmConfigurationView mView) {
        super(mActivity, mView);
    }

    public void getAlarmConfig() {
        mView.showLoading();
        RxSubscriber<AlarmConfigBean> rxSubscriber = new RxSubscriber<AlarmConfigBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // equals is called on the literal, so a null msg falls through to the else branch
                // instead of throwing.
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(AlarmConfigBean alarmConfigBean) {
                mView.dismissLoading();
                mView.resultData(alarmConfigBean);
            }
        };
        DeviceApiClient.getInstance().getAlarmConfigs(rxSubscriber);
        addSubscribe(rxSubscriber);
    }

    /**
     * Submits bean through addAlarmConfig. On success the view only gets the
     * settingAlarmSuccessful signal, because the response object is ignored.
     */
    public void settingAlarmConfig(AlarmConfigBean bean) {
        mView.showLoading();
        RxSubscriber<Object> rxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    // Unlike getAlarmConfig, every other failure shows the generic save_failed
                    // string rather than the server message.
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.save_failed));
                }
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                mView.settingAlarmSuccessful();
            }
        };
        DeviceApiClient.getInstance().addAlarmConfig(rxSubscriber, bean);
        addSubscribe(rxSubscriber);
    }
}
