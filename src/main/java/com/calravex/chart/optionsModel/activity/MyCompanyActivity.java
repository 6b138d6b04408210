/*
 * Shows the current employee's company page: logo, name and a set of entries whose visibility,
 * labels and click targets depend on three stored ints. onCreate wires the title bar and click
 * handlers and asks the presenter for employee info, and onResume asks again. The presenter
 * answers through resultData, which falls back to the intent extra, then updateCompanyInfo copies
 * authStatus, roleId and type into fields. It uses those fields to choose layouts and labels, and
 * the click handlers branch on the same fields. When authStatus is 1, a certificate application is
 * fetched as well, and the mast and become handlers read it. The static instance points at the
 * live activity until onDestroy clears it.
 */
package com.calravex.chart.optionsModel.activity;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.base.BaseApplication;
import com.calravex.bean.CertApplicationBean;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.MyCompanyPre;

import java.io.File;
import java.io.IOException;

import unnamed.MyCompanyView;
import unnamed.FileUploader;
import unnamed.ImageLoader;
import unnamed.LoadingPopup;
import unnamed.MyCompanyBinding;
import unnamed.RemoveAccountDialog;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;

public class MyCompanyActivity extends BaseActivity<MyCompanyPre> implements MyCompanyView {

    private MyCompanyBinding binding;
    /**
     * Kept so onDestroy can tell whether the listener registered on the static FileUploader is
     * still this screen's own.
     */
    private FileUploader.UploadListener uploadListener;
    private LoadingPopup mLoadingUpView;
    private EmployeeInfoBean infoBean;
    /**
     * These fields stay 0 until updateCompanyInfo runs, so a click before the data arrives takes
     * the authStatus 0 or type 0 branches.
     */
    private int authStatus, roleId, type;
    /**
     * Static handle to the running screen; set in onCreate and cleared in onDestroy only if it
     * still points at this instance.
     */
    public static MyCompanyActivity instance;
    private CertApplicationBean certApplicationBean;

