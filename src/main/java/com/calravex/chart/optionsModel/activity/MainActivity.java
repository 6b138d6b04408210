/*
 * Runs the app's main screen: a five-page pager driven by a bottom tab row, plus back-press
 * handling and EventBus hooks. onCreate registers with EventBus, builds the view binding and calls
 * initViews, which wires the five tab views to onClick and opens on page 2. onClick keeps the tab
 * text colors, the pager page and the tab animations in step, so at most one tab is highlighted
 * and animating at a time. A BottomTabEvent shows or hides the tab row, and a FinishEvent closes
 * the activity. onDestroy unregisters and stops the tab animations.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityMainBinding;
import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.BottomTabEvent;
import unnamed.FinishEvent;
import unnamed.LanguageEvent;
import unnamed.MainPagerAdapter;
import unnamed.ResetEvent;
import unnamed.ToastUtils;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before initViews runs; every method that reads views goes through it,
     * so none of them may run before onCreate.
     */
    private ActivityMainBinding binding;
    /**
     * Window in milliseconds within which a second back press closes the screen.
     */
    private static final long EXIT_APP_TIME = 2000L;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    private ScaleAnimation shake;
    /**
     * Scale pulse for the center project icon, built once in initViews and restarted on each
     * project-tab click.
     */
    private AnimatorSet animatorSet;

    private void initViews() {
        // True only when the caller passed true to startActivity, in which case a confirmation
        // toast is shown.
        boolean is_language = getIntent().getBooleanExtra("is_language", false);
        if (is_language) {
            ToastUtils.showToast(MainActivity.this, getString(R.string.switch_the_language_successfully));
        }
        binding.llHome.setOnClickListener(this);
        binding.llSale.setOnClickListener(this);
        binding.llProject.setOnClickListener(this);
        binding.llTraining.setOnClickListener(this);
        binding.llMy.setOnClickListener(this);

        binding.vpFragment.setAdapter(new MainPagerAdapter(this));
        // Swiping between pages is turned off, so the page changes only through setCurrentItem
        // calls such as the tab clicks.
        binding.vpFragment.setUserInputEnabled(false);
        // Opens on page 2, the page the project tab selects, with no scroll animation; no label is
        // highlighted at start, which matches what a project-tab click sets.
        binding.vpFragment.setCurrentItem(2, false);
        animatorSet = new AnimatorSet();
        // Both axes run the same keyframes together, so the icon scales evenly: over 300 ms with
        // linear timing, the five values form four 75 ms steps, 1.0 to 1.1 to 0.9 to 1.1 and back
        // to 1.0.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(binding.imProject, "scaleX", 1.0f, 1.1f, 0.9f, 1.1f, 1.0f),
                ObjectAnimator.ofFloat(binding.imProject, "scaleY", 1.0f, 1.1f, 0.9f, 1.1f, 1.0f)
        );
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new LinearInterpolator());
    }

    /**
     * The flag becomes the is_language extra that initViews checks.
     */
    public static void startActivity(Context context, boolean is_language) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("is_language", is_language);
        context.startActivity(intent);
    }

    /**
     * Delivered on the main thread, which the visibility change in is_bottom_tab needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    public void helloEventBus(BottomTabEvent event) {
        is_bottom_tab(event.isShow());
    }

    /**
     * GONE rather than INVISIBLE, so the tab row gives up its layout space while it is hidden.
     */
    public void is_bottom_tab(boolean is_bottom_tab) {
        if (is_bottom_tab) {
            binding.rlTab.setVisibility(View.VISIBLE);
        } else {
            binding.rlTab.setVisibility(View.GONE);
        }
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each tab case colors its own label with the accent color and the other three with the
        // plain color. It then moves the pager to its page (home 0, sale 1, project 2, training 3,
        // my 4), plays its own animation at speed 3, and cancels the other animations with their
        // progress reset to 0. The project case instead plays the scale pulse and leaves all four
        // labels plain.
        switch (view.getId()) {
            case R.id.ll_home: {
                binding.tvHome.setTextColor(getColor(R.color.color_ff8217));
                binding.tvSale.setTextColor(getColor(R.color.color_3333));
                binding.tvTraining.setTextColor(getColor(R.color.color_3333));
                binding.tvMy.setTextColor(getColor(R.color.color_3333));
                binding.vpFragment.setCurrentItem(0, false);
                binding.lavHome.playAnimation();
                binding.lavHome.setSpeed(3);
                binding.lavSale.cancelAnimation();
                binding.lavSale.setProgress(0);
                binding.lavTraining.cancelAnimation();
                binding.lavTraining.setProgress(0);
                binding.lavMy.cancelAnimation();
                binding.lavMy.setProgress(0);
                break;
            }
            case R.id.ll_sale: {
                binding.tvHome.setTextColor(getColor(R.color.color_3333));
                binding.tvSale.setTextColor(getColor(R.color.color_ff8217));
                binding.tvTraining.setTextColor(getColor(R.color.color_3333));
                binding.tvMy.setTextColor(getColor(R.color.color_3333));
                binding.vpFragment.setCurrentItem(1, false);
                binding.lavSale.playAnimation();
                binding.lavSale.setSpeed(3);
                binding.lavHome.cancelAnimation();
                binding.lavHome.setProgress(0);
                binding.lavTraining.cancelAnimation();
                binding.lavTraining.setProgress(0);
                binding.lavMy.cancelAnimation();
                binding.lavMy.setProgress(0);
                break;
            }
            case R.id.ll_project: {
                animatorSet.start();
                binding.tvHome.setTextColor(getColor(R.color.color_3333));
                binding.tvSale.setTextColor(getColor(R.color.color_3333));
                binding.tvTraining.setTextColor(getColor(R.color.color_3333));
                binding.tvMy.setTextColor(getColor(R.color.color_3333));
                binding.vpFragment.setCurrentItem(2, false);
                binding.lavHome.cancelAnimation();
                binding.lavHome.setProgress(0);
                binding.lavSale.cancelAnimation();
                binding.lavSale.setProgress(0);
                binding.lavTraining.cancelAnimation();
                binding.lavTraining.setProgress(0);
                binding.lavMy.cancelAnimation();
                binding.lavMy.setProgress(0);
                break;
            }
            case R.id.ll_training: {
                binding.tvHome.setTextColor(getColor(R.color.color_3333));
                binding.tvSale.setTextColor(getColor(R.color.color_3333));
                binding.tvTraining.setTextColor(getColor(R.color.color_ff8217));
                binding.tvMy.setTextColor(getColor(R.color.color_3333));
                binding.vpFragment.setCurrentItem(3, false);
                binding.lavTraining.playAnimation();
                binding.lavTraining.setSpeed(3);
                binding.lavHome.cancelAnimation();
                binding.lavHome.setProgress(0);
                binding.lavSale.cancelAnimation();
                binding.lavSale.setProgress(0);
                binding.lavMy.cancelAnimation();
                binding.lavMy.setProgress(0);
                break;
            }
            case R.id.ll_my: {
                binding.tvHome.setTextColor(getColor(R.color.color_3333));
                binding.tvSale.setTextColor(getColor(R.color.color_3333));
                binding.tvTraining.setTextColor(getColor(R.color.color_3333));
                binding.tvMy.setTextColor(getColor(R.color.color_ff8217));
                binding.vpFragment.setCurrentItem(4, false);
                binding.lavMy.playAnimation();
                binding.lavMy.setSpeed(3);
                binding.lavHome.cancelAnimation();
                binding.lavHome.setProgress(0);
                binding.lavSale.cancelAnimation();
                binding.lavSale.setProgress(0);
                binding.lavTraining.cancelAnimation();
                binding.lavTraining.setProgress(0);
                break;
            }
            // Any other view id falls back to page 0 without touching colors or animations.
            default: {
                binding.vpFragment.setCurrentItem(0, false);
            }
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matched by the unregister in onDestroy; without that call the bus would keep a reference
        // to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().register(this);
        // Status bar icons are drawn dark, and the content is laid out under the status bar
        // instead of being padded below it.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // initViews has to follow setContentView and the binding assignment, because it reads
        // every view through binding.
        setContentView(binding.getRoot());
        initViews();
        AppUtils.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tab animations so they do not keep running for a destroyed screen.
        EventBus.getDefault().unregister(this);
        binding.lavHome.cancelAnimation();
        binding.lavSale.cancelAnimation();
        binding.lavTraining.cancelAnimation();
        binding.lavMy.cancelAnimation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back press within 2000 ms of the last toast closes the screen. For example, a press at
        // 10000 ms gives 10000 - 0 > 2000, so it shows the toast and stores 10000. A press at
        // 11500 gives 1500, which is not over 2000, so the screen finishes. A press at 12500
        // instead gives 2500 and toasts again. Returning true consumes the key in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - mExitTime) > EXIT_APP_TIME) {
                showToast(getString(R.string.exit_app_toast));
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String count = intent.getStringExtra("count");
        // Any non-null count extra jumps to page 4; the tab colors and animations are left as they
        // were.
        if (count != null) {
            binding.vpFragment.setCurrentItem(4, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    public void helloEventBus(FinishEvent finishEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    public void helloEventBus(LanguageEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    public void helloEventBus(ResetEvent event) {

    }

}
