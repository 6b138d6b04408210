/*
 * Builds a form for adding another device under a parent device: a device-type spinner, an
 * upstream-topology spinner and host name, IP and MAC fields. initViews reads the parent id, sets
 * up the topology spinner, which asks the presenter for the topology group, then the type spinner,
 * and wires the add button. The presenter answers through resultData with a topology tree, which
 * is flattened into topoBeans and shown as "sn-hostname" labels; picking a label sets topoPid.
 * addDevice packs topoPid, the chosen model and the text fields into an AddOtherDeviceBean for the
 * presenter, and onAddSuccess closes the activity.
 */
package com.calravex.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseFragment;
import com.calravex.bean.AddOtherDeviceBean;
import com.calravex.bean.OtherDeviceBean;
import com.calravex.bean.TopoBean;
import com.calravex.bean.TopoInfoBean;
import com.calravex.cloud.R;
import com.calravex.presenter.AddOtherDevicePre;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddOtherDeviceBinding;
import unnamed.AddOtherDeviceView;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.ToastUtils;

/**
 * 添加设备
 */
public class AddOtherDeviceFragment
        extends BaseFragment<AddOtherDevicePre>
        implements AddOtherDeviceView {

    /**
     * Parent device id, read from the "id" argument in initViews; it is sent both with the
     * topology request and with the add request.
     */
    public int deviceId;

    // 拓扑id
    public int topoPid;
    //上行数据
    public ArrayAdapter<String> upperAdapter;
    /**
     * Flattened topology nodes with a non-zero ID, rebuilt by resultData; the upper spinner maps a
     * chosen label back to a node here by serial number to find topoPid.
     */
    public List<TopoBean> topoBeans = new ArrayList<>();

    /**
     * Labels of the form "sn-hostname" for nodes whose type is not "Custom"; upperAdapter displays
     * this list directly, so changes need upperAdapter.notifyDataSetChanged().
     */
    public List<String> upperLabels = new ArrayList<>();

    /**
     * Counts onItemSelected calls on the upper spinner; the first call is treated as no choice, so
     * topoPid keeps its value until a later selection.
     */
    public int upperSelectCount;

    /**
     * Same first-call rule for the type spinner; until a second selection model stays null and
     * addDevice falls back to "Switch".
     */
    public int selectCount;
    /**
     * Model string sent to the server, mapped from the displayed type name, e.g. "IPC" becomes
     * "Camera", "PC" becomes "Host" and "Wireless Client" becomes "Sta".
     */
    public String model;
    public LoadingPopup loadingView;

    public AddOtherDeviceBinding binding;

    /**
     * initViews reads the id back through getArguments(), so the fragment must be created through
     * this factory or the arguments bundle is missing.
     */
    public static AddOtherDeviceFragment newInstance(int id) {
        AddOtherDeviceFragment fragment = new AddOtherDeviceFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AddOtherDevicePre getPresenter() {
        return new AddOtherDevicePre(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding must exist before initViews, because initViews and both setup methods reach
        // every widget through it.
        binding = AddOtherDeviceBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }


    /**
     * Six fixed types with only Switch checked at first; the check flag drives the icon and
     * colours of the drop-down rows and is moved by the selection listener.
     */
    public final void setupDeviceTypeSpinner() {

        OtherDeviceBean swicth = new OtherDeviceBean();
        swicth.setName("Switch");
        swicth.setCheck(true);

        OtherDeviceBean ipc = new OtherDeviceBean();
        ipc.setName("IPC");
        ipc.setCheck(false);

        OtherDeviceBean printer = new OtherDeviceBean();
        printer.setName("Printer");
        printer.setCheck(false);

        OtherDeviceBean server = new OtherDeviceBean();
        server.setName("Server");
        server.setCheck(false);

        OtherDeviceBean pc = new OtherDeviceBean();
        pc.setName("PC");
        pc.setCheck(false);

        OtherDeviceBean client = new OtherDeviceBean();
        client.setName("Wireless Client");
        client.setCheck(false);

        List<OtherDeviceBean> beans = new ArrayList<>();
        beans.add(swicth);
        beans.add(ipc);
        beans.add(printer);
        beans.add(server);
        beans.add(pc);
        beans.add(client);

        // The closed spinner shows only the name from spinner_share_layout, while drop-down rows
        // use item_type_spinner. Each row is inflated fresh and convertView is ignored.
        ArrayAdapter<OtherDeviceBean> adapter = new ArrayAdapter<OtherDeviceBean>(getContext(), R.layout.spinner_share_layout, beans) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View view = inflater.inflate(R.layout.item_type_spinner, parent, false);
                TextView label = view.findViewById(R.id.spinner_item_label);
                ImageView image = view.findViewById(R.id.spinner_icon);
                String tiem = beans.get(position).getName();
                label.setText(tiem);

                // The checked type gets its "_on" icon, highlight text colour and background;
                // "Wireless Client" matches no case and reaches the default branch.
                if (beans.get(position).isCheck()){

                    switch (tiem) {

                        case "Switch":

                            image.setImageResource(R.mipmap.switch_on);

                            break;

                        case "Server":

                            image.setImageResource(R.mipmap.server_on);

                            break;

                        case "IPC":

                            image.setImageResource(R.mipmap.ipc_on);

                            break;

                        case "PC":

                            image.setImageResource(R.mipmap.pc_on);

                            break;

                        case "Printer":

                            image.setImageResource(R.mipmap.printer_on);

                            break;

                        default:

                            image.setImageResource(R.mipmap.wireless_client_on);

                            break;

                    }
                    label.setTextColor(getResources().getColor(R.color.color_085));
                    view.setBackgroundColor(getResources().getColor(R.color.color_ffb9));

                }else {
                    switch (tiem) {

                        case "Switch":

                            image.setImageResource(R.mipmap.switch_off);

                            break;

                        case "Server":

                            image.setImageResource(R.mipmap.server_off);

                            break;

                        case "IPC":

                            image.setImageResource(R.mipmap.ipc_off);

                            break;

                        case "PC":

                            image.setImageResource(R.mipmap.pc_off);

                            break;

                        case "Printer":

                            image.setImageResource(R.mipmap.printer_off);

                            break;

                        default:

                            image.setImageResource(R.mipmap.wireless_client_off);

                            break;

                    }
                    label.setTextColor(getResources().getColor(R.color.color_3333));
                    view.setBackgroundColor(getResources().getColor(R.color.white));
                }

                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View view = inflater.inflate(R.layout.spinner_share_layout, parent, false);
                TextView typeName = view.findViewById(R.id.name);
                typeName.setText(beans.get(position).getName());
                return view;
            }
        };
        binding.typeSpinner.setAdapter(adapter);
        binding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View typeView, int position, long id) {
                // The first call hides the selected view and records nothing; from the second call
                // on, the view is shown and the model is set.
                selectCount++;
                if (selectCount <= 1) {
                    typeView.setVisibility(View.GONE);
                } else {
                    typeView.setVisibility(View.VISIBLE);
                    // The displayed name is replaced by the model name the server expects; Switch,
                    // Printer and Server keep their names.
                    model = beans.get(position).getName();
                    switch (model){

                        case "Switch":

                            model = "Switch";

                            break;

                        case "IPC":

                            model = "Camera";

                            break;

                        case "Printer":

                            model = "Printer";

                            break;

                        case "Server":

                            model = "Server";

                            break;

                        case "PC":

                            model = "Host";

                            break;

                        default:

                            model = "Sta";

                            break;

                    }

                    // Leaves exactly one bean checked, the one at the chosen position, so that
                    // after notifyDataSetChanged the drop-down highlights only the chosen type.
                    for (int i = 0; i < beans.size(); i++) {
                        if (i == position){

                            beans.get(position).setCheck(true);

                        }else {
                            beans.get(i).setCheck(false);
                        }

                    }

                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * The adapter wraps upperLabels, which is empty here; it fills once the topology request below
     * returns through resultData, which relies on upperAdapter already being set.
     */
    public final void setupTopoSpinner() {
        //上行adapter
         upperAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_share_layout, upperLabels) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View view = inflater.inflate(R.layout.spinner_item, parent, false);
                TextView label = view.findViewById(R.id.spinner_item_label);
                label.setText(upperLabels.get(position));
                return view;
            }
        };
        binding.upperSpinner.setAdapter(upperAdapter);
        // 上行spinner选择监听事件
        binding.upperSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View upView, int position, long id) {
                upperSelectCount++;
                LogUtils.log("----upper_spinner-----:" + upperSelectCount);
                if (upperSelectCount <= 1) {
                    upView.setVisibility(View.GONE);
                } else {
                    upView.setVisibility(View.VISIBLE);
                    // The serial is the text before the first "-", e.g. label "A1B2-core" gives
                    // "A1B2"; resultData builds every label with a "-", so indexOf finds one.
                    String sn = upperLabels.get(position).substring(0, upperLabels.get(position).indexOf("-"));
                    // No break: if several nodes share the serial, topoPid takes the ID of the
                    // last one in topoBeans.
                    for (int i = 0; i < topoBeans.size(); i++) {
                        if (sn
                                .equals(topoBeans.get(i).getSn())) {
                            topoPid = topoBeans.get(i).getID();
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 获取拓扑图组
        mPresenter.getTopologyGroup(deviceId);
    }

    public final void initViews() {
        loadingView = new LoadingPopup(getActivity());
        // deviceId must be read before setupTopoSpinner, which sends it with the topology request.
        deviceId = getArguments().getInt("id");
        setupTopoSpinner();
        setupDeviceTypeSpinner();

        // The button starts disabled and the watcher below enables it only while the host name
        // field holds at least one character.
        binding.add.setEnabled(false);

        binding.hostName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.hostName.getText().length() == 0){
                    binding.add.setEnabled(false);
                }else {
                    binding.add.setEnabled(true);
                }
            }
        });

        binding.add.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        addDevice();
    }

    /**
     * Sends ID 0 and the current topoPid, which stays 0 if no upstream node was chosen; empty host
     * name, IP or MAC fields are left unset on the bean rather than set to empty strings.
     */
    public final void addDevice() {

        AddOtherDeviceBean addOtherDeviceBean = new AddOtherDeviceBean();

        addOtherDeviceBean.setID(0);

        addOtherDeviceBean.setTopoPID(topoPid);

        addOtherDeviceBean.setModel(TextUtils.isEmpty(model) ? "Switch" : model);

        String hostName = binding.hostName.getText().toString();

        if (!TextUtils.isEmpty(hostName)) {
            addOtherDeviceBean.setHostname(hostName);
        }

        String ipAddress = binding.ipAddress.getText().toString();

        if (!TextUtils.isEmpty(ipAddress)) {
            addOtherDeviceBean.setIP(ipAddress);
        }

        String macAddress = binding.macAddress.getText().toString();

        if (!TextUtils.isEmpty(macAddress)) {
            addOtherDeviceBean.setMac(macAddress);
        }
        mPresenter.addOtherDevice(deviceId, addOtherDeviceBean);

    }

    @Override
    public void onAddSuccess() {
        ToastUtils.showToast(getContext(), getString(R.string.device_add_successfully));
        // Finishing the host activity returns the user to the previous screen once the device is
        // added.
        getActivity().finish();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(loadingView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingView);
    }

    @Override
    public void resultData(TopoInfoBean topoInfoBean) {
        // A null result, or one with no devices, returns early and leaves the current labels and
        // topoBeans untouched.
        if (topoInfoBean == null || topoInfoBean.getDevice() == null || topoInfoBean.getDevice().size() <= 0) {
            return;
        }
        // topoBeans is cleared before the recursive walk refills it from the tree.
        topoBeans.clear();
        collectTopoBeans(topoInfoBean.getDevice());
        List<TopoBean> list = new ArrayList<>();
        for (int i = 0; i < topoBeans.size(); i++) {
            // "Custom" nodes stay in topoBeans but get no label, so they cannot be chosen as the
            // upstream node.
            if (!(topoBeans.get(i).getType().equals("Custom"))) {
                TopoBean topoBean = new TopoBean();
                topoBean.setHostname(topoBeans.get(i).getSn() + "-"
                        + topoBeans.get(i).getHostname());
                list.add(topoBean);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            upperLabels.add(list.get(i).getHostname());   // 上行拓扑图标签
        }
        upperAdapter.notifyDataSetChanged();
    }

    /**
     * Depth-first, parent before children: nodes with ID 0 are skipped but their children are
     * still visited. Every node must return a non-null children list, since the recursion calls
     * size() on it.
     */
    public final void collectTopoBeans(List<TopoBean> children) {

        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).getID() != 0) {
                topoBeans.add(children.get(i));
            }
            collectTopoBeans(children.get(i).getChildren());
        }
    }
}
