/*
 * Runs the device screens' server calls through DeviceApiClient. Each public method shows the
 * loading indicator, builds an RxSubscriber whose success and error callbacks hide it again,
 * starts the matching request with that subscriber and then registers it through addSubscribe.
 * Results go back to DeviceInfoView through its result callbacks, while failures become toasts.
 * Most error handlers turn the server message "invalid_perm" into a localized permission warning
 * and show any other message as it came. The presenter keeps no fields of its own, so calls share
 * no state and a second call does not wait for the first.
 */
package com.calravex.presenter;

import android.app.Activity;
import android.content.Context;

import com.calravex.bean.DeviceConfigBean;
import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.DeviceParamBean;
import com.calravex.bean.EwebBean;
import com.calravex.bean.GroupApListBean;
import com.calravex.bean.TopoBean;
import com.calravex.bean.TopoPrarentInfoBean;
import com.calravex.bean.WifiConfigBean;
import com.calravex.chart.optionsModel.activity.WebViewActivity;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.DeviceInfoView;
import unnamed.ToastUtils;

public class DeviceInfoPre extends BaseViewPresenter<DeviceInfoView> {

    /**
     * Hands the host activity and view to the base presenter, which makes them available here as
     * mActivity and mView.
     */
    public DeviceInfoPre(Activity activity, DeviceInfoView mView) {
        super(activity, mView);
    }

    /**
     * 获取设备详情
     */
    public void getDeviceInfo(String id) {
        // Paired with the dismissLoading call at the start of each callback below, so the
        // indicator comes down on success and on error.
        mView.showLoading();
        RxSubscriber<DeviceInfoBean> subscriber = new RxSubscriber<DeviceInfoBean>(mActivity) {
            @Override
            public void onNextAction(DeviceInfoBean bean) {
                mView.dismissLoading();
                // The bean reaches the view unchanged; the presenter checks none of its fields.
                mView.resultData(bean);
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // This handler shows the raw message and does not map "invalid_perm" as the other
                // handlers do.
                ToastUtils.showToast(mActivity, msg);
            }
        };
        // Starts the request with the subscriber as its callback target, then registers the same
        // subscriber with the base presenter.
        DeviceApiClient.getInstance().getDeviceInfo(subscriber, id);
        addSubscribe(subscriber);
    }

