/*
 * Shows a study guide screen drawn under a transparent status bar; back and close both finish it,
 * while the start-exam button opens OfflineExamEntranceActivity and leaves this screen open
 * beneath it.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calravex.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.calravex.config.ConfigServer;

import unnamed.BasePresenter;
import unnamed.CertificationStudyguideBinding;

public class CertificationStudyGuideActivity extends BaseActivity {

    private CertificationStudyguideBinding binding;
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CertificationStudyGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar icons with fitsSystemWindows(false), so the content is laid out beneath
        // the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();
        binding = CertificationStudyguideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvClose.setOnClickListener(v -> finish());
        binding.btnStartExam.setOnClickListener(v -> OfflineExamEntranceActivity.startActivity(this));

        if (ConfigServer.IS_ARABIC) {
            binding.ivBack.setScaleX(-1f);
        }
    }

    /**
     * Nothing in this class reads mPresenter, so null is returned.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
