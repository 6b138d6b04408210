/*
 * Submits a company certification application for a CertificationView through CompanyApi and
 * reports the outcome back to the view.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.CertificationView;
import unnamed.CompanyApi;

public class BindApprovalPre extends BaseViewPresenter<CertificationView> {

    public BindApprovalPre(Activity mActivity, CertificationView mView) {
        super(mActivity, mView);
    }

    /**
     * email is final so that the success callback can pass it to certificationSuccessful along
     * with the response.
     */
    public void certApplication(int bizType, final String email) {
        mView.showLoading();
        RxSubscriber<Object> rxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                mView.certificationFail(code, msg);
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                mView.certificationSuccessful(object, email);
            }
        };
        // Besides bizType and email, the call sends fixed arguments: null, 2 and a trailing 2. On
        // failure, both code and msg go to the view instead of a toast.
        CompanyApi.getInstance().submitCompanyApplication(rxSubscriber, bizType, null, 2, email, 2);
        addSubscribe(rxSubscriber);

    }
}
