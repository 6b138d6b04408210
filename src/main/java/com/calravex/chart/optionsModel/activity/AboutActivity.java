/*
 * Shows an about screen: onCreate inflates the view binding, then initActionBar sets the title
 * bar, a back arrow and a label with the app version. It also wires three rows that each open
 * WebViewActivity with a URL and a title taken from string resources. No presenter is used.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.AboutBinding;
import unnamed.AppUtils;
import unnamed.BasePresenter;

public class AboutActivity extends BaseActivity {
    private AboutBinding binding;

    /**
     * Must run only after binding is assigned in onCreate, since the version label and the row
     * listeners are reached through it.
     */
    @SuppressLint("SetTextI18n")
    private void initActionBar() {
        TextView center_title = findViewById(R.id.tv_title_center);
        center_title.setText(getString(R.string.about));

        ImageView iv_back = findViewById(R.id.iv_title_left);
        iv_back.setOnClickListener(v -> finish());
        // When the Arabic flag is set, the back arrow is mirrored horizontally (scaleX -1) so it
        // points the right way in a right-to-left layout.
        if (ConfigServer.IS_ARABIC) {
            iv_back.setScaleX(-1);
        }
        binding.versionText.setText(getString(R.string.version_us) + " " + AppUtils.getVersionName());
        binding.officialWebsiteLayout.setOnClickListener(v -> WebViewActivity.startActivity(this, getString(R.string.url_wireless), getString(R.string.official_website)));
        binding.technicalSupportLayout.setOnClickListener(v -> WebViewActivity.startActivity(this, getString(R.string.url_wireless_tek), getString(R.string.technical_support)));
        binding.cloudPlatformLayout.setOnClickListener(v -> WebViewActivity.startActivity(this, getString(R.string.url_cloud2_wireless), getString(R.string.web_cloud_platform)));
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
    }

    /**
     * Returns null because this screen has no presenter.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
