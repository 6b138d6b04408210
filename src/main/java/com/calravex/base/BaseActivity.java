/*
 * Common base for the app's activities that applies a user-chosen language pack and ties each
 * activity to a presenter. Before super.onCreate it reads the stored language name, sets the
 * shared ConfigServer.IS_ARABIC flag and the window's layout direction, and for any language other
 * than English installs an inflater factory that swaps TextView, Button and EditText text or hint
 * for entries from the "LanguagePackFiles" store. getResources wraps resources in
 * LanguageResources for the same lookup on getText. After super.onCreate it registers with
 * EventBusHelper, creates the presenter and hooks crash reporting; onDestroy undoes the presenter
 * and event-bus steps.
 */
package com.calravex.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.calravex.config.ConfigServer;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.CompanyApi;
import unnamed.CrashHandler;
import unnamed.DensityUtils;
import unnamed.EventBusHelper;
import unnamed.KeyValueStore;
import unnamed.LayoutInflaterUtils;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.ToastUtils;

/**
 * 基类Activity
 */

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    /**
     * Created by the subclass's getPresenter in onCreate and detached in onDestroy; null before
     * onCreate.
     */
    public T mPresenter;
    public String TAG = BaseActivity.class.getName();
    /**
     * This activity, set in onCreate; dp2px and the crash callback read it, so they must run after
     * onCreate.
     */
    public Activity mContext;
    /**
     * Registers a crash callback on the CrashHandler singleton that uploads the crash content
     * through CompanyApi.reportException, then toasts a success message or the returned error
     * message.
     */
    private void crashHandler() {
        CrashHandler.getInstance().setOnCrash(content -> {
            RxSubscriber<Object> objectRxSubscriber = new RxSubscriber<Object>(mContext) {
                @Override
                public void onErrorAction(int code, String msg) {
                    ToastUtils.showToast(BaseActivity.this.mContext, msg);
                }

                @Override
                public void onNextAction(Object o) {
                    ToastUtils.showToast(BaseActivity.this.mContext, "-----异常日志上传成功-----");
                }
            };
            CompanyApi.getInstance().reportException(objectRxSubscriber, content);

        });
    }

    /**
     * Installs a Factory2 that only handles the exact tag names TextView, Button and EditText; for
     * any other tag it returns null so the inflater creates the view in its usual way.
     */
    private void setFactory2() {
        LayoutInflaterUtils.setFactory(getLayoutInflater(), new LayoutInflater.Factory2() {
            @Nullable
            @Override
            public View onCreateView(View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
                if (!TextUtils.isEmpty(name) && (name.equals("TextView") || name.equals("Button") || name.equals("EditText"))) {
                    LayoutInflater mInflater = LayoutInflater.from(context);
                    // The owning AppCompatActivity comes from the context when the view has no
                    // parent, otherwise from the parent's context; if neither is one, null is
                    // returned and default inflation takes over.
                    AppCompatActivity activity = null;
                    if (parent == null) {
                        if (context instanceof AppCompatActivity) {
                            activity = (AppCompatActivity) context;
                        }
                    } else {
                        if (parent.getContext() instanceof AppCompatActivity) {
                            activity = (AppCompatActivity) parent.getContext();
                        }
                    }

                    if (activity == null) {
                        return null;
                    }
                    AppCompatDelegate appCompatDelegate = activity.getDelegate();
                    int[] attrArry = new int[]{
                            android.R.attr.text
                    };
                    int[] attrHint = new int[]{
                            android.R.attr.hint

                    };
                    // First looks up android:text as a resource reference; index 0 below is its
                    // position in this one-entry array.
                    TypedArray ta = context.obtainStyledAttributes(attrs, attrArry);
                    boolean isText = true;
                    View view = appCompatDelegate.createView(parent, name, context, attrs);
                    if (view instanceof EditText) {
                        // In Arabic mode edit fields are right-aligned and vertically centred,
                        // while their text direction stays left-to-right.
                        if (ConfigServer.IS_ARABIC) {
                            ((EditText) view).setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            view.setTextDirection(View.TEXT_DIRECTION_LTR);
                        }
                    }
                    if (view instanceof TextView) {
                        int anInt = 0;
                        //拿到xml中textId
                        int index = 0;
                        anInt = ta.getResourceId(index, 0);
                        // getResourceId gives 0 when android:text is absent or a literal string,
                        // so the hint is tried instead and any replacement is then applied as a
                        // hint.
                        if (anInt == 0) {
                            ta.recycle();
                            ta = context.obtainStyledAttributes(attrs, attrHint);
                            anInt = ta.getResourceId(index, 0);
                            isText = false;
                        }
                        if (anInt != 0) {
                            // The resource entry name is the lookup key: text set from a string
                            // resource named login_title is replaced by the "LanguagePackFiles"
                            // value stored under login_title, and left as inflated when that value
                            // is empty.
                            String resourceName = context.getResources().getResourceEntryName(anInt);
                            if (!TextUtils.isEmpty(resourceName)) {
                                String changeString = KeyValueStore.getString("LanguagePackFiles", resourceName);
                                if (!TextUtils.isEmpty(changeString)) {
                                    if (isText) {
                                        ((TextView) view).setText(changeString);
                                    } else {
                                        ((TextView) view).setHint(changeString);
                                    }
                                }
                            }
                        }
                    }
                    // Recycles whichever TypedArray is current; the text array was already
                    // recycled before ta was reassigned to the hint array.
                    ta.recycle();
                    return view;

                }
                return null;
            }

            @Nullable
            @Override
            public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
                return null;
            }
        });
    }


    /**
     * Resources wrapper returned by getResources in non-English mode; it shares the base's assets,
     * display metrics and configuration, passes getDimension straight to the base, and routes
     * getText through the language pack.
     */
    public static class LanguageResources extends Resources {

        public Resources baseResources;

        public LanguageResources(Resources baseResources) {
            super(baseResources.getAssets(), baseResources.getDisplayMetrics(), baseResources.getConfiguration());
            this.baseResources = baseResources;
        }

        @Override
        public float getDimension(int id) throws NotFoundException {
            return baseResources.getDimension(id);
        }

        @Override
        public CharSequence getText(int id) throws NotFoundException {
            // 将需要替换的字符串返回

            String text = getResourceEntryName(id);
            // A language-pack value for the entry name wins; otherwise the base resources supply
            // the string; an empty entry name yields null.
            if (!TextUtils.isEmpty(text)) {
                String changeString = KeyValueStore.getString("LanguagePackFiles", text);
                if (!TextUtils.isEmpty(changeString)) {
                    return changeString;
                } else {
                    String string = baseResources.getString(id);
                    return string;
                }
            }

            return null;
        }
    }


    /**
     * Returning false from each listener leaves the touch to the view's normal handling, so clicks
     * still work after focus moves.
     */
    @SuppressLint("ClickableViewAccessibility")
    //触摸这些视图时让其获取焦点，使EditText失去焦点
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


    /**
     * Rounds to the nearest pixel for positive values: 16 dp at density 2.75 gives 44 + 0.5 =
     * 44.5, cast to 44.
     */
    public int dp2px(float dpVal) {
        return (int) (dpVal * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void measure(View view, int x, int y) {
        DensityUtils.measureView(view, x, y);
    }

    abstract public T getPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, where AppCompat installs its own inflater factory only if
        // none is set yet, so the language factory must already be in place.
        String currentLanguage = KeyValueStore.getString("CurrentLanguage", "CurrentLanguageName");
        if (!TextUtils.isEmpty(currentLanguage)) {
            // Any non-empty language other than English gets the text-replacing factory; only
            // "Arabic" also switches to right-to-left layout.
            if (!currentLanguage.equals("English")) {
                if (currentLanguage.equals("Arabic")) {
                    ConfigServer.IS_ARABIC = true;
                    LogUtils.log("-----设置从右到左的布局-----");
                    getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                } else {
                    getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    ConfigServer.IS_ARABIC = false;
                }
                setFactory2();
            } else {
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                ConfigServer.IS_ARABIC = false;
            }
        } else {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            // IS_ARABIC is static, so every activity creation rewrites it for the whole app.
            ConfigServer.IS_ARABIC = false;
        }


        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        mContext = this;
        EventBusHelper.register(this);
        mPresenter = getPresenter();
        crashHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventBusHelper.unregister(this);
    }

    public void showToast(final String msg) {
        runOnUiThread(() -> ToastUtils.showToast(BaseActivity.this, msg));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to all fragments the support fragment manager currently holds,
        // whatever their request code.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        String currentLanguage = KeyValueStore.getString("CurrentLanguage", "CurrentLanguageName");
        if (!TextUtils.isEmpty(currentLanguage) && !currentLanguage.equals("English")) {
            // Forces the font scale to 1 on the shared Resources configuration, so system
            // font-size changes are ignored while a language pack is active; a new wrapper is then
            // built on each call.
            if (resources != null && resources.getConfiguration().fontScale != 1) { //非默认值
                Configuration newConfig = resources.getConfiguration();
                newConfig.fontScale = 1; //设置默认
                resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
            }

            resources = new LanguageResources(resources);
        }

        return resources;
    }

    public boolean showLoadingUpView(LoadingPopup loadingPopup) {
        return showLoadingUpView(loadingPopup, "");
    }

    /**
     * Returns true only when it actually shows the popup; a null or already showing popup gives
     * false.
     */
    public boolean showLoadingUpView(LoadingPopup loadingPopup, String text) {
        if (loadingPopup != null) {
            if (!loadingPopup.isShowing()) {
                loadingPopup.show(text);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Calls getResources only for its side effect of resetting the font scale; in English mode
        // that call changes nothing.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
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

    /**
     * Inner class; each listener instance remembers the time of its own last accepted click.
     */
    public abstract class SingleClickListener implements View.OnClickListener {
        private long lastClickTime;
        private static final int MIN_CLICK_DELAY_TIME = 1000;//两次单击时间间隔,1s

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // Clicks within 1000 ms of the last accepted one are dropped: accepted at 5000 ms, a
            // click at 5600 is ignored and one at 6000 passes. lastClickTime starts at 0, so the
            // first click always passes.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(v);
            }
        }

        abstract public void onSingleClick(View v);
    }

}
