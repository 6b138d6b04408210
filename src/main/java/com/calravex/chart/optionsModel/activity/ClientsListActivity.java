/*
 * Fetches the device details for the id passed in the intent, collects every client connected to a
 * non-CPE device, and lists those clients; tapping a row opens ClientsDetailActivity for that
 * client. onCreate asks the presenter for the data, resultDeviceDetailsList filters it, and
 * initView flattens it into clientDTOS. Each client gets a back-reference to its device so the
 * detail screen can show the device too. An empty layout replaces the list when no device or no
 * client remains.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.ClientBean;
import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.ClientsListPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClientsAdapter;
import unnamed.ClientsListBinding;
import unnamed.ClientsListView;
import unnamed.DensityUtils;
import unnamed.RecyclerViewUtils;

public class ClientsListActivity extends BaseActivity<ClientsListPre> implements ClientsListView, View.OnClickListener {

    private ClientsListBinding binding;
    private int id;
    private String sn;
    private final List<DeviceDetailsListBean> deviceDetailsListBeans = new ArrayList<>();
    private final List<ClientBean> clientDTOS = new ArrayList<>();
    private ClientsAdapter clientsListAdapter;

    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, ClientsListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClientsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initActionBar reads id from the intent, so it must run before the request that sends id.
        initActionBar();
        mPresenter.getDeviceDetailsList(id);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initActionBar() {
        id = getIntent().getIntExtra("id", -1);

        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getString(R.string.clients_list));

        ImageView leftBack = findViewById(R.id.iv_title_left);
        //标题的左侧按钮
        leftBack.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            leftBack.setScaleX(-1f);
        }
    }

    @Override
    public void resultDeviceDetailsList(List<DeviceDetailsListBean> dtos) {
        deviceDetailsListBeans.clear();
        for (int i=0; i<dtos.size(); i++) {
            // Only devices whose type is exactly CPE are dropped; e.g. three devices of which one
            // is CPE leave two entries.
            if (!dtos.get(i).getType().equals("CPE")) {
                deviceDetailsListBeans.add(dtos.get(i));
            }
        }
        initView();
    }

    private void initView() {
        if (deviceDetailsListBeans == null || deviceDetailsListBeans.isEmpty()) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            for (int i=0; i<deviceDetailsListBeans.size(); i++) {
                // Devices with a null client list add nothing; each of the others has its clients
                // linked to it and then appended, e.g. two devices with 2 and 3 clients give five
                // rows in device order.
                if (deviceDetailsListBeans.get(i).getClient() !=  null) {
                    for (int j=0; j<deviceDetailsListBeans.get(i).getClient().size(); j++) {
                        deviceDetailsListBeans.get(i).getClient().get(j).setDeviceDetailsListBeans(deviceDetailsListBeans.get(i));
                    }
                    clientDTOS.addAll(deviceDetailsListBeans.get(i).getClient());
                }
            }

            if (!clientDTOS.isEmpty()) {
                binding.layoutEmpty.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                // A one-column grid, which lays the rows out as a single vertical list.
                GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
                binding.recyclerView.setLayoutManager(layoutManager);
                // The activity is passed as the click listener, so row taps arrive in onClick.
                clientsListAdapter = new ClientsAdapter(this, clientDTOS, this);
                RecyclerViewUtils.setPadding(binding.recyclerView, DensityUtils.dpToPxInt(24), DensityUtils.dpToPxInt(24), DensityUtils.dpToPxInt(24), DensityUtils.dpToPxInt(24));
                binding.recyclerView.setAdapter(clientsListAdapter);
                binding.recyclerView.setNestedScrollingEnabled(false);
            } else {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public ClientsListPre getPresenter() {
        return new ClientsListPre(this,this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.root:
                // The tag on the tapped view is read as an index into clientDTOS, and that client
                // is sent along with the device id.
                int position = (int) view.getTag();
                ClientsDetailActivity.startActivity(this, id, clientDTOS.get(position));
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


}
