/*
 * Handles adding a device by serial number and confirming an automatic device binding, both
 * through DeviceApiClient. Each call shows loading and clears it first in either callback. On
 * error it maps known server message codes to localized toasts, except that scanGroup routes
 * device_offline to the view instead of a toast. The public number_of_requests counter is the only
 * state: verifyBind increments it on each device_unbind failure to decide when to add the
 * repeated-failure warning.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AddDeviceBean;
import com.calravex.bean.AutoDeviceBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.VerifyDeviceView;

public class VerifyDevicePre extends BaseViewPresenter<VerifyDeviceView> {

    //SN 3次查询失败机会
    public int number_of_requests = 0;

    public VerifyDevicePre(Activity activity, VerifyDeviceView mView) {
        super(activity, mView);
    }

    /**
     * 扫描分组
     */
    public void scanGroup(int pid, String sn){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<AddDeviceBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                }else if ("device_offline".equals(msg)){
                    // An offline device is reported through the view rather than a toast, so the
                    // screen decides how to react.
                    mView.deviceOffline();
                }else if ("device_binded".equals(msg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_been_bound));
                }else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(AddDeviceBean bean) {
                mView.dismissLoading();
                mView.resultData(bean);
            }
        };
        // pid and sn go to the client unchecked, so a blank sn is not caught here.
        DeviceApiClient.getInstance().addDeviceBySn(subscriber, pid, sn);
        addSubscribe(subscriber);
    }

    /**
     * 添加自动设备绑定
     */
    public void verifyBind(int id, AutoDeviceBean bean){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                }else if ("device_binded".equals(msg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_been_bound));
                }else if ("invalid_param".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.the_sn_is_invalid_please_re_enter));
                }else if ("device_unbind".equals(msg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.verified_failure));
                    // Only device_unbind failures count. Permission, invalid parameter, already
                    // bound, toomany and other errors leave the counter as it is, even when they
                    // come between two verification failures.
                    number_of_requests++;
                    // The extra warning appears once the count reaches 3, i.e. from the
                    // third failure on. It then repeats on every later failure.
                    if (number_of_requests >= 3){
                        ToastUtils.showToast(mActivity, mActivity.getString(R.string.three_times_verification_error));
                    }
                }else if ("toomany".equals(msg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.exceeded_limit));
                }else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object bean) {
                mView.dismissLoading();
                mView.bindSuccessful();
            }
        };
        DeviceApiClient.getInstance().updateAutoDevice(subscriber, id, bean);
        addSubscribe(subscriber);
    }

}
