/*
 * Presenter for a binding screen that sends three remote requests through CompanyApi and passes
 * each result back to its BindSuperiorMasterDView. Each method builds an RxSubscriber and hands it
 * both to the request and to addSubscribe. On error the subscriber shows the server message as a
 * toast. On success it passes the bean to the view. scanInfo and scanBinding call showLoading
 * first and dismissLoading on both outcomes, but getEmployeeInfo shows no loading indicator.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.ScanInfoBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BindSuperiorMasterDView;
import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.ToastUtils;

public class BindSuperiorMasterDPre extends BaseViewPresenter<BindSuperiorMasterDView> {
    public BindSuperiorMasterDPre(Activity activity, BindSuperiorMasterDView view) {
        super(activity, view);
    }

    //获取员工基本信息
    public void getEmployeeInfo() {
        // No loading indicator is shown here, so a failed request shows up only as a toast.
        RxSubscriber<EmployeeInfoBean> subscriber = new RxSubscriber<EmployeeInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(EmployeeInfoBean bean) {
                mView.resultData(bean);
            }
        };
        CompanyApi.getInstance().getEmployeeInfo(subscriber);
        addSubscribe(subscriber);
    }

    //扫描二维码
    public void scanBinding(String bindCode, int type) {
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
                ToastUtils.showToast(mActivity, mActivity.getString(R.string.authentication_succeeded));
                mView.certificationSuccessful(bean);
                // The view is told about the result before the activity is closed, so
                // certificationSuccessful runs while the activity is still open.
                mActivity.finish();
            }
        };
        // The bind code and type go to shareCompany unchanged.
        CompanyApi.getInstance().shareCompany(subscriber, bindCode, type);
        addSubscribe(subscriber);
    }

    //扫描二维码，获取扫描信息
    public void scanInfo(String shareId) {
        mView.showLoading();
        RxSubscriber<ScanInfoBean> subscriber = new RxSubscriber<ScanInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(ScanInfoBean bean) {
                mView.dismissLoading();
                mView.resultScanInfo(bean);
            }
        };
        CompanyApi.getInstance().scanCode(subscriber, shareId);
        addSubscribe(subscriber);
    }
}
