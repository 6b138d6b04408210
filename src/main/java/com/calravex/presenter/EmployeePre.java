/*
 * Pages through employee lists 20 at a time for three queries: all employees, employees excluding
 * role 1003, and employees of a given role. All three methods share the counter mCurrentPage. It
 * starts at 1 and holds the next page to request. A refresh (state 100) resets it and shows the
 * loader, a load-more (state 101) reuses it, and each successful page advances it by one. Because
 * the counter is shared, a refresh through one method also resets the page used by the others.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.EmployeeListBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.EmployeeView;
import unnamed.ToastUtils;

public class EmployeePre extends BaseViewPresenter<EmployeeView> {
    /**
     * Next page to request, counted from 1. A value of 1 means nothing has loaded since the last
     * refresh, which is why load-more is ignored then. Example: a refresh asks for page 1 and
     * leaves 2, and a following load-more asks for page 2 and leaves 3.
     */
    private int mCurrentPage = 1;

    public EmployeePre(Activity activity, EmployeeView mView) {
        super(activity, mView);
    }

    /**
     * 获取员工列表
     */
    public void getEmployeeList(int state) {
        // 101: 加载更多
        if (101 == state && 1 == mCurrentPage) {
            return;
        }

        // 100: 刷新，从第一页重新加载
        if (100 == state) {
            mCurrentPage = 1;
            mView.showLoading();
        }
        RxSubscriber<List<EmployeeListBean>> subscriber = new RxSubscriber<List<EmployeeListBean>>(mActivity) {
            @Override
            public void onNextAction(List<EmployeeListBean> bean) {
                mView.dismissLoading();
                // Advanced only on success, so after a failure the same page is asked for again.
                mCurrentPage++;
                mView.resultData(state, bean);
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        CompanyApi.getInstance().getEmployeeList(subscriber, mCurrentPage, 20);
        addSubscribe(subscriber);
    }

    /**
     * 获取角色1003对应的员工列表
     */
    public void getRoleEmployeeList(int state) {
        if (101 == state && 1 == mCurrentPage) {
            return;
        }

        if (100 == state) {
            mCurrentPage = 1;
            mView.showLoading();
        }
        RxSubscriber<List<EmployeeListBean>> subscriber = new RxSubscriber<List<EmployeeListBean>>(mActivity) {
            @Override
            public void onNextAction(List<EmployeeListBean> bean) {
                mView.dismissLoading();
                mCurrentPage++;
                mView.resultData(state, bean);
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        // 1003 is the role this query leaves out; only the page and the size of 20 vary between
        // calls.
        CompanyApi.getInstance().getEmployeesExcludingRole(subscriber, 1003, mCurrentPage, 20);
        addSubscribe(subscriber);
    }

    /**
     * 获取员工列表
     */
    public void getEmployeeList(int state, Integer roleId) {
        if (101 == state && 1 == mCurrentPage) {
            return;
        }

        if (100 == state) {
            mCurrentPage = 1;
            mView.showLoading();
        }

        RxSubscriber<List<EmployeeListBean>> subscriber = new RxSubscriber<List<EmployeeListBean>>(mActivity) {
            @Override
            public void onNextAction(List<EmployeeListBean> bean) {
                mView.dismissLoading();
                mCurrentPage++;
                mView.resultData(state, bean);
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        // roleId goes to the client as given; a null is not filtered here.
        CompanyApi.getInstance().getEmployeesByRole(subscriber, roleId, mCurrentPage, 20);
        addSubscribe(subscriber);
    }
}
