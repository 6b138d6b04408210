/*
 * Handles sign-in and verification codes for LoginView. Both login paths, through RegisterApi and
 * AccountApi, build a TokenBean from the response plus the entered account and password, store it
 * with UserSessionStore and then call loginSuccess. verifyCode starts a 60-second countdown that
 * drives the view's button through updateBtn. The countdown stops through endTimer when it reaches
 * zero or when the code request fails. mSubscriberAdapter is the only shared field and links
 * startTimer to endTimer.
 */
package com.calravex.presenter;

import rx.Observable;
import android.app.Activity;

import com.calravex.bean.TokenBean;
import com.calravex.bean.LoginTokenBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;
import com.calravex.util.rx.SubscriberAdapter;

import java.util.concurrent.TimeUnit;

import unnamed.UserSessionStore;
import unnamed.RegisterApi;
import unnamed.AccountApi;
import unnamed.RxSchedulers;
import unnamed.LoginView;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class LoginPre extends BaseViewPresenter<LoginView> {
    public LoginPre(Activity context, LoginView view) {
        super(context, view);
    }

    /**
     * The subscriber of the current countdown. It is null until verifyCode first runs, and each
     * startTimer replaces it.
     */
    private SubscriberAdapter<Long> mSubscriberAdapter;

    /**
     * 启动倒计时
     */
    private void startTimer() {
        // Each start stores a new subscriber without unsubscribing the previous one, so endTimer
        // reaches only the latest countdown.
        mSubscriberAdapter = new SubscriberAdapter<Long>() {
            @Override
            public void onNext(Long aLong) {    //每隔一秒发送一次onNext
                boolean finish = false;
                // interval emits 0, 1, 2 and so on, starting at once because the initial delay is
                // 0. The first tick shows 60. Tick 59 gives sec 1 and is not finished. Tick 60
                // gives sec 0 and sets finish.
                int sec = (int) (60 - aLong);   //从60倒数到0
                if (sec <= 0) {
                    finish = true;
                }
                // The final tick still reaches updateBtn, with true and 0, before the subscription
                // is cancelled.
                mView.updateBtn(finish,sec);
                if (finish){
                    endTimer();
                }
            }
        };
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe(mSubscriberAdapter);
        addSubscribe(mSubscriberAdapter);
    }

    public void endTimer(){
        // The null check covers endTimer being called before any countdown has started. The
        // isUnsubscribed check makes repeated calls do nothing.
        if (null != mSubscriberAdapter && !mSubscriberAdapter.isUnsubscribed()){
            mSubscriberAdapter.unsubscribe();
        }
    }
    /**
     * 用户登录
     * @param username 用户名
     * @param password 密码
     * @param code 验证码
     */
    public void userLogin(String username, String password, String code,String refKey){
        mView.showLoading();
        RxSubscriber<TokenBean> subscriber = new RxSubscriber<TokenBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // Four known messages map to localized strings ("invalid_password",
                // "invalid_code", "invalid_user" and "toomany"). Anything else is shown raw.
                if ("invalid_password".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.password_error));
                }else if ("invalid_code".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.verify_invalid));
                }else if ("invalid_user".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.verify_user));
                }else if ("toomany".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.exceeded_limits));
                }else {
                    ToastUtils.showToast(mActivity,msg);
                }
            }

            @Override
            public void onNextAction(TokenBean data) {
                mView.dismissLoading();
                // A new TokenBean takes only the session id from the response and adds the typed
                // username and password. It is saved before loginSuccess, so the stored session
                // exists when the view reacts.
                TokenBean userBean = new TokenBean();
                userBean.setSessid(data.getSessid());
                userBean.setAccount(username);
                userBean.setPassword(password);
                UserSessionStore.saveToken(userBean);
                mView.loginSuccess();
            }
        };
        RegisterApi.getInstance().login(subscriber, username, password, code, refKey);
        addSubscribe(subscriber);
    }

    /**
     * 用户登录
     * @param loginName 登录名
     * @param loginType 登录类型
     * @param password 密码
     */
    public void userLogin2(String loginName, int loginType,String password, String code,String refKey){
        mView.showLoading();
        RxSubscriber<LoginTokenBean> subscriber = new RxSubscriber<LoginTokenBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // Unlike userLogin, this path shows every error message without mapping it.
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(LoginTokenBean data) {
                mView.dismissLoading();
                TokenBean userBean = new TokenBean();
                // The session id here comes from getTokenValue, so both login paths store a
                // TokenBean of the same shape.
                userBean.setSessid(data.getTokenValue());
                userBean.setAccount(loginName);
                userBean.setPassword(password);
                UserSessionStore.saveToken(userBean);
                mView.loginSuccess();
            }
        };
        AccountApi.getInstance().login(subscriber, loginName, loginType, password, code, refKey);
        addSubscribe(subscriber);
    }

    /**
     * 获取验证码，同时启动倒计时
     */
    public void verifyCode(String target, int type) {
        // The countdown starts before the request is sent, so the first updateBtn tick with 60
        // does not wait for the server.
        startTimer();
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // On failure the timer stops and the button gets the same state as the countdown's
                // last tick, finished with 0 seconds.
                endTimer();
                mView.updateBtn(true,0);
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(Object data) {
                // Success only clears loading, and the countdown keeps running to zero.
                mView.dismissLoading();
            }
        };
        AccountApi.getInstance().sendVerifyCode(subscriber, target, type);
        addSubscribe(subscriber);
    }
}
