/*
 * Login by email verification code. It restores the saved account, requests a code through
 * LoginPre, and logs in with that code. The presenter reports the resend countdown through
 * updateBtn, which stores the remaining seconds in leftTimes and relabels the get-code button, and
 * a code request is sent only while that count is zero. A shared text watcher enables get-code by
 * email validity and enables login only when both fields are filled. Links lead to registration
 * and to password login in LoginActivity; both close this screen, and loginSuccess opens
 * MainActivity.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.presenter.LoginPre;

import unnamed.ActivityEmailLoginBinding;
import unnamed.LoadingPopup;
import unnamed.LoginView;
import unnamed.LogUtils;
import unnamed.NumberFormatter;
import unnamed.SpanTextBuilder;
import unnamed.UserSessionStore;

public class MailboxLoginActivity extends BaseActivity<LoginPre> implements LoginView {

    private ActivityEmailLoginBinding binding;
    private LoadingPopup mLoadingUpView;
    /**
     * Seconds left before another code may be requested, as last reported by updateBtn; 0 allows a
     * new request.
     */
    private int leftTimes = 0;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MailboxLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public LoginPre getPresenter() {
        return new LoginPre(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmailLoginBinding.inflate(getLayoutInflater());
        // Light status-bar icons, with keyboard handling so the inputs stay visible when the
        // keyboard is open.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
        setContentView(binding.getRoot());
        mLoadingUpView = new LoadingPopup(this);

        //User account number echo
        String account = UserSessionStore.getAccount();
        // Prefilled before the watcher is attached, so get-code is enabled by hand here, and the
        // login button stays disabled by the call below until a code is typed.
        if (!TextUtils.isEmpty(account)){
            binding.email.setText(account);
            binding.getCode.setEnabled(true);
        }
        binding.privacyPolicy.getPaint().setAntiAlias(true);
        binding.login.setEnabled(false);
        // Register and password login both finish this screen, so Back does not return to it from
        // there.
        binding.register.setOnClickListener(view -> {
            RegisterActivity.registerFromThird(MailboxLoginActivity.this);
            finish();
        });
        binding.passwordLogin.setOnClickListener(view -> {
            LoginActivity.startActivity(MailboxLoginActivity.this);//Login via email address
            finish();
        });
        binding.getCode.setOnClickListener(view -> {
            // Ignores taps while a countdown is running; the presenter's updateBtn sets leftTimes
            // back to 0 to allow a new request.
            if (leftTimes == 0) {
                String userEmail = binding.email.getText().toString();
                if (NumberFormatter.isEmpty(userEmail)){
                    showToast(getString(R.string.enter_email));
                    return;
                }
                // Requests a code for the email with mode 0; progress is reported through
                // updateBtn.
                mPresenter.verifyCode(userEmail, 0);
            }
        });

        binding.login.setOnClickListener(view -> {
            String userEmail = binding.email.getText().toString();
            String verifyCode = binding.verifyCode.getText().toString();
            if (!verifyInfo(userEmail, verifyCode)) return;
            // Code login: mode 1 with an empty password and the typed code, the opposite of
            // LoginActivity's password call.
            mPresenter.userLogin2(userEmail, 1, "", verifyCode, "web_app_user");
        });
        binding.privacyPolicy.setOnClickListener(view -> {
            LocalWebViewActivity.startActivity(MailboxLoginActivity.this);//privacy agreement
        });

        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // s is the text of whichever field changed; when non-empty, isValidEmail on it
                // decides get-code's state, and clearing a field leaves that state as it was.
                if (!TextUtils.isEmpty(s.toString())) {
                    boolean validEmail = NumberFormatter.isValidEmail(s.toString());
                    binding.getCode.setEnabled(validEmail);
                }

                // Login is enabled only when the email and code fields are both non-empty, and is
                // dimmed otherwise.
                if (binding.email.getText().length() != 0 && binding.verifyCode.getText().length() != 0) {
                    binding.login.setEnabled(true);
                    binding.login.setTextColor(getColor(R.color.white));
                } else {
                    binding.login.setEnabled(false);
                    binding.login.setTextColor(getColor(R.color.color_40ffffff));
                }
            }
        };

        binding.email.addTextChangedListener(textWatcher);
        binding.verifyCode.addTextChangedListener(textWatcher);


        // Hint under the code field, with 15dp left padding converted to pixels.
        SpannableStringBuilder builder = SpanTextBuilder.create(MailboxLoginActivity.this, getString(R.string.verify_required))
                .setPadding(dp2px(15.0F), 0)
                .build();
        binding.verifyRequired.setText(builder);
    }

    /**
     * Checks the email and then the code only; unlike LoginActivity, no privacy checkbox is
     * required here.
     */
    private boolean verifyInfo(String email, String code) {
        if (NumberFormatter.isEmpty(email)) {
            showToast(getString(R.string.enter_email));
            return false;
        }

        if (NumberFormatter.isEmpty(code)) {
            showToast(getString(R.string.enter_verify_code));
            return false;
        }

        return true;
    }

    @Override
    public void updateBtn(boolean enable, int leftTime) {
        LogUtils.log("-----enable------:" + enable + "-----leftTime------:" + leftTime);
        this.leftTimes = leftTime;
        binding.getCode.setEnabled(enable);
        if (enable) {
            binding.getCode.setText(getString(R.string.get_verify_code));
        } else {
            binding.getCode.setText(String.valueOf(leftTime).concat(getString(R.string.reget_code_2)));
        }
    }

    @Override
    public void loginSuccess() {
        // Finishing here keeps the login screen off the back stack once the main screen is open.
        MainActivity.startActivity(MailboxLoginActivity.this, false);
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
