/*
 * Saves an automatic radio plan for a device through DeviceApiClient.updateAutoRadio, using a
 * Refreshable as its view. On success the loading view is dismissed and refresh() is called so the
 * screen reloads. The response body is ignored.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AutorAdioBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.Refreshable;
import unnamed.ToastUtils;

public class WirelessSchedulePre extends BaseViewPresenter<Refreshable> {

    public WirelessSchedulePre(Activity mActivity, Refreshable mView) {
        super(mActivity, mView);

    }

    public void settingRadioPlan(int id, AutorAdioBean autoRadio) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // The exact message "invalid_perm" maps to the localized no-permission text. Any
                // other message, including an empty one, is toasted unchanged.
                if ("invalid_perm".equals(msg))//无权限
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                else
                    ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.refresh();
            }
        };

        DeviceApiClient.getInstance().updateAutoRadio(subscriber, id, autoRadio);
        addSubscribe(subscriber);
    }
}
