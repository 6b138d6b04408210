/*
 * Shows one employee's profile and lets the viewer change that employee's remark, permission or
 * account. The screen is opened through startActivity with a viewer role code and a serialized
 * EmployeeListBean. onCreate inflates the binding, then initView reads the extras and roleUi picks
 * which profile card and which action rows are visible. Each action row opens a dialog; its
 * positive button updates the on-screen text at once and hands the change to EmployeeDetailsPre.
 * The presenter answers through the EmployeeDetailsView callbacks, which post a BusEvent on the
 * default EventBus and show a toast. employeeBean and roleType are state that roleUi sets up and
 * the dialogs read and change.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.base.BaseApplication;
import com.calravex.bean.EmployeeListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.EmployeeDetailsPre;

import unnamed.ActivityEmployeeDetailsBinding;
import unnamed.BusEvent;
import unnamed.EmployeeDetailsView;
import unnamed.ImageLoader;
import unnamed.LoadingPopup;
import unnamed.RemarkDialog;
import unnamed.RemoveAccountDialog;
import unnamed.SerializableUtils;
import unnamed.SingleSelectDialog;

public class EmployeeDetailsActivity extends BaseActivity<EmployeeDetailsPre> implements EmployeeDetailsView {

    /**
     * Viewer role code from the "role" extra, 0 if absent. roleUi reads 1, 4 and 7 as the boss
     * card, and 2, 3, 5, 6 and 8 to choose which action rows appear.
     */
    private int role;
    /**
     * Employee rebuilt from the intent extra. The remark dialog writes the new remark back into
     * it, so reopening the dialog prefills the latest value.
     */
    private EmployeeListBean employeeBean;

    /**
     * roleType 员工所属的权限，0为员工，1为管理员
     * **/
    private int roleType = 0;

    /**
     * Created in initView and shown or hidden through showLoading and dismissLoading.
     */
    private LoadingPopup mLoadingUpView;

    private ActivityEmployeeDetailsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEmployeeDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public EmployeeDetailsPre getPresenter() {
        return new EmployeeDetailsPre(this, this);
    }

    private void initActionBar() {

        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getString(R.string.employee_details));

        ImageView titleLeft = findViewById(R.id.iv_title_left);
        titleLeft.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            titleLeft.setScaleX(-1);
        }
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);

        // An absent role falls back to 0, which roleUi handles like any unlisted code: employee
        // card with only the remark row. The bean's extra key must match the one startActivity
        // uses, the class name of EmployeeListBean.
        role = getIntent().getIntExtra("role", 0);
        employeeBean = (EmployeeListBean) SerializableUtils.deserialize(getIntent().getSerializableExtra(EmployeeListBean.class.getName()));

        // roleUi reads employeeBean, so it has to run after the extras are read.
        roleUi();

        binding.remarkLayout.setOnClickListener(v -> showSettingRemarkDialog());
        binding.permissionLayout.setOnClickListener(v -> showPermissionDialog());
        binding.removeAccountLayout.setOnClickListener(v -> showRemoveAccountDialog());

    }

    private void roleUi() {

        // Roles 1, 4 and 7 get the boss card with a fixed boss label, and roleType keeps its
        // default of 0. A null name falls back to the email, but an empty name is shown as it is.
        if (role == 1 || role == 4 || role == 7) {
            binding.bossInfoLayout.setVisibility(View.VISIBLE);
            binding.employeeInfoLayout.setVisibility(View.GONE);

            updateHeader(employeeBean.getPhoto(), binding.bossPhotoImage);
            binding.bossNameText.setText(employeeBean.getName() == null ? employeeBean.getEmail() : employeeBean.getName());
            binding.bossRoleText.setText(getString(R.string.boss));
            binding.bossEmailText.setText(employeeBean.getEmail());

        } else {
            binding.employeeInfoLayout.setVisibility(View.VISIBLE);
            binding.bossInfoLayout.setVisibility(View.GONE);

            updateHeader(employeeBean.getPhoto(), binding.photoImage);
            binding.nameText.setText(employeeBean.getName() == null ? employeeBean.getEmail() : employeeBean.getName());
            // Role id 1002 is labelled admin; every other id, 1003 included, is labelled employee.
            if (1002 == employeeBean.getRoleId()) {
                binding.roleText.setText(getString(R.string.admin));
            } else {
                binding.roleText.setText(getString(R.string.employee));
            }
            binding.emailText.setText(employeeBean.getEmail());
            // With no remark, the main text shows the placeholder string and the small text is
            // left blank.
            binding.remarkText.setText(TextUtils.isEmpty(employeeBean.getRemark()) ? getString(R.string.no_remark) : employeeBean.getRemark());
            binding.remarkSmallText.setText(TextUtils.isEmpty(employeeBean.getRemark()) ? "" : employeeBean.getRemark());

            // Seeds the permission dialog's preselected item: role id 1003 gives 0, and any other
            // id gives 1 (for example 1002 gives 1).
            roleType = 1003 == employeeBean.getRoleId() ? 0 : 1;
        }

        // Roles 2 and 3 show all three action rows and role 6 shows remark and remove. Roles 5 and
        // 8 and any other value show only the remark row.
        if (role == 2 || role == 3) {
            binding.remarkLayout.setVisibility(View.VISIBLE);
            binding.permissionLayout.setVisibility(View.VISIBLE);
            binding.removeAccountLayout.setVisibility(View.VISIBLE);

        } else if (role == 8) {
            binding.remarkLayout.setVisibility(View.VISIBLE);
            binding.permissionLayout.setVisibility(View.GONE);
            binding.removeAccountLayout.setVisibility(View.GONE);

        } else if (role == 5) {
            binding.remarkLayout.setVisibility(View.VISIBLE);
            binding.permissionLayout.setVisibility(View.GONE);
            binding.removeAccountLayout.setVisibility(View.GONE);

        } else if (role == 6) {
            binding.remarkLayout.setVisibility(View.VISIBLE);
            binding.permissionLayout.setVisibility(View.GONE);
            binding.removeAccountLayout.setVisibility(View.VISIBLE);

        } else {
            binding.remarkLayout.setVisibility(View.VISIBLE);
            binding.permissionLayout.setVisibility(View.GONE);
            binding.removeAccountLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 权限设置
     */
    private void showPermissionDialog() {
        SingleSelectDialog singleSelectDialog = SingleSelectDialog.create2();
        // The dialog opens with the current roleType preselected.
        singleSelectDialog.show3(this, getString(R.string.permission), roleType, getString(R.string.cancel), getString(R.string.ok));
        singleSelectDialog.setListener(new SingleSelectDialog.Listener() {
            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog, int i) {
                alertDialog.dismiss();
                // roleType and the label change before the request is sent, and nothing in this
                // class reverts them.
                roleType = i;
                if (i == 0) {
                    binding.roleText.setText(getString(R.string.employee));
                } else {
                    binding.roleText.setText(getString(R.string.admin));
                }

                // Index 0 maps to role id 1003 and any other index to 1002, the reverse of how
                // roleUi derives roleType.
                mPresenter.updatePermissionEmployee(employeeBean.getId(), i == 0 ? 1003 : 1002);
            }
        });
    }

    /**
     * 移除账号
     */
    private void showRemoveAccountDialog() {
        RemoveAccountDialog removeAccountDialog = RemoveAccountDialog.getInstance();
        RemoveAccountDialog.show(this, getString(R.string.tip), getString(R.string.remove_account_tip), getString(R.string.cancel), getString(R.string.confirm));
        removeAccountDialog.setListener(new RemoveAccountDialog.RemoveAccountDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                // Only the id goes to the presenter; the screen closes later, in deleteSuccessful.
                mPresenter.deleteEmployee(employeeBean.getId());
            }
        });
    }

    //设置备注弹窗
    private void showSettingRemarkDialog() {
        RemarkDialog remarkDialog = RemarkDialog.getInstance();
        // The input is prefilled with the current remark, or with an empty string when there is
        // none.
        RemarkDialog.show(this, getString(R.string.remarks), getString(R.string.enter_remarks_tip),
                TextUtils.isEmpty(employeeBean.getRemark()) ? "" : employeeBean.getRemark(),
                getString(R.string.cancel), getString(R.string.ok));
        remarkDialog.setListener(new RemarkDialog.RemarkDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog, String s) {
                alertDialog.dismiss();
                // The labels and employeeBean take the new remark before the request is sent. An
                // empty entry shows the placeholder and blanks the small text, as in roleUi.
                binding.remarkText.setText(TextUtils.isEmpty(s) ? getString(R.string.no_remark) : s);
                binding.remarkSmallText.setText(TextUtils.isEmpty(s) ? "" : s);
                employeeBean.setRemark(s);
                mPresenter.updateRemarkEmployee(employeeBean.getId(), s);
            }
        });
    }

    /**
     * Puts the bean as a Serializable extra keyed by its class name, the key initView reads back,
     * with the viewer's role code under "role".
     */
    public static void startActivity(Context context, int role, EmployeeListBean employeeBean) {
        Intent intent = new Intent(context, EmployeeDetailsActivity.class);
        intent.putExtra("role", role);
        intent.putExtra(EmployeeListBean.class.getName(), employeeBean);
        context.startActivity(intent);
    }

    /**
     * 更新头像
     */
    private void updateHeader(String photo, ImageView photoImage) {
        // A null or empty photo shows the default head image.
        if (TextUtils.isEmpty(photo) || photo == null) {
            photoImage.setImageResource(R.mipmap.head);
        } else {
            // Values starting with "https" are handed to ImageLoader together with the application
            // context.
            if (photo.startsWith("https")) {
                ImageLoader.loadImageWithSignature(BaseApplication.getAppContext(), photo, photoImage);
            } else {
                // Any other value must read prefix:number with the prefix sampleGraph. For
                // example, "sampleGraph:3" splits at the first colon into "sampleGraph" and "3". A
                // value with no colon gives an empty prefix, and that or any other prefix returns
                // without touching the view.
                String str = photo.contains(":") ? photo.substring(0, photo.indexOf(":")) : "";
                if (!"sampleGraph".equals(str)) {
                    return;
                }
                photo = photo.substring(photo.indexOf(":") + 1);
                // Only "1" to "9" pick a bundled slot image: 1 to 5 map to slot_01 to slot_05, and
                // 6 to 9 map to slot_07 to slot_10. Any other number leaves the view unchanged.
                if ("1".equals(photo)) {
                    photoImage.setImageResource(R.mipmap.slot_01);
                } else if ("2".equals(photo)) {
                    photoImage.setImageResource(R.mipmap.slot_02);
                } else if ("3".equals(photo)) {
                    photoImage.setImageResource(R.mipmap.slot_03);
                } else if ("4".equals(photo)) {
                    photoImage.setImageResource(R.mipmap.slot_04);
                } else if ("5".equals(photo)) {
                    photoImage.setImageResource(R.mipmap.slot_05);
                } else if ("6".equals(photo)) {
                    photoImage.setImageResource(R.mipmap.slot_07);
                } else if ("7".equals(photo)) {
                    photoImage.setImageResource(R.mipmap.slot_08);
                } else if ("8".equals(photo)) {
                    photoImage.setImageResource(R.mipmap.slot_09);
                } else if ("9".equals(photo)) {
                    photoImage.setImageResource(R.mipmap.slot_10);
                }
            }
        }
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
    public void addRemarkSuccessful() {
        // Each success callback posts a new BusEvent to the default EventBus before showing its
        // toast.
        EventBus.getDefault().post(new BusEvent());
        showToast(getString(R.string.add_successful));
    }

    @Override
    public void deleteSuccessful() {
        EventBus.getDefault().post(new BusEvent());
        showToast(getString(R.string.delete_successful));
        // After a delete, the screen closes itself.
        finish();
    }

    @Override
    public void editPermissionSuccessful() {
        EventBus.getDefault().post(new BusEvent());
        showToast(getString(R.string.set_successful));
    }
}
