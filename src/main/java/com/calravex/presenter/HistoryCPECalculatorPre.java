/*
 * Manages a paged history list, plus detail, rename and delete for single records, for a
 * HistoryCpeCalculatorView. The list uses mCurrentPage for paging, and the other three calls take
 * a record id and leave it alone. Every request sent shows loading, runs through CalravexRequest
 * with an RxSubscriber, and is registered via addSubscribe. Failures dismiss loading and toast the
 * message.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.CpeModelSelectionBean;
import com.calravex.bean.RoamingTestRecordListBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.HistoryCpeCalculatorView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;

public class HistoryCPECalculatorPre extends BaseViewPresenter<HistoryCpeCalculatorView> {
    /**
     * The page, counted from 1, for the next list request; only getCpeIpcList reads or changes it.
     */
    private int mCurrentPage = 1;
    public HistoryCPECalculatorPre(Activity activity, HistoryCpeCalculatorView view) {
        super(activity, view);
    }

    /**
     * Deletion goes through removeSubscription with the record id, and the untyped reply is passed
     * to deleteRecord.
     */
    public void deleteCpeByIpc(int requestId) {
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

        CalravexRequest.getInstance().removeSubscription(subscriber, requestId);
        addSubscribe(subscriber);
    }

    /**
     * The detail is fetched as a CpeModelSelectionBean and delivered through resultRoamingDetail.
     */
    public void getCpeIpcDetails(int requestId) {
        mView.showLoading();

        RxSubscriber<CpeModelSelectionBean> subscriber = new RxSubscriber<CpeModelSelectionBean>(mActivity) {
            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(CpeModelSelectionBean result) {
                mView.dismissLoading();
                mView.resultRoamingDetail(result);
            }
        };

        CalravexRequest.getInstance().loadCpeModelSelection(subscriber, requestId);
        addSubscribe(subscriber);
    }

    /**
     * A status of 100 restarts at page 1, and 101 is a load more that is ignored while
     * mCurrentPage is still 1. Any other value requests the current page unchanged. Loading is
     * shown for every request that is actually sent.
     */
    public void getCpeIpcList(int status) {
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
                // The page advances only on success and before the view is told. Example: after a
                // refresh returns page 1, mCurrentPage is 2; a load more then requests page 2 and
                // leaves it at 3, while an error would keep it at 2.
                mCurrentPage ++;
                mView.dismissLoading();
                mView.resultRoamingTestRecordList(result, status);
            }
        };

        CalravexRequest.getInstance().loadRoamingTestRecords(subscriber, mCurrentPage, 20);
        addSubscribe(subscriber);
    }

    /**
     * The new name goes to updateTitle for that record id, and the reply reaches improveRecord.
     */
    public void updateCpeByIpc(int requestId, String name) {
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

        CalravexRequest.getInstance().updateTitle(subscriber, requestId, name);
        addSubscribe(subscriber);
    }
}
