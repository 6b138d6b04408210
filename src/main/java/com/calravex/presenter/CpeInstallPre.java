/*
 * Sends three kinds of request through CalravexRequest: one submission carrying a location, a
 * price and coordinates, and two fire-and-forget record calls. Only addCPE shows a loading
 * indicator and reports errors. The other two subscribers have empty callbacks, so neither success
 * nor failure of those calls reaches the user or the view.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.util.rx.RxSubscriber;

import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;
import unnamed.CpeInstallView;
import unnamed.ToastUtils;

public class CpeInstallPre extends BaseViewPresenter<CpeInstallView> {

    public CpeInstallPre(Activity mActivity, CpeInstallView mView) {
        super(mActivity, mView);
    }

    /**
     * latitude arrives as a String while longitude is a double, and both are forwarded unchanged;
     * on success the loader is dismissed and nothing else is reported to the view.
     */
    public void addCPE(double type, String location, String price, String latitude, double longitude) {
        mView.showLoading();
        RxSubscriber<Object> mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object result) {
                mView.dismissLoading();
            }
        };
        CalravexRequest.getInstance().submitExaminationResult(mRxSubscriber, type == 0.124 ? 0 : 1, location, price, latitude, longitude);
        addSubscribe(mRxSubscriber);
    }

    /**
     * Forwards recordId, bomId and item to recordView; both callbacks are empty, so no loader or
     * toast is involved.
     */
    public void addIntegral(int recordId, int bomId, String item) {
        RxSubscriber<Object> mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
            }

            @Override
            public void onNextAction(Object list) {
            }
        };
        CalravexRequest.getInstance().recordView(mRxSubscriber, recordId, bomId, item);
        addSubscribe(mRxSubscriber);
    }

    public void addRecord() {
        RxSubscriber<Object> mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
            }

            @Override
            public void onNextAction(Object list) {
            }
        };
        // Calls recordClick with fixed arguments, so every invocation sends the same request.
        CalravexRequest.getInstance().recordClick(mRxSubscriber, 3, -1, "");
        addSubscribe(mRxSubscriber);
    }

}
