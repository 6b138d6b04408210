/*
 * Shows one device's host name, IP and MAC from the extras set by startActivity, and lets the user
 * rename it, choose an upper topology device, open its eweb page or delete it. On create, the
 * extras fill the fields and the presenter is asked for the topology group; resultData flattens
 * that tree into topoBean and fills the spinner, and the spinner's selection sets topoPID for the
 * save request. An eweb click sends one request and prepares a poll task. When the presenter
 * reports ebCreating, that task is scheduled on the shared timer. Each tick posts a message whose
 * handler repeats the request, until ebSuccessful cancels the task and opens the returned URL.
 */
package com.calravex.chart.optionsModel.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.calravex.base.BaseActivity;
import com.calravex.bean.AddOtherDeviceBean;
import com.calravex.bean.TopoBean;
import com.calravex.bean.TopoInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.OnvifDevicePre;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityOnvifDeviceInfoBinding;
import unnamed.DeletePopWindow;
import unnamed.KeyValueStore;
import unnamed.LoadingPopup;
import unnamed.OnvifDeviceView;
import unnamed.RemoveAccountDialog;
import unnamed.ToastUtils;

public class OnvifDeviceInfoActivity extends BaseActivity<OnvifDevicePre> implements OnvifDeviceView {

    private ActivityOnvifDeviceInfoBinding binding;

