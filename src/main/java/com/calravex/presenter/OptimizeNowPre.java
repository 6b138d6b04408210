/*
 * Sends a device's radio plan update and reports the outcome to an OptimizeNowView. Loading is
 * shown before the request, and both the error and success callbacks dismiss it before they do
 * anything else.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.RadioPlanBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.OptimizeNowView;
import unnamed.ToastUtils;

public class OptimizeNowPre extends BaseViewPresenter<OptimizeNowView> {

    public OptimizeNowPre(Activity context, OptimizeNowView view) {
        super(context, view);
    }

    //设备无线方案请求
    public void radioPlan(int id, RadioPlanBean bean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // The error text is matched against fixed server codes, and two of them are
                // replaced by localized strings; any other message is shown as received. Putting
                // the literal first means a null msg cannot throw here.
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else if ("device_offline".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.online_device));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.startRadioPlan();
            }
        };
        DeviceApiClient.getInstance().updateRadioPlan(subscriber, id, bean);
        addSubscribe(subscriber);
    }
}
