/*
 * Presenter that cancels a certification by sending an audit status update through CompanyApi. It
 * reports success to a SuccessfulCancelListener through cancelSuccessful. A loading indicator
 * covers the request, errors show the server message as a toast, and the subscriber is registered
 * with addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.util.rx.RxSubscriber;

import unnamed.CompanyApi;
import unnamed.SuccessfulCancelListener;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class CertificationPre extends BaseViewPresenter<SuccessfulCancelListener> {
    public CertificationPre(Activity activity, SuccessfulCancelListener view) {
        super(activity, view);
    }

    //取消认证
    public void certApplication(int id) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object bean) {
                mView.dismissLoading();
                mView.cancelSuccessful();
            }
        };
        // The id is sent to updateAuditStatus with the fixed status value 3.
        CompanyApi.getInstance().updateAuditStatus(subscriber, id, 3);
        addSubscribe(subscriber);
    }
}
