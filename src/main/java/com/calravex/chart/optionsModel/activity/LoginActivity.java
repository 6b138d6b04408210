/*
 * Email-and-password login screen that fills both fields from UserSessionStore and keeps the login
 * button enabled only while both are non-empty. Tapping login runs local checks, including a
 * required privacy checkbox, and then hands the credentials to the LoginPre presenter. The
 * presenter answers through the LoginView callbacks: showLoading and dismissLoading drive a shared
 * popup, and loginSuccess opens MainActivity and closes this screen. Other buttons lead to
 * registration, to code-based login in MailboxLoginActivity, and to the local privacy page.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.presenter.LoginPre;

import unnamed.ActivityLoginBinding;
import unnamed.InputTypeToggleHelper;
import unnamed.LoadingPopup;
import unnamed.LoginView;
import unnamed.NumberFormatter;
import unnamed.UserSessionStore;

/**
 * Email login page
 */
public class LoginActivity extends BaseActivity<LoginPre> implements LoginView {

    /**
     * View binding set in onCreate; every listener and callback reaches the widgets through it, so
     * it must not be used before onCreate.
     */
    private ActivityLoginBinding binding;
    /**
     * One popup instance, created in onCreate and reused by every showLoading and dismissLoading
     * callback.
     */
    private LoadingPopup mLoadingUpView;

    /**
     * Entry point for other screens; it adds no extras because this screen restores its fields
     * from UserSessionStore.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public LoginPre getPresenter() {
        // Builds the presenter whose calls appear below as mPresenter; this activity is passed in
        // both argument positions, as the context and as the LoginView that receives the results.
        return new LoginPre(this, this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light status-bar icons over the page, with keyboard handling on so the inputs are not
        // covered when the keyboard opens.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mLoadingUpView = new LoadingPopup(this);
        binding.email.setHint(getResources().getString(R.string.enter_email));
        binding.password.setHint(getResources().getString(R.string.enter_password));
        // Underlines the privacy link by adding the flag to the view's paint; antialiasing keeps
        // the underlined text smooth.
        binding.privacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.privacyPolicy.getPaint().setAntiAlias(true);
        // Links the eye icon to the password field so tapping it switches the field's input type.
        InputTypeToggleHelper.bindToggle(binding.password, binding.pwdEye);
        binding.register.setOnClickListener(view -> {
            RegisterActivity.registerFromThird(LoginActivity.this);
        });
        binding.emailLogin.setOnClickListener(view -> MailboxLoginActivity.startActivity(LoginActivity.this));
        // Password login: mode 0 with the password, and an empty verification code in the fourth
        // argument position.
        binding.login.setOnClickListener(view -> {
            String userEmail = binding.email.getText().toString();
            String pwd = binding.password.getText().toString();
            if (!verifyInfo(userEmail, pwd)) return;
            mPresenter.userLogin2(userEmail, 0, pwd, "", "web_app_user");
        });
        binding.privacyPolicy.setOnClickListener(view -> LocalWebViewActivity.startActivity(LoginActivity.this));
        // Makes the text beside the checkbox toggle it as well, so either view can be tapped to
        // agree.
        binding.tvCheck.setOnClickListener(view -> binding.check.setChecked(!binding.check.isChecked()));

        // One watcher is attached to both fields, because the button state depends on both of them
        // whichever field changed.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.email.getText().length() != 0 && binding.password.getText().length() != 0) {
                    binding.login.setEnabled(true);
                    binding.login.setTextColor(getColor(R.color.white));
                } else {
                    binding.login.setEnabled(false);
                    binding.login.setTextColor(getColor(R.color.color_40ffffff));
                }
            }
        };
        binding.email.addTextChangedListener(textWatcher);
        binding.password.addTextChangedListener(textWatcher);

        // Watchers are attached before this prefill, so setting saved values runs afterTextChanged
        // and enables the button when both values exist.
        String account = UserSessionStore.getAccount();
        if (!TextUtils.isEmpty(account)) {
            binding.email.setText(account);
        }

        String password = UserSessionStore.getPassword();
        if (!TextUtils.isEmpty(password)) {
            binding.password.setText(password);
        }
    }

    /**
     * Checks in order: email, then password, then the privacy checkbox; the first failure shows
     * its toast and stops the request, so at most one message appears.
     */
    private boolean verifyInfo(String email, String pwd) {
        if (NumberFormatter.isEmpty(email)) {
            showToast(getString(R.string.enter_email));
            return false;
        }

        if (NumberFormatter.isEmpty(pwd)) {
            showToast(getString(R.string.enter_password));
            return false;
        }

        if (!binding.check.isChecked()) {
            showToast(getString(R.string.privacy_tip));
            return false;
        }

        return true;
    }

    @Override
    public void updateBtn(boolean enable, int leftTime) {

    }

    @Override
    public void loginSuccess() {
        // Finishing here means Back from the main screen does not return to the login form.
        MainActivity.startActivity(LoginActivity.this, false);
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


}
