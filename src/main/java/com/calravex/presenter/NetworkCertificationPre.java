/*
 * Fetches two independent lists, levels and medals, for a certification screen. Each method shows
 * the loading indicator, makes one CalravexRequest call through an RxSubscriber, and dismisses the
 * indicator on either outcome. On success the list goes to its own view callback; on failure only
 * the message is shown as a toast. No state is kept between calls.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.LevelListBean;
import com.calravex.bean.MyMedalBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.NetworkCertificationView;
import unnamed.CalravexRequest;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class NetworkCertificationPre extends BaseViewPresenter<NetworkCertificationView> {

    public NetworkCertificationPre(Activity context, NetworkCertificationView mView) {
        super(context, mView);
    }

    public void getLevelList() {
        mView.showLoading();
        // The error path only toasts the message and never calls resultLevelList, so the view gets
        // no empty-list signal when a request fails.
        RxSubscriber<List<LevelListBean>> subscriber = new RxSubscriber<List<LevelListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<LevelListBean> levelListBeen) {
                mView.dismissLoading();
                mView.resultLevelList(levelListBeen);
            }
        };
        CalravexRequest.getInstance().loadLevels(subscriber);
        // The subscriber goes to the base presenter's addSubscribe only after the request has been
        // issued with it.
        addSubscribe(subscriber);
    }

    public void getMyMedal() {
        mView.showLoading();
        // Same flow as getLevelList; only the request and the success callback differ.
        RxSubscriber<List<MyMedalBean>> subscriber = new RxSubscriber<List<MyMedalBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<MyMedalBean> myMedalBeen) {
                mView.dismissLoading();
                mView.resultMyMedal(myMedalBeen);
            }
        };
        CalravexRequest.getInstance().loadMedals(subscriber);
        addSubscribe(subscriber);
    }
}