    /**
     * Fetches the company logo through FileUploader: reset, set upload type 1, register a
     * listener, then start. Only three outcomes touch the UI. downloadSuccess loads the received
     * file circle-cropped into the logo view. downloadFailed and an IOException from start both
     * fall back to loading infoBean's logo value the same way. uploadFailed shows a toast.
     */
    private void getCompanyHead() {
        FileUploader.reset();
        FileUploader.setUploadType(this, 1);
        RequestOptions options = new RequestOptions();
        options = RequestOptions.circleCropTransform();
        // options is assigned twice, so it is not effectively final and the anonymous listener
        // cannot capture it. This final copy is what the listener uses.
        RequestOptions finalOptions = options;
        FileUploader.setUploadListener(uploadListener = new FileUploader.UploadListener() {
            @Override
            public void uploadProgress(long progress) {

            }

            @Override
            public void uploadSuccess(String url) {

            }

            @Override
            public void uploadFailed() {
                ToastUtils.showToast(MyCompanyActivity.this, getString(R.string.upload_failed));
            }

            @Override
            public void downloadSuccess(File file) {
                // Glide is tied to the application context here, so the request follows the app's
                // lifecycle rather than this activity's.
                RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).asBitmap().load(file);
                new RequestOptions();
                requestBuilder.apply(RequestOptions.circleCropTransform()).into(binding.logo);
            }

            @Override
            public void downloadFailed() {
                // infoBean is read when the callback fires, not when the listener is registered.
                com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).asBitmap().load(infoBean.getCompanyLogo()).apply(finalOptions).into(binding.logo);
            }

            @Override
            public void uploadChatProgress(long transferred, int id) {

            }

            @Override
            public void uploadChatSuccess(String url, File file, int id, String chatMessageType) {

            }

            @Override
            public void uploadChatFailed(int id) {

            }
        });
        // If start throws, the logo is loaded directly from infoBean so the view is not left
        // empty.
        try {
            FileUploader.start();
        } catch (IOException e) {
            e.printStackTrace();
            com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).asBitmap().load(infoBean.getCompanyLogo()).apply(finalOptions).into(binding.logo);
        }
    }


    private void initActionBar() {
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.my_company));
        ImageView img = findViewById(R.id.iv_title_left);
        img.setOnClickListener(v -> finish());
        // Mirrors the back arrow and all five row arrows for the Arabic layout.
        if (ConfigServer.IS_ARABIC) {
            img.setScaleX(-1);
            binding.rightArrow.setScaleX(-1);
            binding.rightArrow1.setScaleX(-1);
            binding.rightArrow2.setScaleX(-1);
            binding.rightArrow3.setScaleX(-1);
            binding.rightArrow4.setScaleX(-1);
        }

    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        binding.companyLayout.setOnClickListener(v -> {
            // Editing the company opens only for roles 1001 and 1002, the same roles for which
            // updateCompanyInfo shows the arrow. A null infoBean ignores the tap.
            if (null != infoBean && (1001 == infoBean.getRoleId() || 1002 == infoBean.getRoleId())) {
                EditCompanyActivity.startActivity(this, infoBean);
            }
        });
        binding.employeeManagementLayout.setOnClickListener(v -> {
            EmployeeManagerActivity.startActivity(this, roleId);
        });
        // Destination depends on authStatus, then type, then roleId. authStatus 0 opens
        // BindIdentityActivity. authStatus 1 opens the waiting screen only if a certificate
        // application has loaded with applicationType 0 or 1. Otherwise, types 0 and 1 open the
        // status screen for role 1001 only, and any other type opens the QR code screen for roles
        // 1001 and 1002. Example: authStatus 2, type 2, roleId 1002 goes to BindQrCodeActivity.
        binding.mastLayout.setOnClickListener(v -> {
            if (authStatus == 0) {
                BindIdentityActivity.startActivity(this, infoBean);
            } else if (1 == authStatus) {
                if (null != certApplicationBean && (certApplicationBean.getApplicationType() == 0 || 1 == certApplicationBean.getApplicationType())) {
                    CertificationWaitingActivity.startActivity(this, getString(R.string.master_distributor_approval), certApplicationBean.getId(), certApplicationBean.getAuditCompanySalesEmail());
                }
            } else {
                if (type == 0) {
                    if (1001 == roleId) {//管理员
                        BindIdentityStatusActivity.startActivity(this, getString(R.string.my_master_a_d), 0);
                    }
                } else if (1 == type) {
                    if (1001 == roleId) {
                        BindIdentityStatusActivity.startActivity(this, getString(R.string.my_master_a_d), 0);
                    }
                } else {
                    if (1001 == roleId) {
                        BindQrCodeActivity.startActivity(this);
                    } else if (1002 == roleId) {
                        BindQrCodeActivity.startActivity(this);
                    }
                }
            }
        });
        // Same branching as the mast entry, but waiting here requires applicationType 2. With
        // authStatus 2, type 0 and role 1001 open the status screen, type 1 does nothing, and any
        // other type opens sub-D management for role 1001 only.
        binding.becomeLayout.setOnClickListener(v -> {
            if (authStatus == 0) { //0无，1审核中，2审核成功
                BindApprovalActivity.startActivity(this, infoBean);
            } else if (authStatus == 1) {
                if (null != certApplicationBean && 2 == certApplicationBean.getApplicationType()) {
                    CertificationWaitingActivity.startActivity(this, getString(R.string.bind_master_a), certApplicationBean.getId(), certApplicationBean.getAuditCompanySalesEmail());
                }
            } else {
                if (type == 0) {
                    if (1001 == roleId) {
                        BindIdentityStatusActivity.startActivity(this, getString(R.string.my_master_a_d), 0);
                    }
                } else if (1 == type) {
                } else {
                    if (1001 == roleId) {
                        SubDSiManagerActivity.startActivity(this);
                    }
                }
            }
        });
        // authStatus 0 or 1, or type 0, always opens the handover screen. With authStatus 2 and
        // type 1 or higher, role 1001 opens handover and every other role gets the quit dialog.
        // This matches updateCompanyInfo relabelling the entry to quit for role 1002.
        binding.handoverLayout.setOnClickListener(v -> {
            if (authStatus == 0) { //0无，1审核中，2审核成功
                HandoverCompanyActivity.startActivity(this);
            } else if (1 == authStatus) {
                HandoverCompanyActivity.startActivity(this);
            } else {
                if (type == 0) {
                    HandoverCompanyActivity.startActivity(this);
                } else if (1 == type) {
                    if (1001 == roleId) {//管理员
                        HandoverCompanyActivity.startActivity(this);
                    } else if (1002 == roleId) {//员工
                        showQuitCompanyDialog();
                    } else {
                        showQuitCompanyDialog();
                    }
                } else {
                    if (1001 == roleId) {//管理员
                        HandoverCompanyActivity.startActivity(this);
                    } else if (1002 == roleId) {//员工
                        showQuitCompanyDialog();
                    } else {
                        showQuitCompanyDialog();
                    }
                }
            }
        });
        binding.employeeListLayout.setOnClickListener(v -> {
            EmployeeManagerActivity.startActivity(this, roleId);
        });
        binding.quitLayout.setOnClickListener(v -> {
            showQuitCompanyDialog();
        });
        // First request for employee info. onResume also requests it, so the page refreshes every
        // time it comes back to the front.
        mPresenter.getEmployeeInfo();
    }


    /**
     * Fetches the dialog singleton, shows it through the static show, then attaches the listener.
     * Confirm dismisses and asks the presenter to leave the company, and success comes back
     * through outCompanySuccessful.
     */
    private void showQuitCompanyDialog() {
        RemoveAccountDialog removeAccountDialog = RemoveAccountDialog.getInstance();
        RemoveAccountDialog.show(this, getString(R.string.tip), getString(R.string.quit_company_tip), getString(R.string.cancel), getString(R.string.confirm));
        removeAccountDialog.setListener(new RemoveAccountDialog.RemoveAccountDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();

            }

            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                mPresenter.outCompany();

            }
        });
    }


    /**
     * The bean extra is read only when the presenter returns null data in resultData.
     */
    public static void startActivity(Context context, EmployeeInfoBean bean) {
        Intent intent = new Intent(context, MyCompanyActivity.class);
        intent.putExtra(EmployeeInfoBean.class.getName(), bean);
        context.startActivity(intent);
    }

    /**
     * Without the extra, a null presenter result leaves infoBean null and resultData returns
     * early.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyCompanyActivity.class);
        context.startActivity(intent);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = MyCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }


    @Override
    public MyCompanyPre getPresenter() {
        // Creates the presenter with this activity as both its context and its view.
        return new MyCompanyPre(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getEmployeeInfo();
    }

    @Override
    public void onDestroy() {
        // A late upload result must not reach this closed screen.
        if (FileUploader.uploadListener == uploadListener) {
            FileUploader.setUploadListener(null);
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void resultData(EmployeeInfoBean data) {
        // Presenter data wins. If it is null, the bean passed in the intent is used instead.
        if (null != data) {
            this.infoBean = data;
        } else {
            this.infoBean = SerializableUtils.cast(getIntent().getSerializableExtra(EmployeeInfoBean.class.getName()));
        }
        // With neither source, the page keeps its layout defaults and the stored ints stay
        // unchanged.
        if (null == infoBean) {
            return;
        }
        updateCompanyInfo();
    }


    private void updateCompanyInfo() {
        // An empty logo value goes to ImageLoader, and a non-empty one goes through the
        // FileUploader path in getCompanyHead.
        if (TextUtils.isEmpty(infoBean.getCompanyLogo())) {
            ImageLoader.loadLogoWithSignature(BaseApplication.getAppContext(), infoBean.getCompanyLogo(), binding.logo);
        } else {
            getCompanyHead();
        }
        if (!TextUtils.isEmpty(infoBean.getCompanyName())) {
            binding.companyName.setText(infoBean.getCompanyName());
        } else {
            binding.companyName.setText(getString(R.string.calravex_company));
        }
        // These three fields are stored before the branches below because every click handler
        // reads them later.
        authStatus = infoBean.getAuthStatus();//0无，1审核中，2审核成功
        roleId = infoBean.getRoleId();
        binding.rightArrow.setVisibility(1001 == roleId || 1002 == roleId ? View.VISIBLE : View.GONE);
        type = infoBean.getType();

        // Picks which of oneselfLayout or otherLayout shows, then adjusts labels. Example:
        // authStatus 2, type 2, roleId 1002 shows oneselfLayout, labels bind as QR code, hides
        // become, and renames handover to quit company. For authStatus 0, only type 0 with role
        // 1001 shows oneselfLayout.
        if (authStatus == 0) { //0无，1审核中，2审核成功
            if (type == 0) {
                if (1001 == roleId) {
                    binding.oneselfLayout.setVisibility(View.VISIBLE);
                    binding.otherLayout.setVisibility(View.GONE);
                    binding.bindMasterLabel.setTextColor(getResources().getColor(R.color.color_3333));
                    binding.becomeMasterLabel.setTextColor(getResources().getColor(R.color.color_3333));
                } else {
                    binding.otherLayout.setVisibility(View.VISIBLE);
                    binding.oneselfLayout.setVisibility(View.GONE);
                }
            } else {
                binding.otherLayout.setVisibility(View.VISIBLE);
                binding.oneselfLayout.setVisibility(View.GONE);
            }
        } else if (1 == authStatus) {
            // Under authStatus 1 every role sees oneselfLayout. The certificate application is
            // requested, and the answer arrives in resultCertApplicationData.
            binding.oneselfLayout.setVisibility(View.VISIBLE);
            binding.otherLayout.setVisibility(View.GONE);
            mPresenter.getCertApplication(infoBean.getAffiliationCompanyId());
        } else {
            if (type == 0) {
                if (1001 == roleId) {
                    binding.oneselfLayout.setVisibility(View.VISIBLE);
                    binding.otherLayout.setVisibility(View.GONE);
                    binding.becomeLayout.setVisibility(View.GONE);
                    binding.bindMasterLabel.setText(getString(R.string.my_master_a_d));
                } else {
                    binding.otherLayout.setVisibility(View.VISIBLE);
                    binding.oneselfLayout.setVisibility(View.GONE);
                }
            } else if (1 == type) {
                if (1001 == roleId) {
                    binding.oneselfLayout.setVisibility(View.VISIBLE);
                    binding.otherLayout.setVisibility(View.GONE);
                    binding.becomeLayout.setVisibility(View.GONE);
                    binding.bindMasterLabel.setText(getString(R.string.my_master_a_d));
                } else {
                    binding.otherLayout.setVisibility(View.VISIBLE);
                    binding.oneselfLayout.setVisibility(View.GONE);
                }
            } else {
                if (1001 == roleId) { //管理员
                    binding.oneselfLayout.setVisibility(View.VISIBLE);
                    binding.otherLayout.setVisibility(View.GONE);
                    binding.bindMasterLabel.setText(getString(R.string.my_binding_qr_code));
                    binding.becomeMasterLabel.setText(getString(R.string.my_sub_d_management));
                } else if (1002 == roleId) {//员工
                    binding.oneselfLayout.setVisibility(View.VISIBLE);
                    binding.otherLayout.setVisibility(View.GONE);
                    binding.bindMasterLabel.setText(getString(R.string.my_binding_qr_code));
                    binding.becomeLayout.setVisibility(View.GONE);
                    binding.handoverCompany.setText(getString(R.string.quit_company));
                } else {
                    binding.otherLayout.setVisibility(View.VISIBLE);
                    binding.oneselfLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A null result changes nothing. Otherwise the application is stored for the click handlers,
     * and its type decides which label is greyed: type 2 greys the bind-master label, any other
     * type greys the become-master label.
     */
    @Override
    public void resultCertApplicationData(CertApplicationBean data) {
        if (null != data) {
            certApplicationBean = data;
            if (2 == certApplicationBean.getApplicationType()) {
                binding.bindMasterLabel.setTextColor(getResources().getColor(R.color.color_9999));
            } else {
                binding.becomeMasterLabel.setTextColor(getResources().getColor(R.color.color_9999));
            }
        }
    }

    @Override
    public void outCompanySuccessful() {
        // Closes the page once the presenter reports that leaving the company succeeded.
        finish();
    }
}
