/*
 * Loads a device's topology and saves or removes its custom port entries, reporting each result to
 * an OtherDeviceView. Each method shows loading, starts one DeviceApiClient request and passes the
 * subscriber to addSubscribe. Every callback dismisses loading first. Errors become a toast; on
 * success the topology bean goes to resultData, while save and delete send only a success signal.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AddOtherDeviceBean;
import com.calravex.bean.TopoInfoBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.OtherDeviceView;
import unnamed.ToastUtils;

public class OtherDevicePre extends BaseViewPresenter<OtherDeviceView> {

    public OtherDevicePre(Activity context, OtherDeviceView view) {
        super(context, view);
    }

    //拓扑信息
    public void getTopologyGroup(int id) {
        mView.showLoading();
        RxSubscriber<TopoInfoBean> subscriber = new RxSubscriber<TopoInfoBean>(mActivity) {

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // Topology errors are toasted verbatim, with no invalid_perm translation as in
                // save and delete.
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(TopoInfoBean topoInfoBean) {
                mView.dismissLoading();
                mView.resultData(topoInfoBean);
            }
        };
        DeviceApiClient.getInstance().getTopoInfo(subscriber, id);
        addSubscribe(subscriber);
    }

    //自定义端口信息保存
    public void saveOtherDevice(int id, AddOtherDeviceBean addOtherDeviceBean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // A permission failure arrives as the literal message invalid_perm and is replaced
                // by the localized no_permission text.
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object results) {
                mView.dismissLoading();
                // The response body is ignored, so only the fact of success reaches the view.
                mView.deviceSaveSuccessful();
            }

        };
        DeviceApiClient.getInstance().addOtherDevice(subscriber, id, addOtherDeviceBean);
        addSubscribe(subscriber);
    }

    //自定义端口信息删除
    public void deleteOtherDevice(int id, int status) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object results) {
                mView.dismissLoading();
                mView.deviceDeleteSuccessful();
            }

        };
        // Deletion is sent as updateStatus with the caller's status value. Any success response,
        // whatever its body, is reported through deviceDeleteSuccessful.
        DeviceApiClient.getInstance().updateStatus(subscriber, id, status);
        addSubscribe(subscriber);

    }
}
