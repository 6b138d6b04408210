/*
 * Builds one port configuration request. It reads a serial string, the existing port configs and
 * the VLAN list from its arguments, fills spinners for mode, untagged VLAN, tagged VLAN and PVID,
 * and collects the chosen ports from PortStatusEvent messages delivered through EventBus. Spinner
 * listeners write the mode, tagVlan, untagVlan and pvid fields, while the event handler keeps
 * ports and the confirm button's enabled state in step. On confirm, configPort copies the first
 * existing config, overlays the selections and passes the result to the presenter.
 * vlanSettingSuccessful then closes the host activity.
 */
package com.calravex.ui.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.calravex.base.BaseFragment;
import com.calravex.bean.ConfigsPortBean;
import com.calravex.bean.PolicyBean;
import com.calravex.bean.PortStatusBean;
import com.calravex.bean.VlansBean;
import com.calravex.cloud.R;
import com.calravex.presenter.VlanSettingPre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoadingPopup;
import unnamed.PortSettingBinding;
import unnamed.PortSettingView;
import unnamed.PortsChangedEvent;
import unnamed.PortStatusEvent;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;

public class PortSettingFragment extends BaseFragment<VlanSettingPre> implements PortSettingView {

    /**
     * Read from the "sn" argument in initViews and passed unchanged to configDevicePort.
     */
    public String sn;
    /**
     * The tag and untag spinner options come from these entries, and configPort copies its base
     * fields from element 0.
     */
    public List<ConfigsPortBean> configsPorts;
    /**
     * Each entry's vlan value becomes one option in the PVID spinner.
     */
    public List<VlansBean> vlans;

    public LoadingPopup loadingDialog;

    public PortSettingBinding binding;

    /**
     * String form of each VlansBean's vlan, in argument order; the PVID spinner's positions index
     * this list.
     */
    public List<String> vlanIds = new ArrayList<>();
    public List<String> tagVlanList = new ArrayList<>();
    public List<String> untagVlanList = new ArrayList<>();
    /**
     * Rebuilt on every PortStatusEvent as accessPortIds followed by trunkPortIds, and sent as the
     * request's port list.
     */
    public List<Integer> ports = new ArrayList<>();
    /**
     * Port numbers from the latest type 0 event; a later event of another type leaves these in
     * place.
     */
    public List<Integer> accessPortIds = new ArrayList<>();
    public List<Integer> trunkPortIds = new ArrayList<>();

    /**
     * Holds "access", "trunk", "hybrid" or "tunnel" once the mode spinner's listener has run, and
     * stays null before that.
     */
    public String mode;
    public String untagVlan;
    public String tagVlan;
    /**
     * Stays 0 until the VLAN ID spinner's listener has run.
     */
    public int pvid;

