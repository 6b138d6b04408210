/*
 * Loads one application's details and updates a record's state for an ApplicationReviewView. Each
 * call shows loading, subscribes an RxSubscriber to the request and registers it with
 * addSubscribe. Both outcomes dismiss loading: errors become a toast of the raw message, and
 * results go to the view.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ApplyDetailBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.ApplicationReviewView;
import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class ApplicationReviewPre extends BaseViewPresenter<ApplicationReviewView> {
    public ApplicationReviewPre(Activity mActivity, ApplicationReviewView mView) {
        super(mActivity, mView);
    }

    /**
     * Loads one application by hashId through CalravexRequest, while the status update below goes
     * through CompanyApi.
     */
    public void getApplyDetail(String hashId) {
        mView.showLoading();
        RxSubscriber<ApplyDetailBean> rxSubscriber = new RxSubscriber<ApplyDetailBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // There is no message mapping here, so even an "invalid_perm" message is shown
                // word for word, unlike several sibling presenters.
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(ApplyDetailBean applyDetailBean) {
                mView.dismissLoading();
                mView.resultApplyDetail(applyDetailBean);
            }
        };
        CalravexRequest.getInstance().loadApplyDetail(rxSubscriber, hashId);
        addSubscribe(rxSubscriber);
    }

    /**
     * Sends id and state to CompanyApi.updateStatus. The view is told only that the call
     * succeeded, and the response object is ignored.
     */
    public void updateLetterBox(int id, int state) {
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
                mView.updateLetterSuccessful();
            }
        };
        CompanyApi.getInstance().updateStatus(rxSubscriber, id, state);
        addSubscribe(rxSubscriber);
    }
}
