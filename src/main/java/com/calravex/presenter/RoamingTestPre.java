/*
 * Submits one roaming test result through CalravexRequest and passes the server's response to the
 * view. Loading is shown before the call and dismissed on both success and error, and an error
 * shows the server message as a toast.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.SubmitRoamingTestResult;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.RoamingTestView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class RoamingTestPre extends BaseViewPresenter<RoamingTestView> {

    public RoamingTestPre(Activity activity, RoamingTestView vh) {
        super(activity, vh);
    }

    public void roamingAddRecord(SubmitRoamingTestResult result) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                // The untyped response is forwarded unchanged to resultRoamingAddRecord.
                mView.resultRoamingAddRecord(object);
            }
        };
        CalravexRequest.getInstance().submitRoamingTestResult(subscriber, result);

    }
}
