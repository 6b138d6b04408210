/*
 * Sends a scanned QR code and an operation type to the login-by-QR endpoint, with a loading
 * indicator shown while it runs. Both callbacks dismiss loading first; success returns the raw
 * response together with the original operationType, so the view knows which operation the
 * response answers.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.util.rx.RxSubscriber;

import unnamed.AccountApi;
import unnamed.BaseViewPresenter;
import unnamed.ScanCodeLoginView;
import unnamed.ToastUtils;

public class ScanCodeLoginPre extends BaseViewPresenter<ScanCodeLoginView> {
    public ScanCodeLoginPre(Activity activity, ScanCodeLoginView mView) {
        super(activity,mView);
    }

    /**
     * operationType is captured by the anonymous subscriber and echoed back unchanged in
     * resultscanQrCode.
     */
    public void scanQrCode(String qrCode,int operationType){
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber<Object>(mActivity) {

            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.resultscanQrCode(o,operationType);
            }
        };
        AccountApi.getInstance().loginByQrCode(mRxSubscriber,qrCode,operationType);
        addSubscribe(mRxSubscriber);
    }
}
