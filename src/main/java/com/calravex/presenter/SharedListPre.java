/*
 * Manages who a group is shared with: it loads the share list, changes one user's permission, and
 * runs a delete action. Each method shows loading before its request, dismisses it in both
 * callbacks, and registers the subscriber through addSubscribe. Results return to separate view
 * callbacks, and nothing here reloads the list after an edit or delete.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.SharesSharedBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.SharedListView;
import unnamed.ToastUtils;

public class SharedListPre extends BaseViewPresenter< SharedListView > {
    public SharedListPre(Activity activity, SharedListView mView) {
        super(activity,mView);
    }

    /**
     * Fetches share entries for groupId and hands the list to resultSharesShared as received.
     */
    public void getSharesShared(int groupId){
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber<List<SharesSharedBean>>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(List<SharesSharedBean> o) {
                mView.dismissLoading();
                mView.resultSharesShared(o);
            }
        };
        DeviceApiClient.getInstance().getSharedList(mRxSubscriber, groupId);
        addSubscribe(mRxSubscriber);
    }

    /**
     * The permission string is passed through unchecked, and the raw response object goes to
     * resultEditShare.
     */
    public void editShare(int userId,String permission){
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.resultEditShare(o);
            }
        };
        DeviceApiClient.getInstance().updatePermission(mRxSubscriber, userId, permission);
        addSubscribe(mRxSubscriber);
    }
    /**
     * Only "invalid_perm" is translated, to the generic no-permission text. On success the view
     * gets deleteSuccessful with no payload.
     */
    public void deleteShareGroup(int id){
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                if("invalid_perm".equals(errMsg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }else{
                    ToastUtils.showToast(mActivity,errMsg);
                }
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.deleteSuccessful();
            }
        };
        DeviceApiClient.getInstance().getDeviceDetail(mRxSubscriber, id);
        addSubscribe(mRxSubscriber);
    }
}
