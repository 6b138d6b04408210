/*
 * Fetches the detail of one activity for an EventInformationView. getActivityDetail shows the
 * loading indicator, starts the request on the CalravexRequest singleton with an RxSubscriber as
 * its callback, and then passes that subscriber to addSubscribe from the base presenter.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ActivityDetailBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.EventInformationView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;

public class EventInformationPre extends BaseViewPresenter<EventInformationView> {
    public EventInformationPre(Activity activity, EventInformationView view) {
        super(activity, view);
    }

    public void getActivityDetail(int activityId) {
        mView.showLoading();

        // Both outcomes dismiss the loading indicator first. A failure only shows the server's
        // message as a toast, and a result goes unchanged to resultActivityDetail.
        RxSubscriber<ActivityDetailBean> subscriber = new RxSubscriber<ActivityDetailBean>(mActivity) {
            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(ActivityDetailBean result) {
                mView.dismissLoading();
                mView.resultActivityDetail(result);
            }
        };

        CalravexRequest.getInstance().loadActivityDetail(subscriber, activityId);

        addSubscribe(subscriber);
    }
}
