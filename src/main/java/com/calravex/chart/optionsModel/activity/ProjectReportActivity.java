/*
 * Shows a project report in a WebView and offers download and share actions for it. The report
 * identifier comes from the intent extra "report"; it is appended to API_REPORT_URL for viewing
 * and to API_REPORT_SHARE_URL for the download and share screens. The progress bar, reload button
 * and page-finished callback switch between a loading layout and a content layout, and the back
 * key walks back through WebView history before closing the screen.
 */
package com.calravex.chart.optionsModel.activity;

import androidx.activity.OnBackPressedCallback;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.BasePresenter;
import unnamed.LogUtils;
import unnamed.ProjectReportBinding;
import unnamed.ToastUtils;

public class ProjectReportActivity extends BaseActivity {

    private ProjectReportBinding binding;
    private String report;

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.project_report));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(view -> {
            finish();
        });
        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1f);
        }
        // Read here because initView, called right after, builds every URL from this value.
        report = getIntent().getStringExtra("report");
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可放大
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //设置启用javascript
        webSettings.setJavaScriptEnabled(true);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                LogUtils.log("-----progress-----:" + progress);
                // Progress values from the WebView run from 0 to 100 and are copied into the
                // progress bar as is.
                binding.progressBar.setProgress(progress);
            }
        });

        binding.reloadButton.setOnClickListener(view -> {
            // Shows the loading layout again until onPageFinished swaps back to the content.
            binding.loadingLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.webView.loadUrl(ConfigServer.API_REPORT_URL.concat(report));
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 如果不需要其他对点击链接事件的处理返回true，否则返回false
                view.loadUrl(request.getUrl().toString());
                // Returning true means the WebView does not handle the link itself; the request is
                // instead loaded in this same view, so links never leave the screen.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.loadingLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        });

        // 打开页面时， 处理页面清除缓存
        if (!TextUtils.isEmpty(report)) {
            LogUtils.log("-----loadUrl-----:" + ConfigServer.API_REPORT_URL + report);
            binding.webView.loadUrl(ConfigServer.API_REPORT_URL.concat(report));
            binding.webView.clearCache(true);
            binding.webView.clearHistory();
        }

        binding.downloadButton.setOnClickListener(view -> {
            // Below Android 10 (API 29) the download needs WRITE_EXTERNAL_STORAGE, requested with
            // code 1; from Android 10 on the download screen opens without asking.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                } else {
                    ReportOperationActivity.startActivity(this, getString(R.string.download),
                            ConfigServer.API_REPORT_SHARE_URL.concat(report));
                }
            } else {
                ReportOperationActivity.startActivity(this, getString(R.string.download),
                        ConfigServer.API_REPORT_SHARE_URL.concat(report));
            }
        });

        binding.shareButton.setOnClickListener(view -> {
            ReportOperationActivity.startActivity(this, getString(R.string.share),
                    ConfigServer.API_REPORT_SHARE_URL.concat(report));
        });
    }

    public static void startActivity(Activity context, String report) {
        Intent intent = new Intent(context, ProjectReportActivity.class);
        intent.putExtra("report", report);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProjectReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();

        // 物理返回键点击时间
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Walks back through pages opened from links inside the WebView before leaving the
                // screen.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        // This screen has no presenter; all its work is done through the WebView and the download
        // and share screens.
        return null;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Request code 1 is the storage request from the download button; a grant opens
                // the download screen straight away, and an empty result from a cancelled dialog
                // counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ReportOperationActivity.startActivity(this, getString(R.string.download),
                            ConfigServer.API_REPORT_SHARE_URL.concat(report));
                } else {
                    ToastUtils.showToast(this, "You denied the permission and could not save the picture!");
                }
                break;
            default:
                break;
        }
    }
}
