/*
 * Records and reads playback progress for a video course through CalravexRequest. addPlayRecord
 * sends the current progress without touching the loading indicator, while getPlayRecord shows
 * loading as it fetches the stored record for an id and actId pair. Both hand their results to the
 * view and toast raw server messages on error.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.PlayRecordBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;
import unnamed.ToastUtils;
import unnamed.PlayRecordView;

public class VideoCoursesPre extends BaseViewPresenter<PlayRecordView> {

    public VideoCoursesPre(Activity activity, PlayRecordView mView) {
        super(activity, mView);
    }

    /**
     * 添加视频播放记录
     */
    public void addPlayRecord(int id, int actId, int playProgress, String device){
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                // There is no dismissLoading here because addPlayRecord never shows loading; a
                // showLoading added above would have nothing to clear it on either path.
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object bean) {
                // The reply is forwarded as an untyped Object; any record id it carries must be
                // read by the view.
                mView.resultAddPlayRecord(bean);
            }
        };
        CalravexRequest.getInstance().recordPlayProgress(subscriber, id, actId, playProgress, device);
        addSubscribe(subscriber);
    }

    /**
     * 获取播放记录Id
     */
    public void getPlayRecord(int id, int actId){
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
        CalravexRequest.getInstance().loadPlayRecordByIds(subscriber, id, actId);
        addSubscribe(subscriber);
    }
}
