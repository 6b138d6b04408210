/*
 * Looks up test details for a session id string through loadTestInfoByQrCode and hands the bean to
 * resultTestInfoByQrCode. Loading is shown first and dismissed on either outcome. A failure is
 * reported only as a toast of the message.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.TestInfoByQrCodeBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.ExamEntranceView;
import unnamed.CalravexRequest;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class OfflineExamEntrancePre extends BaseViewPresenter<ExamEntranceView> {

    public OfflineExamEntrancePre(Activity context, ExamEntranceView mView) {
        super(context, mView);
    }

    /**
     * The id string is forwarded without a null or empty check.
     */
    public void getTestInfoByQrCode(String re_test_session_id) {
        mView.showLoading();
        RxSubscriber<TestInfoByQrCodeBean> subscriber = new RxSubscriber<TestInfoByQrCodeBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(TestInfoByQrCodeBean testInfoByQrCodeBean) {
                mView.dismissLoading();
                mView.resultTestInfoByQrCode(testInfoByQrCodeBean);
            }
        };
        CalravexRequest.getInstance().loadTestInfoByQrCode(subscriber, re_test_session_id);
        addSubscribe(subscriber);
    }
}
