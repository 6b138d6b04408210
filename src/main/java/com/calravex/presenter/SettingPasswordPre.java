/*
 * Handles password flows: sending an SMS code, verifying a code, changing a password with the old
 * one, and resetting it with an account and code. A countdown held in mSubscriberAdapter tells the
 * view each second how long until its button is usable again. sendSms and verifyCode start the
 * countdown, and their error paths stop it and re-enable the button at once. On success, both
 * password-setting methods save a TokenBean holding the new password through UserSessionStore and
 * close the activity.
 */
package com.calravex.presenter;

import rx.Observable;
import android.app.Activity;

import com.calravex.bean.TokenBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;
import com.calravex.util.rx.SubscriberAdapter;

import java.util.concurrent.TimeUnit;

import unnamed.AccountApi;
import unnamed.BaseViewPresenter;
import unnamed.RegisterApi;
import unnamed.RxSchedulers;
import unnamed.SettingPasswordView;
import unnamed.ToastUtils;
import unnamed.UserSessionStore;

public class SettingPasswordPre extends BaseViewPresenter< SettingPasswordView > {
    /**
     * Subscriber of the running countdown. Each startTimer call replaces it, and it is the only
     * subscription endTimer stops.
     */
    private SubscriberAdapter<Long> mSubscriberAdapter;
    public SettingPasswordPre(Activity activity, SettingPasswordView mView) {
        super(activity,mView);
    }


    private void startTimer() {
        mSubscriberAdapter = new SubscriberAdapter<Long>() {
            @Override
            public void onNext(Long aLong) {
                //总的倒计时时间 即60秒
                int countDownTime = 60*1;
                // Remaining seconds. The interval emits 0, 1, 2 and so on, so the first tick gives
                // t = 60, which the view sees at once. At tick 60, t becomes 0, isComplete is true
                // and the timer stops itself: 61 updates over about 60 seconds.
                int t = (int) (countDownTime - aLong);
                boolean isComplete = t <= 0;
                mView.updateBtn(isComplete, t);
                if (isComplete) {
                    endTimer();
                }
            }
        };
        // An initial delay of 0 makes the first tick fire immediately. addSubscribe also hands the
        // countdown to the base presenter's subscription tracking.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe(mSubscriberAdapter);
        addSubscribe(mSubscriberAdapter);

    }
    public void endTimer() {

            // The null and isUnsubscribed guard makes this harmless before any timer exists or
            // after the countdown has already stopped itself.
            if (mSubscriberAdapter != null && !mSubscriberAdapter.isUnsubscribed()) {
                mSubscriberAdapter.unsubscribe();
            }
    }

    public void sendSms(String phone){
        // The countdown starts before the SMS request, so the button is locked while the request
        // is in flight. On failure the timer is stopped and updateBtn(true, 0) re-enables the
        // button.
        startTimer();
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber<Object>(mActivity) {

            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                endTimer();
                mView.updateBtn(true,0);
                // The server code "toomany" maps to the exceeded-limit message; other errors are
                // shown raw.
                if("toomany".equals(errMsg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.exceeded_limit));
                }else{
                    ToastUtils.showToast(mActivity, errMsg);
                }
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
            }
        };
        // The phone number is sent with the fixed purpose string "change_password".
        RegisterApi.getInstance().sendSms(mRxSubscriber,phone,"change_password");
        addSubscribe(mRxSubscriber);

    }
    /**
     * Starts the countdown, and on both success and failure stops it and calls updateBtn(true, 0),
     * so the countdown runs only while this request is pending.
     */
    public void verifyCode(String account,int countryCode){
        startTimer();
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber<Object>(mActivity) {

            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                endTimer();
                mView.updateBtn(true,0);
                ToastUtils.showToast(mActivity, errMsg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                endTimer();
                mView.updateBtn(true,0);
            }
        };
        AccountApi.getInstance().verifyCode(mRxSubscriber,account,countryCode);
        addSubscribe(mRxSubscriber);

    }
    public void changePassword(String oldPassword,String password,String confirmPassword){
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber<Object>(mActivity) {

            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errMsg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.showToast(mActivity.getString(R.string.password_set_successfully));
                // Saves a new TokenBean with only the password set, then finishes the activity, so
                // the screen closes once the success toast has been requested.
                TokenBean token = new TokenBean();
                token.setPassword(password);
                UserSessionStore.saveToken(token);
                mActivity.finish();
            }
        };
        AccountApi.getInstance().changePassword(mRxSubscriber, oldPassword,password,confirmPassword);
        addSubscribe(mRxSubscriber);

    }
    /**
     * Resets the password using the account and a verification code instead of the old password,
     * then saves the token and finishes, as changePassword does.
     */
    public void userChangePassword(String account,String password,String code){
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                // "user_notexist" and "invalid_code" get localized messages; any other errMsg is
                // shown as received.
                if("user_notexist".equals(errMsg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.user_not_exist));
                }else if("invalid_code".equals(errMsg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.verify_invalid));
                }else{
                    ToastUtils.showToast(mActivity, errMsg);
                }
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.showToast(mActivity.getString(R.string.password_set_successfully));
                TokenBean token = new TokenBean();
                token.setPassword(password);
                UserSessionStore.saveToken(token);
                mActivity.finish();
            }
        };
        RegisterApi.getInstance().resetPassword(mRxSubscriber,account,password,code);
        addSubscribe(mRxSubscriber);

    }

}
