/*
 * Shares a group project described by a ShareGroupProBean through DeviceApiClient.addShareGroup,
 * with the loading indicator shown for the whole request. Success calls onShareSuccess; failure
 * dismisses loading and shows a toast.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ShareGroupProBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ShareProjectView;
import unnamed.ToastUtils;

public class ShareProjectPre extends BaseViewPresenter< ShareProjectView> {

    public ShareProjectPre(Activity activity, ShareProjectView mView) {
        super(activity,mView);
    }

    public void shareGroupProject(ShareGroupProBean shareGroupProBean){
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                // "invalid_perm" becomes the no-permission text, and "invalid_user" becomes the
                // message that sharing with yourself is not supported. Any other errMsg, including
                // null, is shown unchanged.
                if("invalid_perm".equals(errMsg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }
                else if("invalid_user".equals(errMsg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.sharing_to_yourself_is_not_supported));
                }
                else
                    ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.onShareSuccess();
            }
        };
        DeviceApiClient.getInstance().addShareGroup(mRxSubscriber, shareGroupProBean);
        addSubscribe(mRxSubscriber);
    }
}
