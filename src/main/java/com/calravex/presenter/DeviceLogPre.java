/*
 * Loads a device's alarm log 20 entries per page and keeps the next page index in mCurrentPage,
 * which starts at 0. A refresh (state 100) resets the index and shows the loader. A load-more
 * (state 101) continues from the stored index. Each success advances the index and passes the
 * state and the list on to the view.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AlarmListBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.DeviceLogView;
import unnamed.ToastUtils;

public class DeviceLogPre extends BaseViewPresenter<DeviceLogView> {

    /**
     * Index of the next page to request. A value of 0 also means no page has loaded since the last
     * refresh, so load-more is ignored.
     */
    private int mCurrentPage = 0;

    public DeviceLogPre(Activity activity, DeviceLogView mView) {
        super(activity, mView);
    }

    /**
     * 获取日志列表
     */
    public void getAlarmAllList(int state, String device_id) {
        // 101: 加载更多
        if (101 == state && 0 == mCurrentPage) {
            return;
        }

        // 100: 刷新，从第一页重新加载
        if (100 == state) {
            mCurrentPage = 0;
            mView.showLoading();
        }
        RxSubscriber<List<AlarmListBean>> subscriber = new RxSubscriber<List<AlarmListBean>>(mActivity) {
            @Override
            public void onNextAction(List<AlarmListBean> bean) {
                mView.dismissLoading();
                // Advanced only on success, so a failed page is requested again on the next call.
                mCurrentPage++;
                mView.resultData(state, bean);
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
        DeviceApiClient.getInstance().getAlarmListByType(subscriber, device_id, mCurrentPage, 20);
        addSubscribe(subscriber);
    }

}
