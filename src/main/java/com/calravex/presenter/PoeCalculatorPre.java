/*
 * Reports calculator usage statistics and loads the AP list for a PoeCalculatorView through
 * CalravexRequest. The two reporting calls show no loading and have empty callbacks, so neither
 * their success nor their failure changes the screen. The AP list load follows the usual pattern:
 * show loading, send the request, dismiss loading, then toast the error or forward the list.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.APListBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.PoeCalculatorView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class PoeCalculatorPre extends BaseViewPresenter<PoeCalculatorView> {

    public PoeCalculatorPre(Activity context, PoeCalculatorView view) {
        super(context, view);
    }

    //接入计算器统计上报
    public void addIntegral(int type, int trace_id, String data_id) {
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {

            }

            @Override
            public void onNextAction(Object loginBean) {
            }
        };
        // The caller's type, trace_id and data_id are passed to recordView unchanged.
        CalravexRequest.getInstance().recordView(subscriber, type, trace_id, data_id);
        addSubscribe(subscriber);
    }

    //计算器记录
    public void addRecord() {
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {

            }

            @Override
            public void onNextAction(Object loginBean) {
            }
        };
        // Unlike addIntegral, this sends fixed arguments to recordClick instead of values from the
        // caller.
        CalravexRequest.getInstance().recordClick(subscriber, 2, -1, "");
        addSubscribe(subscriber);
    }

    //AP列表
    public void getAPList() {
        mView.showLoading();
        RxSubscriber<List<APListBean>> subscriber = new RxSubscriber<List<APListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<APListBean> bean) {
                mView.dismissLoading();
                mView.resultData(bean);
            }
        };
        CalravexRequest.getInstance().loadApLists(subscriber);
        addSubscribe(subscriber);
    }
}
