/*
 * Edits the temperature and humidity alarm limits of one device, identified by the "sn" intent
 * extra. On create it asks the presenter for device info, and resultData fills the two status
 * labels and four limit fields from the sensors named "temperature" and "humidity". Text watchers
 * trim each field as the user types so it stays a whole number within a loose range. Save checks
 * that all four fields are filled and within the final ranges, builds one sensor bean per kind and
 * sends them. resultDevicesConfigSensor then shows a toast and closes the screen.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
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
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.SensorsBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.AlarmConfiguration3Pre;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlarmConfiguration3Binding;
import unnamed.AlarmConfiguration3View;
import unnamed.GsonUtils;
import unnamed.LogUtils;
import unnamed.ToastUtils;

//环控系统
public class AlarmConfigurationActivity3 extends BaseActivity<AlarmConfiguration3Pre> implements AlarmConfiguration3View {


    /**
     * Inflated and set as content in onCreate before initActionBar, since both the load callback
     * and the watchers write to it.
     */
    private AlarmConfiguration3Binding binding;
    private String sn;
    private int error = 0;

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public AlarmConfiguration3Pre getPresenter() {
        return new AlarmConfiguration3Pre(this, this);
    }


    /**
     * Callback for the device-info load. Only sensors named "temperature" or "humidity" are used;
     * any other name is skipped.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void resultData(DeviceInfoBean deviceInfoBean) {
        // With no data the fields keep their current text.
        if(deviceInfoBean==null){return;}

        LogUtils.log("--------deviceInfoBean.getSensors()---------："+GsonUtils.toPrettyJson(deviceInfoBean.getSensors()));


        // The list is walked in order, so if a name appears twice, the later entry's values win.
        if (deviceInfoBean.getSensors() != null) {

                        for (int ints = 0; ints < deviceInfoBean.getSensors().size(); ints++) {
                                if (deviceInfoBean.getSensors().get(ints).getName().equals("temperature")) {

                                    // The status label is written only for a non-empty status,
                                    // with a unit suffix added: ℃ for temperature, % for humidity.
                                    if (!TextUtils.isEmpty(deviceInfoBean.getSensors().get(ints).getStatus())){
                                        binding.tvTemperatureStatus.setText(deviceInfoBean.getSensors().get(ints).getStatus() + "℃");
                                    }

                                    // The limits become text by concatenation with "", for example
                                    // lower -10 becomes "-10". This setText also runs through any
                                    // watcher already attached to the field.
                                    binding.etTemperatureLower.setText(deviceInfoBean.getSensors().get(ints).getLower()+"");
                                    binding.etTemperatureUpper.setText(deviceInfoBean.getSensors().get(ints).getUpper()+"");

                                } else if (deviceInfoBean.getSensors().get(ints).getName().equals("humidity")) {

                                    //可能没有status
                                    if (!TextUtils.isEmpty(deviceInfoBean.getSensors().get(ints).getStatus())){
                                        binding.tvHumidityStatus.setText(deviceInfoBean.getSensors().get(ints).getStatus() + "%");
                                    }



                                    binding.etHumidityLower.setText(deviceInfoBean.getSensors().get(ints).getLower()+"");
                                    binding.etHumidityUpper.setText(deviceInfoBean.getSensors().get(ints).getUpper()+"");

                                }

                        }

        }

    }

    /**
     * Attaches four watchers that share one pattern and differ only in the field and the allowed
     * range. Temperature accepts -40 to 100 while typing, humidity 1 to 100.
     */
    private void editView_monitoring() {
        binding.etTemperatureLower.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is left alone. A lone "-" is let through so a negative number can be
                // started.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().equals("-")) {
                        return;
                    }
                    // Two or more '-' characters remove the last character, for example "--"
                    // becomes "-". The setText call re-runs this watcher on the shortened text.
                    if (countCommasWithIndexOf(s.toString()) >= 2) {
                        binding.etTemperatureLower.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.etTemperatureLower.setSelection(s.toString().length() - 1);
                        return;
                    }
                    // Text that is not a whole number, such as "1-", loses its last character and
                    // becomes "1".
                    int sss;
                    try {
                        sss = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        binding.etTemperatureLower.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.etTemperatureLower.setSelection(s.toString().length() - 1);
                        return;
                    }
                    // An out-of-range value loses its last character and a toast is shown. For
                    // example, "101" becomes "10" and "-41" becomes "-4". setSelection puts the
                    // cursor at the end of the shortened text.
                    if (sss > 100 || sss < -40) {
                        binding.etTemperatureLower.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.etTemperatureLower.setSelection(s.toString().length() - 1);
                        exceed_toast();
                    }

                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.etTemperatureUpper.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().equals("-")) {
                        return;
                    }
                    if (countCommasWithIndexOf(s.toString()) >= 2) {
                        binding.etTemperatureUpper.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.etTemperatureUpper.setSelection(s.toString().length() - 1);
                        return;
                    }
                    int sss;
                    try {
                        sss = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        binding.etTemperatureUpper.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.etTemperatureUpper.setSelection(s.toString().length() - 1);
                        return;
                    }
                    if (sss > 100 || sss < -40) {
                        binding.etTemperatureUpper.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.etTemperatureUpper.setSelection(s.toString().length() - 1);
                        exceed_toast();
                    }

                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etHumidityLower.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().equals("-")) {
                        return;
                    }
                    if (countCommasWithIndexOf(s.toString()) >= 2) {
                        binding.etHumidityLower.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.etHumidityLower.setSelection(s.toString().length() - 1);
                        return;
                    }
                    int sss;
                    try {
                        sss = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        binding.etHumidityLower.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.etHumidityLower.setSelection(s.toString().length() - 1);
                        return;
                    }
                    // The lower bound while typing is 1, not 20, so a value such as "15" is kept
                    // here but rejected by meets_requirements at save.
                    if (sss > 100 || sss < 1) {
                        binding.etHumidityLower.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.etHumidityLower.setSelection(s.toString().length() - 1);
                        exceed_toast();
                    }

                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etHumidityUpper.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().equals("-")) {
                        return;
                    }
                    if (countCommasWithIndexOf(s.toString()) >= 2) {
                        binding.etHumidityUpper.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.etHumidityUpper.setSelection(s.toString().length() - 1);
                        return;
                    }
                    int sss;
                    try {
                        sss = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        binding.etHumidityUpper.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.etHumidityUpper.setSelection(s.toString().length() - 1);
                        return;
                    }
                    if (sss > 100 || sss < 1) {
                        binding.etHumidityUpper.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.etHumidityUpper.setSelection(s.toString().length() - 1);
                        exceed_toast();
                    }

                }



            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * A single message shared by range errors while typing and by empty or invalid fields at save.
     */
    private void exceed_toast() {
        ToastUtils.showToast(this, getString(R.string.the_value_you_entered_is_out_of_range));
    }

    /**
     * Reads sn, sets the title and back button, and starts the device-info load that resultData
     * answers.
     */
    private void initActionBar() {
        sn = getIntent().getStringExtra("sn");
        TextView title_textView = findViewById(R.id.tv_title_center);
        title_textView.setText(getString(R.string.alarm_configuration));
        ImageView backButton = findViewById(R.id.iv_title_left);
        backButton.setOnClickListener(v -> finish());

        if (ConfigServer.IS_ARABIC) {
            backButton.setScaleX(-1);
        }

        // Starts the load; the result arrives in resultData.
        mPresenter.getDeviceInfo(sn);

    }

    /**
     * Wires save and then attaches the input watchers.
     */
    private void initView() {
//       温度和湿度设置保存
        binding.save.setOnClickListener(v -> {


            // All four fields must be non-empty; otherwise the same out-of-range toast is shown.
            if (binding.etTemperatureLower.getText().length() > 0 && binding.etTemperatureUpper.getText().length() > 0 && binding.etHumidityLower.getText().length() > 0 && binding.etHumidityUpper.getText().length() > 0) {


                // Once this passes, every field parses as an int, so the parseInt calls below
                // cannot fail.
                if (meets_requirements()) {
                    // The request list always holds two entries, temperature first and humidity
                    // second.
                    List<SensorsBean> sensorsBeans = new ArrayList<>();

                    SensorsBean sensorsBean1 = new SensorsBean();
                    SensorsBean sensorsBean2 = new SensorsBean();
                    //                        温度
                    sensorsBean1.setName("temperature");
                    sensorsBean1.setLower(Integer.parseInt(binding.etTemperatureLower.getText().toString()));
                    sensorsBean1.setUpper(Integer.parseInt(binding.etTemperatureUpper.getText().toString()));
                    //                        湿度
                    sensorsBean2.setName("humidity");
                    sensorsBean2.setLower(Integer.parseInt(binding.etHumidityLower.getText().toString()));
                    sensorsBean2.setUpper(Integer.parseInt(binding.etHumidityUpper.getText().toString()));


//                        温度
                    sensorsBeans.add(sensorsBean1);
//                        湿度
                    sensorsBeans.add(sensorsBean2);


                    // Sends the limits; success is reported through resultDevicesConfigSensor.
                    mPresenter.devices_config_sensor(sn,sensorsBeans);

                } else {

                    exceed_toast();

                }
            } else {
                exceed_toast();
            }
        });
        // Watchers are attached last, after the load request was started in initActionBar.
        editView_monitoring();
    }

    /**
     * 温度上下限需在-40~100之间，湿度上下限需在20~100之间
     */
    private boolean meets_requirements() {
        int d_int;
        int e_int;
        int b_int;
        int c_int;
        // Any unparsable field, such as a lone "-", makes the check fail.
        try {
            d_int = Integer.parseInt(binding.etTemperatureLower.getText().toString());
            e_int = Integer.parseInt(binding.etTemperatureUpper.getText().toString());
            b_int = Integer.parseInt(binding.etHumidityLower.getText().toString());
            c_int = Integer.parseInt(binding.etHumidityUpper.getText().toString());
        } catch (NumberFormatException e) {
            // 只输入了"-"等无法解析的内容
            return false;
        }

//        温度和湿度上下限范围检查
        if (d_int >= -40 && e_int >= -40 && b_int >= 20 && c_int >= 20) {
            // Reached only when all lower bounds hold. For example, temperature -10/35 with
            // humidity 30/80 returns true, while a humidity upper of 120 returns false here.
            if (d_int <= 100 && e_int <= 100 && b_int <= 100 && c_int <= 100) {
                return true;

            } else {
                return false;
            }
        } else {

            return false;

        }

    }


    /**
     * The "sn" extra key written here must match the key initActionBar reads.
     */
    public static void startActivity(Context context, String sn) {
        Intent intent = new Intent(context, AlarmConfigurationActivity3.class);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }

    /**
     * Counts the '-' characters in s by restarting indexOf one past each match. For example, "--5"
     * gives 2 and an empty string gives 0.
     */
    public int countCommasWithIndexOf(String s) {
        int commaNum = 0, i = 0;
        while ((i = s.indexOf('-', i)) != -1) {
            i++;
            commaNum++;
        }
        return commaNum;
    }

    /**
     * Callback for a finished save. The argument is ignored; the user gets a success toast and the
     * screen closes.
     */
    @Override
    public void resultDevicesConfigSensor(Object object) {

        ToastUtils.showToast(this, getString(R.string.configured_successfully));


        finish();


    }

    /**
     * ImmersionBar is set up before super.onCreate. The binding must be set as content before
     * initActionBar and initView, which look up views and attach listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init();
        super.onCreate(savedInstanceState);
        binding = AlarmConfiguration3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }
}
