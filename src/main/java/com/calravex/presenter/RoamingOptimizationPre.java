/*
 * Reads and saves the roaming radio configuration of one device id through DeviceApiClient, giving
 * the view either the loaded RoamRadioBean or a save confirmation. Both methods show loading,
 * dismiss it in either callback and pass the subscriber to addSubscribe. They map "invalid_perm"
 * differently: a failed read shows the no-group-permission text, and a failed save shows the
 * no-permission text.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.RoamRadioBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.RoamingOptView;
import unnamed.ToastUtils;

public class RoamingOptimizationPre extends BaseViewPresenter<RoamingOptView> {

    public RoamingOptimizationPre(Activity activity, RoamingOptView lh) {
        super(activity, lh);
    }

    /**
     * The loaded RoamRadioBean goes to resultData unchanged, so a caller can edit it and pass it
     * back to settingRoamRadio with the same id.
     */
    public void getRoamRadioConfig(int id) {
        mView.showLoading();
        RxSubscriber<RoamRadioBean> subscriber = new RxSubscriber<RoamRadioBean>(mActivity) {
            @Override
            public void onNextAction(RoamRadioBean roamRadioBean) {
                mView.dismissLoading();
                mView.resultData(roamRadioBean);
            }

            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    // Read failures use the group-permission wording, unlike the save path below.
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_group_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };
        DeviceApiClient.getInstance().getRoamRadio(subscriber, id);
        addSubscribe(subscriber);
    }

    /**
     * The save response is ignored; saveSuccessful is the only success signal.
     */
    public void settingRoamRadio(int id, RoamRadioBean dataBean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.saveSuccessful();

            }

            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };
        DeviceApiClient.getInstance().updateRoamRadio(subscriber, id, dataBean);
        addSubscribe(subscriber);
    }
}
