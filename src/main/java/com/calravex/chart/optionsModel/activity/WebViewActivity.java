/*
 * Hosts a single web page. startActivity puts the URL and the title into the intent as the extras
 * "url" and "title", and onCreate reads them back by the same keys, so the keys must match in both
 * places. onCreate sets the title bar and loads the page into the bound WebView. The on-screen
 * arrow and the system back both go through onBackPressed, which checks the WebView's history
 * first.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.ActivityWebBinding;
import unnamed.BasePresenter;

/**
 * Shows a web page inside the app, titled with the label of the row that opened it.
 */
public class WebViewActivity extends BaseActivity {
    private ActivityWebBinding binding;

    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void initActionBar(String title) {
        TextView center = findViewById(R.id.tv_title_center);
        center.setText(title);
        ImageView left = findViewById(R.id.iv_title_left);
        // The arrow calls onBackPressed instead of finish, so it also steps back through visited
        // pages before it closes the screen.
        left.setOnClickListener(v -> onBackPressed());
        if (ConfigServer.IS_ARABIC) {
            // A horizontal flip mirrors the back arrow for right-to-left layout while the Arabic
            // flag is set.
            left.setScaleX(-1);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar(getIntent().getStringExtra("title"));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links the user follows load inside this WebView rather
        // than being handed to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the screen only from the first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is used by this screen.
        return null;
    }
}
