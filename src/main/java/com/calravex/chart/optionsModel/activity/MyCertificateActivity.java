/*
 * Lists the certificates passed in through the intent, one per row of a vertical RecyclerView, and
 * lets the user save a certificate card as an image. The row adapter reports two actions. One
 * opens a share popup and the other saves the card. Both save paths store the card view in the
 * image field before anything else. On API levels below 29 without storage permission, the save
 * waits for the permission launcher, whose callback snapshots that stored view. startActivity and
 * initView use the same extra key, so the list survives the hand-off between screens.
 */
package com.calravex.chart.optionsModel.activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.gyf.immersionbar.ImmersionBar;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.MyMedalBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.CertificateAdapter;
import unnamed.CertificateBinding;
import unnamed.ImageUtils;
import unnamed.SerializableUtils;
import unnamed.SharePopupWindow;
import unnamed.ToastUtils;

public class MyCertificateActivity extends BaseActivity {
    private CertificateBinding binding;
    private List<MyMedalBean> myMedalBeans = new ArrayList<>();
    /**
     * Holds the card view most recently asked to be saved. The permission callback reads it later,
     * so it must be set before the launcher is started.
     */
    private View image;
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity reaches STARTED. On denial the user sees a fixed English message and nothing is
     * saved.
     */
    private final ActivityResultLauncher<String> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            Bitmap bitmap = ImageUtils.snapshotView(image);
            ImageUtils.saveBitmapToGallery(getApplicationContext(), bitmap);
            showToast(getString(R.string.saved_successfully));
        } else {
            ToastUtils.showToast(getApplicationContext(), "You denied the permission and could not save the picture!");
        }
    });

    private void initView() {
        binding.titleText.setText(getString(R.string.my_certificate));
        binding.backButton.setOnClickListener(v -> {
            finish();
        });
        // Mirrors the back arrow horizontally for the right-to-left Arabic layout.
        if (ConfigServer.IS_ARABIC) {
            binding.backButton.setScaleX(-1);
        }
        // Reads the list under the class-name key that startActivity writes.
        myMedalBeans = SerializableUtils.cast(getIntent().getSerializableExtra(MyMedalBean.class.getName()));
        myCertificate(myMedalBeans);
    }

    private void myCertificate(List<MyMedalBean> myMedalBeans) {
        // Clears any child views left in the RecyclerView before a new layout manager and adapter
        // are attached.
        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // 设置适配器
        CertificateAdapter certificateAdapter = new CertificateAdapter(this, myMedalBeans, new CertificateAdapter.CertificateListener() {
            @Override
            public void download(View view, String status) {
                showPopWindow(view, status);
            }

            @Override
            public void image(View cardView) {
                image = cardView;
                // From API 29 up the gallery save runs with no permission check. Below 29 it first
                // needs WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT < 29) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // 请求存储权限
                        activityResultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        // Permission is already held, so the snapshot is saved at once. The
                        // launcher is not involved.
                        Bitmap bitmap = ImageUtils.snapshotView(cardView);
                        ImageUtils.saveBitmapToGallery(getApplicationContext(), bitmap);
                        showToast(getString(R.string.saved_successfully));
                    }
                } else {
                    Bitmap bitmap = ImageUtils.snapshotView(cardView);
                    ImageUtils.saveBitmapToGallery(getApplicationContext(), bitmap);
                    showToast(getString(R.string.saved_successfully));
                }
            }
        });
        binding.recyclerView.setAdapter(certificateAdapter);
    }

    /**
     * Opens the share popup for one certificate, passing its status straight through. The popup's
     * Download callback repeats the same permission-gated save as the adapter's image callback,
     * and Share does nothing.
     */
    private void showPopWindow(View view, String status) {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, new SharePopupWindow.OnShareClickListener() {

            @Override
            public void Share() {

            }

            @Override
            public void Download(View cardView) {
                image = cardView;
                if (Build.VERSION.SDK_INT < 29) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // 请求存储权限
                        activityResultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        Bitmap bitmap = ImageUtils.snapshotView(cardView);
                        ImageUtils.saveBitmapToGallery(getApplicationContext(), bitmap);
                        showToast(getString(R.string.saved_successfully));
                    }
                } else {
                    Bitmap bitmap = ImageUtils.snapshotView(cardView);
                    ImageUtils.saveBitmapToGallery(getApplicationContext(), bitmap);
                    showToast(getString(R.string.saved_successfully));
                }
            }
        }, status);
        // prepare() runs before showAtLocation, which anchors the popup at the bottom centre of
        // the window that holds view.
        sharePopupWindow.prepare();
        sharePopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets dark status-bar icons without fitting system windows, before the content view is
        // attached.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        // The binding must exist before initView, which reads its title, back button and
        // RecyclerView.
        binding = CertificateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();

    }

    @Override
    public BasePresenter getPresenter() {
        // This screen builds no presenter.
        return null;
    }

    public static void startActivity(Context context, List<MyMedalBean> myMedalBeans) {
        Intent intent = new Intent(context, MyCertificateActivity.class);
        // The cast needs a Serializable list at runtime; a list that is not Serializable would
        // throw ClassCastException here.
        intent.putExtra(MyMedalBean.class.getName(), (Serializable) myMedalBeans);
        context.startActivity(intent);
    }

}
