/*
 * Shows a QR code for the current company and lets the user save it to the gallery. onCreate
 * inflates the view binding and then runs initView, which wires the buttons and asks the presenter
 * for the company code. The presenter hands the code back through resultData, which encodes it as
 * a bitmap and shows it. The save button asks for storage permission and opens the app's settings
 * page on refusal. When permission is granted, or on Android 10 and later in any case, it
 * snapshots the QR layout into the gallery.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.BindQrCodePre;

import unnamed.ActivityBindQrCodeBinding;
import unnamed.ImageUtils;
import unnamed.LoadingPopup;
import unnamed.QrCodeUtils;
import unnamed.ResultCallback;
import unnamed.RxSchedulers;
import com.tbruyelle.rxpermissions.RxPermissions;

public class BindQrCodeActivity extends BaseActivity<BindQrCodePre> implements ResultCallback {
    private LoadingPopup mLoadingUpView;
    private ActivityBindQrCodeBinding binding;
    /**
     * Last generated QR bitmap, replaced each time resultData runs.
     */
    private Bitmap codeBmp;

    private void initView() {

        mLoadingUpView = new LoadingPopup(this);

        binding.backButton.setOnClickListener(v -> {
            finish();
        });

        if (ConfigServer.IS_ARABIC) {
            // Mirrors the back arrow horizontally so it points the other way in the right-to-left
            // Arabic layout.
            binding.backButton.setScaleX(-1f);
        }

        binding.saveButton.setOnClickListener(v -> {
            new RxPermissions(BindQrCodeActivity.this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(granted -> {
                        if (!granted) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                            // From Android 10 the gallery insert needs no storage permission
                            // (from 13 it is never granted), so only older versions stop here.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
                        }

                        ImageUtils.saveBitmapToGallery(BindQrCodeActivity.this, ImageUtils.snapshotView(binding.qrCodeLayout));
                        // Runs only after the snapshot, so the saved image still includes the
                        // layout's background while the screen afterwards shows none.
                        binding.qrCodeLayout.setBackground(null);
                        showToast(getString(R.string.saved_successfully));
                    });
        });

        // Starts the fetch last, once the popup and listeners exist, since the answer arrives in
        // resultData and writes to binding.
        mPresenter.getCompanyCode();
    }

    /**
     * 启动这个Activity的Intent
     *
     * @param context.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BindQrCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarEnable(true)
                .init();

        // binding must be set before initView, because every listener and resultData read it.
        binding = ActivityBindQrCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    public void resultData(String data) {

        // Each call draws a new bitmap from the received text, with null as the second argument,
        // and replaces the shown image.
        codeBmp = QrCodeUtils.generateQrCode(data, null);

        binding.qrCodeImage.setImageBitmap(codeBmp);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }


    @Override
    public BindQrCodePre getPresenter() {
        return new BindQrCodePre(this, this);
    }

}
