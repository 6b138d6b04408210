/*
 * First step of a CPE selection flow: the user picks one of eight distances from 100 m to 5 km,
 * then moves on to CpeSelectionActivity2 with that distance as a string of metres. Each distance
 * tap first calls the no-argument onClick helper, which resets all eight chips and enables the
 * confirm button; then the tapped chip is highlighted and distance is set. The screen listens on
 * EventBus while it exists and finishes when a CloseEvent is posted. It also resumes, pauses and
 * releases the content view along with its own lifecycle.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.CloseEvent;
import unnamed.CpeSelectionBinding;

public class CpeSelectionActivity1 extends BaseActivity implements View.OnClickListener {
    /**
     * The chosen distance in metres as text, such as 1000 for the 1 km chip; it is null until a
     * chip is tapped.
     */
    private String distance;

    private CpeSelectionBinding binding;

    private void initActionBar() {
        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getString(R.string.cpe_selection));
        titleCenter.setTextColor(getColor(R.color.white));
        ImageView ivBack = findViewById(R.id.iv_title_left);
        ivBack.setImageResource(R.mipmap.return_white_icon);
        ImageView ivBack2 = findViewById(R.id.iv_title_right2);
        ivBack2.setImageResource(R.mipmap.im_clock_white);
        // Back both finishes the screen and clears the bean list held by CpeSelectionActivity2;
        // onDestroy clears it again.
        ivBack.setOnClickListener(view -> {
            finish();
            CpeSelectionActivity2.clearIpCameraBeans();
        });
        // The right icon opens the calculation history.
        ivBack2.setOnClickListener(view -> HistoryCPECalculatorActivity.startActivity(this));
        if (ConfigServer.IS_ARABIC) {
            ivBack.setScaleX(-1f);
        }
    }

    private void initView() {
        // Stays disabled until the reset helper runs on the first distance tap.
        binding.confirmButton.setEnabled(false);
        binding.confirmButton.setOnClickListener(this);
        binding.tv300m.setOnClickListener(this);
        binding.tv500m.setOnClickListener(this);
        binding.tv3km.setOnClickListener(this);
        binding.tv1km.setOnClickListener(this);
        binding.tv2km.setOnClickListener(this);
        binding.tv4km.setOnClickListener(this);
        binding.tv5km.setOnClickListener(this);
        binding.tv100m.setOnClickListener(this);
    }


    // 启动Activity的封装方法
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CpeSelectionActivity1.class);
        context.startActivity(intent);
    }


    /**
     * Finishes this screen on any CloseEvent, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CloseEvent message) {
        finish();
    }

    /**
     * Each chip case calls the reset helper first, then highlights its own chip and stores its
     * distance, so exactly one chip looks selected.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Pauses the content view before starting the next step with the current distance.
            case R.id.next:
                binding.contentView.pause();
                CpeSelectionActivity2.startActivity(this, distance);
                break;
            case R.id.tv_100m:
                onClick();
                binding.tv100m.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tv100m.setTextColor(getColor(R.color.color_ef8200));
                distance = "100";
                break;
            case R.id.tv_1km:
                onClick();
                binding.tv1km.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tv1km.setTextColor(getColor(R.color.color_ef8200));
                distance = "1000";
                break;
            case R.id.tv_2km:
                onClick();
                binding.tv2km.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tv2km.setTextColor(getColor(R.color.color_ef8200));
                distance = "2000";
                break;
            case R.id.tv_300m:
                onClick();
                binding.tv300m.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tv300m.setTextColor(getColor(R.color.color_ef8200));
                distance = "300";
                break;
            case R.id.tv_3km:
                onClick();
                binding.tv3km.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tv3km.setTextColor(getColor(R.color.color_ef8200));
                distance = "3000";
                break;
            case R.id.tv_4km:
                onClick();
                binding.tv4km.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tv4km.setTextColor(getColor(R.color.color_ef8200));
                distance = "4000";
                break;
            case R.id.tv_500m:
                onClick();
                binding.tv500m.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tv500m.setTextColor(getColor(R.color.color_ef8200));
                distance = "500";
                break;
            case R.id.tv_5km:
                onClick();
                binding.tv5km.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tv5km.setTextColor(getColor(R.color.color_ef8200));
                distance = "5000";
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Here the status bar is set up before super.onCreate, with dark status text and no
        // system-window padding.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without this registration a CloseEvent would not
        // finish this screen.
        EventBus.getDefault().register(this);
        binding = CpeSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        // Clears the second step's shared beans, releases the content view and stops receiving
        // events.
        super.onDestroy();
        CpeSelectionActivity2.clearIpCameraBeans();
        binding.contentView.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the content view whenever the screen comes back to the foreground, undoing the
        // pause made before the next step.
        binding.contentView.resume();
    }


    /**
     * Reset helper used by every chip case: it enables confirm and restores the default background
     * and text colour on all eight chips.
     */
    private void onClick() {
        binding.confirmButton.setEnabled(true);
        binding.tv100m.setBackgroundResource(R.drawable.button_shape_f5f6f7);
        binding.tv300m.setBackgroundResource(R.drawable.button_shape_f5f6f7);
        binding.tv500m.setBackgroundResource(R.drawable.button_shape_f5f6f7);
        binding.tv1km.setBackgroundResource(R.drawable.button_shape_f5f6f7);
        binding.tv2km.setBackgroundResource(R.drawable.button_shape_f5f6f7);
        binding.tv3km.setBackgroundResource(R.drawable.button_shape_f5f6f7);
        binding.tv4km.setBackgroundResource(R.drawable.button_shape_f5f6f7);
        binding.tv5km.setBackgroundResource(R.drawable.button_shape_f5f6f7);
        binding.tv100m.setTextColor(getColor(R.color.color_3333));
        binding.tv300m.setTextColor(getColor(R.color.color_3333));
        binding.tv500m.setTextColor(getColor(R.color.color_3333));
        binding.tv1km.setTextColor(getColor(R.color.color_3333));
        binding.tv2km.setTextColor(getColor(R.color.color_3333));
        binding.tv3km.setTextColor(getColor(R.color.color_3333));
        binding.tv4km.setTextColor(getColor(R.color.color_3333));
        binding.tv5km.setTextColor(getColor(R.color.color_3333));
    }

    @Override
    public BasePresenter getPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
