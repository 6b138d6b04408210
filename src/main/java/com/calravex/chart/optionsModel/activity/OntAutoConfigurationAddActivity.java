/*
 * Shows a form for adding or editing one ONT auto-configuration rule on the device named by the
 * "sn" extra; an "index" extra of -1 means add, and any other value is the index of the rule to
 * edit. onCreate builds the view and asks the presenter for device info; resultData then fills the
 * picker lists, wires the picker rows and, when editing, prefills the form from the matching rule.
 * isFill runs after every text change, pick and prefill to enable or disable the save button. The
 * save click checks the index again, builds a parameter map and sends it as "add" or "edit", and
 * resultDevicesConfigOntAuto toasts and closes the screen. Picker positions are stored and later
 * used to index profiles and ports, so those lists must stay in step with the display arrays.
 */
package com.calravex.chart.optionsModel.activity;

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
import com.calravex.bean.AutoCfgBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.PortStatusBean;
import com.calravex.bean.ProfilesBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.OntAutoConfigurationAddPre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DeviceInfoResultListener;
import unnamed.KeyboardUtils;
import unnamed.LogUtils;
import unnamed.OntAutoConfigurationAddBinding;
import unnamed.OptionPickerDialog;
import unnamed.ToastUtils;

public class OntAutoConfigurationAddActivity extends BaseActivity<OntAutoConfigurationAddPre> implements DeviceInfoResultListener{
    private String sn;
    /**
     * -1 while adding; otherwise the index of the rule being edited, which the duplicate checks
     * accept as the rule's own index.
     */
    private int edit_index;
    private OntAutoConfigurationAddBinding binding;
    /**
     * Display strings for the three pickers; lineProfileArray follows profiles and ponPortArray
     * follows ports, position for position.
     */
    private final List<String> typeArray=new ArrayList<>();
    private final List<String> lineProfileArray=new ArrayList<>();
    private final List<String> ponPortArray=new ArrayList<>();

    /**
     * Positions last chosen in the line profile and PON port pickers, or found during prefill;
     * both start at 0.
     */
    private int line_profile_item,pon_port_item;
    // Profile type and line profile id of the rule being edited, kept until a line profile is picked.
    private int profile_type;
    /**
     * May be null; it is sent unchanged whenever profile_type is not 0 at save time.
     */
    private Integer line_profile_id;
    /**
     * Replaced from device info in resultData; it is the list that both duplicate-index checks
     * scan.
     */
    private List<AutoCfgBean> autoCfgBeans=new ArrayList<>();
    private List<ProfilesBean> profiles=new ArrayList<>();
    private List<PortStatusBean> ports=new ArrayList<>();

