/*
 * Presenter that loads a topology by group id, a single device's info and the group lists, passing
 * each to a TopologyView. Every method shows the loading indicator before calling the
 * DeviceApiClient singleton, clears it in both callbacks and toasts the message on failure.
 * getShareGroupList and getGroupList differ only in the endpoint, getGroupListAll versus
 * getGroupList. Both deliver a List of GroupBean to resultShareGroupList.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.GroupBean;
import com.calravex.bean.TopoInfoBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.DeviceApiClient;
import unnamed.ToastUtils;
import unnamed.TopologyView;
import unnamed.BaseViewPresenter;

public class TopologyPre extends BaseViewPresenter<TopologyView> {

    public TopologyPre(Activity activity, TopologyView view) {
        super(activity, view);
    }

    /**
     * id is passed to getTopoInfo, and the TopoInfoBean goes to resultData unchanged.
     */
    public void getTopologyGroup(int id){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<TopoInfoBean>(mActivity){
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(TopoInfoBean topoInfoBean) {
                mView.dismissLoading();
                mView.resultData(topoInfoBean);
            }
        };
        DeviceApiClient.getInstance().getTopoInfo(subscriber, id);
        addSubscribe(subscriber);
    }

    /**
     * No type is echoed back here; the bean goes straight to resultDeviceInfo.
     */
    public void getDeviceInfo(String deviceId){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<DeviceInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(DeviceInfoBean deviceInfoBean) {
                mView.dismissLoading();
                mView.resultDeviceInfo(deviceInfoBean);
            }
        };
        DeviceApiClient.getInstance().getDeviceInfo(subscriber, deviceId);
        addSubscribe(subscriber);
    }

    /**
     * Requests the groups through getGroupListAll.
     */
    public void getShareGroupList(){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<List<GroupBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<GroupBean> list) {
                mView.dismissLoading();
                mView.resultShareGroupList(list);
            }
        };
        DeviceApiClient.getInstance().getGroupListAll(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * Follows the same flow as getShareGroupList but uses getGroupList; its results also land in
     * resultShareGroupList.
     */
    public void getGroupList(){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<List<GroupBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<GroupBean> list) {
                mView.dismissLoading();
                mView.resultShareGroupList(list);
            }
        };
        DeviceApiClient.getInstance().getGroupList(subscriber);
        addSubscribe(subscriber);
    }
}
