/*
 * Sends one VLAN update for a device through DeviceApiClient and tells the view whether the change
 * counts as a setting or a deletion. The server call is the same for both; only the type argument
 * chooses which success callback runs.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.VlansBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.VLanListView;

public class VLanListPre extends BaseViewPresenter<VLanListView> {

    public VLanListPre(Activity activity, VLanListView mView) {
        super(activity, mView);
    }

    /**
     * 配置VLan
     */
    public void configDeviceVlan(String sn, VlansBean vlan, int type){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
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
            public void onNextAction(Object bean) {
                mView.dismissLoading();
                // type is not passed to updateVlan and only selects the callback. Type 0 or 1 ends
                // in vlanSettingSuccessful, and any other value, for example 2 or -1, ends in
                // deleteSuccessful.
                if (type == 0 || 1 == type){
                    mView.vlanSettingSuccessful();
                }else {
                    mView.deleteSuccessful();
                }
            }
        };
        DeviceApiClient.getInstance().updateVlan(subscriber, sn, vlan);
        addSubscribe(subscriber);
    }
}
