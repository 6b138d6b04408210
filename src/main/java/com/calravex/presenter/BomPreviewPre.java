/*
 * Presenter for the BOM preview screen that loads BOM details, fetches an Excel export result and
 * sends BOM updates through CalravexRequest. All three methods show a loading indicator, dismiss
 * it on both success and error, show errors as a toast and register their subscriber with
 * addSubscribe. The details go to resultData, and the export result goes to updateSuccessful as a
 * string.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ManyBomWithManyKindsProductBean;
import com.calravex.bean.UpdateBomBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BomPreviewView;
import unnamed.BaseViewPresenter;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class BomPreviewPre extends BaseViewPresenter<BomPreviewView> {
    public BomPreviewPre(Activity activity, BomPreviewView view) {
        super(activity, view);
    }

    //获取BOM详情
    public void getBomDetails(int bomId) {
        mView.showLoading();
        RxSubscriber<ManyBomWithManyKindsProductBean> subscriber = new RxSubscriber<ManyBomWithManyKindsProductBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(ManyBomWithManyKindsProductBean bean) {
                mView.dismissLoading();
                mView.resultData(bean);
            }
        };
        CalravexRequest.getInstance().loadManyBomWithManyKindsProducts(subscriber, bomId);
        addSubscribe(subscriber);
    }

    //导出excel
    public void getBomExcelUrl(int bid) {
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
                // The Excel result reaches the view through updateSuccessful as its string form.
                // There is no separate export callback.
                mView.updateSuccessful(bean.toString());
            }
        };
        CalravexRequest.getInstance().loadObjectById(subscriber, bid);
        addSubscribe(subscriber);
    }

    //更新BOM
    public void updateBom(UpdateBomBean bomBean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object bean) {
                // On success only the loading indicator is dismissed. The view gets no callback,
                // so the caller can tell the update finished only because the indicator
                // disappears.
                mView.dismissLoading();
            }
        };
        CalravexRequest.getInstance().updateBom(subscriber, bomBean);
        addSubscribe(subscriber);
    }
}
