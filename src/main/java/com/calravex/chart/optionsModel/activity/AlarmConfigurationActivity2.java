/*
 * Shows and edits the alarm settings of one device, identified by the "sn" intent extra. On create
 * it asks the presenter for the stored settings, and resultSolar copies them into a set of boolean
 * flags and the matching chip and switch visuals. Taps flip those flags. The alarm and email
 * switches also write straight into alarmBeans. On save the flags are turned back into the bean's
 * threshold and charge-status lists, and the edited alarm is sent with the untouched config.
 * resultSolarReturn then shows a toast and closes the screen.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.SolarBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.AlarmConfiguration2Pre;

import unnamed.AlarmConfiguration2Binding;
import unnamed.AlarmConfiguration2View;
import unnamed.ToastUtils;

public class AlarmConfigurationActivity2 extends BaseActivity<AlarmConfiguration2Pre> implements AlarmConfiguration2View , View.OnClickListener {


    /**
     * Inflated and set as content in onCreate before anything else touches it; every UI update in
     * the callbacks goes through it.
     */
    private AlarmConfiguration2Binding binding;
    /**
     * Read from the "sn" extra in initActionBar and used unchanged for both the load and the save
     * request.
     */
    private String sn;
    //    低电量报警阈值
    private boolean percentage_20 = false;
    private boolean percentage_10 = false;
    private boolean percentage_5 = false;
    private boolean percentage_0 = false;
    //    高电量报警阈值
    private boolean percentage_100 = false;
    private boolean percentage_80 = false;

    //    充电状态
    private boolean charging_on = false;
    private boolean charging_off = false;


    //    报警开关
    private boolean alarm_on = false;
    //    邮箱通知
    private boolean email_notify_on = false;


    /**
     * Starts as an empty bean and is replaced by the server's alarm in resultSolar. If the server
     * sends none, this default is the bean that save fills and sends.
     */
    private SolarBean.SettingBean.AlarmBean alarmBeans = new SolarBean.SettingBean.AlarmBean();
    /**
     * Never edited on this screen; it is only carried so save can send it back alongside the
     * alarm.
     */
    private SolarBean.SettingBean.ConfigBean configBeans = new SolarBean.SettingBean.ConfigBean();



    /**
     * Callback for a finished save. The argument is ignored; the user gets a success toast and the
     * screen closes.
     */
    @Override
    public void resultSolarReturn(Object dataBean) {

        ToastUtils.showToast(this,getString(R.string.configured_successfully));
        finish();
    }
    /**
     * Callback for the load started in initActionBar; it syncs every flag and its visual to the
     * stored alarm.
     */
    @Override
    public void resultSolar(SolarBean solarBean) {

        // With no data, the flags and visuals keep whatever they held before, which is all
        // unselected on a first load.
        if(solarBean==null){
            return;
        }


        // Without an alarm section, alarmBeans stays as it was and none of the branches below run.
        if (null != solarBean.getSetting().getAlarm()) {
            alarmBeans = solarBean.getSetting().getAlarm();


            // Both branches set the flag and the chip style, so a repeated delivery fully
            // overwrites earlier state. For example, capacity_low [20, 5] selects tv20 and tv5 and
            // clears tv10 and tv0.
            if (alarmBeans.getCapacity_low().contains(20)){
                percentage_20 =true;
                binding.tv20.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tv20.setTextColor(getColor(R.color.color_ff8217));
            }else{
                percentage_20 =false;
                binding.tv20.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                binding.tv20.setTextColor(getColor(R.color.color_3333));
            }
            if (alarmBeans.getCapacity_low().contains(10)){
                percentage_10 =true;
                binding.tv10.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tv10.setTextColor(getColor(R.color.color_ff8217));
            }else{
                percentage_10 =false;
                binding.tv10.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                binding.tv10.setTextColor(getColor(R.color.color_3333));
            }
            if (alarmBeans.getCapacity_low().contains(5)){
                percentage_5 =true;
                binding.tv5.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tv5.setTextColor(getColor(R.color.color_ff8217));
            }else{
                percentage_5 =false;
                binding.tv5.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                binding.tv5.setTextColor(getColor(R.color.color_3333));
            }
            if (alarmBeans.getCapacity_low().contains(0)){
                percentage_0 =true;
                binding.tv0.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tv0.setTextColor(getColor(R.color.color_ff8217));
            }else{
                percentage_0 =false;
                binding.tv0.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                binding.tv0.setTextColor(getColor(R.color.color_3333));
            }


            // Only 100 and 80 are looked for here. Any other value in the list gets no chip, and
            // save drops it because it clears the list and adds back only flagged values.
            if (alarmBeans.getCapacity_high().contains(100)){
                percentage_100 =true;
                binding.tv100.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tv100.setTextColor(getColor(R.color.color_ff8217));
            }else{
                percentage_100 =false;
                binding.tv100.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                binding.tv100.setTextColor(getColor(R.color.color_3333));
            }
            if (alarmBeans.getCapacity_high().contains(80)){
                percentage_80 =true;
                binding.tv80.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tv80.setTextColor(getColor(R.color.color_ff8217));
            }else{
                percentage_80 =false;
                binding.tv80.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                binding.tv80.setTextColor(getColor(R.color.color_3333));
            }

            // Charge status is matched by the literal strings "on" and "off", the same strings
            // save writes back.
            if (alarmBeans.getCharge_status().contains("on")){
                charging_on =true;
                binding.tvChargingOn.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tvChargingOn.setTextColor(getColor(R.color.color_ff8217));
            }else{
                charging_on =false;
                binding.tvChargingOn.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                binding.tvChargingOn.setTextColor(getColor(R.color.color_3333));
            }
            if (alarmBeans.getCharge_status().contains("off")){
                charging_off =true;
                binding.tvChargingOff.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.tvChargingOff.setTextColor(getColor(R.color.color_ff8217));
            }else{
                charging_off =false;
                binding.tvChargingOff.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                binding.tvChargingOff.setTextColor(getColor(R.color.color_3333));
            }


            alarmBeans.isEnable();
            // The enable flag picks the open or closed switch image; the email switch below
            // follows the same rule.
            if (alarmBeans.isEnable()){
                alarm_on =true;
                binding.imAlarmButton.setImageResource(R.mipmap.im_button_open);
            }else{
                alarm_on =false;
                binding.imAlarmButton.setImageResource(R.mipmap.im_button_close);
            }

            if (alarmBeans.isEmail()){
                email_notify_on =true;
                binding.imEmailNotifyButton.setImageResource(R.mipmap.im_button_open);
            }else{
                email_notify_on =false;
                binding.imEmailNotifyButton.setImageResource(R.mipmap.im_button_close);
            }

        }


        // Kept only so the save request can return the server's config unchanged.
        if (null != solarBean.getSetting().getConfig()) {
            configBeans = solarBean.getSetting().getConfig();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Creates the presenter, passing this activity as both constructor arguments.
     */
    @Override
    public AlarmConfiguration2Pre getPresenter() {
        return new AlarmConfiguration2Pre(this, this);
    }

    /**
     * Must run after binding is set, because it starts the load whose result callback writes to
     * binding.
     */
    private void initActionBar() {
        sn = getIntent().getStringExtra("sn");

        TextView title_textView = findViewById(R.id.tv_title_center);
        title_textView.setText(getString(R.string.alarm_configuration));
        ImageView backButton = findViewById(R.id.iv_title_left);
        backButton.setOnClickListener(v -> finish());

        // For a right-to-left layout the back arrow is mirrored horizontally by scaling X by -1.
        if (ConfigServer.IS_ARABIC) {
            backButton.setScaleX(-1);
        }

        // Starts the load; the result arrives in resultSolar.
        mPresenter.getSolar(sn, ConfigServer.SOLAR_PANEL_ADDRESS);

    }

    /**
     * Registers this activity as the single click handler for eleven views; onClick tells them
     * apart by view id.
     */
    private void initView() {
        binding.tv20.setOnClickListener(this);
        binding.tv10.setOnClickListener(this);
        binding.tv5.setOnClickListener(this);
        binding.tv0.setOnClickListener(this);
        binding.tv100.setOnClickListener(this);
        binding.tv80.setOnClickListener(this);
        binding.tvChargingOn.setOnClickListener(this);
        binding.tvChargingOff.setOnClickListener(this);
        binding.save.setOnClickListener(this);
        binding.imAlarmButton.setOnClickListener(this);
        binding.imEmailNotifyButton.setOnClickListener(this);


    }

    /**
     * The "sn" extra key written here must match the key initActionBar reads.
     */
    public static void startActivity(Context context, String sn) {
        Intent intent = new Intent(context, AlarmConfigurationActivity2.class);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }


    /**
     * Threshold and charge chips only flip their flag and style. The two switches also write into
     * alarmBeans at once, so save does not need to copy them.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
//低电量阈值选择
            case R.id.tv_20:
                if (percentage_20) {
                    percentage_20 = false;
                    binding.tv20.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                    binding.tv20.setTextColor(getColor(R.color.color_3333));
                } else {
                    percentage_20 = true;
                    binding.tv20.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                    binding.tv20.setTextColor(getColor(R.color.color_ff8217));
                }
                break;
            case R.id.tv_10:
                if (percentage_10) {
                    percentage_10 = false;
                    binding.tv10.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                    binding.tv10.setTextColor(getColor(R.color.color_3333));
                } else {
                    percentage_10 = true;
                    binding.tv10.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                    binding.tv10.setTextColor(getColor(R.color.color_ff8217));
                }
                break;
            case R.id.tv_5:
                if (percentage_5) {
                    percentage_5 = false;
                    binding.tv5.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                    binding.tv5.setTextColor(getColor(R.color.color_3333));
                } else {
                    percentage_5 = true;
                    binding.tv5.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                    binding.tv5.setTextColor(getColor(R.color.color_ff8217));
                }
                break;
            case R.id.tv_0:
                if (percentage_0) {
                    percentage_0 = false;
                    binding.tv0.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                    binding.tv0.setTextColor(getColor(R.color.color_3333));
                } else {
                    percentage_0 = true;
                    binding.tv0.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                    binding.tv0.setTextColor(getColor(R.color.color_ff8217));
                }
                break;
            //高电量阈值选择
            case R.id.tv_100:
                if (percentage_100) {
                    percentage_100 = false;
                    binding.tv100.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                    binding.tv100.setTextColor(getColor(R.color.color_3333));
                } else {
                    percentage_100 = true;
                    binding.tv100.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                    binding.tv100.setTextColor(getColor(R.color.color_ff8217));
                }
                break;
            case R.id.tv_80:
                if (percentage_80) {
                    percentage_80 = false;
                    binding.tv80.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                    binding.tv80.setTextColor(getColor(R.color.color_3333));
                } else {
                    percentage_80 = true;
                    binding.tv80.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                    binding.tv80.setTextColor(getColor(R.color.color_ff8217));
                }
                break;


            //充电状态选择
            case R.id.tv_charging_on:
                if (charging_on) {
                    charging_on = false;
                    binding.tvChargingOn.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                    binding.tvChargingOn.setTextColor(getColor(R.color.color_3333));
                } else {
                    charging_on = true;
                    binding.tvChargingOn.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                    binding.tvChargingOn.setTextColor(getColor(R.color.color_ff8217));
                }
                break;
            case R.id.tv_charging_off:
                if (charging_off) {
                    charging_off = false;
                    binding.tvChargingOff.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                    binding.tvChargingOff.setTextColor(getColor(R.color.color_3333));
                } else {
                    charging_off = true;
                    binding.tvChargingOff.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                    binding.tvChargingOff.setTextColor(getColor(R.color.color_ff8217));
                }
                break;


            //报警打开关闭
            case R.id.im_alarm_button:
                // The bean is updated together with the flag, so a later save always sends the
                // switch state as currently shown.
                if (alarm_on) {
                    alarm_on = false;
                    alarmBeans.setEnable(false);
                    binding.imAlarmButton.setImageResource(R.mipmap.im_button_close);
                } else {
                    alarm_on = true;
                    alarmBeans.setEnable(true);
                    binding.imAlarmButton.setImageResource(R.mipmap.im_button_open);
                }
                break;
            //邮箱通知打开关闭
            case R.id.im_email_notify_button:
                if (email_notify_on) {
                    email_notify_on = false;
                    alarmBeans.setEmail(false);
                    binding.imEmailNotifyButton.setImageResource(R.mipmap.im_button_close);
                } else {
                    email_notify_on = true;
                    alarmBeans.setEmail(true);
                    binding.imEmailNotifyButton.setImageResource(R.mipmap.im_button_open);

                }
                break;


            case R.id.save:

                // The lists are emptied first so deselected values disappear. They are then
                // refilled in a fixed order: high 100 then 80, low 20, 10, 5, 0, charge "on" then
                // "off". For example, selecting 10, 0 and "off" gives capacity_low [10, 0],
                // capacity_high [] and charge_status ["off"].
                alarmBeans.getCapacity_high().clear();
                alarmBeans.getCapacity_low().clear();
                alarmBeans.getCharge_status().clear();



                if (percentage_100) {
                    alarmBeans.getCapacity_high().add(100);
                }
                if (percentage_80) {
                    alarmBeans.getCapacity_high().add(80);
                }
                if (percentage_20) {
                    alarmBeans.getCapacity_low().add(20);
                }
                if (percentage_10) {
                    alarmBeans.getCapacity_low().add(10);
                }
                if (percentage_5) {
                    alarmBeans.getCapacity_low().add(5);
                }
                if (percentage_0) {
                    alarmBeans.getCapacity_low().add(0);
                }
                if (charging_on) {
                    alarmBeans.getCharge_status().add("on");
                }
                if (charging_off) {
                    alarmBeans.getCharge_status().add("off");
                }



                // Sends the rebuilt alarm with the unchanged config; the panel address goes
                // through Integer.valueOf first. Success is reported through resultSolarReturn.
                mPresenter.setSolar(sn, Integer.valueOf(ConfigServer.SOLAR_PANEL_ADDRESS), configBeans, alarmBeans);





                break;
            default:
                break;
        }
    }

    /**
     * ImmersionBar is set up before super.onCreate. The binding is inflated and set as content
     * before initActionBar, because findViewById for the title views and the later callbacks both
     * need the inflated layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init();
        super.onCreate(savedInstanceState);
        binding =AlarmConfiguration2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        initActionBar();
        initView();
    }

}
