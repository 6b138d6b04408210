/*
 * Loads the points record history twenty entries per page for a PointsDetailsView. The page cursor
 * is kept in mCurrentPage between calls.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.IntegralRecordBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.PointsDetailsView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class PointsDetailsPre extends BaseViewPresenter<PointsDetailsView> {
    private int mCurrentPage = 1;//默认第一页

    public PointsDetailsPre(Activity context, PointsDetailsView view) {
        super(context, view);
    }

    //积分记录
    public void getIntegralRecordPage(final int status) {
        if (status == 101 && mCurrentPage == 1) {    //过滤上拉加载到底的情况
            return;
        }
        // Status 100 restarts from page 1. Any other status that passes the guard above requests
        // the page at the current cursor.
        if (status == 100) {
            mCurrentPage = 1;
        }
        // Unlike the partnership message list, loading is shown for every request that passes the
        // guard, status 101 included.
        mView.showLoading();
        RxSubscriber<List<IntegralRecordBean>> subscriber = new RxSubscriber<List<IntegralRecordBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<IntegralRecordBean> integralRecordBeans) {
                // The cursor moves only on success, so a page that failed is requested again on
                // the next call.
                mCurrentPage++;
                mView.dismissLoading();
                mView.resultIntegralRecordPage(status, integralRecordBeans);
            }

        };
        CalravexRequest.getInstance().loadIntegralRecords(subscriber, mCurrentPage, 20);
        addSubscribe(subscriber);
    }
}
