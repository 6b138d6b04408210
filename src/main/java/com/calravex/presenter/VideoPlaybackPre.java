/*
 * Backs a video playback screen for a marketing activity. It loads the activity details, reads and
 * records the play record, and sends subscribe and cancel-subscribe requests, all through
 * CalravexRequest. Every method creates its own RxSubscriber, starts the request and registers the
 * subscriber with addSubscribe, so the calls do not depend on each other's order. All methods
 * except addPlayRecord bracket the request with showLoading and dismissLoading, and every error is
 * toasted with the raw server message.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ActivityDetailBean;
import com.calravex.bean.PlayRecordBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;
import unnamed.ToastUtils;
import unnamed.VideoPlaybackView;

public class VideoPlaybackPre extends BaseViewPresenter<VideoPlaybackView> {

    public VideoPlaybackPre(Activity activity, VideoPlaybackView mView) {
        super(activity, mView);
    }

    /**
     * 加载活动详情
     */
    public void getActivityDetail(int id){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<ActivityDetailBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(ActivityDetailBean bean) {
                mView.dismissLoading();
                // The detail bean goes to the view as received, with no null check here.
                mView.resultActivityDetail(bean);
            }
        };
        CalravexRequest.getInstance().loadActivityDetail(subscriber, id);
        addSubscribe(subscriber);
    }

    /**
     * 获取播放记录
     */
    public void getPlayRecord(int id){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<PlayRecordBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(PlayRecordBean bean) {
                mView.dismissLoading();
                mView.resultGetPlayRecord(bean);
            }
        };
        CalravexRequest.getInstance().loadPlayRecord(subscriber, id);
        addSubscribe(subscriber);
    }

    /**
     * 添加播放记录
     */
    public void addPlayRecord(int id, int actId, String device){
        // No loading is shown for this call, so neither callback dismisses it and a failure
        // surfaces only as a toast.
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object bean) {
                // The server's reply is passed through as an untyped Object for the view to
                // interpret.
                mView.resultAddPlayRecord(bean);
            }
        };
        CalravexRequest.getInstance().recordActivityPlay(subscriber, id, actId, device);
        addSubscribe(subscriber);
    }

    /**
     * 市场活动订阅
     */
    public void activitySubscribe(int actId){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object bean) {
                mView.dismissLoading();
                // The reply goes to resultActivitySubscribe, a callback separate from the cancel
                // path, so the view knows which action completed.
                mView.resultActivitySubscribe(bean);
            }
        };
        CalravexRequest.getInstance().cancelCollect(subscriber, actId);
        addSubscribe(subscriber);
    }

    /**
     * 取消市场活动订阅
     */
    public void cancelActivitySubscribe(int actId){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object bean) {
                mView.dismissLoading();
                // Cancel results use their own view callback, resultCancelActivitySubscribe, so
                // the view can tell this outcome apart from a subscribe.
                mView.resultCancelActivitySubscribe(bean);
            }
        };
        CalravexRequest.getInstance().removeItem(subscriber, actId);
        addSubscribe(subscriber);
    }

}
