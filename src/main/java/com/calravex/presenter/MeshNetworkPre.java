/*
 * Drives mesh pairing, eweb login and group-control device requests for a MeshResultCallbacks
 * view. Each public method builds a one-shot subscriber, starts the matching call on the
 * MeshNetworkApi or DeviceApiClient singleton with it, and passes it to addSubscribe, so results
 * arrive later through view callbacks rather than as return values. The SubscriberAdapter-based
 * calls report success straight to the view and leave most failures to the adapter's default
 * handling. The RxSubscriber-based calls wrap the request in showLoading and dismissLoading and
 * turn known server error messages into localized toasts. The presenter keeps no fields of its
 * own, so nothing ties one call to another.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AutoDeviceBean;
import com.calravex.bean.EwebBean;
import com.calravex.bean.MeshListBean;
import com.calravex.bean.MeshMateBean;
import com.calravex.bean.ProjectInfoBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;
import com.calravex.util.rx.SubscriberAdapter;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.MeshNetworkApi;
import unnamed.MeshResultCallbacks;
import unnamed.ToastUtils;

public class MeshNetworkPre extends BaseViewPresenter<MeshResultCallbacks> {

    public MeshNetworkPre(Activity activity, MeshResultCallbacks view) {
        super(activity, view);
    }

    /**
     * 启动配网
     */
    public void getStartMatching() {
        // onError only defers to the adapter, so a failed start gives the view no callback; only a
        // successful reply reaches resultStartMatching, with its raw payload.
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object t) {
                mView.resultStartMatching(t);
            }
        };
        MeshNetworkApi.getInstance().getStartMatching(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 获取状态更新
     */
    public void getMatchingStatus() {
        // Each call issues exactly one status request; any repeated polling is up to the caller.
        SubscriberAdapter subscriber = new SubscriberAdapter<MeshListBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(MeshListBean t) {
                mView.resultMatchingStatus(t);
            }
        };
        MeshNetworkApi.getInstance().getMatchingStatus(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 登录mesh
     */
    public void loginEweb(String name) {
        // On failure the view gets resultError before the adapter's own error handling runs, so
        // the screen hears of the failure as well as the base handler.
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onNext(Object t) {
                mView.resultLoginEweb(t);
            }

            @Override
            public void onError(Throwable e) {
                mView.resultError();
                super.onError(e);
            }
        };
        MeshNetworkApi.getInstance().loginEweb(subscriber, name);
        addSubscribe(subscriber);
    }

    /**
     * 登录mesh
     */
    public void loginEweb2(String name) {
        // Same flow as loginEweb, but it calls loginEweb2 and reports success through
        // resultMeshLogin2, so the view can tell the two logins apart.
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onNext(Object t) {
                mView.resultMeshLogin2(t);
            }

            @Override
            public void onError(Throwable e) {
                mView.resultError();
                super.onError(e);
            }
        };
        MeshNetworkApi.getInstance().loginEweb2(subscriber, name);
        addSubscribe(subscriber);
    }

    public void setMeshMate() {
        // There is no onError override here, so failures get only the adapter's default handling
        // and the view is not told.
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onNext(Object t) {
                mView.resultStartMeshMate(t);
            }

        };
        MeshNetworkApi.getInstance().setMeshMate(subscriber);
        addSubscribe(subscriber);
    }


    /**
     * 获取mesh信息
     */
    public void getMeshMate() {
        // As in setMeshMate, only success reaches the view, here as a typed MeshMateBean.
        SubscriberAdapter subscriber = new SubscriberAdapter<MeshMateBean>() {
            @Override
            public void onNext(MeshMateBean t) {
                mView.resultMeshMate(t);
            }

        };
        MeshNetworkApi.getInstance().getMeshMate(subscriber);
        addSubscribe(subscriber);
    }


    /**
     * 新增群控设备
     */
    public void bindGroup(AutoDeviceBean autoDevice) {
        // Loading is shown before the request starts and dismissed in both callbacks, so every
        // outcome closes it.
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // Comparing with the literal first keeps a null msg from throwing. The two known
                // codes map to string resources, and any other message is shown as received.
                if ("invalid_perm".equals(msg))
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                else if ("device_binded".equals(msg))
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_been_bound));
                else ToastUtils.showToast(mActivity, msg);

            }

            @Override
            public void onNextAction(Object object) {
                // Success only closes the loading indicator; the view gets no result callback for
                // the new device.
                mView.dismissLoading();
            }


        };
        DeviceApiClient.getInstance().addAutoDevice(subscriber, autoDevice);
        addSubscribe(subscriber);
    }

    /**
     * 获取群控信息
     *
     * @param ewebId
     */
    public void deviceEnterWeb(String ewebId, boolean b) {
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<EwebBean>(mActivity) {

            @Override
            public void onErrorAction(int code, String msg) {

                mView.dismissLoading();
                // Every error path both notifies the view and shows a toast, with "invalid_perm"
                // and "offline" mapped to resources.
                mView.resultError();
                if ("invalid_perm".equals(msg))
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                else if ("offline".equals(msg))
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.device_offline));
                else ToastUtils.showToast(mActivity, msg);

            }

            @Override
            public void onNextAction(EwebBean bean) {
                mView.dismissLoading();
                // The bean reaches the view before its status is checked, so the view sees every
                // reply, even one it is then told is an error.
                mView.deviceEnterWeb(bean);
                // "ok" ends quietly. "pend" maps to the channel-creating toast, and any other
                // status maps to the failed toast; that includes null, because the literal is
                // compared first. Both of those paths call resultError first. For example, status
                // "pend" gives deviceEnterWeb, then resultError, then the channel_creating
                // message.
                if (!"ok".equals(bean.getStatus())) {
                    if ("pend".equals(bean.getStatus())) {
                        mView.resultError();
                        ToastUtils.showToast(mActivity, mActivity.getString(R.string.channel_creating));
                    } else {
                        mView.resultError();
                        ToastUtils.showToast(mActivity, mActivity.getString(R.string.channel_created_failed));
                    }
                }
            }
        };
        DeviceApiClient.getInstance().getEwebInfo(subscriber, ewebId);
        addSubscribe(subscriber);
    }


    /**
     * 获取群控设备
     *
     * @param ewebId
     */
    public void getGroupInfo(int ewebId) {
        // Unlike deviceEnterWeb, this takes the id as an int and maps only "invalid_perm" to a
        // resource, showing any other message as received.
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<ProjectInfoBean>(mActivity) {

            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                mView.resultError();
                if ("invalid_perm".equals(msg))
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                else ToastUtils.showToast(mActivity, msg);

            }

            @Override
            public void onNextAction(ProjectInfoBean projectInfoBean) {
                mView.dismissLoading();
                mView.resultData(projectInfoBean);
            }

        };
        DeviceApiClient.getInstance().getProjectInfo(subscriber, ewebId);
        addSubscribe(subscriber);
    }

}
