/*
 * Adds an employee by requesting email verification for the given address through CompanyApi and
 * reports the outcome to AddEmployeeView.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.util.rx.RxSubscriber;

import unnamed.AddEmployeeView;
import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;

public class AddEmployeePre extends BaseViewPresenter<AddEmployeeView>
{
    public AddEmployeePre(Activity activity, AddEmployeeView view)
    {
        super(activity, view);
    }

    /**
     * 添加员工,邮箱验证
     */
    public void addEmployee(String email)
    {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity)
        {
            @Override
            public void onNextAction(Object jsonObject)
            {
                mView.dismissLoading();
                mView.addEmployeeSuccessful();

            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                // Unlike the other presenters here, errors are not toasted. Both the code and the
                // message go to certificationFail, and the view decides how to present the
                // failure.
                mView.certificationFail(code, msg);
            }
        };
        CompanyApi.getInstance().requestEmailVerify(subscriber, email);
        addSubscribe(subscriber);
    }
}
