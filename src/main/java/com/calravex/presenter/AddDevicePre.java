/*
 * Drives the add-device screen: looking up a scanned device by its ids, listing groups, and
 * binding a device to a group. Each method shows a loading indicator, calls DeviceApiClient with
 * an RxSubscriber registered via addSubscribe and dismisses the indicator in both callbacks.
 * Results are forwarded to AddDeviceView. Error messages that match known server codes are mapped
 * to localized strings before being toasted.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AddDeviceBean;
import com.calravex.bean.AutoDeviceBean;
import com.calravex.bean.GroupBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.AddDeviceView;
import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;

public class AddDevicePre extends BaseViewPresenter<AddDeviceView>
{
    public AddDevicePre(Activity activity, AddDeviceView view)
    {
        super(activity, view);
    }

    /**
     * 绑定指定device至指定group
     */
    public void bindGroup(AutoDeviceBean bean)
    {
        // Sends the bean through addAutoDevice with the same error mapping as
        // AddDeviceFraPre.bindGroup. The response is ignored and success only triggers
        // bindSuccessful.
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
                // The literal is the receiver of equals, so a null msg does not throw at the
                // comparison and falls through to the last branch.
                if ("invalid_perm".equals(msg))
                {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else if ("device_binded".equals(msg))
                {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_been_bound));
                } else
                {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };

        DeviceApiClient.getInstance().addAutoDevice(subscriber, bean);
        addSubscribe(subscriber);
    }

    /**
     * 获取组列表
     */
    public void getGroupList()
    {
        // Fetches the group list and delivers it unchanged through resultGroupList. Errors show
        // the raw message with no code mapping.
        mView.showLoading();
        RxSubscriber<List<GroupBean>> subscriber = new RxSubscriber<List<GroupBean>>(mActivity)
        {
            @Override
            public void onNextAction(List<GroupBean> beanList)
            {
                mView.dismissLoading();
                mView.resultGroupList(beanList);
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };

        DeviceApiClient.getInstance().getGroupList(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 扫码获取物理设备Id后,通过Id获取设备信息
     *
     * @param physicalId 物理设备Id
     */
    public void scanGroup(int physicalId, String sn)
    {
        // Both the scanned physicalId and the serial sn go to addDeviceBySn, and the returned
        // AddDeviceBean is passed to resultData.
        mView.showLoading();
        RxSubscriber<AddDeviceBean> subscriber = new RxSubscriber<AddDeviceBean>(mActivity)
        {
            @Override
            public void onNextAction(AddDeviceBean addDeviceBean)
            {
                mView.dismissLoading();
                mView.resultData(addDeviceBean);
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg))
                {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else if ("device_offline".equals(msg))
                {
                    // Only the "device_offline" case also calls back into the view, via
                    // deviceOffline after the toast. The other codes end with a toast alone.
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_is_offline));
                    mView.deviceOffline();
                } else if ("device_binded".equals(msg))
                {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_been_bound));
                } else
                {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };

        DeviceApiClient.getInstance().addDeviceBySn(subscriber, physicalId, sn);
        addSubscribe(subscriber);
    }
}