    /**
     * Id from the "id" extra, -1 when it is absent; passed to every presenter call this screen
     * makes.
     */
    private int id;
    private String sn;
    /**
     * Sent as the bean's ID when saving; -1 if the "dev_id" extra is missing.
     */
    private int devId;
    private String model;
    private LoadingPopup mLoadingUpView;
    /**
     * ID of the topology node chosen in the spinner; stays 0 until a selection matches a serial in
     * topoBean.
     */
    private int topoPID;
    private String ip;
    private DeletePopWindow deleteWifiPop;
    /**
     * Flattened topology nodes with a nonzero ID, cleared and rebuilt by resultData.
     */
    private List<TopoBean> topoBean = new ArrayList<>();
    /**
     * Spinner labels in the form "SN-hostname"; resultData appends to this list without clearing
     * it first.
     */
    private List<String> deviceArray = new ArrayList<>();
    private ArrayAdapter<String> upperAdapter;
    /**
     * A cancelled java.util.Timer accepts no new tasks, so only leaving the screen cancels it. A
     * finished poll or a new eweb click cancels just its task.
     */
    private final Timer timer = new Timer();
    /**
     * task belongs to the latest eweb click; scheduledTask is the one last handed to timer, and
     * ebCreating compares the two.
     */
    private TimerTask task, scheduledTask;
    /**
     * Every message, whatever its what value, repeats the eweb request, so timer ticks reach the
     * presenter on the thread that created the activity rather than on the timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mPresenter.deviceOnvifEb(id, ip);
            super.handleMessage(msg);
        }

    };

    /**
     * Depth-first walk. A node with ID 0 is skipped but its children are still visited: a root
     * with ID 0 and children with IDs 5 and 7 adds only 5 and 7.
     */
    private void addData(List<TopoBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getID() != 0) {
                topoBean.add(list.get(i));
            }
            addData(list.get(i).getChildren());
        }
    }

    /**
     * initActionBar reads these extra keys back, and saveOtherDevice reads "mac" again.
     */
    public static void startActivity(Context context, String hostName, int id, String sn, int devID, String mac, String ip, String model) {
        Intent intent = new Intent(context, OnvifDeviceInfoActivity.class);
        intent.putExtra("host_name", hostName);
        intent.putExtra("id", id);
        intent.putExtra("sn", sn);
        intent.putExtra("dev_id", devID);
        intent.putExtra("mac", mac);
        intent.putExtra("ip", ip);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnvifDeviceInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    private void initActionBar() {
        id = getIntent().getIntExtra("id", -1);
        sn = getIntent().getStringExtra("sn");
        devId = getIntent().getIntExtra("dev_id", -1);
        model = getIntent().getStringExtra("model");

        String hostName = getIntent().getStringExtra("host_name");
        binding.hostNameText.setText(hostName);

        ip = getIntent().getStringExtra("ip");
        // Empty or missing values show as "-".
        binding.ipAddressText.setText(TextUtils.isEmpty(ip) ? "-" : ip);

        String mac = getIntent().getStringExtra("mac");
        binding.macAddressText.setText(TextUtils.isEmpty(mac) ? "-" : mac);

        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        tvTitleCenter.setText(hostName);
        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        // Cancelling the timer here and in onDestroy stops any pending poll from calling the
        // presenter after the screen closes.
        ivTitleLeft.setOnClickListener(v -> {
            timer.cancel();
            finish();
        });
        //阿语
        if (ConfigServer.IS_ARABIC) {
            // Mirrors the back arrow for right-to-left layout.
            ivTitleLeft.setScaleX(-1);
        }
    }

    private void initUpperSpinner() {
        upperAdapter = new ArrayAdapter<String>(this, R.layout.spinner_share_layout, deviceArray) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Every dropdown row is inflated fresh from spinner_item; convertView is not
                // reused.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, parent, false);
                TextView tv = view.findViewById(R.id.spinner_item_label);
                tv.setText(deviceArray.get(position));
                return view;
            }
        };
        binding.upperSpinner.setAdapter(upperAdapter);
        binding.upperSpinner.setSelection(0);
        binding.upperSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Takes the text before the first '-', so "A1B2-Office" gives the serial "A1B2".
                // If several nodes share that serial, the last one wins.
                String topoSn = deviceArray.get(position).substring(0, deviceArray.get(position).indexOf("-"));
                for (int i = 0; i < topoBean.size(); i++) {
                    if (topoSn.equals(topoBean.get(i).getSn())) {
                        topoPID = topoBean.get(i).getID();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The answer arrives in resultData, which fills deviceArray and refreshes this adapter.
        mPresenter.getTopologyGroup(id);
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);

        initUpperSpinner();

        // 保存按钮的状态
        if (TextUtils.isEmpty(binding.hostNameText.getText().toString())) {
            binding.saveButton.setEnabled(false);
        }
        // 文本监听
        binding.hostNameText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.hostNameText.getText().length() == 0) {
                    binding.saveButton.setEnabled(false);
                } else {
                    binding.saveButton.setEnabled(true);
                }
            }
        });

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOtherDevice();
            }
        });
        // Sends the request now and replaces any task that is still unscheduled with a fresh one.
        // Nothing runs on the timer until the presenter calls ebCreating.
        binding.ewebButton.setOnClickListener(v -> {
            mPresenter.deviceOnvifEb(id, ip);
            if (task != null) task.cancel();
            task = new TimerTask() {
                @Override
                public void run() {
                    // The handler ignores what, so the value 1 has no effect on which branch runs.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
        });

        binding.deleteButton.setOnClickListener(v -> {
            showPopWindow();
        });

    }

    private void saveOtherDevice() {
        AddOtherDeviceBean addOtherDeviceBean = new AddOtherDeviceBean();
        addOtherDeviceBean.setID(devId);
        addOtherDeviceBean.setTopoPID(topoPID);
        // An empty model is sent as "Camera". An empty host name, or an IP or MAC the screen was
        // opened without, is not set on the bean; the fields show those as "-".
        addOtherDeviceBean.setModel(TextUtils.isEmpty(model) ? "Camera" : model);
        String hostName = binding.hostNameText.getText().toString();
        if (!TextUtils.isEmpty(hostName)) {
            addOtherDeviceBean.setHostname(hostName);
        }
        String ip = this.ip;
        if (!TextUtils.isEmpty(ip)) {
            addOtherDeviceBean.setIP(ip);
        }
        String mac = getIntent().getStringExtra("mac");
        if (!TextUtils.isEmpty(mac)) {
            addOtherDeviceBean.setMac(mac);
        }
        mPresenter.saveOtherDevice(id, addOtherDeviceBean);
    }

    private void showPopWindow() {
        RemoveAccountDialog removeAccountDialog = RemoveAccountDialog.getInstance();
        // The listener is attached after show; confirming dismisses the dialog and runs
        // delete_device.
        RemoveAccountDialog.show(this,
                getString(R.string.tip),
                getString(R.string.delete_device),
                getString(R.string.cancel),
                getString(R.string.confirm));
        removeAccountDialog.setListener(new RemoveAccountDialog.RemoveAccountDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                delete_device();
            }
        });
    }

    /**
     * Shows the success toast, passes the serial to KeyValueStore under "Device_SN" and closes the
     * screen; no presenter call is made here.
     */
    public void delete_device() {
        ToastUtils.showToast(this, getString(R.string.device_delete_successfully));
        KeyValueStore.put("Device_SN", this.sn, this.sn);
        finish();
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
    public void resultData(TopoInfoBean topoInfoBean) {
        if (null != topoInfoBean) {
            if (null != topoInfoBean.getDevice()) {
                if (topoInfoBean.getDevice().size() > 0) {
                    // Nodes of type Custom or Onvif are kept in topoBean but left out of the
                    // spinner labels.
                    topoBean.clear();
                    addData(topoInfoBean.getDevice());
                    List<TopoBean> myBean = new ArrayList<>();
                    for (int i = 0; i < topoBean.size(); i++) {
                        if (!topoBean.get(i).getType().equals("Custom") && !topoBean.get(i).getType().equals("Onvif")) {
                            TopoBean bean = new TopoBean();
                            bean.setHostname(topoBean.get(i).getSn() + "-" + topoBean.get(i).getHostname());
                            myBean.add(bean);
                        }
                    }
                    for (int j = 0; j < myBean.size(); j++) {
                        deviceArray.add(myBean.get(j).getHostname());
                    }
                    // Without this notify, the spinner keeps showing the list as it was when the
                    // adapter was set.
                    upperAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void ebCreating() {
        // First poll after 30000 ms, then every 2000 ms: at 30 s, 32 s, 34 s and so on. A
        // TimerTask can be scheduled only once, so a poll that is still pending leaves the task of
        // the latest eweb click running.
        if (scheduledTask == task) return;
        scheduledTask = task;
        timer.schedule(task, 30000, 2000);
    }

    @Override
    public void ebSuccessful(String url) {
        // Only the task is cancelled, so the shared timer can still schedule the next click's
        // task.
        task.cancel();
        ToastUtils.showToast(OnvifDeviceInfoActivity.this, getString(R.string.channel_created_success));
        WebViewActivity.startActivity(OnvifDeviceInfoActivity.this, url, getString(R.string.add_eweb));
    }

    @Override
    public void deviceSaveSuccessful() {
        ToastUtils.showToast(this, getString(R.string.set_successful));
        // Closing on success returns to the caller, and no local fields are updated.
        finish();
    }

    @Override
    public OnvifDevicePre getPresenter() {
        return new OnvifDevicePre(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the shared timer drops every scheduled task, so no poll message is posted
        // once the activity is gone.
        timer.cancel();
    }
}
