/*
 * Lets the user enter an employee email, checks it locally, and submits it through the presenter.
 * The text watcher keeps the add and clear buttons in step with whether the field is empty, and it
 * hides any earlier error as soon as the user types. Success shows a toast and closes the screen.
 * A failure writes a message, chosen by the server's code, into the same error view used by local
 * validation.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.AddEmployeePre;

import unnamed.AddEmployeeBinding;
import unnamed.AddEmployeeView;
import unnamed.LoadingPopup;
import unnamed.NumberFormatter;

public class AddEmployeeActivity extends BaseActivity<AddEmployeePre> implements AddEmployeeView {
    private AddEmployeeBinding binding;
    /**
     * Created in initView; showLoading and dismissLoading use it, so initView must run before any
     * presenter request.
     */
    private LoadingPopup mLoadingUpView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddEmployeeBinding.inflate(getLayoutInflater());
        View view = binding.getRootView();
        setContentView(view);
        initActionBar();
        initView();
    }

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.add_employee));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1);
        }

    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        // Starts disabled because the field starts empty; the watcher below then takes over the
        // enabled state.
        binding.addButton.setEnabled(false);
        binding.addButton.setOnClickListener(v -> addEmployee());
        binding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit hides the previous error, whether it came from verifyInfo or from
                // certificationFail.
                binding.errorTextView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    binding.clearButton.setVisibility(View.GONE);
                    binding.addButton.setEnabled(false);
                } else {
                    binding.clearButton.setVisibility(View.VISIBLE);
                    binding.addButton.setEnabled(true);
                }
            }
        });
        // Setting empty text fires the watcher, which then hides this button and disables add.
        binding.clearButton.setOnClickListener(v -> binding.emailEditText.setText(""));
    }

    /**
     * Empty and badly formed addresses get the same message; returning false keeps addEmployee
     * from calling the presenter.
     */
    private boolean verifyInfo(String email) {
        if (NumberFormatter.isEmpty(email)) {
            binding.errorTextView.setVisibility(View.VISIBLE);
            binding.errorTextView.setText(getString(R.string.invalid_email));
            return false;
        }
        if (!NumberFormatter.isEmail(email)) {
            binding.errorTextView.setVisibility(View.VISIBLE);
            binding.errorTextView.setText(getString(R.string.invalid_email));
            return false;
        }
        return true;
    }

    private void addEmployee() {
        String email = binding.emailEditText.getText().toString();
        if (verifyInfo(email)) {
            mPresenter.addEmployee(email);
        }

    }

    @Override
    public void addEmployeeSuccessful() {
        binding.errorTextView.setVisibility(View.GONE);
        showToast(getString(R.string.add_successful));
        finish();
    }

    @Override
    public void certificationFail(int code, String msg) {
        binding.errorTextView.setVisibility(View.VISIBLE);
        // Two known codes map to localized strings; any other code shows the server-supplied msg
        // as it is.
        if (200011 == code) {
            binding.errorTextView.setText(getString(R.string.invalid_email));
        } else if (200012 == code) {
            binding.errorTextView.setText(getString(R.string.email_try_again_tip));
        } else {
            binding.errorTextView.setText(msg);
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

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AddEmployeeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public AddEmployeePre getPresenter() {
        return new AddEmployeePre(this, this);
    }
}
