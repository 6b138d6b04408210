/*
 * Shows and resets the battery settings of the solar controller behind one device serial number.
 * startActivity puts the serial in the intent. onCreate reads it back and asks the presenter for
 * the controller's status at SOLAR_PANEL_ADDRESS. resultSolar writes the readings into the layout.
 * The restore button sends a "restore" command for the same serial and address, and
 * resultSolarRestore fetches the readings again so the screen shows the restored values.
 * resultSolarReturn shows a toast and closes the screen.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.SolarBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.BatteryConfigurationPre;

import unnamed.SolarView;
import unnamed.ToastUtils;

/**
 * Battery settings of the solar controller behind one device (opened from the device's
 * configuration list): shows the battery's readings and restores its settings.
 */
public class BatteryConfigurationActivity extends BaseActivity<BatteryConfigurationPre> implements SolarView {

    private String sn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dark status-bar text, with the navigation bar left out of the immersion styling.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_configuration);
        initActionBar();
    }

    private void initActionBar() {
        // sn must be read before the restore listener and the first request, since both pass it to
        // the presenter.
        sn = getIntent().getStringExtra("sn");

        TextView title_textView = findViewById(R.id.tv_title_center);
        title_textView.setText(getString(R.string.battery_configuration));
        ImageView backButton = findViewById(R.id.iv_title_left);
        backButton.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            backButton.setScaleX(-1);
        }

        // Restore targets the same serial and address as the read, so it acts on the controller
        // whose readings are shown.
        findViewById(R.id.restore).setOnClickListener(v -> mPresenter.solarRestore(sn, ConfigServer.SOLAR_PANEL_ADDRESS, "restore"));
        mPresenter.getSolar(sn, ConfigServer.SOLAR_PANEL_ADDRESS);
    }

    /**
     * Readings as PortInfoFragment shows them: a null current keeps "--", and a temperature of 0
     * or 255 is no reading.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void resultSolar(SolarBean solarBean) {
        // A null bean or a null status leaves every field as the layout set it.
        if (solarBean == null || solarBean.getStatus() == null) {
            return;
        }
        SolarBean.StatusBean status = solarBean.getStatus();
        ((TextView) findViewById(R.id.battery_capacity)).setText(status.getBattery() + "%");
        ((TextView) findViewById(R.id.battery_voltage)).setText(status.getVoltage() + "V");
        if (status.getCharging_current() != null) {
            ((TextView) findViewById(R.id.battery_charging_current)).setText(status.getCharging_current() + "A");
        }
        if (status.getDischarging_current() != null) {
            ((TextView) findViewById(R.id.battery_discharging_current)).setText(status.getDischarging_current() + "A");
        }
        // For example, 25 shows "25℃", while 0 and 255 both show "--".
        int temperature = status.getTemperature();
        ((TextView) findViewById(R.id.battery_temperature)).setText(temperature == 255 || temperature == 0 ? "--" : temperature + "℃");
    }

    @Override
    public void resultSolarReturn(Object dataBean) {
        // Toasts success and closes the screen instead of refreshing, unlike the restore result
        // below.
        ToastUtils.showToast(this, getString(R.string.configured_successfully));
        finish();
    }

    /**
     * After a restore the readings are fetched again.
     */
    @Override
    public void resultSolarRestore(Object dataBean) {
        ToastUtils.showToast(this, getString(R.string.configured_successfully));
        mPresenter.getSolar(sn, ConfigServer.SOLAR_PANEL_ADDRESS);
    }

    /**
     * Left empty, so this screen shows no loading indicator while requests run.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public BatteryConfigurationPre getPresenter() {
        return new BatteryConfigurationPre(this, this);
    }

    /**
     * The serial goes in under "sn", the key initActionBar reads back.
     */
    public static void startActivity(Context context, String sn) {
        Intent intent = new Intent(context, BatteryConfigurationActivity.class);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }
}
