/*
 * Loads the current user's profile through CalravexRequest and sends edited profile fields back
 * through it. Each result goes to EditPersonalInformationView and each error becomes a toast. Both
 * methods show the loader first and hide it in either callback. The update also writes a success
 * or failure line through LogUtils.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ApplyActivityBean;
import com.calravex.bean.UserInfoBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.EditPersonalInformationView;
import unnamed.LogUtils;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class EditPersonalInformationPre extends BaseViewPresenter<EditPersonalInformationView> {

    public EditPersonalInformationPre(Activity activity, EditPersonalInformationView mView) {
        super(activity, mView);
    }
    public void getUserInfo() {
        mView.showLoading();
        RxSubscriber<UserInfoBean> subscriber = new RxSubscriber<UserInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(UserInfoBean bean) {
                mView.dismissLoading();
                // The profile bean goes to the view unchanged.
                mView.resultUserInfo(bean);
            }
        };
        CalravexRequest.getInstance().loadUserInfo(subscriber);
        addSubscribe(subscriber);
    }
    public void updateUserInfo(String nickname, String sex, String phone, String email, String company, String position,String intro) {
        mView.showLoading();
        RxSubscriber<ApplyActivityBean> subscriber = new RxSubscriber<ApplyActivityBean>(mActivity) {

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
                // Logs the numeric error code together with the message; the toast above shows
                // only the message.
                LogUtils.log(code+"------返回失败------"+msg);
            }

            @Override
            public void onNextAction(ApplyActivityBean bean) {
                mView.dismissLoading();
                // The reply arrives as ApplyActivityBean and is handed to the view as it is.
                mView.resultUpdateUserInfo(bean);
                LogUtils.log("------返回成功------");
            }
        };
        // The seven profile fields are passed in parameter order. All of them are Strings, so a
        // swapped pair would compile silently.
        CalravexRequest.getInstance().applyActivity(subscriber,nickname,sex,phone,email,company,position,intro);
        addSubscribe(subscriber);
    }
}
