/*
 * Serves a port information screen. It lists devices on a port, fetches solar weather and trend
 * data, triggers a solar management redirect, and sends a PoE reset for a list of ports. The
 * device list goes through CalravexRequest and everything else through DeviceApiClient. Each
 * method shows loading, starts one request, passes the subscriber to addSubscribe, and dismisses
 * loading in its error and success callbacks. Every error is toasted verbatim; none of these
 * methods translates invalid_perm.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.SolarBean;
import com.calravex.bean.SolartrendBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.PortInfoView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class PortInfoPre extends BaseViewPresenter<PortInfoView> {

    public PortInfoPre(Activity context, PortInfoView view) {
        super(context, view);
    }

    //获取端口设备列表
    public void getPortDeviceList(String sn, String status) {
        mView.showLoading();
        RxSubscriber<List<AddPortDeviceBean>> subscriber = new RxSubscriber<List<AddPortDeviceBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<AddPortDeviceBean> addPortDeviceBeans) {
                mView.dismissLoading();
                mView.resultPortDeviceList(addPortDeviceBeans);
            }
        };
        // This is the same device list request as in PortInfoMorePre, reported through this view's
        // resultPortDeviceList.
        CalravexRequest.getInstance().loadAddPortDevices(subscriber, sn, status);
        addSubscribe(subscriber);
    }

    //上下线时间获取太阳能天气时间
    public void getSolartrend(String id, String key, String endType) {
        mView.showLoading();
        RxSubscriber<SolartrendBean> subscriber = new RxSubscriber<SolartrendBean>(mActivity) {

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(SolartrendBean data) {
                mView.dismissLoading();
                mView.resultSolartrend(data);
            }
        };
        // id, key and endType are passed to getSolarTrend unchanged, and the returned trend bean
        // goes to resultSolartrend.
        DeviceApiClient.getInstance().getSolarTrend(subscriber, id, key, endType);
        addSubscribe(subscriber);
    }

    //太阳能管理信息页面重定向
    public void getSolartrendUrl(String id, String key, String eventType, String data) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object results) {
                // A normal response only clears the loading indicator and tells the view nothing.
                // The view learns of this request only through onRedirect.
                mView.dismissLoading();
            }

            @Override
            public void onRedirect() {
                // The base redirect handling runs first; dropping this super call would skip it
                // before resultSolartrendUrl.
                super.onRedirect();
                // resultSolartrendUrl receives no data from this presenter.
                mView.resultSolartrendUrl();
            }
        };
        // Sends id, key, eventType and data to addRecord; the response body is discarded.
        DeviceApiClient.getInstance().addRecord(subscriber, id, key, eventType, data);
        addSubscribe(subscriber);
    }

    //获取太阳能天气
    public void getSolar(String id, String key) {
        mView.showLoading();
        RxSubscriber<SolarBean> subscriber = new RxSubscriber<SolarBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(SolarBean topoInfoBean) {
                mView.dismissLoading();
                mView.resultSolar(topoInfoBean);
            }

        };
        DeviceApiClient.getInstance().getSolarData(subscriber, id, key);
        addSubscribe(subscriber);
    }

    //PoE接口
    public void poeReset(List<Integer> list, String sn) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object results) {
                mView.dismissLoading();
                mView.resultData(results);
            }
        };
        // The list and sn are sent to updatePortsForGroup, and whatever the server returns is
        // forwarded untyped to resultData.
        DeviceApiClient.getInstance().updatePortsForGroup(subscriber, list, sn);
        addSubscribe(subscriber);
    }

}
