/*
 * Lists the ONTs of one device and lets their profiles be changed. onCreate reads "sn" and "id";
 * initView asks for device info by sn and, 500 ms later, for the details list by id. resultData
 * flattens the ONTs of every port into ontsBean, and resultDeviceDetailsList stores the details
 * and builds the adapter. Profile changes made in the adapter are sent as "edit" requests, and
 * each success fetches the device info again so that the same lists are refilled.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.OntsBean;
import com.calravex.bean.PortStatusBean;
import com.calravex.bean.ProfilesBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.OntListPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoView;
import unnamed.OntListBinding;
import unnamed.OntsAdapter;
import unnamed.ToastUtils;

public class OntListActivity extends BaseActivity<OntListPre> implements DeviceInfoView{
    private OntListBinding binding;
    private OntsAdapter onuListAdapter;
    private String sn;
    private int id;
    /**
     * profilesBean and ontsBean are cleared and refilled in place, so an adapter built on them
     * sees new data after notifyDataSetChanged; deviceDetailsListBean is replaced instead.
     */
    private List<ProfilesBean> profilesBean=new ArrayList<>();
    private List<DeviceDetailsListBean> deviceDetailsListBean=new ArrayList<>();
    private List<OntsBean> ontsBean=new ArrayList<>();

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.ont_list));
        ImageView iv_left = findViewById(R.id.iv_title_left);
        iv_left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) iv_left.setScaleX(-1f);
    }
    /**
     * Builds a fresh adapter each time the details list arrives, using the current lists.
     */
    private void initONUList() {
        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        onuListAdapter = new OntsAdapter(this, ontsBean,deviceDetailsListBean, profilesBean,1);
        // Each profile change from a row is sent as an "edit" config for this device's sn.
        onuListAdapter.setOnProfileChangeListener(params -> mPresenter.devices_config_ont(sn,"edit", params));
        binding.recyclerView.setAdapter(onuListAdapter);
    }
    private void initView() {
        mPresenter.getDeviceInfo(sn);
        // The details request is scheduled 500 ms after the info request; id is -1 if the extra
        // was missing.
        mHandler.postDelayed(() -> {
            mPresenter.getDeviceDetailsList(id);
        }, 500);
    }
    public static void startActivity(Context context, String sn, int id) {
        Intent intent = new Intent(context, OntListActivity.class);
        intent.putExtra("sn",sn);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OntListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sn=getIntent().getStringExtra("sn");
        id= getIntent().getIntExtra("id",-1);
        initActionBar();
        initView();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultData(DeviceInfoBean deviceInfoBean) {
        profilesBean.clear();
        // A null profile list leaves profilesBean empty.
        if(deviceInfoBean.getProfiles()!=null) profilesBean.addAll(deviceInfoBean.getProfiles());
        List<PortStatusBean> ports=deviceInfoBean.getPorts();
        ontsBean.clear();
        for (int i = 0; i <ports.size() ; i++) {
            if(ports.get(i).getOnts()!=null){
                for (int j = 0; j <ports.get(i).getOnts().size(); j++) {
                    // Each ONT is stamped with its parent port's number and logical name, changing
                    // the bean objects themselves, so the flat list still records where each one
                    // came from.
                    ports.get(i).getOnts().get(j).setPort(ports.get(i).getPort());
                    ports.get(i).getOnts().get(j).setLogicname(ports.get(i).getLogicname());
                    ontsBean.add(ports.get(i).getOnts().get(j));
                }
            }
        }
        // The adapter is null until the details list arrives; initONUList then binds it to the
        // lists that are already filled.
        if(onuListAdapter!=null){
            onuListAdapter.notifyDataSetChanged();
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultDeviceDetailsList(List<DeviceDetailsListBean> deviceDetailsListBean2,String origin) {
        deviceDetailsListBean=deviceDetailsListBean2;
        initONUList();
    }
    @Override
    public void resultDevicesConfigOnt(Object o) {
        ToastUtils.showToast(this,getString(R.string.configured_successfully2));
        // Fetches the device info again so the list shows the change; resultData then refreshes
        // the adapter.
        mPresenter.getDeviceInfo(sn);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public OntListPre getPresenter() {
        return new OntListPre(this,this);
    }

    @Override
    public void dismissLoading() {

    }
  }
