/*
 * Builds a bottom-anchored popup with two tabs for describing a device: the first takes a serial
 * number, an optional name and one of five types, and the second takes hostname, IP and MAC with
 * one of six types. The constructor inflates the layout, builds both type spinners and then copies
 * any existing values from the passed bean into the inputs, picking the tab by the bean's device
 * class. Pressing add writes the current tab's inputs back into that same bean, nulls the other
 * tab's fields, hands the bean to the listener and dismisses. The host window is dimmed as soon as
 * the popup is constructed and restored when it is dismissed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.OtherDeviceBean;
import com.calravex.cloud.R;

import java.util.ArrayList;
import java.util.List;

public class AddDevicePopup implements View.OnClickListener {

    public PopupWindow popupWindow;
    public Context context;
    public LinearLayout ownLayout;
    public ImageView ownUnderline;
    public LinearLayout otherLayout;
    public ImageView otherUnderline;
    public TextView ownTitle;
    public TextView otherTitle;
    public Spinner ownTypeSpinner;
    public Spinner otherTypeSpinner;
    public List<String> typeNames = new ArrayList<>();
    /**
     * Decides which set of inputs the add button reads and writes; only switchTab changes it.
     */
    public int currentTab = 0; // 0: 自有设备Tab, 1: 其他设备Tab
    /**
     * Display name of the most recently chosen or prefilled type; the last of the two init methods
     * to run overwrites it.
     */
    public String typeName = null;
    /**
     * Filled only by the spinner listeners with a short code for the chosen type, for example
     * "Gateway" becomes "9"; the add button reads the spinner position instead.
     */
    public String typeCode;

    public EditText snInput;
    public EditText nameInput;
    public EditText hostnameInput;
    public EditText ipInput;
    public EditText macInput;

    /**
     * Shared start index for both spinners. At 0 both begin on their first entry, "Switch", until
     * fillFromDevice finds a matching type.
     */
    public int selectedIndex = 0;
    /**
     * List order fixes spinner positions, and each entry's check flag picks the on or off icon and
     * colour in the drop-down.
     */
    public List<OtherDeviceBean> ownDevices = new ArrayList<>();
    public List<OtherDeviceBean> otherDevices = new ArrayList<>();
    /**
     * The same bean is read by fillFromDevice and overwritten by the add button before it goes to
     * the listener, so the caller's object changes in place.
     */
    public final AddPortDeviceBean device;

    /**
     * Receives the filled bean once the add button passes its checks.
     */
    public interface OnDeviceAddListener {
        void onDeviceAdded(AddPortDeviceBean device);
    }
    /**
     * Must be set through setListener before add is tapped, since onClick calls it without a null
     * check.
     */
    public OnDeviceAddListener listener;

    /**
     * The context must be an Activity, because setWindowAlpha casts it. Since initView runs here,
     * every view and spinner exists once the constructor returns.
     */
    public AddDevicePopup(Context context, AddPortDeviceBean device) {
        this.context = context;
        this.device = device;
        initView();
    }

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Order matters: every view is looked up before the spinners get their adapters, and
     * fillFromDevice runs last because it selects spinner entries and switches tabs, which need
     * those adapters and title views.
     */
    public final void initView() {
        View rootView = View.inflate(context, R.layout.view_mark_device, null);
        // The last argument makes the popup focusable, so it receives the key events that
        // handleKey turns into a dismiss.
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.ButtomAnimPopwindow);

        RelativeLayout relativeLayout = rootView.findViewById(R.id.rl_root);
        // Taps on the root container reach onClick, where no case matches, so they are absorbed
        // and do nothing.
        relativeLayout.setOnClickListener(this);


        // Dimming happens here rather than in show, and onDismiss puts it back to 1.0.
        setWindowAlpha(0.8f);
        // Any key that reaches the root view, the back key included, closes the popup.
        rootView.setOnKeyListener(this::handleKey);
        popupWindow.setOnDismissListener(this::onDismiss);
        LinearLayout ownTitleLayout = rootView.findViewById(R.id.ll_calravex_device_title);
        LinearLayout otherTitleLayout = rootView.findViewById(R.id.ll_other_device_title);
        ImageView close = rootView.findViewById(R.id.im_close);
        Button add = rootView.findViewById(R.id.add);
        snInput = rootView.findViewById(R.id.ed_sn);
        nameInput = rootView.findViewById(R.id.ed_name);
        hostnameInput = rootView.findViewById(R.id.ed_host_name);
        ipInput = rootView.findViewById(R.id.ed_ip_address);
        macInput = rootView.findViewById(R.id.ed_mac_address);
        add.setOnClickListener(this);
        ownTitleLayout.setOnClickListener(this);
        otherTitleLayout.setOnClickListener(this);
        close.setOnClickListener(this);
        ownTitle = rootView.findViewById(R.id.tv_calravex_device);
        otherTitle = rootView.findViewById(R.id.tv_other_device);
        ownUnderline = rootView.findViewById(R.id.im_underline1);
        otherUnderline = rootView.findViewById(R.id.im_underline2);
        ownLayout = rootView.findViewById(R.id.ll_calravex_device);
        otherLayout = rootView.findViewById(R.id.ll_other_device);
        ownTypeSpinner = rootView.findViewById(R.id.spinner_calravex_type);
        otherTypeSpinner = rootView.findViewById(R.id.spinner_other_type);
        initOwnTypes();
        initOtherTypes();
        fillFromDevice();
    }

    /**
     * The add order gives positions Switch 0, Gateway 1, Ap 2, Mesh 3, 4G Router 4. The add button
     * reads the list by spinner position, and fillFromDevice matches these names exactly.
     */
    public final void initOwnTypes() {

        OtherDeviceBean switchDevice = new OtherDeviceBean();
        switchDevice.setName("Switch");
        switchDevice.setCheck(true);
        OtherDeviceBean gw = new OtherDeviceBean();
        gw.setName("Gateway");
        gw.setCheck(false);
        OtherDeviceBean ap = new OtherDeviceBean();
        ap.setName("Ap");
        ap.setCheck(false);

        OtherDeviceBean mesh = new OtherDeviceBean();
        mesh.setName("Mesh");
        mesh.setCheck(false);
        OtherDeviceBean router4G = new OtherDeviceBean();
        router4G.setName("4G Router");
        router4G.setCheck(false);

        ownDevices.add(switchDevice);
        ownDevices.add(gw);
        ownDevices.add(ap);
        ownDevices.add(mesh);
        ownDevices.add(router4G);

        // The adapter inflates a fresh row on every call and ignores convertView. Drop-down rows
        // show an icon and colour based on each entry's check flag, while the closed spinner shows
        // plain text.
        ArrayAdapter adapter = new ArrayAdapter<OtherDeviceBean>(
                context,
                R.layout.spinner_share_layout, ownDevices) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View view = inflater.inflate(R.layout.item_type_spinner, parent, false);

                TextView textView = view.findViewById(R.id.spinner_item_label);
                ImageView imageView = view.findViewById(R.id.spinner_icon);

                String deviceName = ownDevices.get(position).getName();
                textView.setText(deviceName);
                if (ownDevices.get(position).isCheck()) {
                    // 根据设备名称设置对应的图标和文本颜色
                    switch (deviceName) {
                        case "Switch":
                            imageView.setImageResource(R.mipmap.switch_on);
                            break;
                        case "Ap":
                            imageView.setImageResource(R.mipmap.ap_on);
                            break;
                        case "Mesh":
                            imageView.setImageResource(R.mipmap.mesh_on);
                            break;
                        case "4G Router":
                            imageView.setImageResource(R.mipmap.router_4g_on);
                            break;
                        case "Gateway":
                            imageView.setImageResource(R.mipmap.gateway_on);
                            break;
                    }
                    // 设置文本颜色为选中颜色
                    textView.setTextColor(context.getResources().getColor(R.color.color_085));
                } else {
                    // 根据设备名称设置对应的图标和文本颜色
                    switch (deviceName) {
                        case "Switch":
                            imageView.setImageResource(R.mipmap.switch_off);
                            break;
                        case "Ap":
                            imageView.setImageResource(R.mipmap.ap_off);
                            break;
                        case "Mesh":
                            imageView.setImageResource(R.mipmap.mesh_off);
                            break;
                        case "4G Router":
                            imageView.setImageResource(R.mipmap.router_4g_off);
                            break;
                        case "Gateway":
                            imageView.setImageResource(R.mipmap.gateway_off);
                            break;
                    }
                    // 设置文本颜色为默认颜色
                    textView.setTextColor(context.getResources().getColor(R.color.color_3333));
                }
                return view;
            }

            //spinner选择后显示的结果
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View view = inflater.inflate(R.layout.spinner_share_layout, parent, false);
                TextView textView = view.findViewById(R.id.name);
                textView.setText(ownDevices.get(position).getName());
                return view;

            }
        };
        ownTypeSpinner.setAdapter(adapter);


        // typeName is set directly because the selection listener is attached only after
        // setSelection.
        typeName = ownDevices.get(selectedIndex).getName();
        ownTypeSpinner.setSelection(selectedIndex);
        ownTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                typeCode = ownDevices.get(position).getName();
                typeName = typeCode;
                // The name is turned into a numeric code string, for example "Mesh" becomes "7". A
                // name with no case would keep the name itself as its code.
                switch (typeCode) {
                    case "Switch":
                        typeCode = "5";
                        break;
                    case "Gateway":
                        typeCode = "9";
                        break;
                    case "Ap":
                        typeCode = "6";
                        break;
                    case "Mesh":
                        typeCode = "7";
                        break;
                    case "4G Router":
                        typeCode = "8";
                        break;
                }

                // Exactly one entry stays checked after each selection, and notifyDataSetChanged
                // redraws the drop-down so only that row shows the "on" icon.
                for (int i = 0; i < ownDevices.size(); i++) {
                    ownDevices.get(i).setCheck(i == position); // 设置选中状态
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same pattern as initOwnTypes with six entries, at positions Switch 0, IPC 1, Printer 2,
     * Server 3, PC 4 and Wireless Client 5. "Switch" appears in both lists and maps to code "5" in
     * both.
     */
    public final void initOtherTypes() {
        OtherDeviceBean switchDevice = new OtherDeviceBean();
        switchDevice.setName("Switch");
        switchDevice.setCheck(true);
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
        OtherDeviceBean wireless_client = new OtherDeviceBean();
        wireless_client.setName("Wireless Client");
        wireless_client.setCheck(false);


        otherDevices.add(switchDevice);
        otherDevices.add(ipc);
        otherDevices.add(printer);
        otherDevices.add(server);
        otherDevices.add(pc);
        otherDevices.add(wireless_client);

        ArrayAdapter adapter = new ArrayAdapter<OtherDeviceBean>(
                context,
                R.layout.spinner_share_layout, otherDevices) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View view = inflater.inflate(R.layout.item_type_spinner, parent, false);

                TextView textView = view.findViewById(R.id.spinner_item_label);
                ImageView imageView = view.findViewById(R.id.spinner_icon);

                String deviceName = otherDevices.get(position).getName();
                textView.setText(deviceName);
                if (otherDevices.get(position).isCheck()) {
                    // 根据设备名称设置对应的图标和文本颜色
                    switch (deviceName) {
                        case "IPC":
                            imageView.setImageResource(R.mipmap.ipc_on);
                            break;
                        case "Printer":
                            imageView.setImageResource(R.mipmap.printer_on);
                            break;
                        case "Server":
                            imageView.setImageResource(R.mipmap.server_on);
                            break;
                        case "PC":
                            imageView.setImageResource(R.mipmap.pc_on);
                            break;
                        case "Switch":
                            imageView.setImageResource(R.mipmap.switch_on);
                            break;
                        // Reached only by "Wireless Client" in this list, but any unlisted name
                        // would also get the wireless client icon.
                        default:
                            imageView.setImageResource(R.mipmap.wireless_client_on);
                            break;
                    }
                    // 设置文本颜色为选中颜色
                    textView.setTextColor(context.getResources().getColor(R.color.color_085));
                } else {
                    // 根据设备名称设置对应的图标和文本颜色
                    switch (deviceName) {
                        case "IPC":
                            imageView.setImageResource(R.mipmap.ipc_off);
                            break;
                        case "Printer":
                            imageView.setImageResource(R.mipmap.printer_off);
                            break;
                        case "Server":
                            imageView.setImageResource(R.mipmap.server_off);
                            break;
                        case "PC":
                            imageView.setImageResource(R.mipmap.pc_off);
                            break;
                        case "Switch":
                            imageView.setImageResource(R.mipmap.switch_off);
                            break;
                        default:
                            imageView.setImageResource(R.mipmap.wireless_client_off);
                            break;
                    }
                    // 设置文本颜色为默认颜色
                    textView.setTextColor(context.getResources().getColor(R.color.color_3333));
                }
                return view;
            }

            //spinner选择后显示的结果
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View view = inflater.inflate(R.layout.spinner_share_layout, parent, false);
                TextView textView = view.findViewById(R.id.name);
                textView.setText(otherDevices.get(position).getName());
                return view;

            }
        };

        otherTypeSpinner.setAdapter(adapter);
        otherTypeSpinner.setSelection(selectedIndex);
        // This overwrites the typeName set by initOwnTypes. Both lists start with "Switch", so the
        // value is the same unless fillFromDevice changes it.
        typeName = otherDevices.get(selectedIndex).getName();
        otherTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 获取选中的设备类型
                typeCode = otherDevices.get(position).getName();
                typeName = typeCode;
                // For example "PC" becomes "3", while "Wireless Client" falls to the default and
                // becomes "Sta".
                switch (typeCode) {
                    case "IPC":
                        typeCode = "0";
                        break;
                    case "Printer":
                        typeCode = "1";
                        break;
                    case "Server":
                        typeCode = "2";
                        break;
                    case "Switch":
                        typeCode = "5";
                        break;
                    case "PC":
                        typeCode = "3";
                        break;
                    default:
                        typeCode = "Sta";
                        break;

                }

                for (int i = 0; i < otherDevices.size(); i++) {
                    otherDevices.get(i).setCheck(i == position);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @SuppressLint("SetTextI18n")
    public final void fillFromDevice() {
        Gson gson = new Gson();
        LogUtils.log("------addPortDeviceBean------:" + gson.toJson(device));
        if (device == null || TextUtils.isEmpty(device.getDeviceClass())) {
            return;
        }
        if (device.getDeviceClass().equals("0")) {
            switchTab(0);
            ownLayout.setVisibility(View.VISIBLE);
            otherLayout.setVisibility(View.GONE);
            // Empty values are skipped, so the inputs keep whatever the layout had.
            if (!TextUtils.isEmpty(device.getDeviceSn())) {
                snInput.setText(device.getDeviceSn());
            }
            if (!TextUtils.isEmpty(device.getDeviceName())) {
                nameInput.setText(device.getDeviceName());
            }
            if (!TextUtils.isEmpty(device.getDeviceType())) {
                // The loop does not break early. Names are unique, so at most one index matches.
                for (int i = 0; i < ownDevices.size(); i++) {
                    if (device.getDeviceType().equals(ownDevices.get(i).getName())) {
                        selectedIndex = i; // 设置选中的索引
                        typeName = ownDevices.get(selectedIndex).getName();
                        ownTypeSpinner.setSelection(selectedIndex);
                    }
                }
            }
        } else {
            switchTab(1);
            ownLayout.setVisibility(View.GONE);
            otherLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(device.getHostname())) {
                hostnameInput.setText(device.getHostname());
            }
            if (!TextUtils.isEmpty(device.getIpAddress())) {
                ipInput.setText(device.getIpAddress());
            }
            if (!TextUtils.isEmpty(device.getMacAddress())) {
                macInput.setText(device.getMacAddress());
            }
            if (!TextUtils.isEmpty(device.getDeviceType())) {
                for (int i = 0; i < otherDevices.size(); i++) {
                    if (device.getDeviceType().equals(otherDevices.get(i).getName())) {
                        selectedIndex = i; // 设置选中的索引
                        typeName = otherDevices.get(selectedIndex).getName();
                        otherTypeSpinner.setSelection(selectedIndex);
                    }
                }
            }
        }
    }

    /**
     * Returning true consumes every key event. Both the down and the up event call dismiss, and
     * the second call does nothing because the popup is no longer showing.
     */
    private boolean handleKey(View view, int keyCode, KeyEvent event) {
        // 收到按键事件时关闭PopupWindow
        dismiss();
        return true;
    }

    /**
     * Runs on every kind of dismissal, whether from close, add, a key or an outside touch, so the
     * dimming never outlives the popup.
     */
    private void onDismiss() {
        //恢复窗口透明度
        setWindowAlpha(1.0f);
    }

    /**
     * 0 selects the first tab and any other value selects the second. Only titles, underlines and
     * visibility change; the inputs on both tabs keep their text across switches.
     */
    public final void switchTab(int tabIndex) {
        if (tabIndex == 0) {
            ownTitle.setTextSize(18);
            ownTitle.setTextColor(context.getColor(R.color.color_3333));
            ownUnderline.setVisibility(View.VISIBLE);
            otherTitle.setTextSize(14);
            otherTitle.setTextColor(context.getColor(R.color.color_8888));
            otherUnderline.setVisibility(View.INVISIBLE);
            ownLayout.setVisibility(View.VISIBLE);
            otherLayout.setVisibility(View.GONE);
            currentTab = 0;
        } else {
            ownTitle.setTextSize(14);
            ownTitle.setTextColor(context.getColor(R.color.color_8888));
            ownUnderline.setVisibility(View.INVISIBLE);
            otherTitle.setTextSize(18);
            otherTitle.setTextColor(context.getColor(R.color.color_3333));
            otherUnderline.setVisibility(View.VISIBLE);
            ownLayout.setVisibility(View.GONE);
            otherLayout.setVisibility(View.VISIBLE);
            currentTab = 1;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // View ids are compared in a switch, hence the lint suppression for non-constant resource
        // ids.
        switch (v.getId()) {
            case R.id.im_close:
                dismiss();
                break;
            case R.id.ll_calravex_device_title:
                switchTab(0);
                break;
            case R.id.ll_other_device_title:
                switchTab(1);
                break;
            case R.id.add:
                // On the first tab the serial number is required. If it is empty, a toast is
                // shown, the popup stays open and the bean is not changed.
                if (currentTab == 0) {
                    if (snInput.getText().length() == 0) {
                        ToastUtils.showToast(context, context.getString(R.string.please_fill_in_the_blanks_first));
                        return;
                    }
                    device.setDeviceClass("0");
                    // The type comes from the spinner position, not from typeCode, so the stored
                    // value is the display name, for example "4G Router".
                    device.setDeviceType(ownDevices.get(ownTypeSpinner.getSelectedItemPosition()).getName());
                    device.setDeviceSn(snInput.getText().toString());
                    if (!TextUtils.isEmpty(nameInput.getText().toString())) {
                        device.setDeviceName(nameInput.getText().toString());
                    }else {
                        // An empty name is stored as null, and the network fields below are
                        // cleared so the bean carries only first-tab data.
                        device.setDeviceName(null);
                    }
                    device.setHostname(null);
                    device.setIpAddress(null);
                    device.setMacAddress(null);
                    listener.onDeviceAdded(device);
                    dismiss();
                    return;
                }else {
                    // The second tab has no required input. Each empty box becomes null, and the
                    // serial number and name are cleared so the bean carries only second-tab data.
                    device.setDeviceClass("1");
                    device.setDeviceType(otherDevices.get(otherTypeSpinner.getSelectedItemPosition()).getName());
                    if (!TextUtils.isEmpty(hostnameInput.getText().toString())) {
                        device.setHostname(hostnameInput.getText().toString());
                    }else {
                        device.setHostname(null);
                    }
                    if (!TextUtils.isEmpty(ipInput.getText().toString())) {
                        device.setIpAddress(ipInput.getText().toString());
                    }else {
                        device.setIpAddress(null);
                    }
                    if (!TextUtils.isEmpty(macInput.getText().toString())) {
                        device.setMacAddress(macInput.getText().toString());
                    }else {
                        device.setMacAddress(null);
                    }
                    device.setDeviceSn(null);
                    device.setDeviceName(null);
                    listener.onDeviceAdded(device);
                    dismiss();
                    return;
                }
            default:
                break;
        }
    }


    /**
     * 设置窗口透明度
     *
     * @param alpha 透明度值
     */
    public final void setWindowAlpha(float alpha) {
        // Throws ClassCastException if the context is not an Activity. An alpha of 0.8 dims the
        // host window behind the popup, and 1.0 restores it.
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }

    /**
     * 如果PopupWindow正在显示，则关闭它
     */
    public void dismiss() {
        // Does nothing when the popup is not showing, so a second call is harmless.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Returns this so the call can be chained before show.
     */
    public AddDevicePopup setListener(OnDeviceAddListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 显示PopupWindow
     *
     * @param parent 用于定位的View
     */
    public void show(View parent) {
        // Calling this while the popup is already showing does nothing. The parent view is used
        // only to find the window, and the popup sits at the bottom with zero offset.
        if (popupWindow != null && !popupWindow.isShowing()) {
            // 使用底部显示方式
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }
}
