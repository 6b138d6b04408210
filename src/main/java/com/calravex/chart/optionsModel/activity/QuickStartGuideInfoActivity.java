/*
 * Shows one of fourteen quick-start help screens, chosen by an integer "type" passed in the
 * launching Intent, and colours the key button names inside its step text. onCreate reads the
 * saved language name, picks and inflates the layout for the type and installs it as the content
 * view, and only then calls initView. initView sets the title, and for English only finds each
 * quoted phrase in a string resource and wraps it in a coloured span. It also wires the back
 * arrow, which it mirrors for Arabic. The static startActivity helper builds the Intent with the
 * "type" extra that onCreate reads.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.ActivityWifiOptimizationGuideBinding;
import unnamed.AddDeviceGuideBinding;
import unnamed.BasePresenter;
import unnamed.CreateAndManageCompanyBinding;
import unnamed.CreateProjectGuideBinding;
import unnamed.DevicesRemotelyBinding;
import unnamed.KeyValueStore;
import unnamed.NetworkStatusGuideBinding;
import unnamed.ProjectMapGuideBinding;
import unnamed.ProjectReportGuideBinding;
import unnamed.RegisterGuideBinding;
import unnamed.RoamingOptimizationGuideBinding;
import unnamed.SdLanConfigGuideBinding;
import unnamed.ShareHandoverProjectGuideBinding;
import unnamed.UpgradeFirmwareGuideBinding;
import unnamed.VlanConfigurationGuideBinding;
import unnamed.WifiConfigurationGuideBinding;

public class QuickStartGuideInfoActivity extends BaseActivity {

    /**
     * One view binding per guide layout. In any one instance, onCreate assigns only the binding
     * matching the type it received, and every other binding stays null. initView must therefore
     * touch only the binding for that same type, which the matching if/else chain in both methods
     * keeps true.
     */
    private RegisterGuideBinding registerGuideBinding;
    private CreateProjectGuideBinding createProjectGuideBinding;
    private ProjectMapGuideBinding projectMapGuideBinding;
    private NetworkStatusGuideBinding networkStatusGuideBinding;
    private DevicesRemotelyBinding manageDevicesRemotelyBinding;
    private CreateAndManageCompanyBinding createAndManageCompanyBinding;
    private VlanConfigurationGuideBinding vlanConfigurationGuideBinding;
    private WifiConfigurationGuideBinding wifiConfigurationGuideBinding;
    private AddDeviceGuideBinding addDeviceGuideBinding;
    private ShareHandoverProjectGuideBinding shareHandoverProjectGuideBinding;
    private ProjectReportGuideBinding projectReportGuideBinding;
    private UpgradeFirmwareGuideBinding upgradeFirmwareGuideBinding;
    private ActivityWifiOptimizationGuideBinding wifiOptimizationGuideBinding;
    private RoamingOptimizationGuideBinding roamingOptimizationGuideBinding;
    private SdLanConfigGuideBinding sdLanConfigGuideBinding;

    /**
     * Starts true, so English highlighting applies when no language has been saved. onCreate may
     * set it to false, and initView skips every span step when it is false. The search phrases are
     * English text and would not be found in translated strings.
     */
    private boolean isEnglish=true;
   // 0:Register Login, 1:Create a New Project, 2:For Project Map,3:For Network Status

    private int type;
    /**
     * This screen shows static guide text only and supplies no presenter of its own.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class setup runs first; the layout choice below depends on both the stored
        // language and the Intent extra.
        super.onCreate(savedInstanceState);

        // The language name comes from the key-value store under the "CurrentLanguage" group. Only
        // an exact, case-sensitive match with "English" keeps highlighting on. For example, a
        // stored "Deutsch" sets isEnglish to false, while an empty or missing value leaves the
        // default true untouched.
        String languageName = KeyValueStore.get("CurrentLanguage", "CurrentLanguageName");
        if (!TextUtils.isEmpty(languageName)) {
            isEnglish = languageName.equals("English");
        }
        // Missing extras give -1, which matches none of the numbered branches and falls to the
        // final else, so a bare launch shows the company guide.
        type = getIntent().getIntExtra("type",-1);
        // Each branch inflates its layout with this activity's inflater and passes the root to
        // setContentView. This must happen before initView, because findViewById and the binding
        // fields used there only work once the content view exists.
        if (type ==0) {
            registerGuideBinding = RegisterGuideBinding.inflate(getLayoutInflater());
            setContentView(registerGuideBinding.getRoot());
        }else if (type ==1) {
            createProjectGuideBinding = CreateProjectGuideBinding.inflate(getLayoutInflater());
            setContentView(createProjectGuideBinding.getRoot());
        }else if (type ==2){
            projectMapGuideBinding = ProjectMapGuideBinding.inflate(getLayoutInflater());
            setContentView(projectMapGuideBinding.getRoot());
        }else if (type ==3){
            networkStatusGuideBinding = NetworkStatusGuideBinding.inflate(getLayoutInflater());
            setContentView(networkStatusGuideBinding.getRoot());
        }else if (type ==4){
            manageDevicesRemotelyBinding = DevicesRemotelyBinding.inflate(getLayoutInflater());
            setContentView(manageDevicesRemotelyBinding.getRoot());
        }else if (type == 5){
            vlanConfigurationGuideBinding = VlanConfigurationGuideBinding.inflate(getLayoutInflater());
            setContentView(vlanConfigurationGuideBinding.getRoot());
        }else if (type ==6){
            wifiConfigurationGuideBinding = WifiConfigurationGuideBinding.inflate(getLayoutInflater());
            setContentView(wifiConfigurationGuideBinding.getRoot());
        }else if (type ==7){
            addDeviceGuideBinding = AddDeviceGuideBinding.inflate(getLayoutInflater());
            setContentView(addDeviceGuideBinding.getRoot());
        }else if (type ==8){
            shareHandoverProjectGuideBinding = ShareHandoverProjectGuideBinding.inflate(getLayoutInflater());
            setContentView(shareHandoverProjectGuideBinding.getRoot());
        }else if (type ==9){
            projectReportGuideBinding = ProjectReportGuideBinding.inflate(getLayoutInflater());
            setContentView(projectReportGuideBinding.getRoot());
        }else if (type ==10){
            upgradeFirmwareGuideBinding = UpgradeFirmwareGuideBinding.inflate(getLayoutInflater());
            setContentView(upgradeFirmwareGuideBinding.getRoot());
        }else if (type ==11){
            wifiOptimizationGuideBinding = ActivityWifiOptimizationGuideBinding.inflate(getLayoutInflater());
            setContentView(wifiOptimizationGuideBinding.getRoot());
        }else if (type ==12){
            roamingOptimizationGuideBinding = RoamingOptimizationGuideBinding.inflate(getLayoutInflater());
            setContentView(roamingOptimizationGuideBinding.getRoot());
        }else if (type ==13){
            sdLanConfigGuideBinding = SdLanConfigGuideBinding.inflate(getLayoutInflater());
            setContentView(sdLanConfigGuideBinding.getRoot());
        }else {
            // Catch-all for every value outside 0 to 13, including -1 and negative or unknown
            // numbers. The company guide binding is assigned, but initView never reads it; in that
            // case initView only sets the title.
            createAndManageCompanyBinding = CreateAndManageCompanyBinding.inflate(getLayoutInflater());
            setContentView(createAndManageCompanyBinding.getRoot());
        }
        // Runs after setContentView so the title and back-arrow views are already in the window.
        // Every one of the fifteen layouts must contain views with ids tv_title_center and
        // iv_title_left, because initView looks them up without a null check.
        initView();
    }

    /**
     * Mirrors the branch order of onCreate: the same type value selects the title string and the
     * text views to restyle. Each restyled text follows one recipe. Load the English string
     * resource, wrap it in a SpannableStringBuilder, and colour each key phrase with color_085
     * from its first indexOf position to that position plus the phrase length. Then set the result
     * on the binding's view.
     */
    private void initView() {

        // The title view is shared by every layout, so it is found by id rather than through a
        // binding.
        TextView titleBar = findViewById(R.id.tv_title_center);
        if (type ==0){
            titleBar.setText(getResources().getString(R.string.register_login));
            // A non-English user sees the same layout with uncoloured resource text, because the
            // span step is skipped entirely.
            if (isEnglish){
                String guideStep = getResources().getString(R.string.register_guide_click_on);
                SpannableStringBuilder builder = new SpannableStringBuilder(guideStep);
                // The span runs from the phrase start to start+10, and 10 is the length of
                // “Register” including both curly quotes, so the quotes are coloured too. Flag 33
                // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                // coloured. The string resource must contain the phrase with these exact curly
                // quotes. Otherwise indexOf returns -1 and setSpan rejects the negative start.
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        guideStep.indexOf("“Register”"), guideStep.indexOf("“Register”")+10, 33);
                registerGuideBinding.tvRegister.setText(builder);
            }
        }else if (type ==1){
            titleBar.setText(getResources().getString(R.string.create_new_project));
            if (isEnglish){
                String createGuide1 = getResources().getString(R.string.create_project_guide_step1);
                SpannableStringBuilder createProjectGuide1 = new SpannableStringBuilder(createGuide1);
                // Two separate spans go onto one builder: “Project” is 9 characters and “Add New
                // Project” is 17. indexOf finds only the first occurrence, so if a phrase appears
                // twice, only its first copy is coloured.
                createProjectGuide1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        createGuide1.indexOf("“Project”"), createGuide1.indexOf("“Project”")+9, 33);
                createProjectGuide1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        createGuide1.indexOf("“Add New Project”"), createGuide1.indexOf("“Add New Project”")+17, 33);
                createProjectGuideBinding.createProjectGuideStep1.setText(createProjectGuide1);
                String createGuide2 = getResources().getString(R.string.create_project_guide_step2);
                SpannableStringBuilder createProjectGuide2 = new SpannableStringBuilder(createGuide2);
                createProjectGuide2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        createGuide2.indexOf("“Add”"), createGuide2.indexOf("“Add”")+5, 33);
                createProjectGuideBinding.createProjectGuideStep2.setText(createProjectGuide2);
                String createGuide3 = getResources().getString(R.string.create_project_guide_step3);
                SpannableStringBuilder createProjectGuide3 = new SpannableStringBuilder(createGuide3);
                createProjectGuide3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        createGuide3.indexOf("“Auto Detect”"), createGuide3.indexOf("“Auto Detect”")+13, 33);
                createProjectGuideBinding.createProjectGuideStep3.setText(createProjectGuide3);

            }

        }else if (type ==2) {
            titleBar.setText(getResources().getString(R.string.project_map));
            if (isEnglish){
                String projectMapStep1 = getResources().getString(R.string.project_map_stp1);
                SpannableStringBuilder projectMap = new SpannableStringBuilder(projectMapStep1);
                // “Project” and “Map” (9 and 5 characters) are both looked up in the same step-one
                // string. Their order in the text does not matter, since each span is placed
                // independently.
                projectMap.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        projectMapStep1.indexOf("“Project”"), projectMapStep1.indexOf("“Project”")+9, 33);
                projectMap.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        projectMapStep1.indexOf("“Map”"), projectMapStep1.indexOf("“Map”")+5, 33);
                projectMapGuideBinding.projectMapText.setText(projectMap);
            }
        } else if (type ==3) {
            // The network-status guide needs only its title; none of its text is restyled.
            titleBar.setText(getResources().getString(R.string.network_status));
        } else if(type ==4) {
            titleBar.setText(getResources().getString(R.string.devices_remotely));
            if (isEnglish){
                String devicesStp31 = getResources().getString(R.string.devices_remotely_stp3_1);
                SpannableStringBuilder devicesStp3Builder1 = new SpannableStringBuilder(devicesStp31);
                // “Port Configuration” is 18 letters and a space plus 2 quotes, giving end = start
                // + 20.
                devicesStp3Builder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        devicesStp31.indexOf("“Port Configuration”"),
                        devicesStp31.indexOf("“Port Configuration”") + 20,
                        33);
                manageDevicesRemotelyBinding.devicesRemotelyStp31.setText(devicesStp3Builder1);
                String devicesStp311 = getResources().getString(R.string.devices_remotely_stp3_1_1);
                SpannableStringBuilder devicesStp3Builder11 = new SpannableStringBuilder(devicesStp311);
                devicesStp3Builder11.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        devicesStp311.indexOf("“More”"),
                        devicesStp311.indexOf("“More”") + 6,
                        33);
                // Both “More” and “Save” are 6 characters and share one builder, so the two spans
                // must not depend on each other's positions.
                devicesStp3Builder11.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        devicesStp311.indexOf("“Save”"),
                        devicesStp311.indexOf("“Save”") + 6,
                        33);
                manageDevicesRemotelyBinding.devicesRemotelyStp311.setText(devicesStp3Builder11);

                String devicesStp32 = getResources().getString(R.string.devices_remotely_stp3_2);
                SpannableStringBuilder devicesStp3Builder2 = new SpannableStringBuilder(devicesStp32);
                // “Add VLAN ID” is 13 characters with quotes. The VLAN guide (type 5) colours the
                // same phrase with the same offset.
                devicesStp3Builder2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        devicesStp32.indexOf("“Add VLAN ID”"),
                        devicesStp32.indexOf("“Add VLAN ID”") + 13,
                        33);
                manageDevicesRemotelyBinding.devicesRemotelyStp32.setText(devicesStp3Builder2);
                String devicesStp321 = getResources().getString(R.string.devices_remotely_stp3_2_1);
                SpannableStringBuilder devicesStp3Builder21 = new SpannableStringBuilder(devicesStp321);
                // “Port Setting”: 12 characters plus 2 quotes gives 14.
                devicesStp3Builder21.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        devicesStp321.indexOf("“Port Setting”"),
                        devicesStp321.indexOf("“Port Setting”") + 14,
                        33);
                manageDevicesRemotelyBinding.devicesRemotelyStp321.setText(devicesStp3Builder21);

                String devicesStp4 = getResources().getString(R.string.devices_remotely_stp4);
                // The builder is made from a second lookup of the same resource. Its content
                // equals devicesStp4, so the offsets computed on devicesStp4 below apply to it.
                SpannableStringBuilder devicesStp4Builder = new SpannableStringBuilder(getResources().getString(R.string.devices_remotely_stp4));
                // The searched text has its closing quote mark before each word and its opening
                // quote mark after it. indexOf needs that exact order in the resource. Its length
                // is 6 for the first quoted word, 4 for " or " and 8 for the second quoted word,
                // giving 18.
                devicesStp4Builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        devicesStp4.indexOf("”EWEB“ or ”TELNET“"),
                        devicesStp4.indexOf("”EWEB“ or ”TELNET“") + 18,
                        33);
                manageDevicesRemotelyBinding.devicesRemotelyStp4.setText(devicesStp4Builder);
            }
        }else if (type ==5) {
            titleBar.setText(getResources().getString(R.string.vlan_configuration));
            if (isEnglish){
                String vlanConfigurationStp31 = getResources().getString(R.string.vlan_configuration_stp3_1);
                SpannableStringBuilder vlanConfigurationBuilder1 = new SpannableStringBuilder(vlanConfigurationStp31);
                // Same 13-character “Add VLAN ID” span as the remote-device guide, here applied to
                // the VLAN step-one view.
                vlanConfigurationBuilder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        vlanConfigurationStp31.indexOf("“Add VLAN ID”"),
                        vlanConfigurationStp31.indexOf("“Add VLAN ID”") + 13,
                        33);
                vlanConfigurationGuideBinding.vlanConfigurationStep1.setText(vlanConfigurationBuilder1);

                String vlanConfigurationStp311 = getResources().getString(R.string.vlan_configuration_stp3_1_1);
                SpannableStringBuilder vlanConfigurationBuilder11 = new SpannableStringBuilder(vlanConfigurationStp311);
                // Colours the 14-character “Port Setting” phrase in the sub-step text.
                vlanConfigurationBuilder11.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        vlanConfigurationStp311.indexOf("“Port Setting”"),
                        vlanConfigurationStp311.indexOf("“Port Setting”")+14,
                        33);
                vlanConfigurationGuideBinding.vlanConfigurationStep1Sub.setText(vlanConfigurationBuilder11);
            }
        }else if (type ==6) {
            titleBar.setText(getResources().getString(R.string.wifi_configuration));
            if (isEnglish){
                String wifiConfigurationTip = getResources().getString(R.string.wifi_configuration_tip);
                SpannableStringBuilder wifiConfigurationTipBuilder = new SpannableStringBuilder(wifiConfigurationTip);
                // The note marker has no curly quotes: "*Note:" is 6 characters including the
                // asterisk and colon. The string must contain the asterisk, or the search fails.
                wifiConfigurationTipBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        wifiConfigurationTip.indexOf("*Note:"),
                        wifiConfigurationTip.indexOf("*Note:") + 6,
                        33);
                wifiConfigurationGuideBinding.wifiConfigurationTip.setText(wifiConfigurationTipBuilder);

                String wifiConfigurationStp11 = getResources().getString(R.string.wifi_configuration_step1_1);
                SpannableStringBuilder wifiConfigurationBuilder11 = new SpannableStringBuilder(wifiConfigurationStp11);
                // Colours the 5-character “Add” in the first Wi-Fi step.
                wifiConfigurationBuilder11.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        wifiConfigurationStp11.indexOf("“Add”"),
                        wifiConfigurationStp11.indexOf("“Add”")+5,
                        33);
                wifiConfigurationGuideBinding.wifiConfigurationStep1.setText(wifiConfigurationBuilder11);

            }
        }else if (type ==7) {
            titleBar.setText(getResources().getString(R.string.add_device));
            if (isEnglish){
                String addDeviceTip1 = getResources().getString(R.string.add_device_tip1);
                SpannableStringBuilder builder = new SpannableStringBuilder(addDeviceTip1);
                // “More Function Box” is 17 characters plus 2 quotes, giving 19. The same 19
                // recurs in the project report, firmware, Wi-Fi optimization, roaming and SD-LAN
                // branches.
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        addDeviceTip1.indexOf("“More Function Box”"),
                        addDeviceTip1.indexOf("“More Function Box”") + 19,
                        33);
                // “Add Device”: 10 characters plus quotes gives 12.
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        addDeviceTip1.indexOf("“Add Device”"),
                        addDeviceTip1.indexOf("“Add Device”") + 12,
                        33);
                addDeviceGuideBinding.tip1Text.setText(builder);
                String addDeviceTip11 = getResources().getString(R.string.add_device_tip1_1);
                SpannableStringBuilder builder1 = new SpannableStringBuilder(addDeviceTip11);
                // The first device phrase takes 15 characters with its quotes. “Other Device”
                // below takes 14.
                builder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        addDeviceTip11.indexOf("“Wi-Tek Device”"),
                        addDeviceTip11.indexOf("“Wi-Tek Device”") + 15,
                        33);
                builder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        addDeviceTip11.indexOf("“Other Device”"),
                        addDeviceTip11.indexOf("“Other Device”") + 14,
                        33);
                addDeviceGuideBinding.tip2Text.setText(builder1);
                String addDeviceSaveConfiguration = getResources().getString(R.string.add_device_save_configuration);
                SpannableStringBuilder builder2 = new SpannableStringBuilder(addDeviceSaveConfiguration);
                // The save-configuration text gets a single 5-character “Add” span.
                builder2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        addDeviceSaveConfiguration.indexOf("“Add”"),
                        addDeviceSaveConfiguration.indexOf("“Add”") + 5,
                        33);
                addDeviceGuideBinding.saveConfigurationText.setText(builder2);
            }

        }else if (type ==8) {
            titleBar.setText(getResources().getString(R.string.share_handover_project));
            if (isEnglish){
                String shareHandoverProjectNote = getResources().getString(R.string.share_handover_project_note);
                SpannableStringBuilder builder = new SpannableStringBuilder(shareHandoverProjectNote);
                // Same 6-character "*Note:" marker as the Wi-Fi tip.
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        shareHandoverProjectNote.indexOf("*Note:"),
                        shareHandoverProjectNote.indexOf("*Note:") + 6,
                        33);
                shareHandoverProjectGuideBinding.shareHandoverProjectNote.setText(builder);
                String shareHandoverProjectTip = getResources().getString(R.string.share_handover_project_tip);
                SpannableStringBuilder builder1 = new SpannableStringBuilder(shareHandoverProjectTip);
                // Two spans on the tip: the 19-character function-box phrase and “Share Project”
                // (13 + 2 = 15).
                builder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        shareHandoverProjectTip.indexOf("“More Function Box”"),
                        shareHandoverProjectTip.indexOf("“More Function Box”") + 19,
                        33);
                builder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        shareHandoverProjectTip.indexOf("“Share Project”"),
                        shareHandoverProjectTip.indexOf("“Share Project”") + 15,
                        33);
                shareHandoverProjectGuideBinding.shareHandoverProjectTip.setText(builder1);
                String shareHandoverProjectStep4 = getResources().getString(R.string.share_handover_project_step4);
                SpannableStringBuilder builder2 = new SpannableStringBuilder(shareHandoverProjectStep4);
                // “Share” is 7 characters with quotes. The project report branch uses the same
                // length.
                builder2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        shareHandoverProjectStep4.indexOf("“Share”"),
                        shareHandoverProjectStep4.indexOf("“Share”") + 7,
                        33);
                shareHandoverProjectGuideBinding.shareHandoverProjectStep4.setText(builder2);
                String shareHandoverProjectStepBStep2 = getResources().getString(R.string.share_handover_project_b_step2);
                SpannableStringBuilder builder3 = new SpannableStringBuilder(shareHandoverProjectStepBStep2);
                // “Handover”: 8 letters plus 2 quotes gives 10, in the second step of the second
                // sharing path.
                builder3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        shareHandoverProjectStepBStep2.indexOf("“Handover”"),
                        shareHandoverProjectStepBStep2.indexOf("“Handover”") + 10,
                        33);
                shareHandoverProjectGuideBinding.shareHandoverProjectBStep2.setText(builder3);
            }
        }else if (type ==9) {
            titleBar.setText(getResources().getString(R.string.project_report));
            if (isEnglish){
                String projectReportStep1 = getResources().getString(R.string.project_report_step1);
                SpannableStringBuilder builder = new SpannableStringBuilder(projectReportStep1);
                // Two menu names in one step: the function box (19 characters) and “Project
                // Report” (14 + 2 = 16).
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        projectReportStep1.indexOf("“More Function Box”"),
                        projectReportStep1.indexOf("“More Function Box”") + 19,
                        33);
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        projectReportStep1.indexOf("“Project Report”"),
                        projectReportStep1.indexOf("“Project Report”") + 16,
                        33);
                projectReportGuideBinding.projectReportStep1.setText(builder);
                String projectReportStep2 = getResources().getString(R.string.project_report_step2);
                SpannableStringBuilder builder1 = new SpannableStringBuilder(projectReportStep2);
                // “Download” is 10 characters; the 7-character “Share” span follows on the same
                // builder.
                builder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        projectReportStep2.indexOf("“Download”"),
                        projectReportStep2.indexOf("“Download”") + 10,
                        33);
                builder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        projectReportStep2.indexOf("“Share”"),
                        projectReportStep2.indexOf("“Share”") + 7,
                        33);
                projectReportGuideBinding.projectReportStep2.setText(builder1);
            }
        }else if (type ==10) {
            titleBar.setText(getResources().getString(R.string.upgrade_firmware));
            if (isEnglish){
                String upgradeFirmwareStep1 = getResources().getString(R.string.upgrade_firmware_step1);
                SpannableStringBuilder builder = new SpannableStringBuilder(upgradeFirmwareStep1);
                // The firmware step-one text colours the function box (19) and “Device Upgrade”
                // (14 + 2 = 16).
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        upgradeFirmwareStep1.indexOf("“More Function Box”"),
                        upgradeFirmwareStep1.indexOf("“More Function Box”") + 19,
                        33);
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        upgradeFirmwareStep1.indexOf("“Device Upgrade”"),
                        upgradeFirmwareStep1.indexOf("“Device Upgrade”") + 16,
                        33);
                upgradeFirmwareGuideBinding.upgradeFirmwareStep1.setText(builder);
                String upgradeFirmwareUpgrade = getResources().getString(R.string.upgrade_firmware_upgrade);
                SpannableStringBuilder builder1 = new SpannableStringBuilder(upgradeFirmwareUpgrade);
                // “Upgrade” is 9 characters with quotes. indexOf picks its first occurrence in
                // this resource.
                builder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        upgradeFirmwareUpgrade.indexOf("“Upgrade”"),
                        upgradeFirmwareUpgrade.indexOf("“Upgrade”") + 9,
                        33);
                upgradeFirmwareGuideBinding.upgradeFirmwareUpgrade.setText(builder1);
                String upgradeFirmwareCorner = getResources().getString(R.string.upgrade_firmware_corner);
                SpannableStringBuilder builder2 = new SpannableStringBuilder(upgradeFirmwareCorner);
                // “Upgrade Log”: 11 characters plus 2 quotes gives 13.
                builder2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        upgradeFirmwareCorner.indexOf("“Upgrade Log”"),
                        upgradeFirmwareCorner.indexOf("“Upgrade Log”") + 13,
                        33);
                upgradeFirmwareGuideBinding.upgradeFirmwareCorner.setText(builder2);
            }
        }else if (type ==11) {
            titleBar.setText(getResources().getString(R.string.wifi_optimization));
            if (isEnglish){
                String configureText = getResources().getString(R.string.wifi_optimization_configure);
                SpannableStringBuilder builder = new SpannableStringBuilder(configureText);
                // The configure text colours the function box (19) and then “Wireless
                // Optimization” (21 + 2 = 23).
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        configureText.indexOf("“More Function Box”"),
                        configureText.indexOf("“More Function Box”") + 19,
                        33);
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        configureText.indexOf("“Wireless Optimization”"),
                        configureText.indexOf("“Wireless Optimization”") + 23,
                        33);
                wifiOptimizationGuideBinding.wifiOptimizationConfigure.setText(builder);
           }
        }else if (type ==12) {
            titleBar.setText(getResources().getString(R.string.roaming_optimization));
            if (isEnglish){
                String roamingOptimizationNote = getResources().getString(R.string.roaming_optimization_note);
                SpannableStringBuilder builder = new SpannableStringBuilder(roamingOptimizationNote);
                // The roaming note uses the 6-character "*Note:" marker, while the summary note
                // below searches "Note:" without the asterisk.
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        roamingOptimizationNote.indexOf("*Note:"),
                        roamingOptimizationNote.indexOf("*Note:") + 6,
                        33);
                roamingOptimizationGuideBinding.roamingNote.setText(builder);
                String roamingOptimizationConfigure = getResources().getString(R.string.roaming_optimization_configure);
                SpannableStringBuilder builder1 = new SpannableStringBuilder(roamingOptimizationConfigure);
                // The function box (19) and “Roaming Optimization” (20 + 2 = 22) share this
                // builder.
                builder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        roamingOptimizationConfigure.indexOf("“More Function Box”"),
                        roamingOptimizationConfigure.indexOf("“More Function Box”") + 19,
                        33);
                builder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        roamingOptimizationConfigure.indexOf("“Roaming Optimization”"),
                        roamingOptimizationConfigure.indexOf("“Roaming Optimization”") + 22,
                        33);
                roamingOptimizationGuideBinding.roamingConfigure.setText(builder1);
                String noteAll = getResources().getString(R.string.roaming_optimization_note_all);
                SpannableStringBuilder builder2 = new SpannableStringBuilder(noteAll);
                // Here "Note:" is 5 characters, with no asterisk and no quotes. If the text also
                // contains "*Note:", indexOf still matches inside it and the asterisk stays
                // uncoloured.
                builder2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        noteAll.indexOf("Note:"),
                        noteAll.indexOf("Note:") + 5,
                        33);
                roamingOptimizationGuideBinding.roamingNoteAll.setText(builder2);
                String roamingOptimizationStep3 = getResources().getString(R.string.roaming_optimization_step3);
                SpannableStringBuilder builder3 = new SpannableStringBuilder(roamingOptimizationStep3);
                // The search is case-sensitive and uses lowercase “save” (6 characters). A
                // capitalised “Save” in this resource would not match.
                builder3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        roamingOptimizationStep3.indexOf("“save”"),
                        roamingOptimizationStep3.indexOf("“save”") + 6,
                        33);
                roamingOptimizationGuideBinding.roamingStep3.setText(builder3);
            }
        }else if (type ==13) {
            titleBar.setText(getResources().getString(R.string.sd_lan_config));
            if (isEnglish){
                String sdLanConfigConfigure = getResources().getString(R.string.sd_lan_config_configure);
                SpannableStringBuilder builder = new SpannableStringBuilder(sdLanConfigConfigure);
                // The function box (19) and “SD-LAN” (6 + 2 = 8) are both coloured in the
                // configure text.
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        sdLanConfigConfigure.indexOf("“More Function Box”"),
                        sdLanConfigConfigure.indexOf("“More Function Box”") + 19,
                        33);
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        sdLanConfigConfigure.indexOf("“SD-LAN”"),
                        sdLanConfigConfigure.indexOf("“SD-LAN”") + 8,
                        33);
                sdLanConfigGuideBinding.sdLanConfigure.setText(builder);
                String sdLanConfigStep1 = getResources().getString(R.string.sd_lan_config_step1);
                SpannableStringBuilder builder1 = new SpannableStringBuilder(sdLanConfigStep1);
                // “Add SD-LAN”: 10 characters plus 2 quotes gives 12.
                builder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        sdLanConfigStep1.indexOf("“Add SD-LAN”"),
                        sdLanConfigStep1.indexOf("“Add SD-LAN”") + 12,
                        33);
                sdLanConfigGuideBinding.sdLanStep1.setText(builder1);
                String sdLanConfigMesh = getResources().getString(R.string.sd_lan_config_mesh);
                SpannableStringBuilder builder2 = new SpannableStringBuilder(sdLanConfigMesh);
                // The topology labels carry no quotes. "Mesh Network:" and "Star Network:" are
                // each 13 characters including the colon.
                builder2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        sdLanConfigMesh.indexOf("Mesh Network:"),
                        sdLanConfigMesh.indexOf("Mesh Network:") + 13,
                        33);
                sdLanConfigGuideBinding.sdLanMesh.setText(builder2);
                String sdLanConfigStar = getResources().getString(R.string.sd_lan_config_star);
                SpannableStringBuilder builder3 = new SpannableStringBuilder(sdLanConfigStar);
                builder3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        sdLanConfigStar.indexOf("Star Network:"),
                        sdLanConfigStar.indexOf("Star Network:") + 13,
                        33);
                sdLanConfigGuideBinding.sdLanStar.setText(builder3);
                String sdLanConfigMeshTunnel = getResources().getString(R.string.sd_lan_config_mesh_tunnel);
                SpannableStringBuilder builder4 = new SpannableStringBuilder(sdLanConfigMeshTunnel);
                // "Mesh Network- Tunnel:" has 4 letters, a space, "Network-" (8), a space and
                // "Tunnel:" (7), totalling 21. The star variant below has the same length.
                builder4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        sdLanConfigMeshTunnel.indexOf("Mesh Network- Tunnel:"),
                        sdLanConfigMeshTunnel.indexOf("Mesh Network- Tunnel:") + 21,
                        33);
                sdLanConfigGuideBinding.sdLanMeshTunnel.setText(builder4);
                String sdLanConfigStarTunnel = getResources().getString(R.string.sd_lan_config_star_tunnel);
                SpannableStringBuilder builder5 = new SpannableStringBuilder(sdLanConfigStarTunnel);
                builder5.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        sdLanConfigStarTunnel.indexOf("Star Network- Tunnel:"),
                        sdLanConfigStarTunnel.indexOf("Star Network- Tunnel:") + 21,
                        33);
                sdLanConfigGuideBinding.sdLanStarTunnel.setText(builder5);
                String sdLanConfigStep4 = getResources().getString(R.string.sd_lan_config_step4);
                SpannableStringBuilder builder6 = new SpannableStringBuilder(sdLanConfigStep4);
                // Colours the 6-character “Save” in the final SD-LAN step.
                builder6.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_085)),
                        sdLanConfigStep4.indexOf("“Save”"),
                        sdLanConfigStep4.indexOf("“Save”") + 6,
                        33);
                sdLanConfigGuideBinding.sdLanStep4.setText(builder6);
            }
        }else {
                // Reached for every type outside 0 to 13, matching the catch-all layout chosen in
                // onCreate; only the title is set.
                titleBar.setText(getResources().getString(R.string.create_and_manage_company));
        }

        // The left title icon acts as back, closing this activity and returning to whatever
        // launched it.
        ImageView imageView = findViewById(R.id.iv_title_left);
        imageView.setOnClickListener(v -> {
            finish();
        });

        // For Arabic builds, the icon is flipped horizontally with scale -1 so the arrow points
        // the other way in a right-to-left layout. Its layout bounds and click area stay the same.
        if (ConfigServer.IS_ARABIC){
            imageView.setScaleX(-1f);
        }
    }

    /**
     * Preferred entry point: it puts the guide number under the same "type" key that onCreate
     * reads. Passing a number outside 0 to 13 opens the company guide.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, QuickStartGuideInfoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
