/*
 * Lets the user enter or scan an exam code, then opens either the exam or its report. The scan
 * button first asks for camera permission through RxPermissions. If permission is denied, it opens
 * the app's settings page. If granted, it starts CaptureActivity through the launcher registered
 * in the constructor, and that callback strips the "certPaperCode:" prefix, fills the input and
 * queries the presenter. The confirm button sends the typed text instead. Both paths end in
 * resultTestInfoByQrCode, which writes global certificate values to ConfigServer and then either
 * asks to open the report or starts WtcnaExamActivity.
 */
package com.calravex.chart.optionsModel.activity;

import com.google.zxing.activity.CaptureActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.TestInfoByQrCodeBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.OfflineExamEntrancePre;

import unnamed.ConfirmationDialog;
import unnamed.ExamEntranceView;
import unnamed.LogUtils;
import unnamed.OfflineExamEntranceBinding;
import com.tbruyelle.rxpermissions.RxPermissions;
import unnamed.RxSchedulers;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ToastUtils;

public class OfflineExamEntranceActivity extends BaseActivity<OfflineExamEntrancePre> implements ExamEntranceView {

    private OfflineExamEntranceBinding binding;
    /**
     * Registered in the constructor because the Activity Result API needs registration before the
     * activity reaches STARTED, and it is final so initScan always launches the same registration.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Set together with categoryName only when a result with a score arrives, and read later by
     * examReport once the user confirms.
     */
    private int id;
    private String categoryName;

    public OfflineExamEntranceActivity() {

        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                String resultText = result.getData().getStringExtra("resultText");
                // Removes every "certPaperCode:" occurrence, e.g. "certPaperCode:AB12" becomes
                // "AB12"; text without the prefix passes through unchanged.
                String certPaperCodeStr = resultText.replace("certPaperCode:", "");
                if(!TextUtils.isEmpty(certPaperCodeStr)){
                    binding.codeInput.setText(certPaperCodeStr);
                    // The presenter gets the same stripped code that was written into the input,
                    // so a later exam start reads a matching value from the field.
                    mPresenter.getTestInfoByQrCode(resultText.replace("certPaperCode:",""));
                }
            }
        });
    }

    private void examReport() {
        ExamReportActivity.startActivity(OfflineExamEntranceActivity.this, id, categoryName);
    }

    private void initActionBar() {
        TextView textCenter = findViewById(R.id.tv_title_center);
        textCenter.setText(getString(R.string.offline_exam_entrance));
        ImageView imageLeft = findViewById(R.id.iv_title_left);
        imageLeft.setOnClickListener(v -> finish());
        // Mirrors the back arrow so it points the right way in a right-to-left layout.
        if (ConfigServer.IS_ARABIC) {
            imageLeft.setScaleX(-1);
        }
    }

    private void initView() {

        binding.scanButton.setOnClickListener(view -> new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .compose(RxSchedulers.ioToMain())
                .subscribe(granted -> {
                    // When permission is refused, the app's details settings page is opened so the
                    // user can grant the camera there; the scan itself is not started.
                    if (!granted) {
                        Intent mIntent = new Intent();
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        mIntent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(mIntent);
                    } else {
                        initScan();
                    }
                }));

        // Starts with the style the watcher below uses for empty input.
        binding.confirmButton.setBackgroundResource(R.drawable.button_shape_7c);
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only changes the button background; the click is still accepted on empty input
                // and is rejected in the click listener with a toast.
                if (editable.length() == 0) {
                    binding.confirmButton.setBackgroundResource(R.drawable.button_shape_7c);
                } else {
                    binding.confirmButton.setBackgroundResource(R.drawable.button_shape_085);
                }
            }
        });

        binding.confirmButton.setOnClickListener(view -> {
            // Typed text is sent as it is, without the prefix stripping done for scan results.
            String content = binding.codeInput.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                LogUtils.log("----scan_content----:" + content);
                mPresenter.getTestInfoByQrCode(content);
            } else {
                ToastUtils.showToast(this, getString(R.string.invitation_code_error));
            }
        });
    }

    private void showDialog() {

        ConfirmationDialog confirmationDialog = new ConfirmationDialog(this, null,
                getString(R.string.taken_this_exam),
                getString(R.string.no), getString(R.string.yes), 0);
        confirmationDialog.show();

        confirmationDialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                // Closes this screen, then opens the report with the id and category stored by
                // resultTestInfoByQrCode.
                finish();
                examReport();

            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, OfflineExamEntranceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before initActionBar, whose findViewById lookups need the content
        // view.
        binding = OfflineExamEntranceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        initActionBar();
        initView();
    }

    public void initScan() {    //扫码
        Intent intent = new Intent(OfflineExamEntranceActivity.this, CaptureActivity.class);
        intent.putExtra("activity_type", 1);
        // Goes through the registered launcher so the scan result comes back to the constructor's
        // callback.
        activityResultLauncher.launch(intent);
    }

    @Override
    public void resultTestInfoByQrCode(TestInfoByQrCodeBean bean) {

        // A null result is ignored with no message.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getLevelName())) {
                // These are global statics, so the values stay for any later screen that reads
                // ConfigServer.
                ConfigServer.CERTIFICATE_NAME = bean.getLevelName();
            }
            if (!TextUtils.isEmpty(bean.getCategoryName())) {
                // Keeps the second '-'-separated part of the category name, e.g. "A-B-C" gives
                // "B". A name without a dash is used whole.
                String[] categoryParts = bean.getCategoryName().split("-");
                ConfigServer.CERTIFICATE_TYPE = categoryParts.length > 1 ? categoryParts[1] : bean.getCategoryName();
            }
            if (bean.getScore() != null) {  //已回答完试题 确认后跳转报告
                // Keeps the exam id and full category name for the report, which opens only if the
                // dialog is confirmed.
                this.id = bean.getId();
                this.categoryName = bean.getCategoryName();
                showDialog();
            } else {
                String testName = bean.getTestName() != null ? String.valueOf(bean.getTestName()) : null;
                int userPaperId = bean.getUserPaperId() != 0 ? bean.getUserPaperId() : 0;
                // Passes the code currently in the input, which after a scan is the stripped code
                // set by the result callback.
                WtcnaExamActivity.startActivity(this, bean.getCategoryName(), bean.getId(), testName, userPaperId, binding.codeInput.getText().toString());
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public OfflineExamEntrancePre getPresenter() {
        // Builds a new presenter that gets this activity as both its context and its view.
        return new OfflineExamEntrancePre(this, this);
    }

}
