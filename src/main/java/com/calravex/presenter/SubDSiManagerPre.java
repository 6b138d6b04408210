/*
 * Presenter that pages through the company list and unbinds companies, reporting to a
 * SubDSiManagerView. Paging state lives in mCurrentPage, which getSubList reads to pick the page,
 * resets on refresh and advances only after a successful reply; unboundCompany does not touch it.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.CompanyInfoBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.CompanyApi;
import unnamed.SubDSiManagerView;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class SubDSiManagerPre extends BaseViewPresenter<SubDSiManagerView> {
    /**
     * Next page to request, 1-based; a value of 1 means nothing has loaded since construction or
     * the last refresh.
     */
    private int mCurrentPage = 1;
    public SubDSiManagerPre(Activity activity, SubDSiManagerView view) {
        super(activity, view);
    }

    public void getSubList(final int status){
        // 101: load more, 100: refresh from the first page
        if (101 == status && 1 == mCurrentPage)
            return;
        // Example: a refresh requests page 1 of 20, and success moves mCurrentPage to 2; a load
        // more then requests page 2 and moves it to 3. A failure leaves the page unchanged, so the
        // same page is asked for again. Only a refresh shows the loading indicator, but both
        // callbacks clear it.
        if (100 == status) {
            mCurrentPage = 1;
            mView.showLoading();
        }
        RxSubscriber subscriber = new RxSubscriber<List<CompanyInfoBean>>(mActivity){
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<CompanyInfoBean> companyInfoBeans) {
                mView.dismissLoading();
                mCurrentPage++;
                mView.resultData(status, companyInfoBeans);
            }
        };
        CompanyApi.getInstance().getCompanyPage(subscriber, mCurrentPage, 20);
        addSubscribe(subscriber);
    }

    public void unboundCompany(int companyId){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.removeSuccessful();
            }
        };
        // The companyId is passed to deleteEmployee unchanged; a success only tells the view
        // through removeSuccessful.
        CompanyApi.getInstance().deleteEmployee(subscriber, companyId);
        addSubscribe(subscriber);
    }
}
