/*
 * A form for sharing a project with another user by email, with a permission chosen in a spinner,
 * a due date from a date picker and a confirmation popup before the presenter's shareGroupProject
 * call. The spinner and date listeners fill the permission and dueDay fields, and shareProject
 * reads them when it builds the ShareGroupProBean. The share button is enabled only while the
 * email field has text; a click checks the email again and opens the popup, and only its confirm
 * button submits. On success a toast appears and the host activity is finished. The project id
 * comes from newInstance arguments under the key "id".
 */
package com.calravex.ui.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.base.BaseFragment;
import com.calravex.bean.ShareGroupProBean;
import com.calravex.cloud.R;
import com.calravex.presenter.ShareProjectPre;

import java.util.Calendar;

import unnamed.DateUtils;
import unnamed.LoadingPopup;
import unnamed.NumberFormatter;
import unnamed.DeletePopWindow;
import unnamed.ShareProjectBinding;
import unnamed.ShareProjectView;
import unnamed.ToastUtils;

public class ShareProjectFragment extends BaseFragment<ShareProjectPre> implements ShareProjectView, DatePickerDialog.OnDateSetListener {

    public ShareProjectBinding binding;

    public LoadingPopup loadingDialog;
    public DeletePopWindow shareDialog;

    /**
     * Assigned only in the spinner's selection listener, as "write" for the edit option and "read"
     * for any other.
     */
    public String permission;
    /**
     * initViews sets it to DateUtils.getDateAfterYears(1000); onDateSet overwrites it with the
     * picked date as year/MM/dd.
     */
    public String dueDay;

    /**
     * Read from the "id" argument in initViews; Bundle.getInt gives 0 when the key is absent.
     */
    public int projectId;

    /**
     * 静态工厂方法需要一个int型的值来初始化 Fragment 的参数，然后返回新的 Fragment 到调用者
     */
    public static ShareProjectFragment newInstance(int projectId) {
        ShareProjectFragment fragment = new ShareProjectFragment();
        Bundle args = new Bundle();
        // The key must match the getInt("id") call in initViews.
        args.putInt("id", projectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ShareProjectPre getPresenter() {
        return new ShareProjectPre(getActivity(), this);
    }

    public final void setupPermissionSpinner() {
        // Position 0 is the edit option, which maps to "write"; position 1 maps to "read".
        String[] options = new String[]{getString(R.string.edit_view), getString(R.string.only_view)};

        // 创建一个ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_share_layout);
        // 设置下拉列表的布局
        adapter.setDropDownViewResource(R.layout.spinner_pro_item);
        adapter.addAll(options);

        // 将adapter设置到Spinner
        binding.permissionSpinner.setAdapter(adapter);
        // 设置初始选中项
        binding.permissionSpinner.setSelection(0);
        binding.permissionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 当一个项目被选中时，这个方法会被调用
                if (getString(R.string.edit_view).equals(options[position])) {
                    permission = "write";
                } else {
                    permission = "read";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 当没有任何项目被选中时，这个方法会被调用
            }
        });
    }

    /**
     * 分享项目
     */
    public final void shareProject() {
        ShareGroupProBean shareGroupProBean = new ShareGroupProBean();
        //项目ID
        shareGroupProBean.setID(projectId);
        //被分享人邮箱
        shareGroupProBean.setUsername(binding.emailEdit.getText().toString());
        //分享权限
        shareGroupProBean.setPermission(permission);
        //分享截止日期
        shareGroupProBean.setDueday(dueDay);
        //调用分享接口
        mPresenter.shareGroupProject(shareGroupProBean);
    }

