/*
 * Loads one page of upgrade log entries through DeviceApiClient and passes the list to the view.
 * Loading is shown before the request and cleared in either callback. A server message of
 * invalid_perm is replaced by the localized no-permission string, and any other message is toasted
 * as received.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.UpgradeLogBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.UpgradeLogView;

public class UpgradeLogPre extends BaseViewPresenter<UpgradeLogView> {

    public UpgradeLogPre(Activity activity, UpgradeLogView mView) {
        super(activity, mView);
    }

    /**
     * 获取升级日志
     */
    public void getUpgradeLog(int currentDiffPageNum){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<List<UpgradeLogBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // The comparison puts the constant first, so a null message falls to the else
                // branch instead of throwing.
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(List<UpgradeLogBean> bean) {
                mView.dismissLoading();
                mView.resultData(bean);
            }
        };
        DeviceApiClient.getInstance().getUpgradeLog(subscriber, currentDiffPageNum);
        addSubscribe(subscriber);
    }

}
