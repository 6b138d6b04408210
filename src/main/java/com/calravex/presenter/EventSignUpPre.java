/*
 * Backs the event sign-up screen: submitting an application, cancelling one, and loading the
 * user's profile. Every method shows the loading indicator, creates an RxSubscriber, starts the
 * request on the CalravexRequest singleton, and then passes the subscriber to addSubscribe. On
 * error the subscriber dismisses loading and toasts the server message; on success it dismisses
 * loading and calls one view method. The class holds no fields, so the methods can be called in
 * any order.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ApplyActivityBean;
import com.calravex.bean.UserInfoBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.EventSignUpView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;

public class EventSignUpPre extends BaseViewPresenter<EventSignUpView> {
    public EventSignUpPre(Activity activity, EventSignUpView view) {
        super(activity, view);
    }

    /**
     * The seven form strings are passed in the same order to submitActivityApplication, followed
     * by activityId. No field is checked here, so empty or null values reach the request as given.
     */
    public void applyActivity(String name, String company, String position, String mobilePhone, String email, String address, String remarks, int activityId) {
        mView.showLoading();

        RxSubscriber<ApplyActivityBean> subscriber = new RxSubscriber<ApplyActivityBean>(mActivity) {

            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(ApplyActivityBean result) {
                mView.dismissLoading();
                mView.resultApplyActivity(result);
            }
        };

        CalravexRequest.getInstance().submitActivityApplication(subscriber, name, company, position, mobilePhone, email, address, remarks, activityId);

        addSubscribe(subscriber);
    }

    /**
     * Cancels by application id rather than activity id, through loadApplyActivity. The returned
     * ApplyActivityBean goes to the view's cancelApplyActivity, not to resultApplyActivity.
     */
    public void cancelApplyActivity(int activityApplicationId) {
        mView.showLoading();

        RxSubscriber<ApplyActivityBean> subscriber = new RxSubscriber<ApplyActivityBean>(mActivity) {

            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(ApplyActivityBean result) {
                mView.dismissLoading();
                mView.cancelApplyActivity(result);
            }
        };

        CalravexRequest.getInstance().loadApplyActivity(subscriber, activityApplicationId);

        addSubscribe(subscriber);
    }

    /**
     * The profile comes from loadUserInfo and is delivered through resultUserInfo.
     */
    public void getUserInfo() {
        mView.showLoading();

        RxSubscriber<UserInfoBean> subscriber = new RxSubscriber<UserInfoBean>(mActivity) {

            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(UserInfoBean result) {
                mView.dismissLoading();
                mView.resultUserInfo(result);
            }
        };

        CalravexRequest.getInstance().loadUserInfo(subscriber);

        addSubscribe(subscriber);
    }
}
