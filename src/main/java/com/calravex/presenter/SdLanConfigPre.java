/*
 * Drives an SD-LAN configuration screen: it lists SD-LAN devices, creates an entry, reads one
 * entry by id, updates it, and records a view event. Every method except addIntegral shows the
 * loading indicator before its request and dismisses it in both callbacks, so the indicator clears
 * however the call ends. Device calls go through DeviceApiClient and the view record goes through
 * CalravexRequest; every subscriber is registered with addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.SdLanDeviceListBean;
import com.calravex.bean.SdLanInfoBean;
import com.calravex.bean.SdLanRequestBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.SdLanConfigView;
import unnamed.ToastUtils;

public class SdLanConfigPre extends BaseViewPresenter< SdLanConfigView > {
    public SdLanConfigPre(Activity activity, SdLanConfigView mView) {
        super(activity,mView);
    }

    /**
     * Records a view event with patch_id, function and extra. Both callbacks are empty, so neither
     * success nor failure reaches the view.
     */
    public void addIntegral(int patch_id,int function,String extra){
        RxSubscriber mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {

            }

            @Override
            public void onNextAction(Object o) {

            }
        };
        CalravexRequest.getInstance().recordView(mRxSubscriber, patch_id,function,extra);
        addSubscribe(mRxSubscriber);
    }
    public void getSdLanDeviceList(){
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber< List<SdLanDeviceListBean> >(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                // The server code "invalid_perm" is replaced by the localized no-permission text;
                // any other message is shown as sent. The literal comes first in the equals call,
                // so a null errMsg falls to the raw toast.
                if("invalid_perm".equals(errMsg))
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                else
                    ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(List<SdLanDeviceListBean> list) {
                mView.dismissLoading();
                mView.resultData(list);
            }
        };
        DeviceApiClient.getInstance().getSdLanDeviceList(mRxSubscriber);
        addSubscribe(mRxSubscriber);
    }

    /**
     * Create and update both report success through addSuccessful, so the view treats them the
     * same.
     */
    public void addSdLan(SdLanRequestBean sdLanRequestBean){
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                if("invalid_perm".equals(errMsg))
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                else
                    ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.addSuccessful();
            }
        };
        DeviceApiClient.getInstance().createSdLanDevice(mRxSubscriber, sdLanRequestBean);
        addSubscribe(mRxSubscriber);
    }

    /**
     * Unlike the other device calls here, an error from this call is always shown raw, with no
     * "invalid_perm" translation.
     */
    public void getSdLanInfo(int id){
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber<SdLanInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(SdLanInfoBean sdLanInfoBean) {
                mView.dismissLoading();
                mView.resultSdLanInfoData(sdLanInfoBean);
            }
        };
        DeviceApiClient.getInstance().getSdLanInfo(mRxSubscriber, id);
        addSubscribe(mRxSubscriber);
    }
    public void settingSdLan(int id,SdLanRequestBean sdLanRequestBean){
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                // The update path uses the SD-LAN-specific no-permission string, not the generic
                // no_permission text used by list and create.
                if("invalid_perm".equals(errMsg))
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.sdlan_no_permission));
                else
                    ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.addSuccessful();
            }
        };
        DeviceApiClient.getInstance().updateSdLan(mRxSubscriber, id, sdLanRequestBean);
        addSubscribe(mRxSubscriber);
    }
}
