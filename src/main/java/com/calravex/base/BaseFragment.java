/*
 * Base fragment that creates a presenter in onCreate, detaches it in onDestroy, and runs
 * lazyLoadData once the view exists and the fragment has been marked visible through
 * setUserVisibleHint, in whichever order those two events arrive.
 */
package com.calravex.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import unnamed.BasePresenter;
import unnamed.LoadingPopup;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    public T mPresenter;
    private boolean isViewCreated;
    /**
     * Both flags are reset to false after a load, so loading needs both events again.
     */
    private boolean isUIVisible;

    /**
     * Each touched view takes focus, pulling it from an EditText; returning false leaves the touch
     * to normal handling.
     */
    public void deleteEditTextFocusWhenClickOtherPlace(View... views) {
        for (int i = 0; i < views.length; i++) {
            int finalI = i;
            views[i].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //清除焦点
                    views[finalI].setFocusable(true);
                    views[finalI].setFocusableInTouchMode(true);
                    views[finalI].requestFocus();
                    return false;
                }
            });
        }
    }

    public boolean showLoadingUpView(LoadingPopup loadingPopup) {
        return showLoadingUpView(loadingPopup, "");
    }

    /**
     * A null text is shown as an empty string; returns true only when the popup was actually
     * shown.
     */
    public boolean showLoadingUpView(LoadingPopup loadingPopup, String text) {
        if (loadingPopup != null) {
            if (!loadingPopup.isShowing()) {
                loadingPopup.show((text == null ? "" : text));
                return true;
            }
        }
        return false;
    }
    public boolean dismissLoadingUpView(LoadingPopup loadingPopup) {
        if (loadingPopup != null) {
            if (loadingPopup.isShowing()) {
                loadingPopup.dismiss();
                return true;
            }
        }
        return false;
    }

    abstract public T getPresenter();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = getPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener removes itself on its first global layout callback, so it runs at most once
        // per onViewCreated.
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        isViewCreated = true;
        lazyLoad();
    }

    private void lazyLoad() {
        // Trace: setUserVisibleHint(true) before the view exists only sets isUIVisible;
        // onViewCreated then sets isViewCreated and loads. A later setUserVisibleHint(true) with
        // the same view does nothing, since isViewCreated was cleared; a fragment that never gets
        // setUserVisibleHint(true) never loads.
        if (isViewCreated && isUIVisible) {
            lazyLoadData();
            //完成数据加载后置状态
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    /**
     * 当前 Fragment 懒加载的方法不执行任何操作
     * **/
    public void lazyLoadData() {

    }
}
