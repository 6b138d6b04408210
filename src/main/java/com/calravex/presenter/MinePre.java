/*
 * Loads the signed-in employee's profile, the unread count, a version check and a count value for
 * a MineView, and sends one request carrying an avatar path. Each method builds an RxSubscriber,
 * starts one CompanyApi or UnreadNumApi call with it and registers it through addSubscribe. Every
 * failure is shown as a toast of the server message. The last two methods also wrap the request in
 * showLoading and dismissLoading, so the indicator closes on either outcome.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.QueryVersionBean;
import com.calravex.bean.UnreadNumBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.MineView;
import unnamed.ToastUtils;
import unnamed.UnreadNumApi;

public class MinePre extends BaseViewPresenter<MineView> {

    public MinePre(Activity activity, MineView view) {
        super(activity, view);
    }

    public void getEmployeeInfo() {
        RxSubscriber subscriber = new RxSubscriber<EmployeeInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(EmployeeInfoBean employeeInfoBean) {
                mView.resultData(employeeInfoBean);
            }
        };
        CompanyApi.getInstance().getEmployeeInfo(subscriber);
        addSubscribe(subscriber);
    }

    public void getUnreadNum() {
        RxSubscriber subscriber = new RxSubscriber<UnreadNumBean>(mActivity) {

            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(UnreadNumBean bean) {
                mView.resultUnreadNum(bean);
            }
        };
        UnreadNumApi.getInstance().getUnreadNum(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * find is forwarded unchanged to checkUpdate, and the reply goes to resultQueryVersion.
     */
    public void getQueryVersion(String find) {
        RxSubscriber subscriber = new RxSubscriber<QueryVersionBean>(mActivity) {

            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(QueryVersionBean bean) {
                mView.resultQueryVersion(bean);
            }
        };
        CompanyApi.getInstance().checkUpdate(subscriber, find);
        addSubscribe(subscriber);
    }

    public void updateEmployeeAvatar(String path) {
        // Loading is shown before the request and dismissed in both callbacks; success passes
        // nothing to the view.
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
            }
        };
        CompanyApi.getInstance().deleteCompany(subscriber, path);
        addSubscribe(subscriber);
    }

    public void getLetterBoxCount() {
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                // The payload is parsed from its string form, so a reply of 3 becomes 3.0. Text
                // that is not a number makes Double.valueOf throw NumberFormatException, and a
                // null payload fails on toString; both happen after the loading indicator has been
                // closed.
                Double count = Double.valueOf(o.toString());
                mView.resultBoxCount(count);
            }
        };
        CompanyApi.getInstance().getUserInfo(subscriber);
        addSubscribe(subscriber);
    }
}
