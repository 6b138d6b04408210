/*
 * Presenter that loads support tickets page by page, 20 per page, using the filter values in map,
 * and hands each page to a TicketPageView together with the status code it was requested for.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.TicketQueryDataBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.HashMap;
import java.util.List;

import unnamed.ToastUtils;
import unnamed.TicketPageView;
import unnamed.BaseViewPresenter;
import unnamed.TicketApi;

public class SupportTicketsPre extends BaseViewPresenter<TicketPageView> {
    private int mCurrentPage = 1;
    public SupportTicketsPre(Activity activity, TicketPageView view) {
        super(activity, view);
    }

    public void getPageByUser(HashMap<String, Object> map, final int status){
        // 101: load more, 100: refresh from the first page
        if (101 == status && 1 == mCurrentPage)
            return;
        if (100 == status)
            mCurrentPage = 1;
        // No loading indicator is shown. A failure only toasts and leaves mCurrentPage as it is,
        // while a success advances it so that the next load more asks for the following page.
        RxSubscriber subscriber = new RxSubscriber<List<TicketQueryDataBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<TicketQueryDataBean> data) {
                mCurrentPage++;
                mView.resultPageByUser(status, data);
            }
        };
        TicketApi.getInstance().getTicketPage(subscriber, map, mCurrentPage, 20);
        addSubscribe(subscriber);
    }
}
