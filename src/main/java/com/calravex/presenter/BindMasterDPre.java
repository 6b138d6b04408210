/*
 * Drives binding to a parent company for a BindMasterDView in four steps: searching companies,
 * searching a company's employees, submitting a certification application, and binding by scanned
 * code. All four methods show loading, start a CompanyApi request with an RxSubscriber and
 * register it through addSubscribe, and both callbacks dismiss loading. Searches and scans toast
 * the raw error text, while certification failures go to the view with code and msg. A successful
 * scan leaves this screen: it toasts success, opens BindIdentityStatusActivity and finishes the
 * current activity.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.CompanyInfoBean;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.chart.optionsModel.activity.BindIdentityStatusActivity;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.BindMasterDView;
import unnamed.CompanyApi;
import unnamed.ToastUtils;

public class BindMasterDPre extends BaseViewPresenter<BindMasterDView> {

    public BindMasterDPre(Activity mActivity, BindMasterDView mView) {
        super(mActivity, mView);
    }

    /**
     * Forwards all five arguments to submitCompanyApplication unchanged. Because role and
     * companyId are int here, they can never be null, unlike the sibling calls that pass null.
     */
    public void certApplication(int bizType, int role, int companyId, String cellphone, int source) {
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
                mView.certificationSuccessful(object);
            }
        };
        CompanyApi.getInstance().submitCompanyApplication(rxSubscriber, bizType, role, companyId, cellphone, source);
        addSubscribe(rxSubscriber);
    }

    /**
     * Calls searchCompanies with a fixed leading 2 and the two filters, and the resulting list
     * goes straight to resultData.
     */
    public void getSupCompanyList(String companyName, String contactors) {
        mView.showLoading();
        RxSubscriber<List<CompanyInfoBean>> rxSubscriber = new RxSubscriber<List<CompanyInfoBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<CompanyInfoBean> companyInfoBean) {
                mView.dismissLoading();
                mView.resultData(companyInfoBean);
            }
        };
        CompanyApi.getInstance().searchCompanies(rxSubscriber, 2, companyName, contactors);
        addSubscribe(rxSubscriber);
    }

    /**
     * Looks up the employees of parentCompanyId that match employeeName and hands the list to
     * resultEmpList.
     */
    public void getSupEmpList(int parentCompanyId, String employeeName) {
        mView.showLoading();
        RxSubscriber<List<EmployeeInfoBean>> rxSubscriber = new RxSubscriber<List<EmployeeInfoBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<EmployeeInfoBean> employeeInfoBeans) {
                mView.dismissLoading();
                mView.resultEmpList(employeeInfoBeans);
            }
        };
        CompanyApi.getInstance().searchEmployees(rxSubscriber, parentCompanyId, employeeName);
        addSubscribe(rxSubscriber);
    }

    /**
     * Sends code and parentId to shareCompany. The response object itself is never read.
     */
    public void scanBinding(String code, int parentId) {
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
                ToastUtils.showToast(mActivity, mActivity.getString(R.string.authentication_succeeded));
                // Passes the bind_master_d title and two fixed 1 arguments. Finishing afterwards
                // removes this activity, so back navigation skips it.
                BindIdentityStatusActivity.startActivity(mActivity, mActivity.getString(R.string.bind_master_d), 1, 1);
                mActivity.finish();
            }
        };
        CompanyApi.getInstance().shareCompany(rxSubscriber, code, parentId);
        addSubscribe(rxSubscriber);
    }

}
