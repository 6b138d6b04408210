/*
 * Loads the three parts of an exam report screen: the results and the paper info for one record,
 * and a medal list. Each method is independent: it shows loading, starts its call on the
 * CalravexRequest singleton with an RxSubscriber, and hands that subscriber to addSubscribe. On
 * failure every callback dismisses loading and toasts the message. On success it dismisses loading
 * and forwards the whole result to a matching view method.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ExaminationResultBean;
import com.calravex.bean.MyMedalBean;
import com.calravex.bean.PaperInfoBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.ExamReportView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;

public class ExamReportPre extends BaseViewPresenter<ExamReportView> {
    public ExamReportPre(Activity activity, ExamReportView view) {
        super(activity, view);
    }

    /**
     * recordId is passed straight to loadExaminationResults. The returned list, empty or not, is
     * forwarded unfiltered to resultExaminationResult.
     */
    public void getExaminationResult(int recordId) {
        mView.showLoading();

        RxSubscriber<List<ExaminationResultBean>> subscriber = new RxSubscriber<List<ExaminationResultBean>>(mActivity) {

            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(List<ExaminationResultBean> result) {
                mView.dismissLoading();
                mView.resultExaminationResult(result);
            }
        };

        CalravexRequest.getInstance().loadExaminationResults(subscriber, recordId);

        addSubscribe(subscriber);
    }

    /**
     * Takes no id, and the medal list goes to resultMyMedal untouched.
     */
    public void getMyMedal() {
        mView.showLoading();

        RxSubscriber<List<MyMedalBean>> subscriber = new RxSubscriber<List<MyMedalBean>>(mActivity) {
            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(List<MyMedalBean> result) {
                mView.dismissLoading();
                mView.resultMyMedal(result);
            }
        };

        CalravexRequest.getInstance().loadMedals(subscriber);

        addSubscribe(subscriber);
    }

    /**
     * Takes the same kind of recordId as getExaminationResult but calls loadPaperInfo. The two
     * requests can therefore be issued together, and each answers on its own through
     * resultPaperInfo or resultExaminationResult.
     */
    public void getPaperInfo(int recordId) {
        mView.showLoading();

        RxSubscriber<PaperInfoBean> subscriber = new RxSubscriber<PaperInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(PaperInfoBean result) {
                mView.dismissLoading();
                mView.resultPaperInfo(result);
            }
        };

        CalravexRequest.getInstance().loadPaperInfo(subscriber, recordId);

        addSubscribe(subscriber);
    }
}
