/*
 * Lets a user link their company under a superior master distributor identified by a scanned code,
 * choosing to join as sub-distributor or system integrator. The code comes in as an intent extra
 * read in onCreate. Every onResume asks the presenter again for the employee's data and for the
 * information behind the code, which return through resultData and resultScanInfo. resultData
 * decides which layouts show and whether the submit button reads submit or back. The submit click
 * branches on that label: back closes the screen, and submit sends the chosen identity through
 * scanBinding. certificationSuccessful then opens the company screen with the latest employee
 * data.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calravex.base.BaseActivity;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.ScanInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.BindSuperiorMasterDPre;

import unnamed.ActivityBindSuperiorMasterDBinding;
import unnamed.BindSuperiorMasterDView;
import unnamed.ToastUtils;

/**
 * Master D 下绑定上级的Master D
 */
public class BindSuperiorMasterDActivity extends BaseActivity<BindSuperiorMasterDPre> implements BindSuperiorMasterDView {


    /**
     * Stays null until one of the two identity buttons is pressed; submit refuses to send while it
     * is empty.
     */
    private String company_identity=null;
    private EmployeeInfoBean employeeInfoBeans;
    private ScanInfoBean scanInfoBeans;
    /**
     * Scanned code from the "code" extra, sent with every scanBinding call and every scanInfo
     * request.
     */
    private String code;
    private ActivityBindSuperiorMasterDBinding binding;

    private void initActionBar() {

        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        tvTitleCenter.setText(getString(R.string.bind_master_d));

        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        ivTitleLeft.setOnClickListener(v -> {
            finish();
        });

        if (ConfigServer.IS_ARABIC) {
            ivTitleLeft.setScaleX(-1f);
        }
    }

    private void initView() {

        // The two identity buttons act as a pair: each highlights itself, greys the other and
        // fills in the submit button's background.
        binding.subDistributorButton.setOnClickListener(v -> {
            binding.subDistributorButton.setBackgroundResource(R.drawable.button_shape_fff8f1_8);
            binding.subDistributorButton.setTextColor(getColor(R.color.color_ff8217));

            binding.systemIntegratorButton.setBackgroundResource(R.drawable.button_shape_c7c7c7_8);
            binding.systemIntegratorButton.setTextColor(getColor(R.color.color_6666));

            binding.submitButton.setBackgroundResource(R.drawable.button_shape_085);

            company_identity="Sub-Distributor";
        });

        binding.systemIntegratorButton.setOnClickListener(v -> {
            binding.subDistributorButton.setBackgroundResource(R.drawable.button_shape_c7c7c7_8);
            binding.subDistributorButton.setTextColor(getColor(R.color.color_6666));

            binding.systemIntegratorButton.setBackgroundResource(R.drawable.button_shape_fff8f1_8);
            binding.systemIntegratorButton.setTextColor(getColor(R.color.color_ff8217));

            binding.submitButton.setBackgroundResource(R.drawable.button_shape_085);

            company_identity="System Integrator";

        });

        binding.submitButton.setOnClickListener(v -> {
            // The button's own label picks its action, so resultData, which sets the label,
            // decides whether a press submits or just closes.
            if(binding.submitButton.getText().equals(getString(R.string.submit))){
                if(!TextUtils.isEmpty(company_identity)){
                    // Sub-Distributor is sent with 1 and System Integrator with 0 as the second
                    // argument.
                    if(company_identity.equals("Sub-Distributor")){
                        mPresenter.scanBinding(code,1);
                    }else{
                        mPresenter.scanBinding(code,0);
                    }
                }else{
                    ToastUtils.showToast(this,getString(R.string.please_choose_your_company_identity_first));
                }
            }else {
                finish();
            }
        });

        binding.addCompanyButton.setOnClickListener(v -> {
            // On return from that screen onResume fetches the data again, so a newly added company
            // is reflected here.
            AddCompanyActivity.startActivity(this,true);
        });
    }

    /**
     * 启动这个Activity的Intent
     *
     * @param context.
     */
    public static void startActivity(Context context, String code) {
        Intent intent = new Intent(context, BindSuperiorMasterDActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }
    @Override
    public void certificationSuccessful(Object obj) {
        // Passes the employee data kept from the most recent resultData call.
        MyCompanyActivity.startActivity(this,employeeInfoBeans);
         finish();

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);

        binding = ActivityBindSuperiorMasterDBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read before the first onResume, which sends it to the presenter.
        code = getIntent().getStringExtra("code");

        initActionBar();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the screen, not only the first show, so status changes made
        // elsewhere are picked up.
        mPresenter.getEmployeeInfo();
        mPresenter.scanInfo(code);

    }

    @Override
    public void resultData(EmployeeInfoBean data) {
        this.employeeInfoBeans=data;

        // A null result leaves the layouts exactly as they were.
        if(data==null){
            return;
        }

        //1.没有加入主公司，显示默认界面
        //2.加入主公司，显示加入的主公司认证后状态
        if(data.getAffiliationCompanyId()!=null){
            // Default label when a parent company exists; statuses 1 and 2 below replace it with
            // back.
            binding.submitButton.setText(getString(R.string.submit));

            binding.companyLayout.setVisibility(View.VISIBLE);
            binding.noCompanyLayout.setVisibility(View.GONE);

            //判断审核状态
            if(data.getAuthStatus()!=null){
                // Statuses 2 and 1 both hide the identity choice and show a status line, differing
                // only in the message. Any other value, or a null status, keeps the identity
                // choice open with the submit label.
                if(data.getAuthStatus().intValue() == 2){
                    //审核通过
                    binding.statusLayout.setVisibility(View.VISIBLE);
                    binding.identityLayout.setVisibility(View.GONE);

                    binding.submitButton.setText(getString(R.string.back));
                    binding.submitButton.setBackgroundResource(R.drawable.button_shape_085);

                    binding.statusText.setText(R.string.you_have_bound_your_company_identity);

                }else  if(data.getAuthStatus().intValue() == 1){
                    //待审核
                    binding.statusLayout.setVisibility(View.VISIBLE);
                    binding.identityLayout.setVisibility(View.GONE);

                    binding.submitButton.setText(getString(R.string.back));
                    binding.submitButton.setBackgroundResource(R.drawable.button_shape_085);
                    binding.statusText.setText(R.string.your_company_identity_is_waiting_for_approval);
                }else{
                    //进来选择公司身份
                    binding.statusLayout.setVisibility(View.GONE);
                    binding.identityLayout.setVisibility(View.VISIBLE);
                }
            }else{
                //进来选择公司身份
                binding.statusLayout.setVisibility(View.GONE);
                binding.identityLayout.setVisibility(View.VISIBLE);
            }


        }else{
            // Without an affiliation the button reads back, so a press only closes the screen even
            // though the identity layout is visible.
            binding.submitButton.setText(getString(R.string.back));
            binding.submitButton.setBackgroundResource(R.drawable.button_shape_085);

            binding.identityLayout.setVisibility(View.VISIBLE);
            binding.statusLayout.setVisibility(View.GONE);
            binding.companyLayout.setVisibility(View.GONE);
            binding.noCompanyLayout.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void resultScanInfo(ScanInfoBean data) {
        this.scanInfoBeans=data;

        if(data==null){
            return;
        }

        //主公司显示二维码上的公司名称
        if(!TextUtils.isEmpty(data.getMasterCompanyName())){
            binding.masterCompanyNameText.setText(data.getMasterCompanyName());
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public BindSuperiorMasterDPre getPresenter() {
        return new BindSuperiorMasterDPre(this,this);
    }

}
