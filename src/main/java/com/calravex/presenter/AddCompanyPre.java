/*
 * Presenter for creating a company: one method submits the company profile, the other fetches the
 * current employee's info. Both pass an RxSubscriber to CompanyApi and register it with
 * addSubscribe. Success is forwarded to AddCompanyView and error messages are shown as toasts.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.EmployeeInfoBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.AddCompanyView;
import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.ToastUtils;

public class AddCompanyPre extends BaseViewPresenter<AddCompanyView>
{
    public AddCompanyPre(Activity activity, AddCompanyView view)
    {
        super(activity, view);
    }

    /**
     * 创建公司
     */
    public void createCompany(String id, String entName, String trade, String registPlace, String address, String contact, String contactNo, String loginName, String loginCode, String uid)
    {
        // All ten string arguments go straight to updateCompanyProfile in the same order, so
        // callers must keep that parameter order. The response body is discarded and only
        // createSuccessful is signalled.
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity)
        {
            @Override
            public void onNextAction(Object jsonElement)
            {
                mView.dismissLoading();
                mView.createSuccessful();
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };

        CompanyApi.getInstance().updateCompanyProfile(subscriber, id, entName, trade, registPlace, address, contact, contactNo, loginName, loginCode, uid);
        addSubscribe(subscriber);
    }


    /**
     * 获取成员/员工信息
     */
    public void getEmployeeInfo()
    {
        // No loading indicator is used here. The bean is delivered through resultData, and errors
        // only produce a toast.
        RxSubscriber<EmployeeInfoBean> subscriber = new RxSubscriber<EmployeeInfoBean>(mActivity)
        {
            @Override
            public void onNextAction(EmployeeInfoBean employeeInfoBean)
            {
                mView.resultData(employeeInfoBean);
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
