/*
 * Shows one saved CPE calculation passed in through the launching intent, and offers two ways to
 * export it: an image of the content layout saved to the gallery, or a share link copied to the
 * clipboard. initData fills the text views from the record and asks the presenter for the share
 * link, which arrives later through resultData and is stored in shareUrl. The export dialog reads
 * shareUrl at the moment of the tap, so copying does nothing until the link has arrived.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import com.calravex.base.BaseActivity;
import com.calravex.bean.CpeRecordListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.CpeInstallDetailsPre;

import com.kongzue.dialogx.interfaces.OnBindView;
import unnamed.ClipboardUtils;
import unnamed.CpeInstallDetailsBinding;
import unnamed.CpeInstallDetailsView;
import unnamed.ImageUtils;
import unnamed.RxSchedulers;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

public class CpeInstallDetailsActivity extends BaseActivity<CpeInstallDetailsPre> implements CpeInstallDetailsView {

    private CpeInstallDetailsBinding binding;

    //接口数据
    private String shareUrl = null;
    /**
     * The record being shown. It is null when deserialization yields null; then the views keep
     * their layout defaults and no share link is requested.
     */
    private CpeRecordListBean cpeRecordListBean;

    /**
     * Asks for storage write permission and opens this app's settings page if it is refused. Below
     * Android 10 a refusal ends there; on Android 10 and later the snapshot is saved anyway.
     */
    private void download() {
        //先获取权限
        new RxPermissions(this)
                .request("android.permission.WRITE_EXTERNAL_STORAGE")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(granted -> {
                    if (!granted) {
                        Intent localIntent = new Intent();
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(localIntent);
                        // From Android 10 the gallery takes the image without this permission.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            return;
                        }
                    }
                    // Saves a snapshot of the content layout to the gallery, then clears that
                    // layout's background and reports success.
                    ImageUtils.saveBitmapToGallery(this, ImageUtils.snapshotWithBackground(binding.contentLayout));
                    binding.contentLayout.setBackground(null);
                    showToast(getString(R.string.download_successful));
                });
    }

    private void initData() {
        Intent intent = getIntent();
        // Reads the extra under the class-name key that startActivity writes.
        cpeRecordListBean = (CpeRecordListBean) SerializableUtils.deserialize(
                intent.getSerializableExtra(CpeRecordListBean.class.getName()));
        if (cpeRecordListBean!=null){
            // A band value of 0 shows 2.4GHz; any other value shows 5GHz.
            binding.bandText.setText(cpeRecordListBean.getBandVal() == 0?"2.4GHz":"5GHz");
            binding.cpeText.setText(cpeRecordListBean.getCpe());
            binding.distanceText.setText(cpeRecordListBean.getD2());
            binding.heightText.setText(cpeRecordListBean.getHeight());
            binding.resultText.setText(cpeRecordListBean.getResult());
            // The share link is requested only when a record was found, and the answer comes back
            // in resultData.
            mPresenter.getcpeShareUrl(cpeRecordListBean.getId());
        }
    }

    private void initView() {
        binding.backButton.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            binding.backButton.setScaleX(-1f);
        }

        binding.shareButton.setOnClickListener(v -> showExportDialog());
    }

    private void showExportDialog() {
        // The dialog cannot be cancelled from outside, and each of its three actions dismisses it
        // first.
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.layout_bom_export_dialog) {
                    @Override
                    public void onBind(CustomDialog dialog, View view) {
                        LinearLayout close = view.findViewById(R.id.close_layout);
                        LinearLayout download = view.findViewById(R.id.download);
                        LinearLayout copy = view.findViewById(R.id.copy);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        download.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                download();
                            }
                        });
                        copy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // While the link is missing or empty, nothing is copied and no
                                // toast appears.
                                if (shareUrl == null || shareUrl.isEmpty()) {
                                    return;
                                }
                                ClipboardUtils.copyToClipboard(CpeInstallDetailsActivity.this,shareUrl);
                                ToastUtils.showToast(CpeInstallDetailsActivity.this,getString(R.string.copy_successful));
                            }
                        });
                    }
                }).setCancelable(false).show();
    }


    // 启动Activity的封装方法
    public static void startActivity(Context context,CpeRecordListBean cpeRecordListBean) {
        Intent intent = new Intent(context, CpeInstallDetailsActivity.class);
        // Stores the record as a serializable extra keyed by its class name, the same key initData
        // reads.
        intent.putExtra(CpeRecordListBean.class.getName(),cpeRecordListBean);
        context.startActivity(intent);
    }

    /**
     * This screen shows no loading indicator, so both loading callbacks are empty.
     */
    @Override
    public void dismissLoading() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the status bar after super.onCreate and before the content is set, with dark
        // status text and no system-window padding.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        binding = CpeInstallDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData runs first, so the fields are filled before the listeners are attached.
        initData();
        initView();
    }

    @Override
    public void resultData(Object data) {
        // A null answer leaves shareUrl unchanged; any other object is stored as its string form.
        if (data != null) {
            shareUrl = String.valueOf(data);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public CpeInstallDetailsPre getPresenter() {
        // Builds a new presenter and passes this activity for both arguments.
        return new CpeInstallDetailsPre(this, this);
    }
}
