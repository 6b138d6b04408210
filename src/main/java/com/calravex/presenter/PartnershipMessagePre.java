/*
 * Pages through partnership messages twenty at a time and sends status changes and a name update,
 * reporting results to a PartnershipMessageView. mCurrentPage is the paging cursor shared between
 * calls. Status 100 resets it to 1, status 101 continues from it, and each successful page load
 * moves it forward by one.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.PartnershipMessageBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.PartnershipMessageView;
import unnamed.ToastUtils;

public class PartnershipMessagePre extends BaseViewPresenter<PartnershipMessageView> {
    /**
     * Next page number to request. Status 100 sets it back to 1, and it increases only after a
     * page arrives.
     */
    private int mCurrentPage = 1;//默认第一页

    public PartnershipMessagePre(Activity context, PartnershipMessageView view) {
        super(context, view);
    }

    //合作伙伴消息列表
    public void getLetterBoxList(final int status) {
        // A status of 101 while the cursor is still 1 means no page has loaded since the last
        // reset, so no request is sent. Example: status 100 requests page 1, and success moves the
        // cursor to 2; a later status 101 then requests page 2.
        if (101 == status && mCurrentPage == 1) {//已经到底了
            return;
        }
        if (100 == status) {
            mCurrentPage = 1;
            // Only status 100 shows the loading indicator, though a status 101 request still
            // dismisses it in its callbacks.
            mView.showLoading();
        }
        RxSubscriber<List<PartnershipMessageBean>> subscriber = new RxSubscriber<List<PartnershipMessageBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<PartnershipMessageBean> partnershipMessageBeans) {
                mView.dismissLoading();
                // The cursor advances even when the returned list is empty. The status is passed
                // back unchanged along with the list.
                mCurrentPage++;
                mView.resultData(status, partnershipMessageBeans);
            }
        };
        CompanyApi.getInstance().getPartnershipMessages(subscriber, mCurrentPage, 20);
        addSubscribe(subscriber);
    }

    //合作伙伴通知状态修改
    public void updateLetterBox(int id, int status) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object resultBean) {
                mView.dismissLoading();
                mView.updateLetterSuccessful();
            }
        };
        CompanyApi.getInstance().updateStatus(subscriber, id, status);
        addSubscribe(subscriber);
    }

    //设置所有合作信件为已读
    public void updateReadLetterBox() {
        // Runs without a loading indicator and ignores a successful response, so only errors reach
        // the user, as a toast.
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object loginBean) {

            }
        };
        CompanyApi.getInstance().loadCurrentUser(subscriber);
        addSubscribe(subscriber);
    }

    //修改合作伙伴员工名字接口
    public void updateEmployeeName(String userName) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object loginBean) {
                mView.updateEmployeeNameSuccessful();
                mView.dismissLoading();
            }
        };
        CompanyApi.getInstance().reportException(subscriber, userName);
        addSubscribe(subscriber);
    }
}
