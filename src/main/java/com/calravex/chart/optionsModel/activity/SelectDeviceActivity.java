/*
 * Builds one display row per online device from the intent, in the same order as the device list,
 * so a tapped position maps back to its device. A tap stores that device's serial in sn and asks
 * the presenter to scan the project id for it. resultData then opens auto-detection with id and
 * the stored sn, and closes this screen. The presenter drives the loading popup.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AddDeviceBean;
import com.calravex.bean.DownPopupListBean;
import com.calravex.bean.OnlineDevicesBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.SelectDevicePre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.DownPopupAdapter;
import unnamed.LoadingPopup;
import unnamed.SelectDeviceView;
import unnamed.SerializableUtils;

/**
 * Lists the online devices passed in; tapping one scans the project (id) for it by its serial, and
 * the answer opens the auto-detect screen for that serial.
 */
public class SelectDeviceActivity extends BaseActivity<SelectDevicePre> implements SelectDeviceView {

    private LoadingPopup mLoadingUpView;
    /**
     * -1 when the extra is missing.
     */
    private int id;
    /**
     * Holds the last tapped serial until resultData reads it; a second tap before the reply
     * overwrites it.
     */
    private String sn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_device);
        mLoadingUpView = new LoadingPopup(this);
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.add_device));
        ImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            back.setScaleX(-1);
        }
        id = getIntent().getIntExtra("id", -1);
        List<OnlineDevicesBean> devices = SerializableUtils.cast(getIntent().getSerializableExtra(OnlineDevicesBean.class.getName()));
        if (devices == null) {
            devices = new ArrayList<>();
        }
        // A row shows the host name and the serial, or only the serial when there is no host name.
        List<DownPopupListBean> rows = new ArrayList<>();
        for (OnlineDevicesBean device : devices) {
            DownPopupListBean row = new DownPopupListBean();
            // For example, host name "nas" with serial "X1" gives "nas  X1" with two spaces, while
            // a null or empty host name gives just "X1".
            row.setName(device.getHostname() == null || device.getHostname().isEmpty() ? device.getSn() : device.getHostname() + "  " + device.getSn());
            rows.add(row);
        }
        // An effectively final copy for the lambda, since devices may be reassigned above.
        List<OnlineDevicesBean> list = devices;
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DownPopupAdapter adapter = new DownPopupAdapter(this, rows);
        adapter.setItemClickListener(position -> {
            sn = list.get(position).getSn();
            // The row index from the adapter is used directly on the device list, which relies on
            // both lists keeping the same order.
            mPresenter.scanGroup(id, sn);
        });
        recyclerView.setAdapter(adapter);
    }

    public static void startActivity(Context context, int id, List<OnlineDevicesBean> onlineDevices) {
        Intent intent = new Intent(context, SelectDeviceActivity.class);
        intent.putExtra("id", id);
        // The list must be Serializable, as ArrayList is.
        intent.putExtra(OnlineDevicesBean.class.getName(), (Serializable) onlineDevices);
        context.startActivity(intent);
    }

    @Override
    public void resultData(AddDeviceBean addDeviceBean) {
        // The returned bean is not read; auto-detection opens from id and the stored serial, with
        // "cloud" as the last argument.
        AutoDetectDeviceActivity.startActivity(this, id, sn, "cloud");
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
    public SelectDevicePre getPresenter() {
        return new SelectDevicePre(this, this);
    }
}
