/*
 * Adds a device described by AddOtherDeviceBean to a group and loads that group's topology for the
 * add-other-device screen. Both methods show a loading indicator, call DeviceApiClient with an
 * RxSubscriber registered through addSubscribe and dismiss the indicator in either callback.
 * Results are forwarded to AddOtherDeviceView.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AddOtherDeviceBean;
import com.calravex.bean.TopoInfoBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.AddOtherDeviceView;
import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;

public class AddOtherDevicePre extends BaseViewPresenter<AddOtherDeviceView>
{

    public AddOtherDevicePre(Activity activity, AddOtherDeviceView view)
    {
        super(activity, view);
    }

    /**
     * groupId and bean are sent together to addOtherDevice. Success carries no data and only
     * triggers onAddSuccess.
     */
    public void addOtherDevice(int groupId, AddOtherDeviceBean bean)
    {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity)
        {
            @Override
            public void onNextAction(Object object)
            {
                mView.dismissLoading();
                mView.onAddSuccess();
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                // Only "invalid_perm" is translated to a localized string; every other error text
                // is toasted as the server sent it.
                if ("invalid_perm".equals(msg))
                {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else
                {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };

        DeviceApiClient.getInstance().addOtherDevice(subscriber, groupId, bean);
        addSubscribe(subscriber);
    }

    public void getTopologyGroup(int groupId)
    {
        // Fetches topology info for groupId via getTopoInfo and passes the TopoInfoBean to
        // resultData. Errors are toasted without any code mapping.
        mView.showLoading();
        RxSubscriber<TopoInfoBean> subscriber = new RxSubscriber<TopoInfoBean>(mActivity)
        {
            @Override
            public void onNextAction(TopoInfoBean topoInfoBean)
            {
                mView.dismissLoading();
                mView.resultData(topoInfoBean);
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        DeviceApiClient.getInstance().getTopoInfo(subscriber, groupId);
        addSubscribe(subscriber);
    }
}
