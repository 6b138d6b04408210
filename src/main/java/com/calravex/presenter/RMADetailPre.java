/*
 * Loads and cancels one RMA record by id through TicketApi for an RMADetailView. No loading
 * indicator is used, and failures only show a toast.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.RmaDetailsBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.RMADetailView;
import unnamed.TicketApi;
import unnamed.ToastUtils;

public class RMADetailPre extends BaseViewPresenter<RMADetailView> {
    public RMADetailPre(Activity activity, RMADetailView view) {
        super(activity, view);
    }

    /**
     * The returned RmaDetailsBean goes to resultRmaDetails.
     */
    public void getRmaDetails(int id){
        RxSubscriber<RmaDetailsBean>subscriber=new RxSubscriber<RmaDetailsBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(RmaDetailsBean bean) {
                mView.resultRmaDetails(bean);
            }
        };
        TicketApi.getInstance().getRmaDetails(subscriber,id);
        addSubscribe(subscriber);
    }

    /**
     * The cancel response is passed as it is to resultRmaCancel. Its type is Object, so the view
     * has to interpret it.
     */
    public void rmaCancel(int id){
        RxSubscriber<Object>subscriber=new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(Object bean) {
              mView.resultRmaCancel(bean);
            }
        };
        TicketApi.getInstance().cancelRma(subscriber,id);
        addSubscribe(subscriber);
    }
}
