/*
 * Shows a pending certification application, with the title and email taken from the launching
 * intent, and lets the user withdraw it. The cancel button opens a confirmation pop-up; confirming
 * sends the application id to the presenter's certApplication, and cancelSuccessful, the listener
 * callback, closes this screen. Both that callback and the back button also finish
 * BindIdentityActivity's static instance when it is still alive, so the user does not land back on
 * it.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.CertificationPre;

import unnamed.ActivityUtils;
import unnamed.DeletePopWindow;
import unnamed.CertificationWaitingBinding;
import unnamed.LoadingPopup;
import unnamed.SuccessfulCancelListener;

public class CertificationWaitingActivity extends BaseActivity<CertificationPre> implements SuccessfulCancelListener {

    private CertificationWaitingBinding binding;
    private LoadingPopup mLoadingUpView;
    /**
     * Application id from the intent, or -1 when the extra is absent; it is sent to
     * certApplication on confirm.
     */
    private int id;
    /**
     * Kept in a field so CancelClickListener can dismiss it; each showPopWindow call replaces it
     * with a new pop-up.
     */
    private DeletePopWindow cancelPop;

    public static void startActivity(Context context, String title, int id, String email) {
        Intent intent = new Intent(context, CertificationWaitingActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("email", email);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CertificationWaitingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initActionBar();
        initView();

    }

    private void initActionBar() {
        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getIntent().getStringExtra("title"));

        ImageView leftBack = findViewById(R.id.iv_title_left);
        //标题的左侧按钮
        leftBack.setOnClickListener(v -> {
            if (ActivityUtils.isActivityAlive(BindIdentityActivity.instance)) {
                BindIdentityActivity.instance.finish();
            }
            finish();
        });
        if (ConfigServer.IS_ARABIC) {
            leftBack.setScaleX(-1f);
        }
    }

    private void initView() {
        // Created once here and reused by showLoading and dismissLoading.
        mLoadingUpView = new LoadingPopup(this);

        id = getIntent().getIntExtra("id", -1);
        String email = getIntent().getStringExtra("email");
        binding.tvEmail.setText(email);

        binding.btnCancelApplication.setOnClickListener(v -> showPopWindow(v));

    }

    private void showPopWindow(View view) {
        cancelPop = new DeletePopWindow(this, new CertificationWaitingActivity.CancelClickListener(), "", getString(R.string.cancel_application_tip),
                getString(R.string.cancel), getString(R.string.confirm));
        cancelPop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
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
    public CertificationPre getPresenter() {
        return new CertificationPre(this, this);
    }

    /**
     * Listener callback after a successful cancellation; it closes the same two screens the back
     * button does.
     */
    @Override
    public void cancelSuccessful() {
        if (ActivityUtils.isActivityAlive(BindIdentityActivity.instance)) {
            BindIdentityActivity.instance.finish();
        }
        finish();
    }

    public class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            cancelPop.dismiss();
            // The pop-up closes on any button, but only btn_sure sends the cancellation request.
            switch (v.getId()) {
                case R.id.btn_sure:
                    mPresenter.certApplication(id);
                    break;
            }
        }
    }
}
