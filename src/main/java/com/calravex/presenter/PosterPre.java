/*
 * Fetches poster data through the CalravexRequest singleton and passes the results to a
 * PosterView. Each method builds an RxSubscriber bound to the activity, starts the request with
 * it, and then registers it through addSubscribe. getPosterList keeps a page counter between
 * calls, so refresh and load-more requests must go through the same instance.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ImageCategoryBean;
import com.calravex.bean.SaleForePosterBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.PosterView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class PosterPre extends BaseViewPresenter<PosterView> {

    /**
     * Next page to request, counted from 1. A refresh resets it, and it only advances after a page
     * arrives successfully.
     */
    private int mCurrentPage=1;

    public PosterPre(Activity activity, PosterView view) {
        super(activity, view);
    }

    public void addRecord(int imageId,String pageName){
        RxSubscriber<Object> subscriber=new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {

            }

            @Override
            public void onNextAction(Object bean) {

            }
        };
        // Both callbacks above are empty, so the click record is sent without any feedback to the
        // user or the view, even when it fails.
        CalravexRequest.getInstance().recordClick(subscriber,0,imageId,pageName);
        addSubscribe(subscriber);
    }

    public void getImageSubCategory(int parentId){
        RxSubscriber<List<ImageCategoryBean>>subscriber=new RxSubscriber<List<ImageCategoryBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<ImageCategoryBean> bean) {
            mView.resultCategory(bean);
            }
        };
        CalravexRequest.getInstance().loadImageCategoriesByParent(subscriber,parentId);
        addSubscribe(subscriber);
    }

    public void getPosterList(int categoryId,final int status){
        // 101: load more, 100: refresh
        if (101==status&&1==mCurrentPage){
            // A load-more while the counter is still 1 means no first page has loaded yet, so
            // nothing is requested.
            return;
        }
        if (100==status){
            mCurrentPage=1;
        }
        RxSubscriber<SaleForePosterBean>subscriber=new RxSubscriber<SaleForePosterBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(SaleForePosterBean bean) {
                // The counter advances only on success. After a refresh loads page 1 it becomes 2,
                // so the next load-more asks for page 2. A failed request leaves it unchanged, so
                // a retry asks for the same page again.
                mCurrentPage++;
                mView.resultPosterList(status,bean);
            }
        };
        // Page size is fixed at 20 items per request.
        CalravexRequest.getInstance().loadSalePosters(subscriber,categoryId,mCurrentPage,20,0);
        addSubscribe(subscriber);
    }

}
