/*
 * Menu screen for events: it sets a dark-font status bar, wires a back button that is mirrored for
 * Arabic, and opens either MyEventActivity or MyInvitationLetterActivity from its two entries. It
 * uses no presenter.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calravex.base.BaseActivity;
import com.calravex.config.ConfigServer;

import unnamed.ActivityEventListBinding;
import unnamed.BasePresenter;

/**
 * @Description 活动列表
 */
public class EventListActivity extends BaseActivity {

    private ActivityEventListBinding binding;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EventListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dark status bar icons for a light background; the content is not padded for system
        // windows.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .fitsSystemWindows(false)
                .init();

        binding = ActivityEventListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        initView();

    }

    /**
     * 初始化
     */
    private void initView() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        if (ConfigServer.IS_ARABIC) {
            // Mirrors the back arrow for right-to-left layouts.
            binding.ivBack.setScaleX(-1f);
        }

        binding.layoutMyEvent.setOnClickListener(view -> {
            MyEventActivity.startActivity(this);
        });

        binding.layoutMyInvitationLetter.setOnClickListener(view -> {
            MyInvitationLetterActivity.startActivity(this);
        });

    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter, since this screen only navigates.
        return null;
    }
}
