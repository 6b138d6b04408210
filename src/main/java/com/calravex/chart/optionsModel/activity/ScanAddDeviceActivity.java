/*
 * Lets the user enter or confirm a device serial number, optionally pre-filled from the launch
 * intent, and moves on to project creation once it passes validation. The Next button runs
 * verifyInfo on the field text and, on success, opens CreateProjectActivity with the serial and a
 * universal-project title.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.BasePresenter;
import unnamed.NumberFormatter;
import unnamed.ScanAddDeviceBinding;

/*
 *扫描添加 设备
 * */
public class ScanAddDeviceActivity extends BaseActivity {

    private ScanAddDeviceBinding binding;

    /**
     * 设置标题相关
     */
    private void initActionBar() {
        TextView tvTile = findViewById(R.id.tv_title_center);
        tvTile.setText(getString(R.string.add_device));
        ImageView imgHead = findViewById(R.id.iv_title_left);

        imgHead.setOnClickListener(v -> {
            finish();
        });
        if (ConfigServer.IS_ARABIC) {
            imgHead.setScaleX(-1);
        }
    }

    private void initView() {
        // The caller may pass a null or empty serial; in that case the field is left as it is.
        String sn = getIntent().getStringExtra("sn");
        if(!TextUtils.isEmpty(sn)){
            binding.etSn.setText(sn);
        }
        binding.btnNext.setOnClickListener(view -> {
            if (verifyInfo(binding.etSn.getText().toString())) {
                // Passes true, -1 and the add-project title along with the serial exactly as
                // entered.
                CreateProjectActivity.startActivity(this, true, -1, getString(R.string.add_universal_project), binding.etSn.getText().toString());
            }
        });
    }

    public static void startActivity(Context context, String sn) {
        Intent intent = new Intent(context, ScanAddDeviceActivity.class);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }

    /**
     * Returns true only when the text is non-empty, exactly 17 characters long and accepted by
     * NumberFormatter.isValid. Each failure shows the same 17-character message. A 16-character
     * entry fails the length check, so isValid is never reached.
     */
    private boolean verifyInfo(String editText) {
        boolean blah = true;
        if (NumberFormatter.isEmpty(editText)) {
            showToast(getString(R.string.the_device_sn_should_be_17_characters_long));
            blah = false;
        } else if (editText.length() != 17) {
            showToast(getString(R.string.the_device_sn_should_be_17_characters_long));
            blah = false;
        } else if (!NumberFormatter.isValid(editText)) {
            showToast(getString(R.string.the_device_sn_should_be_17_characters_long));
            blah = false;
        }
        return blah;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScanAddDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
