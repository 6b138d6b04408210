/*
 * Handles a device-configuration screen: a filtered query for one module of a device, plus a
 * device-info lookup. Both use DeviceApiClient and show loading for the length of the request. The
 * configuration result is returned together with the module name it was asked for. Only the
 * configuration query turns an "invalid_perm" error into a localized message.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.DeviceInfoBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.HashMap;

import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;
import unnamed.OntAutoConfigurationView;

public class OntAutoConfigurationPre extends BaseViewPresenter<OntAutoConfigurationView> {

    public OntAutoConfigurationPre(Activity context, OntAutoConfigurationView mView) {
        super(context, mView);
    }

    /**
     * moduleName is final because the success callback echoes it back to the view.
     */
    public void devices_config__ont_auto(String deviceSid, final String moduleName, HashMap<String, Object> params) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // Only this query checks for "invalid_perm". getDeviceInfo below toasts every
                // error message raw.
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object objects) {
                mView.dismissLoading();
                // Passing moduleName back lets one view handler tell apart results from several
                // modules queried with this method.
                mView.resultDevicesConfigOntAuto(objects, moduleName);
            }
        };

        DeviceApiClient.getInstance().getFilteredList(subscriber, deviceSid, moduleName, params);
        addSubscribe(subscriber);
    }

    /**
     * Plain lookup: the DeviceInfoBean goes to resultData unchanged, and errors are toasted
     * without mapping.
     */
    public void getDeviceInfo(String sid) {
        mView.showLoading();
        RxSubscriber<DeviceInfoBean> subscriber = new RxSubscriber<DeviceInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(DeviceInfoBean deviceInfoBeen) {
                mView.dismissLoading();
                mView.resultData(deviceInfoBeen);
            }
        };
        DeviceApiClient.getInstance().getDeviceInfo(subscriber, sid);
        addSubscribe(subscriber);
    }
}
