/*
 * Binds the current employee's company to a master distributor, either by an email typed by hand
 * or by a code scanned from a QR image. The employee data arrives as a serialized extra set by
 * startActivity and is read in initView. The bind button stays disabled until the email field has
 * text, then checks the address format before calling the presenter's certApplication. The scan
 * button asks for camera permission and opens CaptureActivity, whose returned text goes to the
 * presenter's scanBinding. Results come back through certificationFail, which shows an error line,
 * or certificationSuccessful, which opens the waiting screen and closes this one.
 */
package com.calravex.chart.optionsModel.activity;

import com.google.zxing.activity.CaptureActivity;
import androidx.activity.result.ActivityResultCallback;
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
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calravex.base.BaseActivity;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.BindSubPre;

import unnamed.ActivityBindSubBinding;
import unnamed.BindSubView;
import unnamed.LoadingPopup;
import unnamed.NumberFormatter;
import unnamed.RxSchedulers;
import unnamed.SerializableUtils;
import unnamed.SpanTextBuilder;
import androidx.activity.result.contract.ActivityResultContracts;
import com.tbruyelle.rxpermissions.RxPermissions;

public class BindSubActivity extends BaseActivity<BindSubPre> implements BindSubView {

    /**
     * Employee passed in by startActivity; its affiliation company id is sent along with the
     * email.
     */
    private EmployeeInfoBean infoBean;
    private LoadingPopup mLoadingUpView;
    private ActivityBindSubBinding binding;

    /**
     * Registered as a field initializer so it exists before the activity is started, which the
     * AndroidX result API requires; it receives what CaptureActivity returns.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Reads the decoded text from the "resultText" extra and passes it on with 0 as
                // the second argument.
                String b_code = result.getData().getStringExtra("resultText");
                mPresenter.scanBinding(b_code, 0);
            }
        }
    });

    private void initActionBar() {

        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        tvTitleCenter.setText(getString(R.string.bind_sub_distributor));

        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        ivTitleLeft.setOnClickListener(v -> {
            finish();
        });

        if (ConfigServer.IS_ARABIC) {
            ivTitleLeft.setScaleX(-1f);
        }
    }

    private void initView() {

        // Reverses the Serializable extra written by startActivity under the class-name key; this
        // must run before any bind click, which reads infoBean.
        infoBean = (EmployeeInfoBean) SerializableUtils.deserialize(getIntent().getSerializableExtra(EmployeeInfoBean.class.getName()));

        mLoadingUpView = new LoadingPopup(this);

        // Starts disabled because the email field starts empty; the TextWatcher below turns it on
        // and off from then on.
        binding.bindButton.setEnabled(false);

        binding.option1Text.setText(SpanTextBuilder
                .from(this, getString(R.string.option1))
                .color(ContextCompat.getColor(this, R.color.color_085))
                .append("")
                .append(getString(R.string.enter_master_sub_distributor))
                .color(ContextCompat.getColor(this, R.color.color_3333))
                .build());

        binding.option2Text.setText(SpanTextBuilder
                .from(this, getString(R.string.option2))
                .color(ContextCompat.getColor(this, R.color.color_085))
                .append("")
                .append(getString(R.string.scan_code_provided_master_d))
                .color(ContextCompat.getColor(this, R.color.color_3333))
                .build());

        binding.bindButton.setOnClickListener(v -> {

            String email = binding.emailInput.getText().toString();

            // The format check happens locally first, so an invalid address shows the error text
            // without any presenter call.
            if (!NumberFormatter.isValidEmail(email)) {
                binding.errorText.setVisibility(View.VISIBLE);
                binding.errorText.setText(getString(R.string.invalid_email));
            } else {
                binding.errorText.setVisibility(View.GONE);
                mPresenter.certApplication(infoBean.getAffiliationCompanyId(), email);
            }
        });

        binding.scanButton.setOnClickListener(v -> {

            new RxPermissions(BindSubActivity.this)
                    .request(Manifest.permission.CAMERA)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(granted -> {
                        // On refusal the app's details settings page opens so the user can grant
                        // the camera, and scanning is not started.
                        if (!granted) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                            return;
                        }

                        goQRCode();
                    });
        });

        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked here; the email format is checked on click.
                if (s.length() == 0) {
                    binding.bindButton.setEnabled(false);
                } else {
                    binding.bindButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * 启动这个Activity的Intent
     *
     * @param context.
     */
    public static void startActivity(Context context, EmployeeInfoBean infoBean) {

        Intent intent = new Intent(context, BindSubActivity.class);
        intent.putExtra(EmployeeInfoBean.class.getName(), infoBean);
        context.startActivity(intent);
    }

    @Override
    public void certificationFail(int errorCode, String des) {
        binding.errorText.setVisibility(View.VISIBLE);

        // Two server codes are mapped to local strings; any other code shows the description
        // passed in with the failure.
        if (200011 == errorCode) {
            binding.errorText.setText(getString(R.string.invalid_email));
        } else if (200016 == errorCode) {
            binding.errorText.setText(getString(R.string.use_mast_d_account_tip));
        } else {
            binding.errorText.setText(des);
        }
    }

    @Override
    public void certificationSuccessful(Object obj, String email) {

        binding.errorText.setVisibility(View.GONE);

        // The id arrives as an Object whose text may be a decimal: for example "1024.0" parses to
        // 1024.0 and truncates to 1024. Text that is not a number would throw
        // NumberFormatException.
        int companyId = Double.valueOf(obj.toString()).intValue();

        // The waiting screen gets this screen's title, the new company id and the email handed
        // back with the result.
        CertificationWaitingActivity.startActivity(this, getString(R.string.bind_sub_distributor), companyId, email);

        finish();
    }


    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    /**
     * 跳转二维码
     */
    public void goQRCode() {
        Intent intent = new Intent(this, CaptureActivity.class);
        activityResultLauncher.launch(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityBindSubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initActionBar();
        initView();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }


    @Override
    public BindSubPre getPresenter() {
        return new BindSubPre(this, this);
    }
}
