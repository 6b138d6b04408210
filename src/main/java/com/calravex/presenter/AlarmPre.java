/*
 * Pages through alarm records for an AlarmView and marks alarms as read, using DeviceApiClient.
 * mCurrentPage is the state shared between calls: it counts pages that loaded successfully and is
 * sent as the page index of the next request. Status 100 resets it to zero, and 101 continues from
 * it. The status is handed back to the view with each page.
 */
package com.calravex.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calravex.bean.AlarmListBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.AlarmView;
import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;

public class AlarmPre extends BaseViewPresenter<AlarmView> {

    /**
     * Incremented only in onNextAction, so a failed request leaves it unchanged and the next 101
     * call asks for the same page again.
     */
    private int mCurrentPage;

    public AlarmPre(Activity mActivity, AlarmView mView) {
        super(mActivity, mView);
        mCurrentPage = 0;
    }

    public void getAlarmList(final int status, String deviceId, String alarmType) {
        // 101 continues only after a page has been loaded; 100 starts over from the first page
        if (101 == status && mCurrentPage == 0) {
            return;
        }
        // Only a fresh load shows the loading state. 101 calls skip showLoading, although both
        // callbacks still call dismissLoading.
        if (100 == status) {
            mCurrentPage = 0;
            mView.showLoading();
        }
        RxSubscriber<List<AlarmListBean>> rxSubscriber = new RxSubscriber<List<AlarmListBean>>(mActivity) {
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
            public void onNextAction(List<AlarmListBean> alarmListBeans) {
                mView.dismissLoading();
                // Trace: a 100 call requests page 0 and moves the counter to 1; a following 101
                // call requests page 1 and moves it to 2.
                mCurrentPage++;
                mView.resultData(status, alarmListBeans);
            }
        };
        // TextUtils.isEmpty treats null and "" alike, so either one sends the request without an
        // alarm type. Both branches pass a fixed 20 after the page index.
        if (TextUtils.isEmpty(alarmType)) {
            DeviceApiClient.getInstance().getFilteredAlarmList(rxSubscriber, deviceId, mCurrentPage, 20);
        } else {
            DeviceApiClient.getInstance().getAlarmList(rxSubscriber, deviceId, alarmType, mCurrentPage, 20);
        }
        addSubscribe(rxSubscriber);
    }

    public void settingAlarmRead(List<Integer> deviceIds) {
        mView.showLoading();
        RxSubscriber<Object> rxSubscriber = new RxSubscriber<Object>(mActivity) {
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
            public void onNextAction(Object object) {
                mView.dismissLoading();
                mView.settingAlarmReadSuccessful();
            }
        };
        DeviceApiClient.getInstance().setDeviceList(rxSubscriber, deviceIds);
        addSubscribe(rxSubscriber);
    }

}
