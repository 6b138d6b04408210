/*
 * Checks the e-mail format before asking the presenter for a code, then checks the whole form
 * locally and hands the e-mail, code and password to the presenter's register call. The presenter
 * drives the code button's countdown through updateBtn and the loading popup through showLoading
 * and dismissLoading. It calls registerSuccess once the account is created. Every way out of the
 * screen goes through toLogin: the back arrow, system back and success.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.RegisterPre;

import unnamed.ActivityRegisterBinding;
import unnamed.InputTypeToggleHelper;
import unnamed.LoadingPopup;
import unnamed.NumberFormatter;
import unnamed.RegisterView;

/**
 * Registers an account by e-mail: a code is mailed to the address, then the form is sent with it.
 * Opened from the login pages, which close themselves; a registered user goes back to login.
 */
public class RegisterActivity extends BaseActivity<RegisterPre> implements RegisterView {
    /** Code type sent when asking for a registration code. */
    private static final int CODE_TYPE_REGISTER = 1;
    private ActivityRegisterBinding binding;
    /**
     * Created once in onCreate and shown or hidden through BaseActivity's helpers.
     */
    private LoadingPopup mLoadingUpView;

    public static void registerFromThird(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    public RegisterPre getPresenter() {
        return new RegisterPre(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mLoadingUpView = new LoadingPopup(this);
        TextView center = findViewById(R.id.tv_title_center);
        center.setText(getString(R.string.register));
        ImageView left = findViewById(R.id.iv_title_left);
        left.setOnClickListener(v -> toLogin());
        if (ConfigServer.IS_ARABIC) {
            left.setScaleX(-1);
        }
        InputTypeToggleHelper.bindToggle(binding.password, binding.pwdEye);
        InputTypeToggleHelper.bindToggle(binding.confirmPassword, binding.cpwdEye);
        binding.getCode.setOnClickListener(v -> {
            String email = binding.email.getText().toString();
            // Only the code request checks the address format; the register click only checks that
            // the address is not empty.
            if (!NumberFormatter.isValidEmail(email)) {
                showToast(getString(R.string.enter_email));
                return;
            }
            mPresenter.verifyCode(email, CODE_TYPE_REGISTER);
        });
        binding.register.setOnClickListener(v -> {
            String email = binding.email.getText().toString();
            String code = binding.verifyCode.getText().toString();
            String password = binding.password.getText().toString();
            if (verifyInfo(email, code, password, binding.confirmPassword.getText().toString())) {
                // The last argument is always an empty string from this screen.
                mPresenter.register(email, code, password, "");
            }
        });
    }

    /** The same rules, in the same order, as the password reset page. */
    private boolean verifyInfo(String email, String code, String password, String confirmPassword) {
        // The rules run in order and stop at the first failure, so only one toast shows. For
        // example, a 20-character password with an empty confirmation reports the maximum length,
        // not the missing confirmation.
        if (NumberFormatter.isEmpty(email)) {
            showToast(getString(R.string.enter_email));
            return false;
        }
        if (NumberFormatter.isEmpty(password)) {
            showToast(getString(R.string.enter_password));
            return false;
        }
        // The length limits are inclusive: 8 to 16 characters pass, while 7 or 17 fail.
        if (password.length() < 8) {
            showToast(getString(R.string.password_min_8));
            return false;
        }
        if (password.length() > 16) {
            showToast(getString(R.string.password_max_16));
            return false;
        }
        if (NumberFormatter.isEmpty(confirmPassword)) {
            showToast(getString(R.string.enter_confirmation_password));
            return false;
        }
        // Compared exactly, case included.
        if (!password.equals(confirmPassword)) {
            showToast(getString(R.string.enter_password_twice));
            return false;
        }
        // The code is checked last, so a form with every field wrong reports the e-mail first.
        if (NumberFormatter.isEmpty(code)) {
            showToast(getString(R.string.enter_verify_code));
            return false;
        }
        return true;
    }

    private void toLogin() {
        // Starts login before finish(), so leaving this screen always lands on login.
        LoginActivity.startActivity(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back behaves like the arrow instead of simply finishing.
        toLogin();
    }

    @Override
    public void updateBtn(boolean enable, int time) {
        // Disabled during the countdown. For example, time 42 shows "42" followed by the re-get
        // text, and enable true restores the normal label.
        binding.getCode.setEnabled(enable);
        if (enable) {
            binding.getCode.setText(getString(R.string.get_verify_code));
        } else {
            binding.getCode.setText(String.valueOf(time).concat(getString(R.string.reget_code_2)));
        }
    }

    @Override
    public void registerSuccess() {
        showToast(getString(R.string.registered_successfully));
        toLogin();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }
}
