/*
 * Runs the local mesh router setup and configuration requests for a MeshCallback view: wizard
 * skip, gateway login, status, Wi-Fi and country code. Each method builds a subscriber, starts one
 * MeshApi call with it and registers it through addSubscribe, and the reply reaches the view
 * through a matching result callback. The only state is a counter that is incremented before every
 * meshLogin and sent with that request, so successive logins carry rising ids. Paired methods call
 * separate MeshApi endpoints and mostly report through separate callbacks; the exception is the
 * two country-code setters, which share one. Failure handling varies by method: some stay silent,
 * some call resultGatewayLoginError, and some show a set_failed toast.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.CountryCodeBean;
import com.calravex.cloud.R;
import com.calravex.bean.MeshListBean;
import com.calravex.bean.MeshLoginBean;
import com.calravex.bean.MeshNetworkBean;
import com.calravex.bean.MeshNetworkBean2;
import com.calravex.bean.MeshSystemStatusInformationBean;
import com.calravex.bean.SetMeshStatusBean;
import com.calravex.bean.WifiConfigureBean;
import com.calravex.util.rx.ResultSubscriber;
import com.calravex.util.rx.RxSubscribers;
import com.calravex.util.rx.SubscriberAdapter;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.MeshResponse;
import unnamed.LogUtils;
import unnamed.MeshApi;
import unnamed.MeshCallback;
import unnamed.ToastUtils;

public class MeshRouterPre extends BaseViewPresenter<MeshCallback> {

    /**
     * Counter sent with meshLogin. It starts at 0 and is incremented before use, so the first
     * login sends 1, the second 2, and so on for the presenter's lifetime.
     */
    private int id = 0;

    public MeshRouterPre(Activity activity, MeshCallback view) {
        super(activity, view);
    }

    /**
     * 跳过设置向导
     */
    public void getSkipWizard() {
        // The reply is ignored and errors fall to the adapter defaults, so the view learns nothing
        // of the outcome.
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onNext(Object t) {
            }
        };
        MeshApi.getInstance().getSkipWizard(subscriber);
        addSubscribe(subscriber);
    }


    /**
     * 获取mesh信息
     */
    public void getMeshStatus() {
        // A failed status fetch is reported as a gateway login error rather than a toast, so the
        // view handles it like a rejected login.
        RxSubscribers subscriber = new RxSubscribers<MeshNetworkBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.resultGatewayLoginError();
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
        // Errors are swallowed; only a successful MeshNetworkBean2 reaches the view.
        SubscriberAdapter subscriber = new SubscriberAdapter<MeshNetworkBean2>() {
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
     * <p>
     * boolean isRefresh 是否正在刷新
     */
    public void getMeshWinState(boolean isRefresh) {

        // isRefresh is not sent to the server; it is captured and handed back so the view can tell
        // a refresh reply from a first load.
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object t) {
                mView.resultMeshWinState(t, isRefresh);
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
        // Same shape as getMeshWinState, but typed as MeshSystemStatusInformationBean and routed
        // to resultMeshWinState2.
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
     * 获取WiFi配置
     */
    public void getWifiConfigure() {
        SubscriberAdapter subscriber = new SubscriberAdapter<WifiConfigureBean>() {
            @Override
            public void onNext(WifiConfigureBean t) {
                // Logs a fixed marker before forwarding the bean; a failed fetch hits the empty
                // onError below and gives no callback.
                LogUtils.log("------getWifiConfigure()------");
                mView.resultSSIDConfigure(t);
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        MeshApi.getInstance().getWifiConfigure(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 获取当前的国家列表
     *
     * @param region 地区
     */
    public void getCountryList(String region) {
        // ResultSubscriber delivers MeshResponse replies through onNextAction and onErrorAction;
        // errors are shown as a toast of the message only.
        ResultSubscriber subscriber = new ResultSubscriber<MeshResponse>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(MeshResponse obj) {
                mView.resultCountryList(obj);
            }
        };
        MeshApi.getInstance().getCountryList(subscriber, region);
        addSubscribe(subscriber);
    }

    /**
     * 发送当前可用的国家代码
     *
     */
    public void getCountryCode(String region) {
        // Same handling as getCountryList, except region goes to getCountryCode and the reply goes
        // to resultTodayCountryCode.
        ResultSubscriber subscriber = new ResultSubscriber<MeshResponse>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(MeshResponse obj) {
                mView.resultTodayCountryCode(obj);
            }
        };
        MeshApi.getInstance().getCountryCode(subscriber, region);
        addSubscribe(subscriber);
    }

    /**
     * 发送当前可用的国家代码
     */
    public void getCountryCode2() {
        // This typed variant takes no region and drops errors silently, so the view gets
        // resultTodayCountryCode2 only on success.
        SubscriberAdapter subscriber = new SubscriberAdapter<CountryCodeBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CountryCodeBean t) {
                mView.resultTodayCountryCode2(t);
            }
        };
        MeshApi.getInstance().getCountryCode2(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 设置国家代码
     */
    public void setCountryCode(String countryCode, String fullCountryName) {
        // Shares resultCountryCode with setCountryCode2. Both variants tell the user when the
        // write fails.
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showResourceToast(mActivity, R.string.set_failed);
            }

            @Override
            public void onNext(Object t) {
                mView.resultCountryCode(t);
            }
        };
        MeshApi.getInstance().setCountryCode(subscriber, countryCode, fullCountryName);
        addSubscribe(subscriber);
    }

    /**
     * 设置国家代码
     */
    public void setCountryCode2(CountryCodeBean countryCodeBean) {
        // Sends the whole CountryCodeBean instead of separate code and name strings.
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showResourceToast(mActivity, R.string.set_failed);
            }

            @Override
            public void onNext(Object t) {
                mView.resultCountryCode(t);
            }
        };
        MeshApi.getInstance().setCountryCode2(subscriber, countryCodeBean);
        addSubscribe(subscriber);
    }

    /**
     * 设置WiFi
     */
    public void setMeshWiFi(List<SetMeshStatusBean> list) {
        // There is no onError override, so a failed Wi-Fi write gets no view callback and no toast
        // from this presenter.
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onNext(Object t) {
                mView.resultMeshWiFi(t);
            }
        };
        MeshApi.getInstance().setMeshWiFi(subscriber,list);
        addSubscribe(subscriber);
    }

    /**
     * 登录mesh
     */
    public void meshLogin() {
        // The increment happens before the call, so each request carries a new id; the new value
        // is kept even if the login fails.
        id++;
        SubscriberAdapter subscriber = new SubscriberAdapter<MeshLoginBean>() {
            @Override
            public void onError(Throwable e) {
                // The view is told of the failure before the adapter's handler runs.
                mView.resultGatewayLoginError();
                super.onError(e);
            }
            @Override
            public void onNext(MeshLoginBean t) {
                mView.resultMeshLogin(t);
            }
        };
        MeshApi.getInstance().meshLogin(subscriber, id);
        addSubscribe(subscriber);
    }


    /**
     * 登录mesh
     */
    public void meshLogin2() {
        // Unlike meshLogin, this sends no id and reports success through resultMeshLogin2 with an
        // untyped payload.
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onError(Throwable e) {
                mView.resultGatewayLoginError();
                super.onError(e);
            }

            @Override
            public void onNext(Object t) {
                mView.resultMeshLogin2(t);
            }
        };
        MeshApi.getInstance().meshLogin2(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 获取状态更新
     */
    public void getMatchingStatus() {
        // A single status request; errors go only to the adapter defaults.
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
        MeshApi.getInstance().getMatchingStatus(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 设置WiFi配置
     */
    public void setWifiConfigure(WifiConfigureBean bean) {
        // Errors are logged and toasted; resultWifiConfigure is called only when the write
        // succeeds.
        SubscriberAdapter subscriber = new SubscriberAdapter<Object>() {
            @Override
            public void onError(Throwable e) {
                // super.onError runs before the set_failed toast is shown.
                super.onError(e);
                ToastUtils.showResourceToast(mActivity, R.string.set_failed);
            }

            @Override
            public void onNext(Object t) {
                mView.resultWifiConfigure(t);
            }
        };
        MeshApi.getInstance().setWifiConfigure(subscriber, bean);
        addSubscribe(subscriber);
    }

}
