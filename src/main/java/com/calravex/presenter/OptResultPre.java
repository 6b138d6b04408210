/*
 * Pages through radio plan results from DeviceApiClient.getRadioPlanResults, 20 per page, for one
 * plan id. The status code controls the paging: 100 resets to the first page, and 101 asks for the
 * next page, which is only allowed after a page has loaded. Each successful page goes to
 * resultData with the status that requested it.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.RadioPlanResultBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.DeviceApiClient;
import unnamed.OptResultView;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class OptResultPre extends BaseViewPresenter<OptResultView> {

    /**
     * Counts from 0 here, unlike 1-based cursors. 0 is both the first page index and the marker
     * that nothing has loaded yet.
     */
    private int mCurrentPage = 0;

    public OptResultPre(Activity context, OptResultView mView) {
        super(context, mView);
    }

    public void getRadioPlanResult(int status,int radio_plan_id) {
        // 101 loads the next page, 100 reloads from the first page
        if (101==status&&mCurrentPage==0) return;
        if (100==status) {
            mCurrentPage = 0;
            // The loading indicator is shown only on a reload; a next-page request runs without
            // it, though both callbacks still call dismissLoading.
            mView.showLoading();
        }
        RxSubscriber<List<RadioPlanResultBean>> subscriber = new RxSubscriber<List<RadioPlanResultBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(List<RadioPlanResultBean> radioPlanResultBeen) {
                mView.dismissLoading();
                // Advance only on success. For example, a reload fetches page 0 and moves the
                // cursor to 1, so the next 101 fetches page 1. After a failure the same page is
                // requested again.
                mCurrentPage++;
                mView.resultData(status,radioPlanResultBeen);
            }
        };
        DeviceApiClient.getInstance().getRadioPlanResults(subscriber, radio_plan_id,mCurrentPage,20);
        addSubscribe(subscriber);
    }
}
