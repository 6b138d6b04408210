/*
 * Fetches and changes mesh router state for a MeshProjectFragmentView: topology, system status and
 * WAN settings. Every method builds a subscriber, starts the matching MeshApi call with it and
 * registers it through addSubscribe, and the reply comes back through a view callback. Error
 * handling differs per call: the topology fetch toasts the message, the second status fetch drops
 * errors, the system-state and set-status calls report resultError, and the WAN setters leave
 * errors to the adapter defaults. Flags passed into the state fetches are captured by the
 * subscriber and returned unchanged with the result, so the view knows what triggered each reply.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.MeshNetworkBean;
import com.calravex.bean.MeshNetworkBean2;
import com.calravex.bean.MeshSystemStatusInformationBean;
import com.calravex.util.rx.RxSubscribers;
import com.calravex.util.rx.SubscriberAdapter;

import unnamed.BaseViewPresenter;
import unnamed.MeshApi;
import unnamed.MeshProjectFragmentView;
import unnamed.ToastUtils;

public class MeshProjectFragmentPre extends BaseViewPresenter<MeshProjectFragmentView> {
    public MeshProjectFragmentPre(Activity activity, MeshProjectFragmentView meshProjectFragmentView) {
        super(activity, meshProjectFragmentView);
    }

    /**
     * 获取mesh拓扑
     */
    public void getMeshStatus() {
        // RxSubscribers splits replies into onNextAction and onErrorAction; on failure only the
        // message is shown and the code is not used.
        RxSubscribers subscriber = new RxSubscribers<MeshNetworkBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(MeshNetworkBean meshNetworkBean) {
                mView.resultMeshStatus(meshNetworkBean);
            }

        };
        MeshApi.getInstance().getMeshStatus(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 获取mesh信息
     */
    public void getMeshStatus2() {
        SubscriberAdapter subscriber = new SubscriberAdapter<MeshNetworkBean2>() {
            // The empty onError means a failed fetch gives neither a toast nor a view callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MeshNetworkBean2 t) {
                mView.resultMeshStatus2(t);
            }
        };
        MeshApi.getInstance().getMeshStatus2(subscriber);
        addSubscribe(subscriber);
    }


    /**
     * 获取系统信息
     */
    public void getMeshWinState(boolean isAllocation) {
        // isAllocation is not sent to the server; it is captured here and handed back with the
        // reply, so a call with true yields resultMeshWinState(t, true).
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onError(Throwable e) {
                // The adapter's handler runs first, then resultError lets the view react to the
                // failure.
                super.onError(e);
                mView.resultError();
            }

            @Override
            public void onNext(Object t) {
                mView.resultMeshWinState(t, isAllocation);
            }
        };
        MeshApi.getInstance().getMeshWinState(subscriber);
        addSubscribe(subscriber);
    }


    /**
     * 获取系统信息
     * <p>
     * boolean isRefresh 是否正在刷新
     */
    public void getMeshWinState2(boolean isRefresh) {
        // Unlike getMeshWinState, this does not call resultError on failure, so the view hears
        // only of success.
        SubscriberAdapter subscriber = new SubscriberAdapter<MeshSystemStatusInformationBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(MeshSystemStatusInformationBean t) {
                mView.resultMeshWinState2(t, isRefresh);
            }
        };
        MeshApi.getInstance().getMeshWinState2(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 设置mesh信息
     *
     * @param deviceId
     */
    public void setMeshStatus(String oracle_id, String deviceId, int mUploadHeight) {
        // oracle_id, deviceId and mUploadHeight go to MeshApi unchanged; success returns the raw
        // response through resultSetMeshStatus.
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.resultError();
            }

            @Override
            public void onNext(Object t) {
                mView.resultSetMeshStatus(t);
            }
        };
        MeshApi.getInstance().setMeshStatus(subscriber, oracle_id, deviceId, mUploadHeight);
        addSubscribe(subscriber);
    }

    /**
     * 修改WAN
     * STATIC
     */
    public void setMeshWanStatic(MeshNetworkBean2 bean) {
        // All three WAN setters report through resultSetMeshWan, so the view cannot tell which
        // mode produced a reply; the mode is chosen only by which MeshApi method is called.
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onNext(Object t) {
                mView.resultSetMeshWan(t);
            }
        };
        MeshApi.getInstance().setMeshWanStatic(subscriber, bean);
        addSubscribe(subscriber);
    }

    /**
     * 修改WAN
     * DHCP
     */
    public void setMeshWanDhcp(MeshNetworkBean2 bean) {
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onNext(Object t) {
                mView.resultSetMeshWan(t);
            }
        };
        MeshApi.getInstance().setMeshWanDhcp(subscriber, bean);
        addSubscribe(subscriber);
    }

    /**
     * 修改WAN
     * PPPOE
     */
    public void setMeshWanPppoe(MeshNetworkBean2 bean) {
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onNext(Object t) {
                mView.resultSetMeshWan(t);
            }
        };
        MeshApi.getInstance().setMeshWanPppoe(subscriber, bean);
        addSubscribe(subscriber);
    }
}
