/*
 * Fetches the data for a project info screen from DeviceApiClient: topology info, statistics,
 * upgrade list, shared list and device details, each passed to its own ProjectInfoView callback.
 * Every method shows the loading indicator before its request, dismisses it in both the error and
 * success callbacks, and then registers the RxSubscriber with addSubscribe. An error with the
 * message invalid_perm becomes the localized no_permission toast in getTopologyGroup,
 * getTopologyStatistic and getUpgradeList.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.SharesSharedBean;
import com.calravex.bean.StatisticBean;
import com.calravex.bean.TopoInfoBean;
import com.calravex.bean.UpgradeListBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.ProjectInfoView;
import unnamed.ToastUtils;

/**
 * 项目信息的数据获取
 */
public class ProjectInfoPre extends BaseViewPresenter<ProjectInfoView> {
    public ProjectInfoPre(Activity activity, ProjectInfoView view) {
        super(activity, view);
    }

    /**
     * Loads the topology for the group id and passes the TopoInfoBean to resultData.
     */
    public void getTopologyGroup(final int id){
        mView.showLoading();
        RxSubscriber<TopoInfoBean>subscriber=new RxSubscriber<TopoInfoBean>(mActivity) {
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
            public void onNextAction(TopoInfoBean bean) {
                mView.dismissLoading();
                mView.resultData(bean);
            }
        };
        DeviceApiClient.getInstance().getTopoInfo(subscriber,id);
        addSubscribe(subscriber);
    }

    public void getTopologyStatistic(final int id){
        mView.showLoading();
        RxSubscriber<StatisticBean>subscriber=new RxSubscriber<StatisticBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // Unlike the other loaders, a failure that is not a permission error is not
                // toasted. It is reported through resultStatisticFail, which lets the view react
                // to the missing statistics itself.
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }else {
                    mView.resultStatisticFail();
                }
            }

            @Override
            public void onNextAction(StatisticBean bean) {
               mView.dismissLoading();
                mView.resultStatisticData(bean);
            }
        };
        DeviceApiClient.getInstance().getStatistic(subscriber,id);
        addSubscribe(subscriber);
    }

    /**
     * Loads the upgrade list for groupId and hands it to resultUpgradeList.
     */
    public void getUpgradeList(final int groupId){
        mView.showLoading();
        RxSubscriber<List<UpgradeListBean>>subscriber=new RxSubscriber<List<UpgradeListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity,msg);
                }
            }

            @Override
            public void onNextAction(List<UpgradeListBean> bean) {
            mView.dismissLoading();
                mView.resultUpgradeList(bean);
            }
        };
        DeviceApiClient.getInstance().getUpgradeList(subscriber,groupId);
        addSubscribe(subscriber);
    }

    /**
     * Loads the shared list for the group through getSharedList. Failures only show a toast.
     */
    public void getSharesShared(final int groupId){
        mView.showLoading();
        RxSubscriber<List<SharesSharedBean>>subscriber=new RxSubscriber<List<SharesSharedBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<SharesSharedBean> bean) {
                mView.dismissLoading();
                mView.resultSharesShared(bean);
            }
        };
        DeviceApiClient.getInstance().getSharedList(subscriber,groupId);
        addSubscribe(subscriber);
    }


    /**
     * isBreath is passed both to getDeviceDetails and back to resultDeviceDetailsList, so the view
     * learns which filter the list was loaded with.
     */
    public void getDeviceDetailsList(final int groupId, final String isBreath){
        mView.showLoading();
        RxSubscriber<List<DeviceDetailsListBean>>subscriber=new RxSubscriber<List<DeviceDetailsListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<DeviceDetailsListBean> bean) {
                mView.dismissLoading();
                mView.resultDeviceDetailsList(bean,isBreath);
            }
        };
        DeviceApiClient.getInstance().getDeviceDetails(subscriber,groupId,isBreath);
        addSubscribe(subscriber);
    }

    /**
     * Calls the getDeviceDetailsList endpoint with no filter and reports null as the isBreath
     * value. The null is how the view can tell this overload's result from the filtered one.
     */
    public void getDeviceDetailsList(final int groupId){
        mView.showLoading();
        RxSubscriber<List<DeviceDetailsListBean>>subscriber=new RxSubscriber<List<DeviceDetailsListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<DeviceDetailsListBean> bean) {
                mView.dismissLoading();
                mView.resultDeviceDetailsList(bean,null);
            }
        };
        DeviceApiClient.getInstance().getDeviceDetailsList(subscriber,groupId);
        addSubscribe(subscriber);
    }

}
