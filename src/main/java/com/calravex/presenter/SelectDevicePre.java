/*
 * Adds a device to a group by its serial number and passes the server's AddDeviceBean to the view.
 * The loading indicator covers the request and is dismissed in both callbacks before any toast or
 * result.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AddDeviceBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.SelectDeviceView;
import unnamed.ToastUtils;

public class SelectDevicePre extends BaseViewPresenter< SelectDeviceView > {
    public SelectDevicePre(Activity activity, SelectDeviceView mView) {
        super(activity,mView);
    }

    public void scanGroup(int groupId,String groupSn){
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber<AddDeviceBean>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                // Three server codes map to localized messages: "invalid_perm" to no permission,
                // "device_offline" to device offline, and "device_binded" to already bound. Any
                // other text, including null, is shown unchanged.
                if("invalid_perm".equals(errMsg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }else if("device_offline".equals(errMsg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_is_offline));
                }else if("device_binded".equals(errMsg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_been_bound));
                }else{
                    ToastUtils.showToast(mActivity,errMsg);
                }
            }

            @Override
            public void onNextAction(AddDeviceBean o) {
                mView.dismissLoading();
                mView.resultData(o);
            }
        };
        DeviceApiClient.getInstance().addDeviceBySn(mRxSubscriber, groupId, groupSn);
        addSubscribe(mRxSubscriber);
    }

}
