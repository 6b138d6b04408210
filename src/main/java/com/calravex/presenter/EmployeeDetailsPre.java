/*
 * Applies changes to a single employee record through CompanyApi: editing the remark, changing the
 * role and deleting. Each method shows the loader and starts the request with an RxSubscriber that
 * hides it again. On success it calls one dedicated view callback, and failures show the server
 * message as a toast. In every call, requestId identifies the record.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.EmployeeDetailsView;
import unnamed.ToastUtils;

public class EmployeeDetailsPre extends BaseViewPresenter<EmployeeDetailsView> {

    public EmployeeDetailsPre(Activity activity, EmployeeDetailsView mView) {
        super(activity, mView);
    }

    /**
     * 编辑员工备注
     */
    public void updateRemarkEmployee(int requestId, String remark) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                // Success carries no data; the view is only told that the remark was saved.
                mView.addRemarkSuccessful();
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        // The remark text is sent as given; the presenter does not check it for empty or null.
        CompanyApi.getInstance().updateRemark(subscriber, requestId, remark);
        addSubscribe(subscriber);
    }

    /**
     * 编辑员工权限
     */
    public void updatePermissionEmployee(int requestId, Integer roleId) {
        // roleId is a boxed Integer and is passed on as given, so a null reaches updateRole
        // unchanged.
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                mView.editPermissionSuccessful();
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        CompanyApi.getInstance().updateRole(subscriber, requestId, roleId);
        addSubscribe(subscriber);
    }

    /**
     * 删除员工
     */
    public void deleteEmployee(int requestId) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                // Only the success callback notifies the view; the response body is ignored.
                mView.deleteSuccessful();
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        CompanyApi.getInstance().queryCompany(subscriber, requestId);
        addSubscribe(subscriber);
    }

}
