/*
 * Serves a port detail screen. It lists devices attached to a port, loads device details and info,
 * queries port link state, runs a device diagnostic request, writes port configuration, and adds
 * or edits saved port device entries. Each method shows loading, starts one request through
 * DeviceApiClient or CalravexRequest, and hands the subscriber to addSubscribe. Both callbacks
 * dismiss loading before they toast the error or pass the result to a view method. Port link,
 * diagnostic and port configuration calls turn an invalid_perm error into the localized
 * no-permission text; the other calls toast the server message as it is.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.ConfigsPortBean;
import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.HashMap;
import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.PortInfoMoreView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class PortInfoMorePre extends BaseViewPresenter<PortInfoMoreView> {

    public PortInfoMorePre(Activity context, PortInfoMoreView view) {
        super(context, view);
    }

    //获取端口设备列表
    public void getPortDeviceList(String sn, String status) {
        mView.showLoading();
        RxSubscriber<List<AddPortDeviceBean>> subscriber = new RxSubscriber<List<AddPortDeviceBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                // The device list is forwarded as received, with no sorting or filtering.
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<AddPortDeviceBean> addPortDeviceBeans) {
                mView.dismissLoading();
                mView.resultPortDeviceList(addPortDeviceBeans);
            }
        };
        CalravexRequest.getInstance().loadAddPortDevices(subscriber, sn, status);
        addSubscribe(subscriber);
    }

    //获取设备信息
    public void getDeviceDetailsList(int id) {
        mView.showLoading();
        RxSubscriber<List<DeviceDetailsListBean>> subscriber = new RxSubscriber<List<DeviceDetailsListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<DeviceDetailsListBean> deviceDetailsListBeans) {
                mView.dismissLoading();
                // Only the list is available here, so null is passed as the view's second
                // argument.
                mView.resultDeviceDetailsList(deviceDetailsListBeans, null);
            }
        };
        DeviceApiClient.getInstance().getDeviceDetailsList(subscriber, id);
        addSubscribe(subscriber);

    }

    //ES设备端口状态接口
    public void checkLink(final String id, List<Integer> list) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // Checking the literal first means a null message skips the translation and falls
                // through to the plain toast.
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object data) {
                mView.dismissLoading();
                mView.resultCheckLink(data);
            }

        };
        // The id and list go to updatePorts. The response is forwarded to resultCheckLink as an
        // untyped object, so reading it is left to the view.
        DeviceApiClient.getInstance().updatePorts(subscriber, id, list);
        addSubscribe(subscriber);

    }

    //获取设备信息
    public void getDeviceInfo(String id, final int type) {
        mView.showLoading();
        RxSubscriber<DeviceInfoBean> subscriber = new RxSubscriber<DeviceInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(DeviceInfoBean deviceInfoBean) {
                mView.dismissLoading();
                // type is never sent to the server. It is captured by the subscriber and handed
                // back unchanged with the bean.
                mView.resultData(deviceInfoBean, type);
            }
        };
        DeviceApiClient.getInstance().getDeviceInfo(subscriber, id);
        addSubscribe(subscriber);
    }

    //ES设备诊断接口
    public void devices_config_ont(String id, String key, HashMap<String, Object> map) {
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
            public void onNextAction(Object data) {
                mView.dismissLoading();
                mView.resultDevicesConfigOnt(data);
            }

        };
        // The key and map are forwarded to getFilteredRecords as request parameters, and the
        // untyped response goes to resultDevicesConfigOnt.
        DeviceApiClient.getInstance().getFilteredRecords(subscriber, id, key, map);
        addSubscribe(subscriber);

    }

    //设置端口配置
    public void configDevicePort(String id, ConfigsPortBean bean) {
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
            public void onNextAction(Object data) {
                mView.dismissLoading();
                mView.portSettingSuccessful();
            }

        };
        // The whole ConfigsPortBean is sent to updateConfigPort for the device id. The permission
        // error is mapped the same way as in checkLink, and success carries no data, only
        // portSettingSuccessful.
        DeviceApiClient.getInstance().updateConfigPort(subscriber, id, bean);
        addSubscribe(subscriber);
    }

    //添加设备
    public void addPortDevice(AddPortDeviceBean bean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object addPortDeviceBeans) {
                mView.dismissLoading();
                // addPortDevice and updatePortDevice both report through resultAddPortDevice, so
                // the view gets the same callback for a new entry and for an edited one.
                mView.resultAddPortDevice(addPortDeviceBeans);
            }

        };
        CalravexRequest.getInstance().addPortDevice(subscriber, bean);
        addSubscribe(subscriber);
    }

    //修改某个Mac地址在客户端上保存的信息 接口
    public void updatePortDevice(AddPortDeviceBean bean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // Neither add nor update translates invalid_perm, so all their errors are toasted
                // verbatim.
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object addPortDeviceBeans) {
                mView.dismissLoading();
                mView.resultAddPortDevice(addPortDeviceBeans);
            }

        };
        // Edits send the whole bean to updatePortDevice, the same payload type used when adding.
        CalravexRequest.getInstance().updatePortDevice(subscriber, bean);
        addSubscribe(subscriber);
    }
}
