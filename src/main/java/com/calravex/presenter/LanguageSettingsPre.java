/*
 * Loads the list of language packages and the JSON content of a single package for
 * LanguageSettingsView, both through the CalravexRequest singleton. Each call shows loading,
 * dismisses it in both callbacks and passes its subscriber to addSubscribe. The presenter keeps no
 * fields of its own, so the two calls do not depend on each other's order.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.calravex.bean.LanguagePackageBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.LanguageSettingsView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;

public class LanguageSettingsPre extends BaseViewPresenter<LanguageSettingsView> {
    public LanguageSettingsPre(Activity context, LanguageSettingsView view) {
        super(context, view);
    }

    /**
     * 获取语言包列表
     */
    public void getLanguagePackage() {
        mView.showLoading();
        RxSubscriber<List<LanguagePackageBean>> subscriber = new RxSubscriber<List<LanguagePackageBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<LanguagePackageBean> data) {
                mView.dismissLoading();
                mView.resultLanguagePackage(data);
            }
        };
        CalravexRequest.getInstance().loadLanguagePackages(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 加载 Json 文件内容
     */
    public void getLanguageContent(int id){
        mView.showLoading();
        RxSubscriber<JsonObject> subscriber = new RxSubscriber<JsonObject>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // Unlike the package list, a failed content load shows no toast. The message is
                // dropped, and the view decides how to react through errorLanguageContent.
                mView.errorLanguageContent();
            }

            @Override
            public void onNextAction(JsonObject data) {
                mView.dismissLoading();
                mView.resultLanguageContent(data);
            }
        };
        // The id goes unchanged to loadTestJson. The result arrives as a raw Gson JsonObject
        // rather than a typed bean.
        CalravexRequest.getInstance().loadTestJson(subscriber, id);
        addSubscribe(subscriber);
    }
}
