/*
 * Fetches the detail list for one device, identified by an integer id and a serial string, and
 * passes it to a DeviceDetailsView. A loading indicator is shown first, and both the success and
 * the error callbacks dismiss it, so it closes however the call ends. Errors reach the user only
 * as a toast of the server message.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.DeviceDetailsView;
import unnamed.ToastUtils;

public class ClientsDetailPre extends BaseViewPresenter<DeviceDetailsView> {


    public ClientsDetailPre(Activity mActivity, DeviceDetailsView mView) {
        super(mActivity, mView);
    }

    public void getDeviceDetailsList(int id, String sn) {
        mView.showLoading();
        RxSubscriber<List<DeviceDetailsListBean>> mRxSubscriber = new RxSubscriber<List<DeviceDetailsListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<DeviceDetailsListBean> baseBean) {
                mView.dismissLoading();
                mView.resultDeviceDetailsList(baseBean);
            }
        };
        // The subscriber is built before the request so both callbacks exist when DeviceApiClient
        // uses it; the same object is then registered through addSubscribe.
        DeviceApiClient.getInstance().getDeviceDetails(mRxSubscriber, id, sn);
        addSubscribe(mRxSubscriber);
    }

}
