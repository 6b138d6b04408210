/*
 * Shows and edits alarm settings, where each alarm type has an enable switch and an email switch.
 * On create it asks the presenter for the current configuration, and resultData keeps the returned
 * bean and copies every flag onto its two switches. The save icon in the title bar copies the
 * switches back into that same bean and sends it through the presenter. A successful save shows a
 * toast and closes the screen. Loading feedback comes through showLoading and dismissLoading,
 * which use a popup created in initView.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AlarmConfigBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.AlarmConfigurationPre;

import unnamed.AlarmConfigurationBinding;
import unnamed.AlarmConfigurationView;
import unnamed.LoadingPopup;
import unnamed.ToastUtils;

public class AlarmConfigurationActivity extends BaseActivity<AlarmConfigurationPre> implements AlarmConfigurationView {

    private AlarmConfigurationBinding binding;
    private LoadingPopup mLoadingUpView;
    /**
     * Bean last delivered by resultData. Saving edits this instance in place rather than building
     * a new one, so anything it holds besides the enable and email flags is sent back as received.
     */
    private AlarmConfigBean alarmConfigBean;

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.alarm));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> {
            finish();
        });
        // Flips the back arrow for right-to-left display when the Arabic flag is set.
        if (ConfigServer.IS_ARABIC) iv_title_left.setScaleX(-1);
        // The right-hand title icon becomes the save button; it is made visible here because this
        // screen needs it.
        ImageView iv_title_right = findViewById(R.id.iv_title_right1);
        iv_title_right.setBackgroundResource(R.mipmap.preserve);
        iv_title_right.setVisibility(View.VISIBLE);
        iv_title_right.setOnClickListener(v -> {
            settingAlarmConfig();
        });
    }

    private void initView() {
        // The popup is created before getAlarmConfig is called, so it exists by the time the
        // loading callbacks can run.
        mLoadingUpView = new LoadingPopup(this);
        mPresenter.getAlarmConfig();
    }

    private void settingAlarmConfig() {
        // Before the first resultData there is nothing to edit, so tapping save does nothing and
        // shows no message.
        if (alarmConfigBean == null) return;
        // Each alarm entry below is dereferenced without a check, so the bean must hold every
        // entry. Each pair of lines writes one entry's enable and email flags from its two
        // switches.
        alarmConfigBean.getCPU_USE_HIGH_DETECT().setEnable(binding.cpuEnableBtn.isChecked());
        alarmConfigBean.getCPU_USE_HIGH_DETECT().setEmail(binding.cpuEmailBtn.isChecked());

        // The pairs here follow a different order than in resultData. Order does not matter, but
        // each switch must be the same one resultData filled for that entry, or a save would move
        // a setting to another alarm.
        alarmConfigBean.getDEVICE_ALWAY_OFFLINE_DETECT().setEnable(binding.deviceEnableBtn.isChecked());
        alarmConfigBean.getDEVICE_ALWAY_OFFLINE_DETECT().setEmail(binding.deviceEmailBtn.isChecked());

        alarmConfigBean.getFLOW_DETECT().setEnable(binding.flowEnableBtn.isChecked());
        alarmConfigBean.getFLOW_DETECT().setEmail(binding.flowEmailBtn.isChecked());

        alarmConfigBean.getLOOP_DETECT().setEnable(binding.loopEnableBtn.isChecked());
        alarmConfigBean.getLOOP_DETECT().setEmail(binding.loopEmailBtn.isChecked());

        alarmConfigBean.getMAC_TABLE_FULL_DETECT().setEnable(binding.macEnableBtn.isChecked());
        alarmConfigBean.getMAC_TABLE_FULL_DETECT().setEmail(binding.macEmailBtn.isChecked());

        alarmConfigBean.getMEMBER_USE_HIGH_DETECT().setEnable(binding.memberEnableBtn.isChecked());
        alarmConfigBean.getMEMBER_USE_HIGH_DETECT().setEmail(binding.memberEmailBtn.isChecked());

        alarmConfigBean.getPKT_LOSS_DETECT().setEnable(binding.pktEnableBtn.isChecked());
        alarmConfigBean.getPKT_LOSS_DETECT().setEmail(binding.pktEmailBtn.isChecked());

        // The POE entries use switch names that differ from the entry names, so any new POE entry
        // needs its switch pair matched by hand in both this method and resultData.
        alarmConfigBean.getPOE_CHIP_FAILURE_DETECT().setEnable(binding.poeChipFailureEnableBtn.isChecked());
        alarmConfigBean.getPOE_CHIP_FAILURE_DETECT().setEmail(binding.poeChipFailureEmailBtn.isChecked());

        alarmConfigBean.getPOE_PORT_ONOFF_DETECT().setEnable(binding.poeOnOffEnableBtn.isChecked());
        alarmConfigBean.getPOE_PORT_ONOFF_DETECT().setEmail(binding.poeOnOffEmailBtn.isChecked());

        alarmConfigBean.getPOE_PORT_POWER_ABNORMAL_DETECT().setEnable(binding.poePowerAbnormalEnableBtn.isChecked());
        alarmConfigBean.getPOE_PORT_POWER_ABNORMAL_DETECT().setEmail(binding.poePowerAbnormalEmailBtn.isChecked());

        alarmConfigBean.getPOE_PORT_POWER_DETECT().setEnable(binding.poePowerEnableBtn.isChecked());
        alarmConfigBean.getPOE_PORT_POWER_DETECT().setEmail(binding.poePowerEmailBtn.isChecked());

        alarmConfigBean.getPOE_PORT_STATUS_DETECT().setEnable(binding.poeStatusEnableBtn.isChecked());
        alarmConfigBean.getPOE_PORT_STATUS_DETECT().setEmail(binding.poeStatusEmailBtn.isChecked());

        // For example, the total power overload entry is bound to the poeOverload switches, both
        // here and in resultData.
        alarmConfigBean.getPOE_TOTAL_POWER_OVERLOAD_DETECT().setEnable(binding.poeOverloadEnableBtn.isChecked());
        alarmConfigBean.getPOE_TOTAL_POWER_OVERLOAD_DETECT().setEmail(binding.poeOverloadEmailBtn.isChecked());

        // Flow high and flow low are separate entries, each with its own two switches.
        alarmConfigBean.getPORT_DETECT_FLOW_HIGH().setEnable(binding.portFlowHighEnableBtn.isChecked());
        alarmConfigBean.getPORT_DETECT_FLOW_HIGH().setEmail(binding.portFlowHighEmailBtn.isChecked());

        alarmConfigBean.getPORT_DETECT_FLOW_LOW().setEnable(binding.portFlowLowEnableBtn.isChecked());
        alarmConfigBean.getPORT_DETECT_FLOW_LOW().setEmail(binding.portFlowLowEmailBtn.isChecked());

        alarmConfigBean.getPORT_STATUS_LINKDOWN_DETECT().setEnable(binding.portStatusDownEnableBtn.isChecked());
        alarmConfigBean.getPORT_STATUS_LINKDOWN_DETECT().setEmail(binding.portStatusDownEmailBtn.isChecked());

        alarmConfigBean.getPORT_STATUS_LINKUP_DETECT().setEnable(binding.portStatusUpEnableBtn.isChecked());
        alarmConfigBean.getPORT_STATUS_LINKUP_DETECT().setEmail(binding.portStatusUpEmailBtn.isChecked());

        alarmConfigBean.getREBOOT_DETECT().setEnable(binding.rebootEnableBtn.isChecked());
        alarmConfigBean.getREBOOT_DETECT().setEmail(binding.rebootEmailBtn.isChecked());

        alarmConfigBean.getSTROM_CONTROL_DETECT().setEnable(binding.stromEnableBtn.isChecked());
        alarmConfigBean.getSTROM_CONTROL_DETECT().setEmail(binding.stromEmailBtn.isChecked());
        // From here on the entries use mixed-case getters, but they are read and written exactly
        // like the upper-case ones.
        alarmConfigBean.getDevice_off().setEnable(binding.deviceOffEnableBtn.isChecked());
        alarmConfigBean.getDevice_off().setEmail(binding.deviceOffEmailBtn.isChecked());

        alarmConfigBean.getDevice_on().setEnable(binding.deviceOnEnableBtn.isChecked());
        alarmConfigBean.getDevice_on().setEmail(binding.deviceOnEmailBtn.isChecked());

        alarmConfigBean.getDevice_reboot().setEnable(binding.deviceRebootEnableBtn.isChecked());
        alarmConfigBean.getDevice_reboot().setEmail(binding.deviceRebootEmailBtn.isChecked());

        alarmConfigBean.getGroup_off().setEnable(binding.groupOffEnableBtn.isChecked());
        alarmConfigBean.getGroup_off().setEmail(binding.groupOffEmailBtn.isChecked());
        // The SDN entry pairs with the sdn switches, as it does in resultData.
        alarmConfigBean.getSdn_netconflict().setEnable(binding.sdnEnableBtn.isChecked());
        alarmConfigBean.getSdn_netconflict().setEmail(binding.sdnEmailBtn.isChecked());

        // The sensor low and high entries come last in both this method and resultData.
        alarmConfigBean.getSENSOR_DETECT_LOW().setEnable(binding.sensorTooLowEnableBtn.isChecked());
        alarmConfigBean.getSENSOR_DETECT_LOW().setEmail(binding.sensorTooLowEmailBtn.isChecked());
        alarmConfigBean.getSENSOR_DETECT_HIGH().setEnable(binding.sensorTooHighEnableBtn.isChecked());
        alarmConfigBean.getSENSOR_DETECT_HIGH().setEmail(binding.sensorTooHighEmailBtn.isChecked());
        // Sends the edited bean; on success the presenter calls settingAlarmSuccessful. The bean
        // in memory already holds the switch values whether or not the save succeeds, so a second
        // save resends them.
        mPresenter.settingAlarmConfig(alarmConfigBean);
    }

    public static void startActivity(Context context) {
        // No extras are passed; the screen loads its own data on create.
        Intent intent = new Intent(context, AlarmConfigurationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as the content view first, because initActionBar looks
        // up the title views with findViewById.
        binding = AlarmConfigurationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public void resultData(AlarmConfigBean alarmConfigBean) {
        this.alarmConfigBean = alarmConfigBean;
        // Each entry sets two switches, one from isEnable and one from isEmail.
        binding.rebootEnableBtn.setChecked(alarmConfigBean.getREBOOT_DETECT().isEnable());
        binding.rebootEmailBtn.setChecked(alarmConfigBean.getREBOOT_DETECT().isEmail());
        binding.stromEnableBtn.setChecked(alarmConfigBean.getSTROM_CONTROL_DETECT().isEnable());
        binding.stromEmailBtn.setChecked(alarmConfigBean.getSTROM_CONTROL_DETECT().isEmail());
        binding.deviceOffEnableBtn.setChecked(alarmConfigBean.getDevice_off().isEnable());
        binding.deviceOffEmailBtn.setChecked(alarmConfigBean.getDevice_off().isEmail());
        binding.deviceOnEnableBtn.setChecked(alarmConfigBean.getDevice_on().isEnable());
        binding.deviceOnEmailBtn.setChecked(alarmConfigBean.getDevice_on().isEmail());
        binding.deviceRebootEnableBtn.setChecked(alarmConfigBean.getDevice_reboot().isEnable());
        binding.deviceRebootEmailBtn.setChecked(alarmConfigBean.getDevice_reboot().isEmail());
        binding.groupOffEnableBtn.setChecked(alarmConfigBean.getGroup_off().isEnable());
        binding.groupOffEmailBtn.setChecked(alarmConfigBean.getGroup_off().isEmail());
        binding.sdnEnableBtn.setChecked(alarmConfigBean.getSdn_netconflict().isEnable());
        binding.sdnEmailBtn.setChecked(alarmConfigBean.getSdn_netconflict().isEmail());
        binding.cpuEnableBtn.setChecked(alarmConfigBean.getCPU_USE_HIGH_DETECT().isEnable());
        binding.cpuEmailBtn.setChecked(alarmConfigBean.getCPU_USE_HIGH_DETECT().isEmail());
        binding.flowEnableBtn.setChecked(alarmConfigBean.getFLOW_DETECT().isEnable());
        binding.flowEmailBtn.setChecked(alarmConfigBean.getFLOW_DETECT().isEmail());
        binding.loopEnableBtn.setChecked(alarmConfigBean.getLOOP_DETECT().isEnable());
        binding.loopEmailBtn.setChecked(alarmConfigBean.getLOOP_DETECT().isEmail());
        binding.macEnableBtn.setChecked(alarmConfigBean.getMAC_TABLE_FULL_DETECT().isEnable());
        binding.macEmailBtn.setChecked(alarmConfigBean.getMAC_TABLE_FULL_DETECT().isEmail());
        binding.memberEnableBtn.setChecked(alarmConfigBean.getMEMBER_USE_HIGH_DETECT().isEnable());
        binding.memberEmailBtn.setChecked(alarmConfigBean.getMEMBER_USE_HIGH_DETECT().isEmail());
        binding.pktEnableBtn.setChecked(alarmConfigBean.getPKT_LOSS_DETECT().isEnable());
        binding.pktEmailBtn.setChecked(alarmConfigBean.getPKT_LOSS_DETECT().isEmail());
        // Setting the checked state only changes what is shown; nothing is sent until save is
        // tapped.
        binding.poeOnOffEnableBtn.setChecked(alarmConfigBean.getPOE_PORT_ONOFF_DETECT().isEnable());
        binding.poeOnOffEmailBtn.setChecked(alarmConfigBean.getPOE_PORT_ONOFF_DETECT().isEmail());
        binding.poePowerEnableBtn.setChecked(alarmConfigBean.getPOE_PORT_POWER_DETECT().isEnable());
        binding.poePowerEmailBtn.setChecked(alarmConfigBean.getPOE_PORT_POWER_DETECT().isEmail());
        binding.poeStatusEnableBtn.setChecked(alarmConfigBean.getPOE_PORT_STATUS_DETECT().isEnable());
        binding.poeStatusEmailBtn.setChecked(alarmConfigBean.getPOE_PORT_STATUS_DETECT().isEmail());
        binding.portFlowHighEnableBtn.setChecked(alarmConfigBean.getPORT_DETECT_FLOW_HIGH().isEnable());
        binding.portFlowHighEmailBtn.setChecked(alarmConfigBean.getPORT_DETECT_FLOW_HIGH().isEmail());
        binding.portFlowLowEnableBtn.setChecked(alarmConfigBean.getPORT_DETECT_FLOW_LOW().isEnable());
        binding.portFlowLowEmailBtn.setChecked(alarmConfigBean.getPORT_DETECT_FLOW_LOW().isEmail());
        binding.deviceEnableBtn.setChecked(alarmConfigBean.getDEVICE_ALWAY_OFFLINE_DETECT().isEnable());
        binding.deviceEmailBtn.setChecked(alarmConfigBean.getDEVICE_ALWAY_OFFLINE_DETECT().isEmail());
        binding.poeChipFailureEnableBtn.setChecked(alarmConfigBean.getPOE_CHIP_FAILURE_DETECT().isEnable());
        binding.poeChipFailureEmailBtn.setChecked(alarmConfigBean.getPOE_CHIP_FAILURE_DETECT().isEmail());
        binding.poeOverloadEnableBtn.setChecked(alarmConfigBean.getPOE_TOTAL_POWER_OVERLOAD_DETECT().isEnable());
        binding.poeOverloadEmailBtn.setChecked(alarmConfigBean.getPOE_TOTAL_POWER_OVERLOAD_DETECT().isEmail());
        binding.portStatusDownEnableBtn.setChecked(alarmConfigBean.getPORT_STATUS_LINKDOWN_DETECT().isEnable());
        binding.portStatusDownEmailBtn.setChecked(alarmConfigBean.getPORT_STATUS_LINKDOWN_DETECT().isEmail());
        binding.portStatusUpEnableBtn.setChecked(alarmConfigBean.getPORT_STATUS_LINKUP_DETECT().isEnable());
        binding.portStatusUpEmailBtn.setChecked(alarmConfigBean.getPORT_STATUS_LINKUP_DETECT().isEmail());
        binding.poePowerAbnormalEnableBtn.setChecked(alarmConfigBean.getPOE_PORT_POWER_ABNORMAL_DETECT().isEnable());
        binding.poePowerAbnormalEmailBtn.setChecked(alarmConfigBean.getPOE_PORT_POWER_ABNORMAL_DETECT().isEmail());

        // The sensor entries are filled last, matching the last pairs written in
        // settingAlarmConfig.
        binding.sensorTooLowEnableBtn.setChecked(alarmConfigBean.getSENSOR_DETECT_LOW().isEnable());
        binding.sensorTooLowEmailBtn.setChecked(alarmConfigBean.getSENSOR_DETECT_LOW().isEmail());
        binding.sensorTooHighEnableBtn.setChecked(alarmConfigBean.getSENSOR_DETECT_HIGH().isEnable());
        binding.sensorTooHighEmailBtn.setChecked(alarmConfigBean.getSENSOR_DETECT_HIGH().isEmail());

    }

    @Override
    public void settingAlarmSuccessful() {
        // Closing after the toast returns to the previous screen; opening this screen again
        // fetches the configuration afresh in initView.
        ToastUtils.showToast(this, getString(R.string.saved_successfully));
        finish();
    }

    @Override
    public AlarmConfigurationPre getPresenter() {
        return new AlarmConfigurationPre(this, this);
    }

    @Override
    public void showLoading() {
        // Called through the view interface; it shows the popup created in initView.
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        // Hides the same popup that showLoading displayed.
        dismissLoadingUpView(mLoadingUpView);
    }
}
