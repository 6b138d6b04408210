/*
 * Shows the Wi-Fi network the phone is joined to and lets the roaming test start only when
 * location permission is granted and a known SSID is present. onCreate binds the layout, sets up
 * the title bar and calls initView, which checks the permission and reads the Wi-Fi name once. The
 * permission callback and each regain of window focus read it again, so the label follows changes
 * made in system settings. The locationPermission flag, set by the check and by the callback,
 * decides whether the start button opens the roaming test or a dialog that points to the app's
 * settings page.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.BasePresenter;
import unnamed.RoamingTestEarlyStageBinding;
import unnamed.RemoveAccountDialog;
import unnamed.ToastUtils;

/*
* 漫游测试
* */
public class RoamingTestEarlyStageActivity extends BaseActivity {

    private RoamingTestEarlyStageBinding binding;
    /**
     * Stays false until the permission check or its result callback sees ACCESS_FINE_LOCATION
     * granted; the start button reads it.
     */
    private boolean locationPermission = false;
    /**
     * Filled in onCreate and read only when the dialog's positive button builds the app-details
     * settings URI.
     */
    private String packageName = null;
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };

    /**
     * 获取定位权限
     */
    private void getLocationPermission() {
        // If permission is already granted, the SSID is read at once; otherwise a request with
        // code 1 is made and onRequestPermissionsResult finishes the work.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            locationPermission = true;
            getWifiInfo();
        } else {
            locationPermission = false;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /**
     * 获取手机连接的wifi
     */
    private String getWifiInfo() {
        // Reads the current connection and updates the name label and state icon to match. It
        // returns the SSID or null, so callers can also use it as a connected check.
        WifiManager wifiInfo = (WifiManager) getSystemService(WIFI_SERVICE);
        // For example a raw value of "\"Office\"" becomes "Office".
        String ssid = wifiInfo.getConnectionInfo().getSSID().replaceAll("\"", "");            //获取返回值有双引号，所以将其替换掉

        if (!TextUtils.isEmpty(ssid) && !ssid.equals("<unknown ssid>")) {                            //返回值为<unknown ssid>表示未连接网络
            binding.tvWifiName.setText(ssid);
            binding.ivWifiState.setImageResource(R.mipmap.wifi_information2);
            return ssid;
        } else {
            binding.tvWifiName.setText(getResources().getString(R.string.not_connected));
            binding.ivWifiState.setImageResource(R.mipmap.wifi_information3);
        }
        return null;
    }

    private void initActionBar() {
        TextView tvTile = findViewById(R.id.tv_title_center);
        tvTile.setText(getString(R.string.roaming_test));
        ImageView imgHead = findViewById(R.id.iv_title_left);
        imgHead.setOnClickListener(v -> {
            finish();
        });
        ImageView imgHistory = findViewById(R.id.iv_title_right1);
        imgHistory.setImageResource(R.mipmap.history_logo);
        imgHistory.setOnClickListener(v -> {
            HistoryRoamingTestActivity.startActivity(this);
        });
        // In Arabic layouts the arrow and back icons are mirrored horizontally.
        if (ConfigServer.IS_ARABIC) {
            binding.ivArrow.setScaleX(-1);
            imgHead.setScaleX(-1);
        }
    }

    private void initView() {
        getLocationPermission();
        binding.layoutWifiSettings.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        });
        // Checks run in order: without permission the dialog is shown. With permission, the SSID
        // is read again at tap time, so a network dropped since the last refresh shows the toast
        // instead of starting the test.
        binding.btnStartTest.setOnClickListener(v -> {
            if (!locationPermission) {
                showHandoverDialog();
            } else {
                if (TextUtils.isEmpty(getWifiInfo())) {
                    ToastUtils.showToast(this, getResources().getString(R.string.please_connect_to_a_wi_fi_network_first));
                } else {
                    RoamingTestActivity.startActivity(this, null);
                }
            }
        });
    }

    /**
     * 权限提示
     */
    private void showHandoverDialog() {
        RemoveAccountDialog removeAccountDialog = RemoveAccountDialog.getInstance();
        // Both buttons carry the same label. Only the positive one leaves for settings; the
        // negative one just closes the dialog.
        RemoveAccountDialog.show(this, "",
                getString(R.string.turn_on_location_permissions),
                getString(R.string.got_it),
                getString(R.string.got_it));
        removeAccountDialog.setListener(new RemoveAccountDialog.RemoveAccountDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Yields "package:" followed by this app's package, so the system opens this app's
                // details page, where location can be granted.
                Uri uri = Uri.parse("package:" + packageName);
                intent.setData(uri);
                startActivity(intent);
            }
        });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RoamingTestEarlyStageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);
        binding = RoamingTestEarlyStageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
        // Set after initView runs; it is only read later, on a dialog button tap.
        packageName = this.getPackageName();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in getLocationPermission. A denial or an empty result
        // leaves the flag false.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermission = true;
                    getWifiInfo();
                }
                break;
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Waits one second after focus returns, for example from the Wi-Fi settings screen,
            // before refreshing the name and icon.
            mHandler.postDelayed(() -> {
                getWifiInfo();
            }, 1000);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
