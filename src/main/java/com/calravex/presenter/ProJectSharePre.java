/*
 * Handles a shared-group screen for a GroupDeleteView. It loads the full group list, sends a
 * request for one group id, and fetches a system status, all through DeviceApiClient. Each method
 * shows the loading indicator first and dismisses it in both the error and success callbacks. It
 * then registers its RxSubscriber with addSubscribe after starting the request.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.GroupBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.GroupDeleteView;
import unnamed.ToastUtils;

public class ProJectSharePre extends BaseViewPresenter<GroupDeleteView> {
    public ProJectSharePre(Activity activity, GroupDeleteView view) {
        super(activity, view);
    }

    public void getShareGroupList(){
        mView.showLoading();
        RxSubscriber<List<GroupBean>>subscriber=new RxSubscriber<List<GroupBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<GroupBean> bean) {
                mView.dismissLoading();
                mView.resultData(bean);
            }
        };
        // Uses getGroupListAll rather than getGroupList, and hands the list to resultData.
        DeviceApiClient.getInstance().getGroupListAll(subscriber);
        addSubscribe(subscriber);
    }

    public void deleteShareGroup(int groupId){
        mView.showLoading();
        RxSubscriber<Object>subscriber=new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // An invalid_perm message becomes the localized no_permission toast. Any other
                // message is shown as it is.
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity,msg);
                }
            }

            @Override
            public void onNextAction(Object bean) {
                mView.dismissLoading();
                // deleteSuccessful carries no data, so the view must keep track of which group it
                // asked about.
                mView.deleteSuccessful();
            }
        };
        DeviceApiClient.getInstance().getDeviceDetail(subscriber,groupId);
        addSubscribe(subscriber);
    }

    public void getShareGroupDemo(){
        mView.showLoading();
        RxSubscriber<Object>subscriber=new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(Object bean) {
              // The response body is not used; success only dismisses the indicator.
              mView.dismissLoading();
            }
        };
        DeviceApiClient.getInstance().getSystemStatus(subscriber);
        addSubscribe(subscriber);
    }



}
