/*
 * Performs a single request keyed by an integer id and passes the untyped result to a
 * CpeInstallDetailsView. A loading indicator is shown before the call and dismissed in both
 * callbacks. Failures appear only as a toast of the server message.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.util.rx.RxSubscriber;

import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;
import unnamed.CpeInstallDetailsView;
import unnamed.ToastUtils;

public class CpeInstallDetailsPre extends BaseViewPresenter<CpeInstallDetailsView> {
    private int mCurrentPage = 1;

    public CpeInstallDetailsPre(Activity mActivity, CpeInstallDetailsView mView) {
        super(mActivity, mView);
    }

    /**
     * Sends the id through CalravexRequest.cancelById and hands whatever comes back to the view's
     * resultData as an untyped object.
     */
    public void getcpeShareUrl(int id) {
        mView.showLoading();
        RxSubscriber<Object> mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object list) {
                mView.dismissLoading();
                mView.resultData(list);
            }
        };
        // The same subscriber object is passed both to the request and to addSubscribe, which ties
        // this call to the presenter's registered subscriptions.
        CalravexRequest.getInstance().cancelById(mRxSubscriber, id);
        addSubscribe(mRxSubscriber);
    }

}
