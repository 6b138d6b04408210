/*
 * Handles the exam and questionnaire flow: fetching a paper and a questionnaire, submitting
 * answers for either, and one removeRecord call on an id. Each method follows the same cycle: it
 * shows loading, starts a CalravexRequest call with an RxSubscriber, and passes the subscriber to
 * addSubscribe. Both callbacks dismiss loading, and errors are toasted. The class keeps no fields,
 * so the order of calls between methods is left to the view.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.PaperBean;
import com.calravex.bean.QuestionsBean;
import com.calravex.bean.SubmitQuestionnaireBean;
import com.calravex.bean.TestResultBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.ExaminationView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;

public class ExaminationPre extends BaseViewPresenter<ExaminationView> {
    public ExaminationPre(Activity activity, ExaminationView view) {
        super(activity, view);
    }

    /**
     * paperId is an int here, while getQuestionnaire takes its id as a String. The list from
     * loadPapers is forwarded whole to resultPaper.
     */
    public void getPaper(int paperId) {
        mView.showLoading();

        RxSubscriber<List<PaperBean>> subscriber = new RxSubscriber<List<PaperBean>>(mActivity) {
            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(List<PaperBean> result) {
                mView.dismissLoading();
                mView.resultPaper(result);
            }
        };

        CalravexRequest.getInstance().loadPapers(subscriber, paperId);

        addSubscribe(subscriber);
    }

    /**
     * questionId goes to loadQuestions unchanged, and the single QuestionsBean comes back through
     * resultQuestionnaire.
     */
    public void getQuestionnaire(String questionId) {
        mView.showLoading();

        RxSubscriber<QuestionsBean> subscriber = new RxSubscriber<QuestionsBean>(mActivity) {
            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(QuestionsBean result) {
                mView.dismissLoading();
                mView.resultQuestionnaire(result);
            }
        };

        CalravexRequest.getInstance().loadQuestions(subscriber, questionId);

        addSubscribe(subscriber);
    }

    /**
     * The caller builds the whole SubmitQuestionnaireBean. This method only sends it and reports
     * the untyped reply through resultsubmitQuestionnaire.
     */
    public void submitQuestionnaire(SubmitQuestionnaireBean resultBean) {
        mView.showLoading();

        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(Object result) {
                mView.dismissLoading();
                mView.resultsubmitQuestionnaire(result);
            }
        };

        CalravexRequest.getInstance().submitQuestionnaire(subscriber, resultBean);

        addSubscribe(subscriber);
    }

    /**
     * Sends the whole list of TestResultBean in one submitTestResults request, and an empty list
     * is sent as it is. The reply reaches resultSubmitTest.
     */
    public void submitTest(List<TestResultBean> resultBean) {
        mView.showLoading();

        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(Object result) {
                mView.dismissLoading();
                mView.resultSubmitTest(result);
            }
        };

        CalravexRequest.getInstance().submitTestResults(subscriber, resultBean);

        addSubscribe(subscriber);
    }

    /**
     * Calls removeRecord with requestId. The success callback only dismisses the loading indicator
     * and passes nothing to the view, so the view gets no completion call beyond the loading
     * indicator closing. Failures still toast the message.
     */
    public void visitQuestionnaire(int requestId) {
        mView.showLoading();

        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(Object result) {
                mView.dismissLoading();
            }
        };

        CalravexRequest.getInstance().removeRecord(subscriber, requestId);

        addSubscribe(subscriber);
    }
}