    /**
     * 显示分享确认弹框
     */
    public final void showShareConfirm(View view) {
        // The confirm popup's listener receives both button clicks and tells them apart by view
        // id.
        shareDialog = new DeletePopWindow(getActivity(), new ShareConfirmListener(), "", getString(R.string.share_project_tip), getString(R.string.cancel), getString(R.string.confirm));
        // 显示窗口在视图的底部中心位置
        shareDialog.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public class ShareConfirmListener implements View.OnClickListener {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onClick(View v) {
            // Dismiss the popup window
            shareDialog.dismiss();

            // The popup is dismissed for either button, but only btn_sure goes on to submit.
            if (v.getId() == R.id.btn_sure) {
                shareProject();
            }
        }
    }

    /**
     * 校验邮箱是否为空
     */
    public final boolean isValidEmail(String email) {
        //如果邮箱为空
        if (NumberFormatter.isEmpty(email)) {
            // Shows the prompt itself, so callers only act on the boolean; only emptiness is
            // checked, not the address format.
            showToast(getString(R.string.enter_email));
            return false;
        }
        return true;
    }

    // 显示日期选择器
    private void showDatePicker(View v) {
        // 获取当前日期
        Calendar c = Calendar.getInstance();
        // The picker opens on today's date; Calendar.MONTH is zero-based, as the picker expects,
        // and the pick goes to onDateSet.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(),
                R.style.MyDatePickerDialogTheme,
                this::onDateSet,
                c.get(Calendar.YEAR),  // 当前年份
                c.get(Calendar.MONTH),  // 当前月份
                c.get(Calendar.DAY_OF_MONTH)  // 当前这月中的天
        );
        datePickerDialog.show();
    }

    //选择编辑可查看
    private void selectEditTab(View v) {
        binding.editTabCheck.setSelected(true);
        binding.viewTabCheck.setSelected(false);
        binding.editTabText.setTextColor(getResources().getColor(R.color.color_085));
        binding.viewTabText.setTextColor(getResources().getColor(R.color.color_3333));
        // Choosing edit access hides the due-date row, and selectViewTab shows it again; neither
        // tab changes permission, which only the spinner sets.
        binding.dueDateLayout.setVisibility(View.GONE);
    }

    //只能查看
    private void selectViewTab(View v) {
        binding.editTabCheck.setSelected(false);
        binding.viewTabCheck.setSelected(true);
        binding.editTabText.setTextColor(getResources().getColor(R.color.color_3333));
        binding.viewTabText.setTextColor(getResources().getColor(R.color.color_085));
        binding.dueDateLayout.setVisibility(View.VISIBLE);
    }

    //分享
    private void onShareClick(View v) {
        // Checks the email again on click, so an empty address gets a prompt instead of the
        // confirm popup.
        if (isValidEmail(binding.emailEdit.getText().toString())) {
            showShareConfirm(v);
        }
    }

    public final void initViews() {
        // Must run before anything reads projectId; shareProject uses it when the user confirms.
        projectId = getArguments().getInt("id");

        loadingDialog = new LoadingPopup(getActivity());
        //设置分享权限
        setupPermissionSpinner();
        //初始化分享按钮不可点击状态
        binding.shareButton.setEnabled(false);
        //默认可查看可点
        binding.viewTabCheck.setSelected(true);
        binding.editTabCheck.setEnabled(false);
        binding.viewTabText.setTextColor(getResources().getColor(R.color.color_085));

        //设置当前日期
        binding.dueDateText.setText(DateUtils.getCurrentDate());
        //默认加1000年
        dueDay = DateUtils.getDateAfterYears(1000);
        //截至期限 日历弹框
        binding.dueDateLayout.setOnClickListener(v -> showDatePicker(v));
        //输入框监听
        binding.emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text enables the button, including text made only of spaces.
                if (binding.emailEdit.getText().length() == 0) {
                    binding.shareButton.setEnabled(false);
                } else {
                    binding.shareButton.setEnabled(true);
                }
            }
        });
        //选择编辑可查看
        binding.editTab.setOnClickListener(v -> selectEditTab(v));
        //只能查看
        binding.viewTab.setOnClickListener(v -> selectViewTab(v));
        //分享
        binding.shareButton.setOnClickListener(v -> onShareClick(v));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ShareProjectBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month is 0-based so you should increment by 1
        String sMonth = (++month) + "";
        String sDay = dayOfMonth + "";
        // Pads to two digits; with month index 2 and day 5 the result is Y/03/05 for the picked
        // year Y.
        sMonth = sMonth.length() == 1 ? "0" + sMonth : sMonth;
        sDay = sDay.length() == 1 ? "0" + sDay : sDay;
        dueDay = year + "/" + sMonth + "/" + sDay;
        // After a pick, the shown text and the stored dueDay hold the same string.
        binding.dueDateText.setText(dueDay);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(loadingDialog);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingDialog);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void onShareSuccess() {
        showToast(getString(R.string.project_shared_successfully));
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }
}
