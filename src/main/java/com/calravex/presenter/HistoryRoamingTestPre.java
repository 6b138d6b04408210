/*
 * Drives the roaming test history screen: a paged record list, plus detail, rename and delete of
 * single records. The paging state lives in mCurrentPage, and only getRoamingTestRecordList uses
 * it; the single-record calls are independent. Each request sent shows loading, starts a
 * CalravexRequest call with an RxSubscriber, and hands it to addSubscribe. Both callbacks close
 * loading, and errors are toasted.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.RoamingTestRecordListBean;
import com.calravex.bean.SubmitRoamingTestResult;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.HistoryRoamingTestView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;

public class HistoryRoamingTestPre extends BaseViewPresenter<HistoryRoamingTestView> {
    /**
     * The page the next list request will ask for, starting at 1. It grows by one for each page
     * received and drops back to 1 on refresh.
     */
    private int mCurrentPage = 1;

    public HistoryRoamingTestPre(Activity activity, HistoryRoamingTestView view) {
            super(activity,view);
        }

    /**
     * Deletes through cancelItem, and the reply object is forwarded to deleteRecord.
     */
    public void deleteRoaming(int recordId) {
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
                mView.deleteRecord(result);
            }
        };

        CalravexRequest.getInstance().cancelItem(subscriber, recordId);
        addSubscribe(subscriber);
    }

    /**
     * Returns the full SubmitRoamingTestResult for recordId through resultRoamingDetail.
     */
    public void getRoamingDetail(int recordId) {
        mView.showLoading();

        RxSubscriber<SubmitRoamingTestResult> subscriber = new RxSubscriber<SubmitRoamingTestResult>(mActivity) {
            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(SubmitRoamingTestResult result) {
                mView.dismissLoading();
                mView.resultRoamingDetail(result);
            }
        };

        CalravexRequest.getInstance().loadRoamingTestResult(subscriber, recordId);
        addSubscribe(subscriber);
    }

    /**
     * A load more on a fresh presenter does nothing, because no page has been fetched yet.
     * Statuses other than 100 and 101 fetch mCurrentPage without resetting it.
     */
    public void getRoamingTestRecordList(int status) {
        // 101: load more, nothing to load before the first page
        if (101 == status && 1 == mCurrentPage) {
            return;
        }

        // 100: refresh from the first page
        if (100 == status) {
            mCurrentPage = 1;
        }

        mView.showLoading();

        RxSubscriber<List<RoamingTestRecordListBean>> subscriber = new RxSubscriber<List<RoamingTestRecordListBean>>(mActivity) {

            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(List<RoamingTestRecordListBean> result) {
                // The page is incremented only here, so a failed page is requested again next
                // time. Example: after pages 1 and 2 arrive, mCurrentPage is 3; a refresh resets
                // it to 1 before sending.
                mCurrentPage ++;
                mView.dismissLoading();
                mView.resultRoamingTestRecordList(result, status);
            }
        };

        // The page size is fixed at 20 for every request.
        CalravexRequest.getInstance().loadRoamingRecordList(subscriber, mCurrentPage, 20);
        addSubscribe(subscriber);
    }

    /**
     * Renames through renameItem and reports the reply through improveRecord.
     */
    public void updateRecord(int requestId, String name) {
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
                mView.improveRecord(result);
            }
        };

        CalravexRequest.getInstance().renameItem(subscriber, requestId, name);
        addSubscribe(subscriber);
    }
}
