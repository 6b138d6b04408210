/*
 * Fetches the current company info from CompanyApi and passes only its parent company name to a
 * BindIdentityStatusView.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.CompanyInfoBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.BindIdentityStatusView;
import unnamed.CompanyApi;
import unnamed.ToastUtils;

public class BindIdentityStatusPre extends BaseViewPresenter<BindIdentityStatusView> {
    public BindIdentityStatusPre(Activity mActivity, BindIdentityStatusView mView) {
        super(mActivity, mView);
    }

    /**
     * No loading state is shown or dismissed here, and errors become a toast with the server
     * message.
     */
    public void getCompanyInfo() {
        RxSubscriber<CompanyInfoBean> rxSubscriber = new RxSubscriber<CompanyInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(CompanyInfoBean companyInfoBean) {
                // Only getParentCompanyName() reaches the view, and the rest of the bean is
                // dropped.
                mView.resultData(companyInfoBean.getParentCompanyName());
            }
        };
        CompanyApi.getInstance().getCompanyInfo(rxSubscriber);
        addSubscribe(rxSubscriber);
    }
}
