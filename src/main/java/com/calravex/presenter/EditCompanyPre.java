/*
 * Reads, saves and removes the company record through CompanyApi, with the same steps for each
 * call: show the loader, build an RxSubscriber that hides it again, start the request and register
 * the subscriber with addSubscribe. Success calls a dedicated EditCompanyView callback, and any
 * failure shows the server message as a toast. Nothing is cached between calls.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.CompanyInfoBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.EditCompanyView;
import unnamed.ToastUtils;

public class EditCompanyPre extends BaseViewPresenter<EditCompanyView> {

    public EditCompanyPre(Activity activity, EditCompanyView mView) {
        super(activity, mView);
    }

    /**
     * 获取企业信息
     */
    public void getCompanyInfo() {
        mView.showLoading();
        RxSubscriber<CompanyInfoBean> subscriber = new RxSubscriber<CompanyInfoBean>(mActivity) {
            @Override
            public void onNextAction(CompanyInfoBean bean) {
                mView.dismissLoading();
                // The company bean is handed to the view as received, with no checks in the
                // presenter.
                mView.resultData(bean);
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        CompanyApi.getInstance().getCompanyInfo(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 保存公司信息
     */
    public void updateCompanyInfo(int companyId, String name, String address, String phone, String email,
                                  String contact, String fax, String post_code, String website, String company_agreement) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                // Only success is reported; the server's response object is discarded.
                mView.saveSuccessful();
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        // All ten values are forwarded by position in parameter order. Nine of them are Strings,
        // so swapping two would still compile; the order must be kept in step with
        // CompanyApi.updateCompanyInfo.
        CompanyApi.getInstance().updateCompanyInfo(subscriber, companyId, name, address, phone, email, contact, fax, post_code, website, company_agreement);
        addSubscribe(subscriber);
    }

    /**
     * 删除公司
     */
    public void delCompany() {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                // The view is told only that the call succeeded; no data from the response is
                // passed on.
                mView.delCompanySuccessful();
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        CompanyApi.getInstance().queryCompanyList(subscriber);
        addSubscribe(subscriber);
    }
}
