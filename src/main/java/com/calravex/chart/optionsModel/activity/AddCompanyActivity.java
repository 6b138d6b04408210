/*
 * Runs the create-company screen. On start it asks the presenter for the employee info, and
 * resultData copies the country into the form when that field is still empty. Saving requires a
 * non-empty trimmed company name, then passes the form's trimmed fields to
 * AddCompanyPre.createCompany. createSuccessful shows a toast and closes the screen. showLoading
 * and dismissLoading show and hide one shared popup.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.AddCompanyPre;

import unnamed.ActivityAddCompanyBinding;
import unnamed.AddCompanyView;
import unnamed.LoadingPopup;

/**
 * Creates the signed-in user's company. The form is prefilled from the employee info; the
 * company name is required. fromScan tells it was opened after scanning a company QR code.
 */
public class AddCompanyActivity extends BaseActivity<AddCompanyPre> implements AddCompanyView {
    private ActivityAddCompanyBinding binding;
    private LoadingPopup mLoadingUpView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getString(R.string.create_company));
        ImageView titleLeft = findViewById(R.id.iv_title_left);
        titleLeft.setOnClickListener(v -> finish());
        // Mirrors the back arrow horizontally for the right-to-left Arabic layout.
        if (ConfigServer.IS_ARABIC) {
            titleLeft.setScaleX(-1);
        }
        // A single popup, reused by every showLoading and dismissLoading call.
        mLoadingUpView = new LoadingPopup(this);
        binding.saveButton.setOnClickListener(v -> save());
        // Requested only after the binding is inflated, so resultData can write into its views.
        mPresenter.getEmployeeInfo();
    }

    private void save() {
        String name = binding.companyNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            // An empty name stops the save and shows the name string as a hint; no request is
            // sent.
            showToast(getString(R.string.company_name));
            return;
        }
        // In AddCompanyPre.createCompany's order, which is updateCompanyProfile's: name, phone,
        // country, province, city, address, website, latitude, longitude, country letter code.
        mPresenter.createCompany(name, text(binding.phoneEdit), text(binding.countryEdit),
                text(binding.provinceEdit), text(binding.cityEdit), text(binding.addressEdit),
                text(binding.websiteEdit), "", "", "");
    }

    /**
     * Trimmed text of a field; an empty field gives "", not null, so every createCompany argument
     * is a string.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    @Override
    public void resultData(EmployeeInfoBean employeeInfoBean) {
        // Only fills an empty country field, so anything the user already typed is kept; a null
        // country leaves the field as it is.
        if (TextUtils.isEmpty(binding.countryEdit.getText()) && employeeInfoBean.getCountry() != null) {
            binding.countryEdit.setText(employeeInfoBean.getCountry());
        }
    }

    @Override
    public void createSuccessful() {
        showToast(getString(R.string.add_successful));
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public AddCompanyPre getPresenter() {
        return new AddCompanyPre(this, this);
    }

    /**
     * The fromScan flag travels as an intent extra under the key "fromScan".
     */
    public static void startActivity(Context context, boolean fromScan) {
        Intent intent = new Intent(context, AddCompanyActivity.class);
        intent.putExtra("fromScan", fromScan);
        context.startActivity(intent);
    }
}
