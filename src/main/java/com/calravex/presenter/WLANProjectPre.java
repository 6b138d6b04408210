/*
 * Logs into a gateway at a given IP with a password and reports the result to a WLANProjectView,
 * as a GatewayLoginBean on success or a bare error call on failure. The request goes through the
 * GatewayRequest singleton, and the subscriber is then passed to addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.GatewayLoginBean;
import com.calravex.util.rx.SubscriberAdapter;

import unnamed.BaseViewPresenter;
import unnamed.GatewayRequest;
import unnamed.WLANProjectView;

public class WLANProjectPre extends BaseViewPresenter<WLANProjectView> {

    public WLANProjectPre(Activity mActivity, WLANProjectView mView) {
        super(mActivity, mView);
    }

    public void gatewayLogin(String ip, String password) {
        SubscriberAdapter<GatewayLoginBean> subscriber = new SubscriberAdapter<GatewayLoginBean>() {
            @Override
            public void onError(Throwable e) {
                // The view is notified before the adapter's own onError runs.
                mView.resultGatewayLoginError();
                super.onError(e);
            }

            @Override
            public void onNext(GatewayLoginBean gatewayLoginBean) {
                mView.resultGatewayLogin(gatewayLoginBean);
            }
        };
        GatewayRequest.getInstance().login(subscriber, ip, password);
        addSubscribe(subscriber);
    }

}
