/*
 * Binds an automatically added device, described by AutoDeviceBean, to a group and reports success
 * to BindCallback.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AutoDeviceBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.BindCallback;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;

public class AddDeviceFraPre extends BaseViewPresenter<BindCallback>
{
    public AddDeviceFraPre(Activity activity, BindCallback view)
    {
        super(activity, view);
    }

    /**
     * Sends the bean through addAutoDevice. On error the server message is compared with known
     * codes: "invalid_perm" and "device_binded" show localized strings instead of the raw code.
     */
    public void bindGroup(AutoDeviceBean addDeviceBean)
    {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity)
        {
            @Override
            public void onNextAction(Object object)
            {
                mView.dismissLoading();
                mView.bindSuccessful();
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg))
                {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else if ("device_binded".equals(msg))
                {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_been_bound));
                } else
                {
                    // Any code without a localized string is shown exactly as the server sent it.
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };

        DeviceApiClient.getInstance().addAutoDevice(subscriber, addDeviceBean);
        addSubscribe(subscriber);
    }
}
