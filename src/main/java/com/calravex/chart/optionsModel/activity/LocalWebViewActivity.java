/*
 * Loads a bundled HTML page into the layout's web view, under a privacy policy title and a back
 * arrow that closes the screen.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.ActivityWebBinding;
import unnamed.BasePresenter;

/**
 * Shows the privacy agreement the app carries in its assets.
 */
public class LocalWebViewActivity extends BaseActivity {
    public static final String PRIVACY_PAGE = "file:///android_asset/privacy_policy.html";

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LocalWebViewActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebBinding binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView center = findViewById(R.id.tv_title_center);
        center.setText(getString(R.string.privacy_policy));
        ImageView left = findViewById(R.id.iv_title_left);
        left.setOnClickListener(v -> finish());
        // Mirrors the back arrow for right-to-left Arabic layout.
        if (ConfigServer.IS_ARABIC) {
            left.setScaleX(-1);
        }
        binding.webView.loadUrl(PRIVACY_PAGE);
    }

    /**
     * No presenter, because this screen makes no server calls.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
