/*
 * Pages through CPE records twenty at a time and also offers a request that closes the screen once
 * it succeeds. Paging state lives in mCurrentPage. getCpeList resets it on a first load and
 * advances it only after a successful response, so the page number never moves past a failed
 * request.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.CpeRecordListBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;
import unnamed.CpeRecordView;
import unnamed.ToastUtils;

public class CpeRecordPre extends BaseViewPresenter<CpeRecordView> {
    /**
     * Next page to request; it starts at 1 and returns to 1 on every first-load reset.
     */
    private int mCurrentPage = 1;

    public CpeRecordPre(Activity mActivity, CpeRecordView mView) {
        super(mActivity, mView);
    }

    public void deleteAllCPE() {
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
                // Closing the host activity is the only success signal; the view gets no callback.
                mActivity.finish();
            }
        };
        CalravexRequest.getInstance().loadUserRecords(mRxSubscriber);
        addSubscribe(mRxSubscriber);
    }

    public void getCpeList(int status) {
        // 101: load more, 100: first load
        if (101 == status && 1 == mCurrentPage) {
            return;
        }
        if (100 == status) {
            mCurrentPage = 1;
            mView.showLoading();

        }
        mView.showLoading();
        RxSubscriber<List<CpeRecordListBean>> mRxSubscriber = new RxSubscriber<List<CpeRecordListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<CpeRecordListBean> list) {
                mView.dismissLoading();
                // For example, status 100 requests page 1, success moves mCurrentPage to 2, and
                // the next status 101 requests page 2 with size 20; status is passed back
                // unchanged with the list.
                mCurrentPage++;
                mView.resultData(status, list);
            }
        };
        CalravexRequest.getInstance().loadCpeRecords(mRxSubscriber, mCurrentPage, 20);
        addSubscribe(mRxSubscriber);
    }

}
