/*
 * Pages through the user's RMA records via TicketApi using a query map, 20 per page. Each page
 * goes to resultRMAPageByUser together with the status the caller passed.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.RMAQueryDataBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.HashMap;
import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.RmaQueryCallback;
import unnamed.TicketApi;
import unnamed.ToastUtils;

public class RMAsPre extends BaseViewPresenter<RmaQueryCallback> {


    /**
     * Next page to request. It stays at 1 until the first page loads and is reset to 1 on refresh.
     */
    private int mCurrentPage=1;

    public RMAsPre(Activity activity, RmaQueryCallback view) {
        super(activity, view);
    }

    public void getRMAPageByUser(HashMap<String, Object> query, final int status){
        // 101: load more, 100: refresh
        if (101==status&&1==mCurrentPage){
            return;
        }
        if (100==status){
            mCurrentPage=1;
        }
        RxSubscriber<List<RMAQueryDataBean>>subscriber=new RxSubscriber<List<RMAQueryDataBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<RMAQueryDataBean> bean) {
                // Incremented only on success, so a failed load-more retries the same page. After
                // a refresh loads page 1, the next load-more requests page 2.
                mCurrentPage++;
                mView.resultRMAPageByUser(status,bean);
            }
        };
        TicketApi.getInstance().getRmaPageByUser(subscriber,query,mCurrentPage,20);
        addSubscribe(subscriber);
    }
}
