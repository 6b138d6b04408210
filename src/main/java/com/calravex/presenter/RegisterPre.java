/*
 * Drives the registration screen: requesting and verifying SMS codes, registering by email or by
 * username, and running the 60-second countdown that locks the code button. sendSms and verifyCode
 * start the countdown before their request goes out, and their error callbacks stop it and
 * re-enable the button at once. The countdown lives in mSubscriberAdapter, which startTimer
 * replaces and endTimer unsubscribes, so endTimer acts only on the most recently started
 * countdown. On success, both registration paths store a TokenBean built from the entered account
 * and password through UserSessionStore before telling the view.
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
import unnamed.RegisterView;
import unnamed.RxSchedulers;
import unnamed.ToastUtils;
import unnamed.UserSessionStore;

public class RegisterPre extends BaseViewPresenter<RegisterView> {

    public RegisterPre(Activity activity, RegisterView cd) {
        super(activity, cd);
    }

    public void sendSms(String phone) {
        startTimer();
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                // On error the countdown is cancelled and updateBtn(true, 0) re-enables the button
                // with zero seconds shown, so the user can ask for a new code without waiting.
                endTimer();
                mView.updateBtn(true, 0);
                // A "toomany" message is shown as the localized exceeded-limit text; every other
                // message is toasted as received.
                if ("toomany".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.exceeded_limit));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
            }
        };
        RegisterApi.getInstance().requestSmsCode(subscriber, phone, "register");
        addSubscribe(subscriber);
    }

    public void register(String userEmail, String code, String password, String info) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                // The server response is not read; the saved token holds only the entered email as
                // account and the password string the user typed.
                TokenBean token = new TokenBean();
                token.setAccount(userEmail);
                token.setPassword(password);
                UserSessionStore.saveToken(token);
                mView.registerSuccess();
            }
        };
        AccountApi.getInstance().registerByEmail(subscriber, userEmail, code, password, info);
        addSubscribe(subscriber);
    }

    public void verifyCode(String phone,int type) {
        startTimer();
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                endTimer();
                mView.updateBtn(true, 0);
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();

            }
        };
        AccountApi.getInstance().verifyCode(subscriber, phone,type);
        addSubscribe(subscriber);
    }

    /**
     * Holds the current countdown subscriber. It is null until the first startTimer call, which is
     * why endTimer checks for null before unsubscribing.
     */
    private SubscriberAdapter<Long> mSubscriberAdapter;

    // 60 秒倒计时，结束后按钮恢复可用
    private void startTimer() {
        mSubscriberAdapter = new SubscriberAdapter<Long>() {
            @Override
            public void onNext(Long aLong) {
                // interval emits 0, 1, 2, … once a second, starting immediately, so time runs 60,
                // 59, … down. For example, tick 15 gives updateBtn(false, 45), and at tick 60 time
                // is 0, the button is enabled and the countdown unsubscribes itself.
                int time = (int) (60 - aLong);
                boolean isEnable = time <= 0;
                mView.updateBtn(isEnable, time);
                if (isEnable) {
                    endTimer();
                }
            }
        };
        // The countdown subscriber is also registered through addSubscribe, in the same way as the
        // request subscribers.
        Observable.interval(0, 1, TimeUnit.SECONDS).compose(RxSchedulers.applySchedulers()).subscribe(mSubscriberAdapter);
        addSubscribe(mSubscriberAdapter);
    }

    public void endTimer() {
        // Calling this when no countdown was ever started, or when it has already finished, does
        // nothing.
        if (mSubscriberAdapter != null && !mSubscriberAdapter.isUnsubscribed()) {
            mSubscriberAdapter.unsubscribe();
        }
    }

    /**
     * Registers through RegisterApi rather than AccountApi. The TokenBean the server returns is
     * ignored, and a fresh one is saved from the username and password, as register does.
     */
    public void userRegister(String username, String verificationCode, String password, String code) {
        mView.showLoading();
        RxSubscriber<TokenBean> tokenBeanRxSubscriber = new RxSubscriber<TokenBean>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                // "user_exist" and "invalid_code" get localized texts for an already-registered
                // user and an invalid verification code; other messages pass through.
                if ("user_exist".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.user_already_registered));
                } else if ("invalid_code".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.verify_invalid));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(TokenBean bean) {
                mView.dismissLoading();
                TokenBean token = new TokenBean();
                token.setAccount(username);
                token.setPassword(password);
                UserSessionStore.saveToken(token);
                mView.registerSuccess();
            }
        };
        RegisterApi.getInstance().registerUser(tokenBeanRxSubscriber, username, verificationCode, password, code);
        addSubscribe(tokenBeanRxSubscriber);
    }
}
