/*
 * Fetches one device's automatic radio settings through DeviceApiClient.getAutoRadioConfig and
 * passes the resulting AutorAdioBean to a WirelessOptView. The loading view is shown before the
 * request and dismissed on either outcome. The subscriber goes to addSubscribe once the request
 * has started.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AutorAdioBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.WirelessOptView;

public class WirelessOptPre extends BaseViewPresenter<WirelessOptView> {

    public WirelessOptPre(Activity mActivity, WirelessOptView mView) {
        super(mActivity, mView);

    }

    public void getAutorAdio(int id) {
        mView.showLoading();
        RxSubscriber<AutorAdioBean> subscriber = new RxSubscriber<AutorAdioBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // Only the exact message "invalid_perm" is replaced by the localized no-permission
                // string. Every other message is toasted unchanged.
                if ("invalid_perm".equals(msg))//无权限
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                else
                    ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(AutorAdioBean autorAdioBean) {
                mView.dismissLoading();
                mView.resultData(autorAdioBean);
            }
        };

        DeviceApiClient.getInstance().getAutoRadioConfig(subscriber, id);
        addSubscribe(subscriber);
    }
}
