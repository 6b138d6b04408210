/*
 * Lets the user set a new password by proving ownership of an email with a verification code.
 * onCreate builds the view binding and loading popup, then wires the screen. The get-code button
 * asks the presenter to send a code, and the presenter drives the button's countdown text through
 * updateBtn. The save button runs verifyInfo's local checks before calling the presenter's
 * changePassword. A shared text watcher keeps save disabled while any of the four fields is empty.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.SettingPasswordPre;

import unnamed.ActivityPasswordSettingBinding;
import unnamed.InputTypeToggleHelper;
import unnamed.LoadingPopup;
import unnamed.NumberFormatter;
import unnamed.SettingPasswordView;
import unnamed.UserSessionStore;

/**
 * Description: 设置密码
 */

public class SettingPwdActivity extends BaseActivity<SettingPasswordPre> implements SettingPasswordView {
    /**
     * Assigned in onCreate before initActionBar and initView run; every listener below reads the
     * fields through it.
     */
    private ActivityPasswordSettingBinding binding;
    private LoadingPopup mLoadingUpView;

    @Override
    public SettingPasswordPre getPresenter() {
        return new SettingPasswordPre(this, this);
    }

    /**
     * The back arrow just finishes the screen. In Arabic it is mirrored with scaleX -1 so it
     * points the right-to-left way.
     */
    private void initActionBar() {
        TextView center = findViewById(R.id.tv_title_center);
        center.setText(getString(R.string.reset_password));
        ImageView left = findViewById(R.id.iv_title_left);
        left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            left.setScaleX(-1);
        }
    }

    /**
     * The email is prefilled from the session account before the watcher is attached. That setText
     * therefore does not re-run the enable check, and save stays disabled until the user edits one
     * of the four fields.
     */
    private void initView() {
        String account = UserSessionStore.getAccount();
        if (!TextUtils.isEmpty(account)) {
            binding.email.setText(account);
        }
        binding.save.setEnabled(false);

        InputTypeToggleHelper.bindToggle(binding.password,binding.pwdEye);
        InputTypeToggleHelper.bindToggle(binding.confirmPassword,binding.cpwdEye);

        // Only checks that the email is non-empty before requesting a code; the second argument is
        // passed as the literal 2.
        binding.getCode.setOnClickListener(v -> {
            String email = binding.email.getText().toString();
            if (NumberFormatter.isEmpty(email)) {
                showToast(getString(R.string.enter_email));
                return;
            }
            mPresenter.verifyCode(email, 2);
        });

        // verifyInfo takes (email, code, password, confirm) but changePassword takes (email,
        // password, code), so keep the argument orders apart when editing.
        binding.save.setOnClickListener(v -> {
            String email = binding.email.getText().toString();
            String verifyCode = binding.verifyCode.getText().toString();
            String password = binding.password.getText().toString();
            String confirmPassword = binding.confirmPassword.getText().toString();

            if (verifyInfo(email, verifyCode, password, confirmPassword)) {
                mPresenter.changePassword(email, password, verifyCode);
            }
        });

        // This watcher is attached to all four fields and only tests for non-empty text. Length
        // and match rules are left to verifyInfo on save.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.email.getText().length() == 0
                        || binding.verifyCode.getText().length() == 0
                        || binding.password.getText().length() == 0
                        || binding.confirmPassword.getText().length() == 0) {
                    binding.save.setEnabled(false);
                } else {
                    binding.save.setEnabled(true);
                }
            }
        };

        binding.email.addTextChangedListener(textWatcher);
        binding.verifyCode.addTextChangedListener(textWatcher);
        binding.password.addTextChangedListener(textWatcher);
        binding.confirmPassword.addTextChangedListener(textWatcher);
    }

    /**
     * Called by the presenter to run the resend countdown. While disabled, the label is the
     * seconds followed by the reget_code_2 text, e.g. time 42 gives "42" plus that string.
     * Re-enabling restores the get-code label.
     */
    @Override
    public void updateBtn(boolean enable, int time) {
        binding.getCode.setEnabled(enable);

        if (enable) {
            binding.getCode.setText(getString(R.string.get_verify_code));
        } else {
            binding.getCode.setText(String.valueOf(time).concat(getString(R.string.reget_code_2)));
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SettingPwdActivity.class);
        context.startActivity(intent);
    }

    /**
     * The checks run in a fixed order, and the first failure shows its toast and returns false.
     * The order is: email present, password present, length within 8..16 inclusive, confirmation
     * present, confirmation equal, code present. For example, a 7-character password fails the
     * minimum, 16 passes and 17 fails. A missing code is only reported once the passwords already
     * agree.
     */
    private boolean verifyInfo(String email, String verifyCode, String password, String confirmPassword) {
        if (NumberFormatter.isEmpty(email)) {
            showToast(getString(R.string.enter_email));
            return false;
        }

        if (NumberFormatter.isEmpty(password)) {
            showToast(getString(R.string.enter_password));
            return false;
        }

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
        if (!password.equals(confirmPassword)) {
            showToast(getString(R.string.enter_password_twice));
            return false;
        }
        if (NumberFormatter.isEmpty(verifyCode)) {
            showToast(getString(R.string.enter_verify_code));
            return false;
        }
        return true;
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    /**
     * The binding must be inflated and set as content before initActionBar, because that method
     * looks up title views with findViewById. The loading popup is created before any presenter
     * call can ask for it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mLoadingUpView = new LoadingPopup(this);
        initActionBar();
        initView();
    }
}
