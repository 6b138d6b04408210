/*
 * Loads the device detail list for an id and delivers it to a ClientsListView, keeping a loading
 * indicator up while the request runs. It follows the same flow as ClientsDetailPre, except that
 * the request goes through getDeviceDetailsList with the id alone.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.ClientsListView;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;

public class ClientsListPre extends BaseViewPresenter<ClientsListView> {


    public ClientsListPre(Activity mActivity, ClientsListView mView) {
        super(mActivity, mView);
    }

    public void getDeviceDetailsList(int id) {
        mView.showLoading();
        RxSubscriber<List<DeviceDetailsListBean>> mRxSubscriber = new RxSubscriber<List<DeviceDetailsListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                // Each failure dismisses the loader before showing the toast, so a failed request
                // never leaves the indicator on screen.
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<DeviceDetailsListBean> baseBean) {
                mView.dismissLoading();
                mView.resultDeviceDetailsList(baseBean);
            }
        };
        DeviceApiClient.getInstance().getDeviceDetailsList(mRxSubscriber, id);
        addSubscribe(mRxSubscriber);
    }

}
