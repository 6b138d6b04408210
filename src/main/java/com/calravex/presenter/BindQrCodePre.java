/*
 * Fetches a company code for a ResultCallback view through CompanyApi.queryAllCompanies and
 * returns it as a string. Loading is shown before the request and dismissed in both callbacks.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.ResultCallback;
import unnamed.ToastUtils;

public class BindQrCodePre extends BaseViewPresenter<ResultCallback> {
    public BindQrCodePre(Activity mActivity, ResultCallback mView) {
        super(mActivity, mView);
    }

    public void getCompanyCode() {
        mView.showLoading();
        RxSubscriber<Object> rxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                // The response is converted with toString(), so the view gets the string form of
                // whatever object the request emitted, not a typed bean.
                mView.resultData(object.toString());
            }
        };
        CompanyApi.getInstance().queryAllCompanies(rxSubscriber);
        addSubscribe(rxSubscriber);
    }
}
