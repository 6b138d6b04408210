/*
 * Confirms or rejects a login request that arrived as a scanned code. onCreate strips the
 * "scanLogin:" prefix and sends scanQrCode with type 2 as soon as the screen opens. Confirm sends
 * type 0, while Cancel and the back icon both send type 1. The presenter answers through
 * resultscanQrCode, which closes the screen for every type except 2.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.ScanCodeLoginPre;

import unnamed.ScanCodeLoginBinding;
import unnamed.ScanCodeLoginView;

/*----扫描登录----*/
public class ScanCodeLoginActivity extends BaseActivity<ScanCodeLoginPre> implements ScanCodeLoginView {

    private ScanCodeLoginBinding binding;
    /**
     * Holds the code without its prefix after onCreate; all three calls send this same value.
     */
    private String scanLogin;
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };

    private void initActionBar() {
        TextView tvTile = findViewById(R.id.tv_title_center);
        tvTile.setText(getString(R.string.login_confirmation));
        ImageView imgHead = findViewById(R.id.iv_title_left);

        // Back does not call finish directly: it sends type 1, and the screen closes when the
        // result arrives.
        imgHead.setOnClickListener(v -> {
            mPresenter.scanQrCode(scanLogin, 1);
        });
        if (ConfigServer.IS_ARABIC) {
            imgHead.setScaleX(-1);
        }
    }

    public static void startActivity(Context context, String scanLogin) {
        Intent intent = new Intent(context, ScanCodeLoginActivity.class);
        intent.putExtra("scanLogin", scanLogin);
        context.startActivity(intent);
    }

    @Override
    public ScanCodeLoginPre getPresenter() {
        return new ScanCodeLoginPre(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScanCodeLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        scanLogin = getIntent().getStringExtra("scanLogin");
        // Removes every occurrence of the prefix, which replaceAll reads as a regex of plain
        // literal characters. The extra must be present, since replaceAll is called on it
        // directly.
        scanLogin = scanLogin.replaceAll("scanLogin:", "");
        mPresenter.scanQrCode(scanLogin, 2);
        binding.btnConfirm.setOnClickListener(view -> {
            mPresenter.scanQrCode(scanLogin, 0);
        });
        binding.btnCancel.setOnClickListener(view -> {
            mPresenter.scanQrCode(scanLogin, 1);
        });

    }

    @Override
    public void resultscanQrCode(Object data, int type) {
        if (type != 2) {
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
}
