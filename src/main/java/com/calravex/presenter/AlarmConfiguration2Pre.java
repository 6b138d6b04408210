/*
 * Reads sunrise and sunset data for a location and writes an alarm configuration value. Both calls
 * go through DeviceApiClient with an RxSubscriber registered via addSubscribe. A loading indicator
 * is shown before each request and dismissed in either callback, and errors are toasted.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.SolarBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.AlarmConfiguration2View;
import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;

public class AlarmConfiguration2Pre extends BaseViewPresenter<AlarmConfiguration2View>
{
    public AlarmConfiguration2Pre(Activity activity, AlarmConfiguration2View view)
    {
        super(activity, view);
    }

    /**
     * 获取日出日落
     *
     * @param la 纬度
     * @param lg 经度
     */
    public void getSolar(String la, String lg)
    {
        // Latitude and longitude are passed as strings, unchanged, to getSolarData, and the
        // SolarBean reaches resultSolar.
        mView.showLoading();
        RxSubscriber<SolarBean> subscriber = new RxSubscriber<SolarBean>(mActivity)
        {
            @Override
            public void onNextAction(SolarBean jsonObject)
            {
                mView.dismissLoading();
                mView.resultSolar(jsonObject);
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        DeviceApiClient.getInstance().getSolarData(subscriber, la, lg);
        addSubscribe(subscriber);
    }

    /**
     * 设置日出日落
     *
     * @param result1 结果1
     * @param result2 结果2
     */
    public void setSolar(String keyPath, Integer result1, Object result2, Object pointId)
    {
        // keyPath, result1, result2 and pointId are forwarded in that order to updateAlarmConfig.
        // Unlike the other write calls in these presenters, the raw response object is passed back
        // through resultSolarReturn instead of being discarded.
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity)
        {
            @Override
            public void onNextAction(Object jsonObject)
            {
                mView.dismissLoading();
                mView.resultSolarReturn(jsonObject);
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };

        DeviceApiClient.getInstance().updateAlarmConfig(subscriber, keyPath, result1, result2, pointId);
        addSubscribe(subscriber);
    }
}
