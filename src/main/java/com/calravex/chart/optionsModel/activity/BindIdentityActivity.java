package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.ActivityBindIdentityBinding;
import unnamed.BasePresenter;
import unnamed.SerializableUtils;

/**
 * Choice of the company's identity before binding: master distributor, sub-distributor or system
 * integrator. Opened from my company with the employee info, or from a scanned company QR code
 * with its text; the waiting and status screens finish it through instance.
 */
public class BindIdentityActivity extends BaseActivity {
    public static BindIdentityActivity instance;
    private ActivityBindIdentityBinding binding;
    private EmployeeInfoBean infoBean;
    /** The scanned "COMPANY_SCAN:" text, null when not opened from a scan. */
    private String code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = ActivityBindIdentityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    private void initActionBar() {
        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getString(R.string.bind_information));
        ImageView titleLeft = findViewById(R.id.iv_title_left);
        titleLeft.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            titleLeft.setScaleX(-1);
        }
    }

    private void initView() {
        infoBean = SerializableUtils.cast(getIntent().getSerializableExtra(EmployeeInfoBean.class.getName()));
        code = getIntent().getStringExtra("code");
        binding.company.setText(infoBean == null ? "" : infoBean.getCompanyName());
        select(binding.mastBg);
        binding.mastLayout.setOnClickListener(v -> select(binding.mastBg));
        binding.subLayout.setOnClickListener(v -> select(binding.subBg));
        binding.siLayout.setOnClickListener(v -> select(binding.siBg));
        // A master distributor is searched for; sub-distributors and integrators bind by e-mail or
        // by the code they scanned.
        binding.btMast.setOnClickListener(v -> BindMasterDActivity.startActivity(this, infoBean));
        binding.btSub.setOnClickListener(v -> bindToSuperior());
        binding.btSi.setOnClickListener(v -> bindToSuperior());
    }

    private void bindToSuperior() {
        if (TextUtils.isEmpty(code)) {
            BindSubActivity.startActivity(this, infoBean);
        } else {
            BindSuperiorMasterDActivity.startActivity(this, code);
        }
    }

    private void select(View marker) {
        binding.mastBg.setVisibility(marker == binding.mastBg ? View.VISIBLE : View.INVISIBLE);
        binding.subBg.setVisibility(marker == binding.subBg ? View.VISIBLE : View.INVISIBLE);
        binding.siBg.setVisibility(marker == binding.siBg ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    public static void startActivity(Context context, EmployeeInfoBean infoBean) {
        Intent intent = new Intent(context, BindIdentityActivity.class);
        intent.putExtra(EmployeeInfoBean.class.getName(), infoBean);
        context.startActivity(intent);
    }

    /** From a scanned company QR code; scan tells the code came from the scanner. */
    public static void startActivity(Context context, String code, boolean scan) {
        Intent intent = new Intent(context, BindIdentityActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("scan", scan);
        context.startActivity(intent);
    }
}
