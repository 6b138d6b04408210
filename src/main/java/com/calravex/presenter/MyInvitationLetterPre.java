/*
 * Loads invitation entries from CalravexRequest 20 at a time and passes each page to the view,
 * together with the status code that asked for it. The page cursor in mCurrentPage carries over
 * between calls, and it only moves forward when a page arrives.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.InvitationListBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.CalravexRequest;
import unnamed.ToastUtils;
import unnamed.MyInvitationLetterView;
import unnamed.BaseViewPresenter;

public class MyInvitationLetterPre extends BaseViewPresenter<MyInvitationLetterView> {
    /**
     * Next page to request, counting from 1. It stays at 1 until the first page succeeds, so 1
     * also means nothing has loaded yet.
     */
    private int mCurrentPage = 1;

    public MyInvitationLetterPre(Activity context, MyInvitationLetterView mView) {
        super(context, mView);
    }

    public void getInvitationList(final int status) {
        // 101 loads the next page, 100 reloads from the first page
        if (status == 101 && 1 == mCurrentPage) {
            return;
        }
        if (status == 100) {
            mCurrentPage = 1;
        }

        mView.showLoading();
        RxSubscriber<List<InvitationListBean>> subscriber = new RxSubscriber<List<InvitationListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<InvitationListBean> invitationListBeen) {
                // The cursor advances only on success, so a failed request is retried on the same
                // page. For example, a reload fetches page 1 and the cursor becomes 2, so the next
                // 101 fetches page 2.
                mCurrentPage++;
                mView.dismissLoading();
                mView.resultInvitationList(status, invitationListBeen);
            }
        };
        CalravexRequest.getInstance().loadInvitations(subscriber, mCurrentPage, 20);
        addSubscribe(subscriber);
    }
}
