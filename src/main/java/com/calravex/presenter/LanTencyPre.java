/*
 * Fetches SD-LAN data for one device and passes it to LanTencyView. Each of the two requests shows
 * the loading indicator, builds an RxSubscriber whose success and error callbacks both dismiss it,
 * starts the call on the DeviceApiClient singleton and hands the subscriber to addSubscribe. On
 * success the result goes to the view. On failure the message is shown as a toast.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.LanTencyBean;
import com.calravex.bean.SdLanInfoBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.DeviceApiClient;
import unnamed.LanTencyView;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class LanTencyPre extends BaseViewPresenter<LanTencyView> {
    public LanTencyPre(Activity context, LanTencyView view) {
        super(context, view);
    }

    /**
     * 获取 SD-LAN 信息
     */
    public void getSdLanInfo(int mDeviceId){
        mView.showLoading();
        // The subscriber is built before the request starts because getSdLanInfo delivers its
        // result or error into it.
        RxSubscriber<SdLanInfoBean> subscriber = new RxSubscriber<SdLanInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(SdLanInfoBean bean) {
                mView.dismissLoading();
                mView.resultSdLanInfoData(bean);
            }
        };
        DeviceApiClient.getInstance().getSdLanInfo(subscriber, mDeviceId);
        addSubscribe(subscriber);
    }

    /**
     * 获取 SD-LAN 状态
     */
    public void getSdLanStatus(int mDeviceId,String port){
        mView.showLoading();
        RxSubscriber<List<LanTencyBean>> subscriber = new RxSubscriber<List<LanTencyBean>>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                // An "invalid_perm" message becomes the localized SD-LAN no-permission text. Any
                // other message, null included, is shown as received, because the constant-first
                // equals returns false for null.
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.sdlan_no_permission));
                }else {
                    ToastUtils.showToast(mActivity,msg);
                }
            }

            @Override
            public void onNextAction(List<LanTencyBean> data) {
                mView.dismissLoading();
                mView.resultData(data);
            }
        };
        // The port string goes to getLanTency together with the device id, unchecked.
        DeviceApiClient.getInstance().getLanTency(subscriber, mDeviceId, port);
        addSubscribe(subscriber);
    }
}
