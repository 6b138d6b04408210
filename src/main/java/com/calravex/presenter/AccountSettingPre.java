/*
 * Presenter for the account settings screen. It issues two network calls and reports their results
 * to AccountSettingView. Each method builds an RxSubscriber that forwards success to a view method
 * and shows the error message as a toast. It then passes the subscriber to an API singleton and
 * registers it through addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.EmployeeInfoBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.AccountApi;
import unnamed.AccountSettingView;
import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.ToastUtils;

public class AccountSettingPre extends BaseViewPresenter<AccountSettingView>
{

    public AccountSettingPre(Activity activity, AccountSettingView view)
    {
        super(activity, view);
    }

    /**
     * Shows a loading indicator, then sends sn through AccountApi.endType. On success the response
     * object is ignored and only resultEndType is called.
     */
    public void endType(String sn)
    {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity)
        {
            @Override
            public void onNextAction(Object jsonElement)
            {
                mView.dismissLoading();
                mView.resultEndType();
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }
        };
        AccountApi.getInstance().endType(subscriber,sn);
        addSubscribe(subscriber);
    }

    /**
     * 获取成员/员工信息
     */
    public void getEmployeeInfo()
    {
        // Unlike endType, no loading indicator is shown or dismissed here. The request runs
        // silently, and only errors appear, as toasts.
        RxSubscriber<EmployeeInfoBean> subscriber = new RxSubscriber<EmployeeInfoBean>(mActivity)
        {
            @Override
            public void onNextAction(EmployeeInfoBean employeeInfoBean)
            {
                mView.resultEmployeeInfo(employeeInfoBean);
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                ToastUtils.showToast(mActivity,msg);
            }
        };
        CompanyApi.getInstance().getEmployeeInfo(subscriber);
        addSubscribe(subscriber);
    }
}
