/*
 * Drives a device upgrade screen: getUpgradeList fetches one page of upgradable entries, and
 * upgrade sends a chosen set of ids for upgrade, both through DeviceApiClient. Each call shows
 * loading first, dismisses it in whichever callback runs, maps an invalid_perm message to the
 * localized no-permission text and registers its subscriber with addSubscribe. The two calls share
 * no state, so they can be issued in any order.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.UpgradeIDBean;
import com.calravex.bean.UpgradeListBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.UpgradeView;

public class UpgradePre extends BaseViewPresenter<UpgradeView> {

    public UpgradePre(Activity activity, UpgradeView mView) {
        super(activity, mView);
    }

    /**
     * 获取升级列表
     */
    public void getUpgradeList(int currentDiffPageNum){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<List<UpgradeListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(List<UpgradeListBean> bean) {
                mView.dismissLoading();
                mView.resultData(bean);
            }
        };
        // The page number is forwarded as given; this presenter keeps no paging state, so the
        // caller tracks which page comes next.
        DeviceApiClient.getInstance().getUpgradeList(subscriber, currentDiffPageNum);
        addSubscribe(subscriber);
    }

    /**
     * 升级设备
     */
    public void upgrade(int id, UpgradeIDBean idlist){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object bean) {
                mView.dismissLoading();
                mView.upgradeSuccessful();
            }
        };
        // id and the UpgradeIDBean are passed unchecked, so a null idlist reaches the client call
        // unchanged.
        DeviceApiClient.getInstance().upgradeDevice(subscriber, id, idlist);
        addSubscribe(subscriber);
    }
}
