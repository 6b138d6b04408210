/*
 * Reads a device's detail list for a given query type and switches loop prevention on or off for a
 * port, reporting results to LoopPreventionView. Both calls go through the DeviceApiClient
 * singleton, show and dismiss loading, and register their subscriber with addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.LoopPreventionView;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class LoopPreventionPre extends BaseViewPresenter<LoopPreventionView> {
    public LoopPreventionPre(Activity context, LoopPreventionView view) {
        super(context, view);
    }


    /**
     * 获取环路列表信息
     * @param mDeviceId 设备id
     * @param type 查询类型
     */
    public void getDeviceDetailsList(int mDeviceId,String type){
        mView.showLoading();
        RxSubscriber<List<DeviceDetailsListBean>> subscriber = new RxSubscriber<List<DeviceDetailsListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<DeviceDetailsListBean> beans) {
                mView.dismissLoading();
                // The type that chose the query is handed back with the list, so a view that
                // issues several types gets each list paired with its type.
                mView.resultDeviceDetailsList(beans,type);
            }
        };
        DeviceApiClient.getInstance().getDeviceDetails(subscriber, mDeviceId, type);
        addSubscribe(subscriber);
    }

    /**
     * 启用或关闭环路防护
     */
    public void setPreventLoop(String portId,int enabled) {
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                // "invalid_perm" maps to the localized no_permission text. Other messages are
                // shown raw.
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity,msg);
                }
            }

            @Override
            public void onNextAction(Object beans) {
                mView.dismissLoading();
                mView.resultPreventLoop(beans);
            }
        };
        // portId and the enabled value go to setPortEnable unchanged. The presenter places no
        // limit on the integer's range.
        DeviceApiClient.getInstance().setPortEnable(subscriber, portId, enabled);
        addSubscribe(subscriber);
    }
}