    /**
     * The lists are stored under their bean class names, and initViews reads them back with the
     * same keys; the Serializable cast needs list implementations that are Serializable, or it
     * throws ClassCastException.
     */
    public static PortSettingFragment newInstance(String sn, List<ConfigsPortBean> configsPorts, List<VlansBean> vlans) {
        PortSettingFragment fragment = new PortSettingFragment();
        Bundle args = new Bundle();
        args.putString("sn", sn);
        args.putSerializable(ConfigsPortBean.class.getName(), (Serializable)configsPorts);
        args.putSerializable(VlansBean.class.getName(), (Serializable)vlans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public VlanSettingPre getPresenter() {
        return new VlanSettingPre(getActivity(), this);
    }

    /**
     * The shown labels are localized, so the listener maps each one back to a fixed mode string by
     * comparing it with the same string resources.
     */
    public final void initModeSpinner() {
        String[] modeData = {getString(R.string.access), getString(R.string.trunk), getString(R.string.hybrid)};
        ArrayAdapter<String> modeAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_pro_layout, modeData);
        modeAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.modeSpinner.setAdapter(modeAdapter);
        binding.modeSpinner.setSelection(0); // 设置默认选择第一个选项
        binding.modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String mode = modeData[position];
                // Access mode hides both VLAN layouts, and the other modes show them.
                if (getString(R.string.access).equals(mode)) {
                    binding.tagVlanLayout.setVisibility(View.GONE);
                    binding.untagVlanLayout.setVisibility(View.GONE);
                    PortSettingFragment.this.mode = "access";
                } else if (getString(R.string.trunk).equals(mode)) {
                    binding.tagVlanLayout.setVisibility(View.VISIBLE);
                    binding.untagVlanLayout.setVisibility(View.VISIBLE);
                    PortSettingFragment.this.mode = "trunk";
                } else if (getString(R.string.hybrid).equals(mode)) {
                    binding.tagVlanLayout.setVisibility(View.VISIBLE);
                    binding.untagVlanLayout.setVisibility(View.VISIBLE);
                    PortSettingFragment.this.mode = "hybrid";
                } else {
                    binding.tagVlanLayout.setVisibility(View.VISIBLE);
                    binding.untagVlanLayout.setVisibility(View.VISIBLE);
                    PortSettingFragment.this.mode = "tunnel";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Collects each non-empty tag_vlan value and removes duplicates through a HashSet, so options
     * appear in set iteration order, not config order; with no values the spinner is empty and
     * tagVlan stays null.
     */
    public final void initTagVlanSpinner() {
        tagVlanList.clear();
        if (configsPorts != null && !configsPorts.isEmpty()) {
            for (int i = 0; i < configsPorts.size(); i++) {
                if (!TextUtils.isEmpty(configsPorts.get(i).getTag_vlan())) {
                    tagVlanList.add(configsPorts.get(i).getTag_vlan());
                }
            }
        }
        Set<String> tempSet = new HashSet<>();
        tempSet.addAll(tagVlanList);
        tagVlanList.clear();
        tagVlanList.addAll(tempSet);
        ArrayAdapter<String> tagVlanAdapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_pro_layout, tagVlanList);
        tagVlanAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.tagVlanSpinner.setAdapter(tagVlanAdapter);
        binding.tagVlanSpinner.setSelection(0); // 设置默认选择第一个选项
        binding.tagVlanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter wraps tagVlanList itself, so a spinner position indexes straight
                // into it.
                tagVlan = tagVlanList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Builds the untagged VLAN options the same way as initTagVlanSpinner, then calls that method,
     * so one call fills both spinners.
     */
    public final void initUntagVlanSpinner() {
        untagVlanList.clear();
        if (configsPorts != null && !configsPorts.isEmpty()) {
            for (int i = 0; i < configsPorts.size(); i++) {
                if (!TextUtils.isEmpty(configsPorts.get(i).getUntag_vlan())) {
                    untagVlanList.add(configsPorts.get(i).getUntag_vlan());
                }
            }
        }
        Set<String> tempSet = new HashSet<>();
        tempSet.addAll(untagVlanList);
        untagVlanList.clear();
        untagVlanList.addAll(tempSet);
        ArrayAdapter<String> untagVlanAdapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_pro_layout, untagVlanList);
        untagVlanAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.untagVlanSpinner.setAdapter(untagVlanAdapter);
        binding.untagVlanSpinner.setSelection(0); // 设置默认选择第一个选项
        binding.untagVlanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                untagVlan = untagVlanList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // initViews calls only this method, so the tag spinner is filled through this call.
        initTagVlanSpinner();
    }

    /**
     * Each vlan value is turned into text by string concatenation, and the listener parses it
     * back; a vlan of 10 shows as "10" and sets pvid to 10.
     */
    public final void initVlanIdSpinner() {
        vlanIds.clear();
        if (vlans != null && !vlans.isEmpty()) {
            for (int i = 0; i < vlans.size(); i++) {
                vlanIds.add(vlans.get(i).getVlan() + "");
            }
        }
        ArrayAdapter<String> vlanIdAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_pro_layout, vlanIds);
        vlanIdAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.vlanIdSpinner.setAdapter(vlanIdAdapter);
        binding.vlanIdSpinner.setSelection(0); // 设置默认选择第一个选项
        binding.vlanIdSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pvid = Integer.parseInt(vlanIds.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The arguments have to be read before the spinners are built, because each spinner reads
     * configsPorts or vlans.
     */
    public final void initViews() {
        loadingDialog = new LoadingPopup(getActivity());
        sn = getArguments().getString("sn");
        // Both lists go through SerializableUtils.deserialize before use.
        configsPorts = (List<ConfigsPortBean>) SerializableUtils.deserialize(getArguments().getSerializable(ConfigsPortBean.class.getName()));
        vlans = (List<VlansBean>) SerializableUtils.deserialize(getArguments().getSerializable(VlansBean.class.getName()));

        initModeSpinner();
        initUntagVlanSpinner();
        initVlanIdSpinner();

        // Confirm stays disabled until a PortStatusEvent supplies at least one port.
        binding.confirmButton.setEnabled(false);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        configPort();
    }

    /**
     * configsPorts must hold at least one entry, because get(0) on an empty list throws. Fields
     * the screen does not edit are copied from that first entry, and the policy is replaced with a
     * new PolicyBean.
     */
    public final void configPort() {
        ConfigsPortBean configPort = new ConfigsPortBean();
        ConfigsPortBean oldConfigPortBean = configsPorts.get(0);
        configPort.setEnable(oldConfigPortBean.getEnable());
        configPort.setDuplex(oldConfigPortBean.getDuplex());
        configPort.setPoeenable(oldConfigPortBean.getPoeenable());
        configPort.setAutonego(oldConfigPortBean.getAutonego());
        configPort.setSpeed(oldConfigPortBean.getSpeed());
        configPort.setPolicy(new PolicyBean());
        configPort.setPort(oldConfigPortBean.getPort());
        configPort.setPvid(oldConfigPortBean.getPvid());
        configPort.setPortdesc(oldConfigPortBean.getPortdesc());

        configPort.setMode(mode);
        configPort.setPorts(ports);
        configPort.setUntag_vlan(untagVlan);
        configPort.setTag_vlan(tagVlan);
        // This second setPvid overrides the value copied from the old config, so the spinner's
        // choice is the one sent.
        configPort.setPvid(pvid);

        mPresenter.configDevicePort(sn, configPort);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // EventBus rejects registering the same subscriber twice, and onCreateView can run again
        // for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The binding must exist before initViews, which sets up its spinners and button.
        binding = PortSettingBinding.inflate(getLayoutInflater());

        initViews();
        return binding.getRoot();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(PortsChangedEvent event) {

    }

    /**
     * A type 0 event replaces the access group and any other type replaces the trunk group,
     * leaving the other group's IDs as they were. For example, access [1, 2] followed by a trunk
     * event with [5] leaves ports as [1, 2, 5]. A null port list clears both groups and disables
     * confirm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(PortStatusEvent event) {
        if (event != null) {
            if (event.getPortList() != null) {
                if (event.getType() == 0) {
                    List<String> accessPortNames = new ArrayList<>();
                    accessPortIds.clear();
                    // Copies the event's list before iterating it.
                    List<PortStatusBean> portList = new ArrayList<>(event.getPortList());
                    for (int i = 0; i < portList.size(); i++) {
                        accessPortNames.add(portList.get(i).getLogicname());
                        accessPortIds.add(portList.get(i).getPort());
                    }
                    if (accessPortNames.isEmpty() || TextUtils.isEmpty(accessPortNames.toString())) {
                        binding.accessPortsText.setText("");
                    } else {
                        // Names are shown in List.toString form, so ports named a and b appear as
                        // "[a, b]".
                        binding.accessPortsText.setText(accessPortNames.toString());
                    }
                } else {
                    List<String> trunkPortNames = new ArrayList<>();
                    List<PortStatusBean> portList = new ArrayList<>(event.getPortList());
                    trunkPortIds.clear();
                    for (int i = 0; i < portList.size(); i++) {
                        trunkPortNames.add(portList.get(i).getLogicname());
                        trunkPortIds.add(portList.get(i).getPort());
                    }
                    if (trunkPortNames.isEmpty() || TextUtils.isEmpty(trunkPortNames.toString())) {
                        binding.trunkPortsText.setText("");
                    } else {
                        binding.trunkPortsText.setText(trunkPortNames.toString());
                    }
                }
                // Recombines both groups after either one changes.
                ports.clear();
                ports.addAll(accessPortIds);
                ports.addAll(trunkPortIds);

                // Confirm is enabled only while at least one port is selected.
                binding.confirmButton.setEnabled(!ports.isEmpty());
            } else {
                ports.clear();
                accessPortIds.clear();
                trunkPortIds.clear();
                binding.confirmButton.setEnabled(false);
                binding.accessPortsText.setText("");
                binding.trunkPortsText.setText("");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(loadingDialog);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingDialog);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void vlanSettingSuccessful() {
        showToast(getString(R.string.vlan_set_successful));
        // The host activity is closed after a successful save.
        getActivity().finish();
    }
}
