/*
 * Loads and submits exam paper data through the CalravexRequest singleton for a WtcnaExamView.
 * Both calls follow the same order: show loading, build an RxSubscriber bound to the activity,
 * start the request, then pass the subscriber to addSubscribe. Either outcome dismisses loading,
 * and errors are toasted with the raw message.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.PaperInfoBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;
import unnamed.WtcnaExamView;

public class WtcnaExamPre extends BaseViewPresenter<WtcnaExamView> {

    public WtcnaExamPre(Activity mActivity, WtcnaExamView mView) {
        super(mActivity, mView);

    }

    /**
     * Fetches the paper identified by serial and hands the bean to resultPaperInfo.
     */
    public void getPaperInfo(int serial) {
        mView.showLoading();
        RxSubscriber<PaperInfoBean> subscriber = new RxSubscriber<PaperInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(PaperInfoBean paperInfoBean) {
                mView.dismissLoading();
                mView.resultPaperInfo(paperInfoBean);
            }
        };
        CalravexRequest.getInstance().loadPaperInfo(subscriber, serial);
        addSubscribe(subscriber);
    }

    /**
     * Submits one answer through submitCertTest, passing all five arguments through unchanged. The
     * untyped response is forwarded to resultSavePaperInfo without being inspected.
     */
    public void savePaperInfo(int serial, String select, String name, int item, String content) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                mView.resultSavePaperInfo(object);
            }
        };
        CalravexRequest.getInstance().submitCertTest(subscriber, serial, select, name, item, content);
        addSubscribe(subscriber);
    }
}