    /**
     * 删除设备
     */
    public void unBindDevice(String deviceId) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onNextAction(Object bean) {
                mView.dismissLoading();
                // Unbinding reports only success to the view; the response body is ignored.
                mView.deviceUnbindSuccessful();
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // The server reports a missing right as the message "invalid_perm". That message
                // is replaced by the localized no_permission text, and any other message is shown
                // verbatim. The same check recurs in several handlers below.
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };
        DeviceApiClient.getInstance().unbindDevice(subscriber, deviceId);
        addSubscribe(subscriber);
    }

    /**
     * 配置radio
     */
    public void setRadio(int id, String radio, Integer txPower, Integer isWorking, Integer channelUseAss, Integer channel) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onNextAction(Object bean) {
                mView.dismissLoading();
                // The view is only told that the radio update finished; the response is not passed
                // on.
                mView.resultRadio();
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        DeviceApiClient.getInstance().updateRadioChannel(subscriber, id, radio, txPower, isWorking, channelUseAss, channel);
        addSubscribe(subscriber);
    }

    /**
     * 获取设备详情列表
     */
    public void getDeviceDetailsList(int pageIndex, String name, String category) {
        // pageIndex, name and category go straight to getDeviceDetailsByQuery. The presenter keeps
        // no page counter, so paging is whatever the caller passes in.
        mView.showLoading();
        RxSubscriber<List<DeviceDetailsListBean>> subscriber = new RxSubscriber<List<DeviceDetailsListBean>>(mActivity) {
            @Override
            public void onNextAction(List<DeviceDetailsListBean> deviceBeans) {
                mView.dismissLoading();
                mView.resultDeviceDetailsList(deviceBeans);
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        DeviceApiClient.getInstance().getDeviceDetailsByQuery(subscriber, pageIndex, name, category);
        addSubscribe(subscriber);
    }
    /**
     * 设备Eweb
     */
    public void deviceEnterWeb(String deviceId, boolean isEweb) {
        mView.showLoading();
        RxSubscriber<EwebBean> subscriber = new RxSubscriber<EwebBean>(mActivity) {
            @Override
            public void onNextAction(EwebBean bean) {
                mView.dismissLoading();
                // Status "ok" means the channel is ready. The handler shows a success toast and
                // opens WebViewActivity with either getEweb() or getTelnet() from the bean, titled
                // to match, depending on isEweb. Example: with isEweb false, the telnet value
                // opens under the add_telnet title.
                if("ok".equals(bean.getStatus())){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.channel_created_success));
                    WebViewActivity.startActivity(mActivity,isEweb?bean.getEweb():bean.getTelnet(),isEweb?mActivity.getString(R.string.add_eweb):mActivity.getString(R.string.add_telnet));
                }else if("pend".equals(bean.getStatus())){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.channel_creating));
                }else {
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.channel_created_failed));
                }

            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else if("offline".equals(msg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_offline));
                }else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };
        DeviceApiClient.getInstance().getEwebInfo(subscriber, deviceId);
        addSubscribe(subscriber);
    }
    /**
     * 保存设备信息
     */
    public void settingDeviceInfo(String id, DeviceParamBean deviceParamBean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onNextAction(Object nWifiInfoBeans) {
                mView.dismissLoading();
                // Success only calls deviceInfoSuccessful; the response object is ignored despite
                // its parameter name.
                mView.deviceInfoSuccessful();
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };
        // Uses updateDeviceParams, which is a different client method from updateDeviceParam used
        // by rebootDeviceInfo below.
        DeviceApiClient.getInstance().updateDeviceParams(subscriber, id, deviceParamBean);
        addSubscribe(subscriber);
    }

    /**
     * 更新cpe radio配置
     */
    public void setDeviceCPERadio(String deviceId, DeviceConfigBean config) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onNextAction(Object nObjectBeans) {
                mView.dismissLoading();
                // Unlike the other update methods here, this one passes the raw response object on
                // to the view.
                mView.resultDeviceCPERadio(nObjectBeans);
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };
        DeviceApiClient.getInstance().updateDeviceConfig(subscriber, deviceId, config);
        addSubscribe(subscriber);
    }

    /**
     * 保存拓扑父组
     */
    public void settingTopologyGroup(int groupId, String deviceID, TopoBean topoBean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onNextAction(Object nWifiInfoBeans) {
                mView.dismissLoading();
                // Success closes the host activity directly instead of notifying the view, so the
                // view receives no result callback for this call.
                mActivity.finish();
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    // Errors other than "invalid_perm" drop the server message and show the
                    // generic set_failed text.
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.set_failed));
                }
            }
        };
        DeviceApiClient.getInstance().updateTopo(subscriber, groupId, deviceID, topoBean);
        addSubscribe(subscriber);
    }

    /**
     * 获取拓扑父组信息
     */
    public void getParentTopologyGroup(int deviceId, String id) {
        mView.showLoading();
        RxSubscriber<TopoPrarentInfoBean> subscriber = new RxSubscriber<TopoPrarentInfoBean>(mActivity) {
            @Override
            public void onNextAction(TopoPrarentInfoBean bean) {
                mView.dismissLoading();
                // The parent-group info goes to the view through resultTopoData without checks.
                mView.resultTopoData(bean);
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };
        DeviceApiClient.getInstance().getTopoParentInfo(subscriber, deviceId, id);
        addSubscribe(subscriber);
    }

    /**
     * 漫游配置 关联ap列表
     */
    public void getRoamRadioConfig(int groupId) {
        mView.showLoading();
        RxSubscriber<List<GroupApListBean>> subscriber = new RxSubscriber<List<GroupApListBean>>(mActivity) {
            @Override
            public void onNextAction(List<GroupApListBean> bean) {
                mView.dismissLoading();
                mView.resultRadioData(bean);
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    // The permission error here maps to no_group_permission rather than
                    // no_permission, because the list is looked up by group.
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_group_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };
        DeviceApiClient.getInstance().getGroupApList(subscriber, groupId);
        addSubscribe(subscriber);
    }

    /**
     * 获取WIFI配置列表
     */
    public void getWifiConfigList(int id) {
        mView.showLoading();
        RxSubscriber<List<WifiConfigBean>> subscriber = new RxSubscriber<List<WifiConfigBean>>(mActivity) {
            @Override
            public void onNextAction(List<WifiConfigBean> bean) {
                mView.dismissLoading();
                mView.resultWifiListData(bean);
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // Wi-Fi list errors show the server message directly, with no permission mapping.
                ToastUtils.showToast(mActivity, msg);
            }
        };
        DeviceApiClient.getInstance().getWifiConfigs(subscriber, id);
        addSubscribe(subscriber);

    }

    /**
     * 重启设备
     */
    public void rebootDeviceInfo(String id, DeviceParamBean deviceParamBean) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                // A successful reboot is reported only as a toast; the view gets no callback.
                ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_reboot_succeed));
            }

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };
        DeviceApiClient.getInstance().updateDeviceParam(subscriber, id, deviceParamBean);
        addSubscribe(subscriber);

    }
}