    /**
     * Hides the keyboard from each of the four text fields, because the code does not track which
     * one has focus, before a picker dialog opens.
     */
    private void closeKeybord() {
        KeyboardUtils.hideKeyboard(binding.etIndex, this);
        KeyboardUtils.hideKeyboard(binding.etName, this);
        KeyboardUtils.hideKeyboard(binding.etEquipmentId, this);
        KeyboardUtils.hideKeyboard(binding.etVenderId, this);
    }

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.ont_auto_configuration));
        ImageView iv_left = findViewById(R.id.iv_title_left);
        iv_left.setOnClickListener(v -> finish());
        // Mirrors the back arrow when ConfigServer.IS_ARABIC is set.
        if (ConfigServer.IS_ARABIC) iv_left.setScaleX(-1f);
    }
    private void initView() {
        sn=getIntent().getStringExtra("sn");
        // The index passed to startActivity is read back here; a missing extra yields -1, meaning
        // add.
        edit_index= getIntent().getIntExtra("index",-1);
        LogUtils.log("-------index------:"+edit_index);
        // Only a new rule's index can be typed; when editing, the rule's key is locked and shown
        // greyed.
        if(edit_index==-1){
            binding.etIndex.setEnabled(true);
            binding.etIndex.setTextColor(getColor(R.color.color_3333));
            binding.etIndex.setBackgroundResource(R.drawable.sold_round_sel4_f4f4f4);
        }else {
            binding.etIndex.setEnabled(false);
            binding.etIndex.setTextColor(getColor(R.color.color_aaaaaa));
            binding.etIndex.setBackgroundResource(R.drawable.sold_round_sel4_fafafa);
        }
        // The reply arrives in resultData, which is also where the picker rows get their click
        // listeners, so tapping them does nothing before then.
        mPresenter.getDeviceInfo(sn);
        binding.etIndex.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text skips the checks but still reaches isFill, which then disables save.
                if(!TextUtils.isEmpty(s.toString())){
                    int inex=Integer.parseInt(s.toString());
                    // Values up to 1023 go on to the duplicate check; 1024 or more only shows the
                    // range toast.
                    if(inex>1023){
                        toast();
                    }else {
                        // The toasts here only warn while typing; the save click repeats the same
                        // checks and is what stops the request. Example: editing rule 5, typing 5
                        // passes because it equals edit_index, while typing 7 when rule 7 exists
                        // shows the duplicate toast.
                        for (int i = 0; i <autoCfgBeans.size() ; i++) {
                            if(edit_index==-1){
                                if(inex==autoCfgBeans.get(i).getIndex()){
                                    toast1();
                                }
                            }else {
                                if(inex==autoCfgBeans.get(i).getIndex()){
                                    if(inex!=edit_index){
                                        toast1();
                                    }
                                }
                            }
                        }
                    }
                }
                isFill();
            }
        });
        // One watcher is shared by the name, vendor id and equipment id fields; each change only
        // re-evaluates the save button.
        TextWatcher textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isFill();
            }
        };
        binding.etName.addTextChangedListener(textWatcher);
        binding.etVenderId.addTextChangedListener(textWatcher);
        binding.etEquipmentId.addTextChangedListener(textWatcher);
        // Save is enabled only after isFill has seen a non-empty index, so the text reaching
        // parseInt here is not empty.
        binding.btnSave.setOnClickListener(v -> {
            if(Integer.parseInt(binding.etIndex.getText().toString())>1023){
                toast();
            }else {
                // Returns on the first clash so that no request is built or sent.
                for (int i = 0; i <autoCfgBeans.size() ; i++) {
                    if(edit_index==-1){
                        if(Integer.parseInt(binding.etIndex.getText().toString())==autoCfgBeans.get(i).getIndex()){
                           toast1();
                           return;
                        }
                    }else {
                        if(Integer.parseInt(binding.etIndex.getText().toString())==autoCfgBeans.get(i).getIndex()){
                            if(Integer.parseInt(binding.etIndex.getText().toString())!=edit_index){
                                toast1();
                                return;
                            }
                        }
                    }
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("index", Integer.parseInt(binding.etIndex.getText().toString()));
                params.put("name",  binding.etName.getText().toString());
                // The match type is taken from the visible picker text: one of the typeArray
                // strings, or the stored type of an edited rule.
                params.put("matchType",  binding.tvType.getText().toString());
                // profile_type 0 means the id is looked up from profiles by picker position;
                // otherwise the edited rule's stored line_profile_id goes back unchanged.
                if(profile_type==0){
                    params.put("lineProfileId",  profiles.get(line_profile_item).getProfileId());
                }else {
                    params.put("lineProfileId",  line_profile_id);
                }
                // Position 0 of ports is the synthetic "ALL" entry with port 0, so an unchanged
                // pick sends 0.
                params.put("scopePort",  ports.get(pon_port_item).getPort());
                params.put("vendorId",  binding.etVenderId.getText().toString());
                params.put("equipmentId",  binding.etEquipmentId.getText().toString());
                // Sent as 0 for a profile chosen from `profiles` by its id; an edited rule otherwise keeps its type.
                params.put("profileType",  profile_type);
                // edit_index alone decides whether the presenter is asked to add or to edit.
                if(edit_index==-1){
                    mPresenter.devices_config__ont_auto(sn,"add", params);
                }else {
                    mPresenter.devices_config__ont_auto(sn,"edit", params);
                }
            }
        });
    }
    /**
     * Recomputes whether save may be enabled; tvType, tvLineProfile and tvPonPort only get text
     * from a picker or from the edit prefill.
     */
    private void isFill(){
        boolean isfill=false;
        if(!TextUtils.isEmpty(binding.etIndex.getText().toString())){
            if(!TextUtils.isEmpty(binding.etName.getText().toString())){
                if(!TextUtils.isEmpty(binding.tvType.getText().toString())){
                    if(!TextUtils.isEmpty(binding.tvLineProfile.getText().toString())){
                        if(!TextUtils.isEmpty(binding.tvPonPort.getText().toString())){
                            isfill=true;
                        }
                    }
                }
            }
        }
        // The vendor or equipment id is only required for its own match type
        boolean isfill2=true;
        if(binding.tvType.getText().toString().equals("vendor-id")){
            isfill2=!TextUtils.isEmpty(binding.etVenderId.getText().toString());
        }else if(binding.tvType.getText().toString().equals("equipment-id")){
            isfill2=!TextUtils.isEmpty(binding.etEquipmentId.getText().toString());
        }
        // Example: type "vendor-id" with all five main fields filled but the vendor id empty gives
        // true && false, so save stays disabled.
        binding.btnSave.setEnabled(isfill&&isfill2);
    }

    private void toast(){
        ToastUtils.showToast(this,getString(R.string.please_input_the_index_between_0_1023));
    }
    private void toast1(){
        ToastUtils.showToast(this,getString(R.string.the_index_already_exists));
    }

    /**
     * Installs the three picker-row listeners; it is called on every resultData and replaces the
     * earlier listeners, and each dialog is given the current display array when its row is
     * tapped.
     */
    private void upperPopDialog() {
        binding.llType.setOnClickListener(view -> {
            closeKeybord();
            OptionPickerDialog optionPickerDialog = new OptionPickerDialog(OntAutoConfigurationAddActivity.this, typeArray,
                    getString(R.string.cancel), getString(R.string.save),null);
            optionPickerDialog.setOnSelectListener(position -> {
                LogUtils.log("-------typeArray--------:" + typeArray.get(position));
                binding.tvType.setText(typeArray.get(position));
                // Changing the type clears both id fields so that a value typed for the other type
                // is not sent with the new one.
                binding.etVenderId.setText("");
                binding.etEquipmentId.setText("");
                // Only the id row that belongs to the chosen type is shown; the "all-*" types hide
                // both rows.
                if(typeArray.get(position).equals("vendor-id")){
                    binding.llVenderId.setVisibility(View.VISIBLE);
                    binding.llEquipmentId.setVisibility(View.GONE);
                }else if(typeArray.get(position).equals("equipment-id")){
                    binding.llEquipmentId.setVisibility(View.VISIBLE);
                    binding.llVenderId.setVisibility(View.GONE);
                }else{
                    binding.llVenderId.setVisibility(View.GONE);
                    binding.llEquipmentId.setVisibility(View.GONE);
                }
                isFill();
            });
            optionPickerDialog.show(binding.rootView);
        });
        binding.llLineProfile.setOnClickListener(view -> {
            closeKeybord();
            OptionPickerDialog optionPickerDialog = new OptionPickerDialog(OntAutoConfigurationAddActivity.this, lineProfileArray,
                    getString(R.string.cancel), getString(R.string.save),null);
            optionPickerDialog.setOnSelectListener(position -> {
                // Picking a profile sets profile_type to 0, so save looks the id up in profiles
                // instead of resending the stored line_profile_id.
                line_profile_item=position;
                profile_type=0;
                LogUtils.log("-------lineProfileArray--------:"+lineProfileArray.get(position));
                binding.tvLineProfile.setText(lineProfileArray.get(position));
                isFill();
            });
            optionPickerDialog.show(binding.rootView);
        });
        binding.llPonPort.setOnClickListener(view -> {
            closeKeybord();
            OptionPickerDialog optionPickerDialog = new OptionPickerDialog(OntAutoConfigurationAddActivity.this, ponPortArray,
                    getString(R.string.cancel), getString(R.string.save),null);
            optionPickerDialog.setOnSelectListener(position -> {
                // Stored as a position into ports, which lines up with ponPortArray because
                // resultData fills the two together.
                pon_port_item=position;
                LogUtils.log("-------ponPortArray--------:"+ponPortArray.get(position));
                binding.tvPonPort.setText(ponPortArray.get(position));
                isFill();
            });
            optionPickerDialog.show(binding.rootView);
        });
    }
    /**
     * index is passed as -1 to open an empty add form, or as an existing rule's index to edit it.
     */
    public static void startActivity(Context context, String sn, Integer index) {
        Intent intent = new Intent(context, OntAutoConfigurationAddActivity.class);
        intent.putExtra("sn",sn);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OntAutoConfigurationAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void resultData(DeviceInfoBean deviceInfoBean) {
        if (deviceInfoBean != null) {
            // The rule and profile lists are taken from the bean, while the display arrays and
            // ports are cleared and rebuilt so that a repeated callback does not duplicate
            // entries.
            autoCfgBeans=deviceInfoBean.getAutoCfgBeans();
            profiles=deviceInfoBean.getProfiles();
            ports.clear();
            typeArray.clear();
            lineProfileArray.clear();
            ponPortArray.clear();
            // The fixed match types; isFill, the type picker and the prefill all compare against
            // these exact strings.
            typeArray.add("all-ont");
            typeArray.add("all-hgu");
            typeArray.add("all-sfu");
            typeArray.add("vendor-id");
            typeArray.add("equipment-id");
            // Inserts a synthetic "ALL" scope with port 0 at position 0 of both ports and
            // ponPortArray, keeping them aligned.
            PortStatusBean portStatusBean=new PortStatusBean();
            portStatusBean.setLogicname("ALL");
            portStatusBean.setPort(0);
            ports.add(portStatusBean);
            ponPortArray.add("ALL");
            for (int i = 0; i < profiles.size(); i++) {
                lineProfileArray.add(profiles.get(i).getName());
            }
            for (int i = 0; i <deviceInfoBean.getPorts().size() ; i++) {
                // Only ports whose logical name starts with "gpon" are offered, each added to both
                // lists in the same step.
                if(deviceInfoBean.getPorts().get(i).getLogicname().startsWith("gpon")){
                    ports.add(deviceInfoBean.getPorts().get(i));
                    ponPortArray.add(deviceInfoBean.getPorts().get(i).getLogicname());
                }
            }
            upperPopDialog();
            // Prefill runs only in edit mode, for the first rule whose index equals edit_index.
            if(edit_index!=-1){
                for (int i = 0; i <autoCfgBeans.size() ; i++) {
                    if(edit_index==autoCfgBeans.get(i).getIndex()){
                        binding.etIndex.setText(autoCfgBeans.get(i).getIndex()+"");
                        if(!TextUtils.isEmpty(autoCfgBeans.get(i).getName())){
                            binding.etName.setText(autoCfgBeans.get(i).getName());
                        }
                        if(!TextUtils.isEmpty(autoCfgBeans.get(i).getMatchType())){
                            binding.tvType.setText(autoCfgBeans.get(i).getMatchType());
                            if(autoCfgBeans.get(i).getMatchType().equals("vendor-id")){
                                binding.llVenderId.setVisibility(View.VISIBLE);
                                binding.llEquipmentId.setVisibility(View.GONE);
                            }else if(autoCfgBeans.get(i).getMatchType().equals("equipment-id")){
                                binding.llEquipmentId.setVisibility(View.VISIBLE);
                                binding.llVenderId.setVisibility(View.GONE);
                            }else{
                                binding.llVenderId.setVisibility(View.GONE);
                                binding.llEquipmentId.setVisibility(View.GONE);
                            }
                        }
                        if(!TextUtils.isEmpty(autoCfgBeans.get(i).getVendorId())){
                            binding.etVenderId.setText(autoCfgBeans.get(i).getVendorId());
                        }
                        if(!TextUtils.isEmpty(autoCfgBeans.get(i).getEquipmentId())){
                            binding.etEquipmentId.setText(autoCfgBeans.get(i).getEquipmentId());
                        }
                        // The stored type and id are kept so that save resends them unless the
                        // user picks a new line profile.
                        profile_type=autoCfgBeans.get(i).getProfileType();
                        line_profile_id=autoCfgBeans.get(i).getLineProfileId();
                        // Type 0 shows the name of the profile whose id matches and records its
                        // position; types 1 and 2 show fixed labels, and any other type leaves the
                        // field empty.
                        if(autoCfgBeans.get(i).getProfileType() == 0){
                            if(profiles!=null){
                                for (int j = 0; j <profiles.size() ; j++) {
                                    if(profiles.get(j).getProfileId()==autoCfgBeans.get(i).getLineProfileId().intValue()){
                                        binding.tvLineProfile.setText(profiles.get(j).getName());
                                        line_profile_item=j;
                                    }
                                }
                            }
                        }else if(autoCfgBeans.get(i).getProfileType() == 1){
                            binding.tvLineProfile.setText(getString(R.string.line_profile_auto));
                        }else if(autoCfgBeans.get(i).getProfileType() == 2){
                            binding.tvLineProfile.setText(getString(R.string.smart_match));
                        }
                        // A rule without a scope port shows the "all" label, and pon_port_item
                        // keeps its current value.
                        if(autoCfgBeans.get(i).getScopePort()!=null){
                            if(ports!=null){
                                for (int j = 0; j <ports.size() ; j++) {
                                    if(ports.get(j).getPort()==autoCfgBeans.get(i).getScopePort().intValue()){
                                        binding.tvPonPort.setText(ports.get(j).getLogicname());
                                        pon_port_item=j;
                                    }
                                }
                            }
                        }else {
                            binding.tvPonPort.setText(getString(R.string.all));
                        }
                        // Re-evaluates save once the fields are filled; the return ends the scan
                        // at the matching rule.
                        isFill();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void resultDevicesConfigOntAuto(Object o) {
        // A successful add or edit shows a toast and closes the form.
        ToastUtils.showToast(this,getString(R.string.configured_successfully2));
       finish();
    }

    @Override
    public OntAutoConfigurationAddPre getPresenter() {
        // Builds a new presenter with this activity passed as both constructor arguments.
        return new OntAutoConfigurationAddPre(this,this);
    }

    @Override
    public void dismissLoading() {

    }
}
