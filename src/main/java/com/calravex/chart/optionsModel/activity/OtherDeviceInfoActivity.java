/*
 * Shows and edits one device inside a topology: the screen is opened through startActivity with
 * intent extras, prefills host name, IP and MAC, lets the user pick a device type and an upper
 * (parent) device, then saves or deletes through the presenter. The upper-device spinner is filled
 * asynchronously: initUpperSpinner asks the presenter for the topology, resultData flattens the
 * tree and appends "sn-hostname" labels, and picking a label sets topoPID. The type spinner
 * translates between display names and the model strings sent on save. Presenter success callbacks
 * show a toast and close the screen.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AddOtherDeviceBean;
import com.calravex.bean.OtherDeviceBean;
import com.calravex.bean.TopoBean;
import com.calravex.bean.TopoInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.OtherDevicePre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeletePopWindow;
import unnamed.LoadingPopup;
import unnamed.OtherDeviceInfoBinding;
import unnamed.OtherDeviceView;
import unnamed.ToastUtils;

public class OtherDeviceInfoActivity extends BaseActivity<OtherDevicePre> implements OtherDeviceView {
    private OtherDeviceInfoBinding binding;
    /**
     * Topology-level id read from the "id" extra, which startActivity fills from its topoPid
     * argument; it is the first argument to the presenter's topology, save and delete calls.
     */
    private int id;
    private List<TopoBean> topoBean = new ArrayList<>();
    private List<String> deviceArray = new ArrayList<>();
    private ArrayAdapter<String> upperAdapter;
    /**
     * Parent device id chosen in the upper spinner; it stays at the int default 0 until a label
     * with a matching serial is selected, and is sent as the bean's TopoPID.
     */
    private int topoPID;
    /**
     * The device's own id from the "dev_id" extra, -1 when the extra is absent; it becomes the
     * saved bean's ID and the second argument to delete.
     */
    private int devId;
    /**
     * Model in the form the presenter uses ("Switch", "Camera", "Printer", "Server", "Host" or
     * "Sta"); first taken from the intent, then overwritten on every type selection.
     */
    private String model;
    private LoadingPopup mLoadingUpView;
    /**
     * Kept in a field so ClickListener can dismiss the same popup that showPopWindow created.
     */
    private DeletePopWindow deleteWifiPop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OtherDeviceInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initActionBar must run before initView, because initTypeSpinner reads model, which is
        // only set from the intent here.
        initActionBar();
        initView();
    }

    private void initActionBar() {
        id = getIntent().getIntExtra("id", -1);
        devId = getIntent().getIntExtra("dev_id", -1);
        model = getIntent().getStringExtra("model");
        String hostName = getIntent().getStringExtra("host_name");
        binding.hostName.setText(hostName);
        String ip = getIntent().getStringExtra("ip");
        // A missing ip or mac extra is shown as empty text.
        binding.ipAddress.setText(TextUtils.isEmpty(ip) ? "" : ip);
        String mac = getIntent().getStringExtra("mac");
        binding.macAddress.setText(TextUtils.isEmpty(mac) ? "" : mac);
        TextView tvCenter = findViewById(R.id.tv_title_center);
        tvCenter.setText(hostName);
        ImageView ivLeft = findViewById(R.id.iv_title_left);
        ivLeft.setOnClickListener(v -> finish());
        //設定方向翻轉
        if (ConfigServer.IS_ARABIC) {
            ivLeft.setScaleX(-1f);
        }
    }

    /**
     * Depth-first flattening of the topology tree into topoBean: each node with a nonzero ID is
     * appended in visit order, and its children are walked whether or not the node itself was
     * kept, so a root with ID 0 still contributes its descendants.
     */
    private void addData(List<TopoBean> deviceList) {
        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceList.get(i).getID() != 0) {
                topoBean.add(deviceList.get(i));
            }
            addData(deviceList.get(i).getChildren());
        }
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        initUpperSpinner();
        initTypeSpinner();

        // Sets the save button's first state from the host name prefilled by initActionBar; the
        // watcher below keeps it in step with later edits.
        if (TextUtils.isEmpty(binding.hostName.getText().toString())) {
            binding.save.setEnabled(false);
        }
        binding.hostName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled exactly when the host name holds at least one character.
                if (binding.hostName.getText().length() == 0) {
                    binding.save.setEnabled(false);
                } else {
                    binding.save.setEnabled(true);
                }
            }
        });
        binding.save.setOnClickListener(v -> saveOtherDevice());

        binding.delete.setOnClickListener(v -> showPopWindow(v));

    }

    /**
     * Builds the save request from the current screen state: devId, the parent chosen in the upper
     * spinner, and the model from the type spinner; success comes back through
     * deviceSaveSuccessful.
     */
    private void saveOtherDevice() {
        AddOtherDeviceBean otherDeviceBean = new AddOtherDeviceBean();
        otherDeviceBean.setID(devId);
        otherDeviceBean.setTopoPID(topoPID);
        // A null or empty model falls back to "Switch".
        otherDeviceBean.setModel(TextUtils.isEmpty(model) ? "Switch" : model);

        // Empty text fields leave the matching bean property unset instead of setting it to an
        // empty string.
        String hostName = binding.hostName.getText().toString();
        if (!TextUtils.isEmpty(hostName)) {
            otherDeviceBean.setHostname(hostName);
        }
        String ip = binding.ipAddress.getText().toString();
        if (!TextUtils.isEmpty(ip)) {
            otherDeviceBean.setIP(ip);
        }
        String mac = binding.macAddress.getText().toString();
        if (!TextUtils.isEmpty(mac)) {
            otherDeviceBean.setMac(mac);
        }
        mPresenter.saveOtherDevice(id, otherDeviceBean);
    }

    private void initTypeSpinner() {
        // Six fixed entries whose list order defines the spinner positions used by the index
        // mapping below; Switch starts as the checked entry.
        OtherDeviceBean deviceBean1 = new OtherDeviceBean();
        deviceBean1.setName("Switch");
        deviceBean1.setCheck(true);
        OtherDeviceBean deviceBean2 = new OtherDeviceBean();
        deviceBean2.setName("IPC");
        deviceBean2.setCheck(false);
        OtherDeviceBean deviceBean3 = new OtherDeviceBean();
        deviceBean3.setName("Printer");
        deviceBean3.setCheck(false);
        OtherDeviceBean deviceBean4 = new OtherDeviceBean();
        deviceBean4.setName("Server");
        deviceBean4.setCheck(false);
        OtherDeviceBean deviceBean5 = new OtherDeviceBean();
        deviceBean5.setName("PC");
        deviceBean5.setCheck(false);
        OtherDeviceBean deviceBean6 = new OtherDeviceBean();
        deviceBean6.setName("Wireless Client");
        deviceBean6.setCheck(false);
        List<OtherDeviceBean> otherDeviceBeanList = new ArrayList<>();
        otherDeviceBeanList.add(deviceBean1);
        otherDeviceBeanList.add(deviceBean2);
        otherDeviceBeanList.add(deviceBean3);
        otherDeviceBeanList.add(deviceBean4);
        otherDeviceBeanList.add(deviceBean5);
        otherDeviceBeanList.add(deviceBean6);

        ArrayAdapter<OtherDeviceBean> timerZoneAdapter = new ArrayAdapter<OtherDeviceBean>(this, R.layout.spinner_share_layout, otherDeviceBeanList) {
            @NonNull
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // A checked row gets its "on" icon with highlighted text and background, an
                // unchecked row its "off" icon on white. The final else branches catch every name
                // not tested, which in this list is only "Wireless Client".
                View v = LayoutInflater.from(getContext()).inflate(R.layout.item_type_spinner, parent, false);
                TextView sub_time_zone = v.findViewById(R.id.spinner_item_label);
                ImageView imageView = v.findViewById(R.id.spinner_icon);
                String deviceType = otherDeviceBeanList.get(position).getName();
                sub_time_zone.setText(deviceType);

                if (otherDeviceBeanList.get(position).isCheck()) {
                    if (deviceType.equals("Switch")) {
                        imageView.setImageResource(R.mipmap.switch_on);
                    } else if (deviceType.equals("Server")) {
                        imageView.setImageResource(R.mipmap.server_on);
                    } else if (deviceType.equals("Printer")) {
                        imageView.setImageResource(R.mipmap.printer_on);
                    } else if (deviceType.equals("IPC")) {
                        imageView.setImageResource(R.mipmap.ipc_on);
                    } else if (deviceType.equals("PC")) {
                        imageView.setImageResource(R.mipmap.pc_on);
                    } else {
                        imageView.setImageResource(R.mipmap.wireless_client_on);
                    }
                    sub_time_zone.setTextColor(getResources().getColor(R.color.color_085));
                    v.setBackgroundColor(getResources().getColor(R.color.color_ffb9));
                } else {
                    if (deviceType.equals("Switch")) {
                        imageView.setImageResource(R.mipmap.switch_off);
                    } else if (deviceType.equals("Server")) {
                        imageView.setImageResource(R.mipmap.server_off);
                    } else if (deviceType.equals("Printer")) {
                        imageView.setImageResource(R.mipmap.printer_off);
                    } else if (deviceType.equals("IPC")) {
                        imageView.setImageResource(R.mipmap.ipc_off);
                    } else if (deviceType.equals("PC")) {
                        imageView.setImageResource(R.mipmap.pc_off);
                    } else {
                        imageView.setImageResource(R.mipmap.wireless_client_off);
                    }
                    sub_time_zone.setTextColor(getResources().getColor(R.color.color_3333));
                    v.setBackgroundColor(getResources().getColor(R.color.white));
                }
                return v;
            }

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // The closed spinner shows only the entry's name, without icon or highlight.
                View v1 = LayoutInflater.from(getContext()).inflate(R.layout.spinner_share_layout, parent, false);
                TextView name = v1.findViewById(R.id.name);
                name.setText(otherDeviceBeanList.get(position).getName());
                return v1;
            }
        };
        binding.typeSpinner.setAdapter(timerZoneAdapter);
        // Maps the intent's model string to a list position, e.g. "Camera" → 1 (IPC) and "Host" →
        // 4 (PC); any unmatched value, such as "Sta", lands on 5 (Wireless Client).
        int index = 0;
        if (model.equals("Switch")) {
            index = 0;
        } else if (model.equals("Camera")) {
            index = 1;
        } else if (model.equals("Printer")) {
            index = 2;
        } else if (model.equals("Server")) {
            index = 3;
        } else if (model.equals("Host")) {
            index = 4;
        } else {
            index = 5;
        }
        binding.typeSpinner.setSelection(index);

        binding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reverse of the mapping above: the chosen display name becomes the model string
                // stored for save, e.g. position 1 "IPC" → "Camera", position 4 "PC" → "Host",
                // position 5 → "Sta".
                model = otherDeviceBeanList.get(position).getName();
                if (model.equals("Switch")) {
                    model = "Switch";
                } else if (model.equals("Server")) {
                    model = "Server";
                } else if (model.equals("Printer")) {
                    model = "Printer";
                } else if (model.equals("IPC")) {
                    model = "Camera";
                } else if (model.equals("PC")) {
                    model = "Host";
                } else {
                    model = "Sta";
                }
                // Leaves only the selected entry checked, so the redraw triggered by
                // notifyDataSetChanged highlights it in the drop-down.
                for (int i = 0; i < otherDeviceBeanList.size(); i++) {
                    if (i == position) {
                        otherDeviceBeanList.get(i).setCheck(true);
                    } else {
                        otherDeviceBeanList.get(i).setCheck(false);
                    }
                }
                timerZoneAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initUpperSpinner() {
        // deviceArray is empty at this point; the adapter holds that same list, so when resultData
        // appends labels its notifyDataSetChanged makes them appear.
        upperAdapter = new ArrayAdapter<String>(this, R.layout.spinner_share_layout, deviceArray) {
            @NonNull
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, parent, false);
                TextView name = v.findViewById(R.id.spinner_item_label);
                name.setText(deviceArray.get(position));
                return v;
            }
        };
        binding.upperSpinner.setAdapter(upperAdapter);
        binding.upperSpinner.setSelection(0);

        binding.upperSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Labels have the form "sn-hostname", so the serial is the text before the first
                // "-": "A1B2-Office" gives "A1B2".
                String sn = deviceArray.get(position).substring(0, deviceArray.get(position).indexOf("-"));

                // Searches all flattened nodes, including "Custom" ones; if several share the
                // serial, the last match's ID wins.
                for (int i = 0; i < topoBean.size(); i++) {
                    if (sn.equals(topoBean.get(i).getSn())) {
                        topoPID = topoBean.get(i).getID();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Asynchronous topology request; the answer arrives in resultData.
        mPresenter.getTopologyGroup(id);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public OtherDevicePre getPresenter() {
        return new OtherDevicePre(this, this);
    }

    @Override
    public void resultData(TopoInfoBean body) {
        if (body != null && body.getDevice() != null && body.getDevice().size() > 0) {
            topoBean.clear();
            addData(body.getDevice());
            List<TopoBean> deviceList = new ArrayList<>();
            for (int i = 0; i < topoBean.size(); i++) {
                if (!topoBean.get(i).getType().equals("Custom")) {
                    TopoBean bean = new TopoBean();
                    // A new TopoBean is used only to carry the combined label string; the serial
                    // prefix is what the upper spinner listener later parses.
                    bean.setHostname(topoBean.get(i).getSn() + "-" + topoBean.get(i).getHostname());
                    deviceList.add(bean);
                }
            }
            for (int i = 0; i < deviceList.size(); i++) {
                deviceArray.add(deviceList.get(i).getHostname());
            }
            upperAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deviceSaveSuccessful() {
        ToastUtils.showToast(this, getString(R.string.set_successful));
        finish();
    }

    @Override
    public void deviceDeleteSuccessful() {
        ToastUtils.showToast(this, getString(R.string.device_delete_successfully));
        finish();
    }

    /**
     * Packs the arguments as extras: topoPid goes under "id" and id under "dev_id", which is how
     * initActionBar reads them back into the id and devId fields.
     */
    public static void startActivity(Context context, String name, int topoPid, int id, String mac, String Ip, String model) {
        Intent intent = new Intent(context, OtherDeviceInfoActivity.class);
        intent.putExtra("host_name", name);
        intent.putExtra("id", topoPid);
        intent.putExtra("dev_id", id);
        intent.putExtra("mac", mac);
        intent.putExtra("ip", Ip);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    /**
     * Bottom confirmation popup with cancel and confirm buttons; both are handled by one
     * ClickListener.
     */
    private void showPopWindow(View view) {
        //使用自定义的PopupWindow
        deleteWifiPop = new DeletePopWindow(this, new ClickListener(), "", getString(R.string.delete_device_tip), getString(R.string.cancel), getString(R.string.confirm));
        deleteWifiPop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Any button dismisses the popup, but only btn_sure requests deletion. The outer field is
     * qualified as OtherDeviceInfoActivity.this.id because the local view id shadows it.
     */
    public class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            deleteWifiPop.dismiss();
            int id = v.getId();
            if (id == R.id.btn_sure) {
                mPresenter.deleteOtherDevice(OtherDeviceInfoActivity.this.id, devId);
            }
        }
    }
}
