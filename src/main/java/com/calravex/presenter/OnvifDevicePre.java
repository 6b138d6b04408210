/*
 * Backs a device screen with three DeviceApiClient calls: requesting a web-access channel for a
 * device module, loading topology info, and saving an extra device. Errors are toasted, with
 * "invalid_perm" mapped to a localized no-permission message in two of the calls and "offline"
 * also mapped in the first. The channel request reads a status field from its response, so a
 * successful call can still end as pending or failed.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AddOtherDeviceBean;
import com.calravex.bean.EwebBean;
import com.calravex.bean.TopoInfoBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.DeviceApiClient;
import unnamed.OnvifDeviceView;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class OnvifDevicePre extends BaseViewPresenter<OnvifDeviceView> {

    public OnvifDevicePre(Activity context, OnvifDeviceView mView) {
        super(context, mView);
    }

    /**
     * The status in the response decides the outcome: "ok" delivers the channel, "pend" reports
     * creation in progress, and any other value counts as failure.
     */
    public void deviceOnvifEb(int id, String ModuleName) {
        mView.showLoading();
        RxSubscriber<EwebBean> subscriber = new RxSubscriber<EwebBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // Known error texts become localized strings: "invalid_perm" becomes no_permission
                // and "offline" becomes device_offline. Anything else is shown raw.
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else if ("offline".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_offline));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(EwebBean ewebBean) {
                // With "ok" as the receiver of equals, a null status does not throw; it falls to
                // the failure branch.
                if ("ok".equals(ewebBean.getStatus())) {
                    mView.dismissLoading();
                    mView.ebSuccessful(ewebBean.getEweb());
                } else if ("pend".equals(ewebBean.getStatus())) {
                    // Loading is not dismissed here, so the indicator stays up until the view
                    // calls dismissLoading itself or a later request finishes.
                    mView.ebCreating();
                } else {
                    // Covers every status other than "ok" and "pend", including null and unknown
                    // values.
                    mView.dismissLoading();
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.channel_created_failed));
                }
            }
        };
        DeviceApiClient.getInstance().getEweb(subscriber, id, ModuleName);
        addSubscribe(subscriber);
    }

    /**
     * Loads TopoInfoBean for the numeric id and hands it to resultData unchanged. Errors are
     * toasted raw.
     */
    public void getTopologyGroup(int id) {
        mView.showLoading();
        RxSubscriber<TopoInfoBean> subscriber = new RxSubscriber<TopoInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(TopoInfoBean deviceInfoBeen) {
                mView.dismissLoading();
                mView.resultData(deviceInfoBeen);
            }
        };
        DeviceApiClient.getInstance().getTopoInfo(subscriber, id);
        addSubscribe(subscriber);
    }

    /**
     * Submits an AddOtherDeviceBean under the given id. The response object is ignored, and
     * success is reported only through deviceSaveSuccessful.
     */
    public void saveOtherDevice(int id, AddOtherDeviceBean addOtherDeviceBean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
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
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.deviceSaveSuccessful();
            }
        };
        DeviceApiClient.getInstance().addOtherDevice(subscriber, id, addOtherDeviceBean);
        addSubscribe(subscriber);
    }
}
