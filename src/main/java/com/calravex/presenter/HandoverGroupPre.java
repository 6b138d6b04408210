/*
 * Submits a group handover built by the caller through DeviceApiClient and reports success or
 * failure to a HandoverView. Like the other presenters, it registers the subscriber with
 * addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.HandoverGroupBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.HandoverView;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class HandoverGroupPre extends BaseViewPresenter<HandoverView> {
    public HandoverGroupPre(Activity activity, HandoverView view) {
            super(activity,view);
        }

    public void handoverGroup(HandoverGroupBean data) {
        mView.showLoading();

        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                // An errorMsg of exactly invalid_perm is replaced with the localized no_permission
                // string. Any other message, including null, is toasted as received.
                if ("invalid_perm".equals(errorMsg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, errorMsg);
                }
            }

            @Override
            public void onNextAction(Object result) {
                mView.dismissLoading();
                // The result object is ignored; the view only learns that the handover succeeded.
                mView.onHandoverSuccess();
            }
        };

        DeviceApiClient.getInstance().submitHandoverGroup(subscriber, data);

        addSubscribe(subscriber);
    }
}
