/*
 * Presenter that saves a BomBean through CalravexRequest.saveBom and reports the new BOM's id to
 * BomListView.addBomSuccessful. A loading indicator covers the request, and an error shows the
 * server message as a toast.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.BomBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BomListView;
import unnamed.BaseViewPresenter;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class BomListPre extends BaseViewPresenter<BomListView> {
    public BomListPre(Activity activity, BomListView view) {
        super(activity, view);
    }

    //保存BOM
    public void addBom(BomBean bomBean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object bean) {
                mView.dismissLoading();
                // The response is read as a number through its string form and then truncated. For
                // example, a response that prints as "42.0" gives id 42. A response that is not
                // numeric makes Double.valueOf throw a NumberFormatException.
                int id = Double.valueOf(bean.toString()).intValue();
                mView.addBomSuccessful(id);
            }
        };
        CalravexRequest.getInstance().saveBom(subscriber, bomBean);
        addSubscribe(subscriber);
    }
}
