/*
 * Account settings screen with rows for password, language, country, about and logout, each
 * opening its own screen or a confirm dialog. onCreate registers with the default EventBus so that
 * a HelloEvent closes the screen, and onDestroy unregisters it. Each onResume asks the presenter
 * for employee info, which comes back through resultEmployeeInfo to show the country and lock that
 * row once a country is set. A confirmed logout clears the stored session and restarts at
 * LoginActivity in a fresh task.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.AccountSettingPre;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountSettingBinding;
import unnamed.AccountSettingView;
import unnamed.HelloEvent;
import unnamed.HintDialog;
import unnamed.KeyValueStore;
import unnamed.UserSessionStore;

public class AccountSettingActivity extends BaseActivity<AccountSettingPre> implements AccountSettingView {
    private AccountSettingBinding binding;

    private void initActionBar() {
        TextView center_title = findViewById(R.id.tv_title_center);
        center_title.setText(getString(R.string.settings));

        ImageView iv_back = findViewById(R.id.iv_title_left);
        iv_back.setOnClickListener(v -> finish());
        // Under the Arabic flag the back icon and the four arrow icons are mirrored for
        // right-to-left reading.
        if (ConfigServer.IS_ARABIC) {
            iv_back.setScaleX(-1);
            binding.imRight.setScaleX(-1);
            binding.imArrow1.setScaleX(-1);
            binding.imArrow2.setScaleX(-1);
            binding.imArrow3.setScaleX(-1);
        }
    }

    private void initView() {
        // Reads the saved language display name. If nothing is stored (null or empty), the label
        // falls back to the English string.
        String languageName = KeyValueStore.getString("CurrentLanguage", "CurrentLanguageName");
        if (TextUtils.isEmpty(languageName)) {
            binding.tvLanguage.setText(getString(R.string.english));
        } else {
            binding.tvLanguage.setText(languageName);
        }
        binding.password.setOnClickListener(v -> SettingPwdActivity.startActivity(this));
        binding.logout.setOnClickListener(v -> logout());
        binding.language.setOnClickListener(v -> LanguageSettingsActivity.startActivity(this));
        binding.country.setOnClickListener(v -> CountrySettingsActivity.startActivity(this, 0));
        binding.about.setOnClickListener(v -> AboutActivity.startActivity(this));
    }

    private void logout() {
        HintDialog hintDialog = HintDialog.newInstance();
        HintDialog.show2(this,
                getString(R.string.logout),
                getString(R.string.logout_tip),
                getString(R.string.cancel),
                getString(R.string.logout));
        hintDialog.setListener(new HintDialog.HintDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                // Confirming clears the stored session first. FLAG_ACTIVITY_NEW_TASK with
                // CLEAR_TASK then drops every existing activity in the task, so Back cannot return
                // to signed-in screens. After that the presenter is told to end the "web_app_user"
                // type.
                UserSessionStore.clearSession();
                Intent intent = new Intent(AccountSettingActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                mPresenter.endType("web_app_user");
                dialog.dismiss();
            }
        });
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AccountSettingActivity.class));
    }

    /**
     * Runs on the main thread whenever a HelloEvent is posted while this activity is registered,
     * and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(HelloEvent event) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy. Without this registration the subscriber method
        // never fires.
        EventBus.getDefault().register(this);
        binding = AccountSettingBinding.inflate(getLayoutInflater());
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
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so the country row reflects changes made on the screens
        // opened from here.
        mPresenter.getEmployeeInfo();
    }

    @Override
    public void resultEmployeeInfo(EmployeeInfoBean bean) {
        // A null bean leaves the rows as they are. A non-empty country is shown, its arrow hidden
        // and the row disabled, so the country can be picked only while empty. Otherwise the arrow
        // shows and the row stays clickable.
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getCountry())) {
            binding.tvCountry.setText(bean.getCountry());
            binding.imRight.setVisibility(View.GONE);
            binding.country.setEnabled(false);
        } else {
            binding.imRight.setVisibility(View.VISIBLE);
            binding.country.setEnabled(true);
        }
    }

    @Override
    public void resultEndType() {
    }

    /**
     * Builds a new presenter, passing this activity for both constructor arguments.
     */
    @Override
    public AccountSettingPre getPresenter() {
        return new AccountSettingPre(this, this);
    }

    /**
     * The loading hooks are left empty, so presenter requests show no progress indicator on this
     * screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
