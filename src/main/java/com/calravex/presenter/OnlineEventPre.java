/*
 * Loads videos from CalravexRequest.loadVideos 20 at a time and gives each page to the view with
 * the status code of the request. mCurrentPage is the shared cursor: a reload resets it to 1, and
 * each successful page moves it forward by one.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.VideoListBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.VideoListCallback;
import unnamed.CalravexRequest;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class OnlineEventPre extends BaseViewPresenter<VideoListCallback> {

    /**
     * Next page to request, counting from 1. While it is 1, a next-page request (101) is ignored,
     * because no first page has arrived yet.
     */
    private int mCurrentPage = 1;

    public OnlineEventPre(Activity context, VideoListCallback mView) {
        super(context, mView);
    }

    public void getActivitySubscribeList(final int status) {

        {
            // 101 loads the next page, 100 reloads from the first page
            if (status == 101 && 1 == mCurrentPage) {
                return;
            }
            // Any status other than 100 or 101 still loads, from wherever the cursor currently
            // stands.
            if (status == 100) {
                mCurrentPage = 1;
            }

            mView.showLoading();
            RxSubscriber<List<VideoListBean>> subscriber = new RxSubscriber<List<VideoListBean>>(mActivity) {
                @Override
                public void onErrorAction(int code, String msg) {
                    mView.dismissLoading();
                    ToastUtils.showToast(mActivity, msg);
                }

                @Override
                public void onNextAction(List<VideoListBean> videoListBean) {
                    // Increment only on success, so after an error the same page is requested
                    // again. For example, the cursor goes from 1 to 2 after the first page.
                    mCurrentPage++;
                    mView.dismissLoading();
                    mView.onVideoListLoaded(status, videoListBean);
                }
            };
            CalravexRequest.getInstance().loadVideos(subscriber, mCurrentPage, 20);
            addSubscribe(subscriber);
        }
    }
}
