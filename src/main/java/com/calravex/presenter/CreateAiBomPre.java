/*
 * Saves a BomBean through CalravexRequest.saveBom and hands the numeric server result to a
 * BomListener as an int. The loader is shown before the request and dismissed in both callbacks.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.BomBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.CalravexRequest;
import unnamed.BomListener;
import unnamed.BaseViewPresenter;
import unnamed.ToastUtils;

public class CreateAiBomPre extends BaseViewPresenter<BomListener> {

    public CreateAiBomPre(Activity mActivity, BomListener mView) {
        super(mActivity, mView);
    }

    public void addAiBom(BomBean bomBean) {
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
                // The result's text is parsed as a double and truncated, so "42.0" becomes 42; a
                // non-numeric result makes Double.valueOf throw NumberFormatException, and a null
                // result fails on toString.
                mView.addBomSuccessful(Double.valueOf(result.toString()).intValue());
            }
        };
        CalravexRequest.getInstance().saveBom(mRxSubscriber, bomBean);
        addSubscribe(mRxSubscriber);
    }


}
