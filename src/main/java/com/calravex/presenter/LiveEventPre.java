/*
 * Pages through live events 20 at a time for LiveEventView, keeping the next page number in
 * mCurrentPage. A status of 100 restarts from page 1, 101 loads the next page, and each successful
 * response moves the counter forward. The status is passed back with the data so the view can tell
 * a fresh list from an appended page.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.LiveEventBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.LiveEventView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;

public class LiveEventPre extends BaseViewPresenter<LiveEventView> {

    /**
     * The next page to request. It starts at 1 and grows by one after each successful load.
     */
    private int mCurrentPage = 1;

    public LiveEventPre(Activity context, LiveEventView view) {
        super(context, view);
    }

    /**
     * 获取用户事件
     * @param status 100 首次（从第一页开始）；101 更多
     */
    public void getLiveEvent(int status){
        // A "more" request while the counter is still 1 means no page has loaded yet, so it is
        // ignored. On a fresh presenter, getLiveEvent(101) returns at once. After
        // getLiveEvent(100) succeeds the counter is 2, so the next 101 fetches page 2. Any other
        // status value neither resets nor is blocked, and loads the current page.
        if (status == 101 && 1 == mCurrentPage){
            return;
        }
        if (status == 100){
            mCurrentPage = 1;
        }
        mView.showLoading();
        RxSubscriber<List<LiveEventBean>> subscriber = new RxSubscriber<List<LiveEventBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<LiveEventBean> data) {
                // The counter advances only on success, even when the list is empty, so a failed
                // page is requested again on the next call.
                mCurrentPage++;
                mView.dismissLoading();
                mView.onLiveEventsLoaded(status,data);
            }
        };
        // The page size is fixed at 20.
        CalravexRequest.getInstance().loadLiveEvents(subscriber,mCurrentPage,20);
        addSubscribe(subscriber);
    }
}
