/*
 * Presenter that fetches user info, employee info, an unread count and the isBlack result for a
 * UserInfoView, each through its own API singleton. Only getUserInfo shows and clears the loading
 * indicator; the other three run silently and on failure only toast the message. The four calls
 * share no state, so they can be started in any order or together.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.UnreadNumBean;
import com.calravex.bean.UserInfoBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.UnreadNumApi;
import unnamed.CalravexRequest;
import unnamed.CompanyApi;
import unnamed.UserInfoView;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class TechSupportPre extends BaseViewPresenter<UserInfoView> {
    public TechSupportPre(Activity activity, UserInfoView view) {
        super(activity, view);
    }

    public void getUserInfo(){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<UserInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(UserInfoBean userInfoBean) {
                mView.dismissLoading();
                mView.resultUserInfo(userInfoBean);
            }
        };
        CalravexRequest.getInstance().loadUserInfo(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * Goes through CompanyApi, whereas the user info request uses CalravexRequest.
     */
    public void getEmployeeInfo(){
        RxSubscriber subscriber = new RxSubscriber<EmployeeInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(EmployeeInfoBean employeeInfoBean) {
                mView.resultData(employeeInfoBean);
            }
        };
        CompanyApi.getInstance().getEmployeeInfo(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * A success hands the UnreadNumBean straight to resultUnreadNum; nothing is cached here.
     */
    public void getUnreadNum(){
        RxSubscriber subscriber = new RxSubscriber<UnreadNumBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(UnreadNumBean unreadNumBean) {
                mView.resultUnreadNum(unreadNumBean);
            }
        };
        UnreadNumApi.getInstance().getUnreadNum(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * The reply is passed on as a raw Object; resultIsBlack is left to interpret it.
     */
    public void getIsBlack(){
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {

            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.resultIsBlack(o);
            }
        };
        UnreadNumApi.getInstance().isBlack(subscriber);
        addSubscribe(subscriber);
    }
}
