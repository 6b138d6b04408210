/*
 * Lets a user apply, by e-mail, to be bound to a master distributor. It expects an
 * EmployeeInfoBean in the intent, which startActivity puts there under the class name. The send
 * button stays disabled until the e-mail field has text. On tap, the address is checked locally,
 * then BindApprovalPre.certApplication is called with the user's affiliated company id and the
 * address. certificationFail shows the error inline, and certificationSuccessful opens
 * CertificationWaitingActivity with the returned application id and closes this screen.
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
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.BindApprovalPre;

import unnamed.BindApprovalLayoutBinding;
import unnamed.CertificationView;
import unnamed.LoadingPopup;
import unnamed.NumberFormatter;
import unnamed.SerializableUtils;

/**
 * Asks to become a master distributor: the application goes to the sales e-mail typed here, and
 * the waiting screen follows, as after the other binding requests.
 */
public class BindApprovalActivity extends BaseActivity<BindApprovalPre> implements CertificationView {
    private BindApprovalLayoutBinding binding;
    private LoadingPopup mLoadingUpView;
    private EmployeeInfoBean infoBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindApprovalLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getString(R.string.bind_master_a));
        ImageView titleLeft = findViewById(R.id.iv_title_left);
        titleLeft.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            titleLeft.setScaleX(-1);
        }
        mLoadingUpView = new LoadingPopup(this);
        // The key must match the one startActivity writes; the send handler later reads the
        // company id from infoBean.
        infoBean = SerializableUtils.cast(getIntent().getSerializableExtra(EmployeeInfoBean.class.getName()));

        // Disabled at first because the field starts empty; after that, afterTextChanged keeps the
        // button in step with the text.
        binding.sendInvitation.setEnabled(false);
        binding.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the previous error, so an old message never sits next to new
                // input.
                binding.errorTip.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon and the send button both follow whether the field has any
                // characters. Spaces alone still count, because trimming happens only on send.
                binding.clear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                binding.sendInvitation.setEnabled(s.length() > 0);
            }
        });
        // Emptying the field fires the watcher, which hides the icon and disables sending again.
        binding.clear.setOnClickListener(v -> binding.email.setText(""));
        binding.sendInvitation.setOnClickListener(v -> {
            String email = binding.email.getText().toString().trim();
            // A trimmed address that fails NumberFormatter.isEmail shows the inline error and
            // sends nothing.
            if (!NumberFormatter.isEmail(email)) {
                binding.errorTip.setVisibility(View.VISIBLE);
                binding.errorTip.setText(getString(R.string.invalid_email));
                return;
            }
            mPresenter.certApplication(infoBean.getAffiliationCompanyId(), email);
        });
    }

    @Override
    public void certificationFail(int errorCode, String errorContent) {
        binding.errorTip.setVisibility(View.VISIBLE);
        // Error code 200011 is shown as the localized invalid-email text; any other code shows the
        // given message unchanged.
        binding.errorTip.setText(200011 == errorCode ? getString(R.string.invalid_email) : errorContent);
    }

    /** result is the application's id, as for the other binding requests. */
    @Override
    public void certificationSuccessful(Object result, String email) {
        // The result's text may carry a decimal part, for example "42.0". Going through Double
        // accepts it where Integer.parseInt would throw, and intValue then gives 42.
        int id = Double.valueOf(result.toString()).intValue();
        // The waiting screen gets this screen's title, the application id and the e-mail the
        // application was sent to.
        CertificationWaitingActivity.startActivity(this, getString(R.string.bind_master_a), id, email);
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

    @Override
    public BindApprovalPre getPresenter() {
        return new BindApprovalPre(this, this);
    }

    /**
     * The employee info is the source of the affiliated company id that the application is sent
     * for.
     */
    public static void startActivity(Context context, EmployeeInfoBean infoBean) {
        Intent intent = new Intent(context, BindApprovalActivity.class);
        intent.putExtra(EmployeeInfoBean.class.getName(), infoBean);
        context.startActivity(intent);
    }
}
