/*
 * Loads the parts of a sale front page (banners, battle categories and one poster page) and
 * records click events. Each method works on its own: it creates an RxSubscriber, starts the
 * matching CalravexRequest call, and hands the subscriber to addSubscribe. Loaded data goes to its
 * own SaleForeView callback, and load errors become toasts.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.BattleCategoryBean;
import com.calravex.bean.SaleForeBannerBean;
import com.calravex.bean.SaleForePosterBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;
import unnamed.SaleForeView;
import unnamed.ToastUtils;

public class SaleForePre extends BaseViewPresenter<SaleForeView> {
    /**
     * Page number sent with the poster request. It starts at 1 and nothing in this class changes
     * it, so getPosterList always asks for page 1.
     */
    private int mCurrentPage = 1;

    public SaleForePre(Activity activity, SaleForeView mView) {
        super(activity,mView);
    }

    /**
     * Records a click with a fixed first argument of 0, followed by type and uuid. Both callbacks
     * are empty, so the result and any failure are ignored and the user sees nothing.
     */
    public void addRecord(int type,String uuid){
        RxSubscriber mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {

            }

            @Override
            public void onNextAction(Object o) {

            }
        };
        CalravexRequest.getInstance().recordClick(mRxSubscriber, 0, type, uuid);
        addSubscribe(mRxSubscriber);
    }

    /**
     * Unlike addRecord, a failure here is shown to the user as a toast carrying the server's
     * message.
     */
    public void getBannerList(){
        RxSubscriber mRxSubscriber = new RxSubscriber<List<SaleForeBannerBean>>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(List<SaleForeBannerBean> list) {
                mView.resultBannerList(list);
            }
        };
        CalravexRequest.getInstance().loadBanners(mRxSubscriber);
        addSubscribe(mRxSubscriber);
    }
    /**
     * The category list is handed to resultBattleCategory exactly as received; nothing is sorted
     * or filtered here.
     */
    public void getBattleCategory(){
        RxSubscriber mRxSubscriber = new RxSubscriber<List<BattleCategoryBean>>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(List<BattleCategoryBean> BattleCategoryBeans) {
                mView.resultBattleCategory(BattleCategoryBeans);
            }
        };
        CalravexRequest.getInstance().loadBattleCategories(mRxSubscriber);
        addSubscribe(mRxSubscriber);
    }

    public void getPosterList(){
        RxSubscriber mRxSubscriber = new RxSubscriber<SaleForePosterBean>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(SaleForePosterBean saleForePosterBean) {
                mView.resultPoster(saleForePosterBean);
            }
        };
        // The poster call sends mCurrentPage between the fixed arguments 0 and 20, and ends with
        // 1; only the page comes from presenter state.
        CalravexRequest.getInstance().loadSalePosters(mRxSubscriber, 0, mCurrentPage, 20, 1);
        addSubscribe(mRxSubscriber);
    }
}
