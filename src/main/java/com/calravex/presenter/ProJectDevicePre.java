/*
 * Drives a project and device screen: it loads group lists, topology images, window, version and
 * employee data, and deletes groups, passing results to a ProjectDeviceView. Requests go to three
 * singletons, CalravexRequest, CompanyApi and DeviceApiClient, each through an RxSubscriber bound
 * to the activity that is registered with addSubscribe after the call starts. Most failures are
 * shown as a toast with the server message. Only deleteGroup and getGroupList show a loading
 * indicator, and they dismiss it in both callbacks so it does not stay up after a response or an
 * error.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.GroupBean;
import com.calravex.bean.QueryVersionBean;
import com.calravex.bean.ToPoImageBean;
import com.calravex.bean.WindowBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.DeviceApiClient;
import unnamed.LogUtils;
import unnamed.ProjectDeviceView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class ProJectDevicePre extends BaseViewPresenter<ProjectDeviceView> {
    public ProJectDevicePre(Activity activity, ProjectDeviceView view) {
        super(activity, view);
    }

    /**
     * Sends the name to CalravexRequest.loadByName. Success is only logged and nothing reaches the
     * view.
     */
    public void delProject(String name){
        RxSubscriber<Object> subscriber=new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                LogUtils.log("返回失败");
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(Object bean) {
                LogUtils.log("返回成功");
            }
        };
        CalravexRequest.getInstance().loadByName(subscriber,name);
        addSubscribe(subscriber);
    }


    /**
     * Asks CompanyApi.checkUpdate about the given model and passes the returned QueryVersionBean
     * to onQueryVersion.
     */
    public void getQueryVersion(String model){
        RxSubscriber<QueryVersionBean>subscriber=new RxSubscriber<QueryVersionBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(QueryVersionBean bean) {
                mView.onQueryVersion(bean);
            }
        };
        CompanyApi.getInstance().checkUpdate(subscriber,model);
        addSubscribe(subscriber);
    }

    /**
     * Sends joinCode to CompanyApi.checkVersion. A successful response is ignored; only errors are
     * shown.
     */
    public void updateWindow(String joinCode){
        RxSubscriber<Object>subscriber=new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(Object bean) {
            }
        };
        CompanyApi.getInstance().checkVersion(subscriber,joinCode);
        addSubscribe(subscriber);
    }

    /**
     * groupId is final so the success callback can hand it to delProject, which lets the view drop
     * that group without reloading the list.
     */
    public void deleteGroup(final int groupId){
        mView.showLoading();
        RxSubscriber<Object>subscriber=new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // The server reports a missing permission with the message invalid_perm. That
                // message is replaced by the localized no_permission text instead of the raw code
                // being shown.
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity,msg);
                }
            }

            @Override
            public void onNextAction(Object bean) {
            mView.dismissLoading();
            mView.delProject(groupId);
            }
        };
        DeviceApiClient.getInstance().deleteDevice(subscriber,groupId);
        addSubscribe(subscriber);
    }

    public void getEmployeeInfo(){
        RxSubscriber<EmployeeInfoBean>subscriber=new RxSubscriber<EmployeeInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(EmployeeInfoBean bean) {
                mView.resultEmployeeInfo(bean);
            }
        };
        CompanyApi.getInstance().getEmployeeInfo(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * Loads the topology image list and passes it to updateMap.
     */
    public void getTopologicalGraph(){
        RxSubscriber<List<ToPoImageBean>>subscriber=new RxSubscriber<List<ToPoImageBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<ToPoImageBean> bean) {
                mView.updateMap(bean);
            }
        };
        CalravexRequest.getInstance().loadToPoImages(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * Uses the same loading pattern as deleteGroup: the indicator shown here is dismissed before
     * resultData runs or the error toast appears.
     */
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
     * Loads window data and forwards it to onWindow.
     */
    public void getWindow(){
        RxSubscriber<WindowBean>subscriber=new RxSubscriber<WindowBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(WindowBean bean) {
                mView.onWindow(bean);
            }
        };
        CalravexRequest.getInstance().loadWindow(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * Errors are swallowed here, so the view gets onS3Key only when the clearHistory request
     * succeeds and hears nothing otherwise.
     */
    public void getUploadInfo(){
        RxSubscriber<Object> subscriber=new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {

            }

            @Override
            public void onNextAction(Object bean) {
                mView.onS3Key(bean);
            }
        };
        CalravexRequest.getInstance().clearHistory(subscriber);
        addSubscribe(subscriber);
    }
}
