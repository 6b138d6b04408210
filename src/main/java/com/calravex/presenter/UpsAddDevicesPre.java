/*
 * Fetches the transmission equipment list for one id through CalravexRequest and hands it to the
 * view. Loading stays shown until either callback clears it, and on error the raw server message
 * is toasted.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.UpsTransmissionEquipmentBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;
import unnamed.ToastUtils;
import unnamed.UpsAddDevicesView;

public class UpsAddDevicesPre extends BaseViewPresenter<UpsAddDevicesView> {

    public UpsAddDevicesPre(Activity activity, UpsAddDevicesView mView) {
        super(activity, mView);
    }

    /**
     * 传输设备
     */
    public void upsTransmissionEquipment(int id){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<List<UpsTransmissionEquipmentBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<UpsTransmissionEquipmentBean> bean) {
                mView.dismissLoading();
                // The id argument is captured by the anonymous subscriber and returned with the
                // list, so the view can match each result to the id it asked for when several
                // requests are outstanding.
                mView.resultUpsTransmissionEquipment(bean, id);
            }
        };
        CalravexRequest.getInstance().loadUpsTransmissionEquipment(subscriber, id);
        addSubscribe(subscriber);
    }

}
