/*
 * Backs a course fragment with two lookups: test details by numeric test id and a video list by
 * app id. Each call shows loading, sends a CalravexRequest with an anonymous RxSubscriber, and
 * dismisses loading in both callbacks. Results are handed to the view unchanged, and errors become
 * a toast of the message.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.TestInfoBean;
import com.calravex.bean.VideoListByAppBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.NetworkCourseFragmentView;
import unnamed.CalravexRequest;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class NetworkCourseFragmentPre extends BaseViewPresenter<NetworkCourseFragmentView> {
    public NetworkCourseFragmentPre(Activity context, NetworkCourseFragmentView mView) {
        super(context, mView);
    }

    /**
     * test_id goes straight to loadTestInfo with no range check, so a bad id shows up only as
     * whatever onErrorAction receives.
     */
    public void getTestInfo(int test_id) {
        mView.showLoading();
        RxSubscriber<TestInfoBean> subscriber = new RxSubscriber<TestInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(TestInfoBean testInfoBeen) {
                mView.dismissLoading();
                mView.onTestInfoLoaded(testInfoBeen);
            }
        };
        CalravexRequest.getInstance().loadTestInfo(subscriber, test_id);
        addSubscribe(subscriber);
    }

    /**
     * app_id is forwarded as is. The resulting list reaches onVideoListLoaded without filtering or
     * paging.
     */
    public void getVideoListByApp(int app_id) {
        mView.showLoading();
        RxSubscriber<List<VideoListByAppBean>> subscriber = new RxSubscriber<List<VideoListByAppBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<VideoListByAppBean> videoListByAppBeen) {
                mView.dismissLoading();
                mView.onVideoListLoaded(videoListByAppBeen);
            }
        };
        CalravexRequest.getInstance().loadVideosByApp(subscriber, app_id);
        addSubscribe(subscriber);
    }
}
