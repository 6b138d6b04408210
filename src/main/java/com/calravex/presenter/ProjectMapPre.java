/*
 * Loads group lists for a map screen through DeviceApiClient: getGroupList calls the getGroupList
 * endpoint and getShareGroupList calls getGroupListAll. Both show the loading indicator, dismiss
 * it on either outcome, and pass the list to the same resultData callback. The view therefore
 * cannot tell from the callback alone which list arrived.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.GroupBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.GroupResultCallback;
import unnamed.ToastUtils;

public class ProjectMapPre extends BaseViewPresenter<GroupResultCallback> {
    public ProjectMapPre(Activity activity, GroupResultCallback view) {
        super(activity, view);
    }

    public void getGroupList(){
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
        DeviceApiClient.getInstance().getGroupList(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * Same flow as getGroupList; only the endpoint called differs.
     */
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
        DeviceApiClient.getInstance().getGroupListAll(subscriber);
        addSubscribe(subscriber);
    }

}
