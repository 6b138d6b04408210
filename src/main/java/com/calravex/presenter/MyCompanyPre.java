/*
 * Loads employee and certificate-application data for a MyCompanyView and runs the leave-company
 * request. Each method builds an RxSubscriber, starts one CompanyApi call with it and registers it
 * through addSubscribe. Failures are shown as a toast of the server message. The leave and
 * certificate calls show loading first and dismiss it in both callbacks.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.CertApplicationBean;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.MyCompanyView;
import unnamed.ToastUtils;

public class MyCompanyPre extends BaseViewPresenter<MyCompanyView> {

    public MyCompanyPre(Activity activity, MyCompanyView myCompanyView) {
        super(activity, myCompanyView);
    }

    public void getEmployeeInfo() {
        RxSubscriber subscriber = new RxSubscriber<EmployeeInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(EmployeeInfoBean employeeInfoBean) {
                mView.resultData(employeeInfoBean);
            }
        };
        CompanyApi.getInstance().getEmployeeInfo(subscriber);
        addSubscribe(subscriber);
    }

    public void outCompany() {
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {


            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object o) {
                // The indicator is closed before the view is told the request succeeded; on
                // failure only the toast is shown.
                mView.dismissLoading();
                mView.outCompanySuccessful();
            }
        };

        CompanyApi.getInstance().clearCache(subscriber);
        addSubscribe(subscriber);
    }


    /**
     * insertId is forwarded unchanged to queryCertApplication, and the bean goes to
     * resultCertApplicationData.
     */
    public void getCertApplication(int insertId) {
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<CertApplicationBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(CertApplicationBean certApplicationBean) {
                mView.dismissLoading();
                mView.resultCertApplicationData(certApplicationBean);

            }

        };
        CompanyApi.getInstance().queryCertApplication(subscriber, insertId);
        addSubscribe(subscriber);
    }

}
