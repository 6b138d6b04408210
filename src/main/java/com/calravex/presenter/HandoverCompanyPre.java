/*
 * Pages through an employee list and performs an ownership transfer. mCurrentPage is the only
 * state: getRoleEmployeeList reads it to build the request and advances it only after a page
 * arrives. handoverCompany does not touch it.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.EmployeeListBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.HandoverCompanyView;
import unnamed.CompanyApi;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class HandoverCompanyPre extends BaseViewPresenter<HandoverCompanyView> {
    /**
     * The next page to request, counted from 1. It is reset to 1 on refresh and advanced by one
     * per successful page, so a failed request leaves it on the same page for a retry.
     */
    private int mCurrentPage = 1;
    public HandoverCompanyPre(Activity activity, HandoverCompanyView view) {
            super(activity,view);
        }

    public void getRoleEmployeeList(int status) {
        // 101: load more, nothing to load before the first page
        if (101 == status && 1 == mCurrentPage) {
            return;
        }

        // 100: refresh from the first page
        if (100 == status) {
            mCurrentPage = 1;
            // Only a refresh shows the loading indicator; other statuses fetch without it.
            mView.showLoading();
        }

        RxSubscriber<List<EmployeeListBean>> subscriber = new RxSubscriber<List<EmployeeListBean>>(mActivity) {

            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(List<EmployeeListBean> result) {
                mView.dismissLoading();
                mCurrentPage ++;
                mView.resultData(status, result);
            }
        };

        // Example: a refresh requests page 1 with size 20, and on success mCurrentPage becomes 2.
        // The next load more then asks for page 2. The status is handed back with the result so
        // the view can tell which kind of request the page answers.
        CompanyApi.getInstance().getEmployeesExcludingRole(subscriber,1001,mCurrentPage,20);

        addSubscribe(subscriber);
    }

    public void handoverCompany(int requestId,String phone) {
        mView.showLoading();

        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(Object result) {
                mView.dismissLoading();
                mView.handoverSuccessful();
            }
        };

        CompanyApi.getInstance().transferOwnership(subscriber, requestId,phone);

        addSubscribe(subscriber);
    }
}
