/*
 * Sends three kinds of requests for a comparison screen: it reports an error text to the server,
 * and it loads product lists by barcode, with or without paging and filter values. Each method
 * builds an RxSubscriber bound to mActivity and mView, starts the call through a singleton API
 * client, and then passes the subscriber to addSubscribe. Product results go straight to
 * mView.resultData, and failures show the server's message as a toast.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AtUseProductBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.LogUtils;
import unnamed.SaleForeComparisonView;
import unnamed.ToastUtils;

public class SaleForeComparisonPre extends BaseViewPresenter<SaleForeComparisonView> {
    public SaleForeComparisonPre(Activity activity, SaleForeComparisonView mView) {
        super(activity,mView);
    }

    /**
     * Sends errStr to the exception-reporting endpoint. On success it only logs; on failure it
     * both logs and toasts errMsg, so a failed report is visible to the user.
     */
    public void addErrorLog(String errStr){
        RxSubscriber mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                LogUtils.log("返回失败");
                ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(Object o) {
                LogUtils.log("返回成功");
            }
        };
        CompanyApi.getInstance().reportException(mRxSubscriber,errStr);
        addSubscribe(mRxSubscriber);
    }

    /**
     * Both overloads deliver their list to the same resultData callback, so the view handles a
     * plain lookup and a filtered lookup the same way.
     */
    public void getProductList(List<String> barCodes){
        RxSubscriber mRxSubscriber = new RxSubscriber<List<AtUseProductBean>>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(List<AtUseProductBean> list) {
                mView.resultData(list);
            }
        };
        CalravexRequest.getInstance().loadBattleProducts(mRxSubscriber, barCodes);
        addSubscribe(mRxSubscriber);
    }

    /**
     * p, s, topCat and keyword go to the filtered query unchanged, along with barCodes; nothing
     * here checks them or sets defaults.
     */
    public void getProductList(List<String> barCodes,int p,int s,int topCat,String keyword){
        RxSubscriber mRxSubscriber = new RxSubscriber<List<AtUseProductBean>>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(List<AtUseProductBean> list) {
                mView.resultData(list);
            }
        };
        CalravexRequest.getInstance().loadFilteredBattleProducts(mRxSubscriber, barCodes, p,s,topCat,keyword);
        addSubscribe(mRxSubscriber);
    }
}
