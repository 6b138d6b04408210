/*
 * Backs the AI BOM preview and edit screen: it loads a BOM with its products, saves edits and
 * fetches an Excel export URL. Each method shows a loading indicator and calls CalravexRequest
 * with an RxSubscriber registered through addSubscribe. The indicator is dismissed in both
 * callbacks, and error messages are toasted.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.BomWithPropertyListBean;
import com.calravex.bean.ManyBomWithManyKindsProductBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.AiBomPreviewEditView;
import unnamed.BaseViewPresenter;
import unnamed.CalravexRequest;
import unnamed.ToastUtils;

public class AiBomPreviewEditPre extends BaseViewPresenter<AiBomPreviewEditView>
{
    public AiBomPreviewEditPre(Activity activity, AiBomPreviewEditView view)
    {
        super(activity, view);
    }

    /**
     * 获取bom详情
     */
    public void getBomDetails(int bomId)
    {
        // Loads the BOM and its kinds of products via loadManyBomWithManyKindsProducts and passes
        // the bean to resultData.
        mView.showLoading();
        RxSubscriber<ManyBomWithManyKindsProductBean> subscriber = new RxSubscriber<ManyBomWithManyKindsProductBean>(mActivity)
        {
            @Override
            public void onNextAction(ManyBomWithManyKindsProductBean dataBean)
            {
                mView.dismissLoading();
                mView.resultData(dataBean);
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };

        CalravexRequest.getInstance().loadManyBomWithManyKindsProducts(subscriber, bomId);
        addSubscribe(subscriber);
    }

    /**
     * 更新AI智造单
     */
    public void updateAiBom(BomWithPropertyListBean bean)
    {
        // Saves the edited BOM and its properties in one call to saveBomWithProperties. The
        // response is ignored and only updateSuccessful is called.
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity)
        {
            @Override
            public void onNextAction(Object object)
            {
                mView.dismissLoading();
                mView.updateSuccessful();
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };

        CalravexRequest.getInstance().saveBomWithProperties(subscriber, bean);
        addSubscribe(subscriber);
    }

    /**
     * 获取导出EXCEL的url
     */
    public void getBomExcelUrl(int bomId)
    {
        // The response is untyped, so the URL string comes from the payload's toString result
        // before it reaches getBomExcelUrlSuccessful.
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity)
        {
            @Override
            public void onNextAction(Object object)
            {
                mView.dismissLoading();
                mView.getBomExcelUrlSuccessful(object.toString());
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };

        // bomId is the only key for this lookup, the same id getBomDetails uses.
        CalravexRequest.getInstance().loadObjectById(subscriber, bomId);
        addSubscribe(subscriber);
    }
}
