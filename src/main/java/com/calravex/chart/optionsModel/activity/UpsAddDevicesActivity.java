/*
 * Shows a list of transmission devices for the UPS wizard and returns the one the user taps.
 * startActivity passes in the already chosen devices. initView reads them and asks the presenter
 * for type 0 (4G router) devices. The router and CPE tabs request type 0 or 1 again.
 * resultUpsTransmissionEquipment refills the shared list, labels and pre-marks the rows, and
 * refreshes the adapter. Tapping a row posts the bean on EventBus and closes the page.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.UpsTransmissionEquipmentBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.UpsAddDevicesPre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityUpsAddDevicesBinding;
import unnamed.EquipmentHolder;
import unnamed.ProductListAdapter;
import unnamed.SerializableUtils;
import unnamed.UpsAddDevicesView;

/**
 * Des目录-添加设备
 */
public class UpsAddDevicesActivity extends BaseActivity<UpsAddDevicesPre> implements UpsAddDevicesView{
    private ActivityUpsAddDevicesBinding binding;
    //数据
    private final List<UpsTransmissionEquipmentBean> upsTransmissionEquipmentBeans = new ArrayList<>();
    //已选中的设备
    private List<UpsTransmissionEquipmentBean> selectProducts = new ArrayList<>();
    //适配器
    private ProductListAdapter productAdapter;

    private void initActionBar() {
        TextView tv_title_center = findViewById( R.id.tv_title_center );
        tv_title_center.setText(getString(R.string.ups_wizard));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> finish());
        // Mirrors the back arrow so it points the right way in the right-to-left Arabic layout.
        if(ConfigServer.IS_ARABIC) iv_title_left.setScaleX(-1);
    }

    //初始化页面参数
    private void initView(){
        // Reads the extra under the bean class name, the same key startActivity writes.
        selectProducts = (List<UpsTransmissionEquipmentBean>) SerializableUtils.unwrap(getIntent().getSerializableExtra(UpsTransmissionEquipmentBean.class.getName()));
        // This first request runs before productAdapter exists. The result still lands in
        // upsTransmissionEquipmentBeans, which the adapter wraps when it is created below, and the
        // null check in the callback skips the refresh.
        mPresenter.upsTransmissionEquipment(0);
        // Each tab swaps bold and dark text and the indicator onto itself, then reloads the list.
        // The router tab uses type 0 and the CPE tab uses type 1.
        binding.routerTab.setOnClickListener(view -> {
            binding.tvRouter.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvCpe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvRouter.setTextColor(getColor(R.color.color_3333));
            binding.tvCpe.setTextColor(getColor(R.color.color_6666));
            binding.routerIndicator.setVisibility(View.VISIBLE);
            binding.cpeIndicator.setVisibility(View.INVISIBLE);
            mPresenter.upsTransmissionEquipment(0);
        });

        binding.cpeTab.setOnClickListener(view -> {
            binding.tvRouter.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvCpe.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvRouter.setTextColor(getColor(R.color.color_6666));
            binding.tvCpe.setTextColor(getColor(R.color.color_3333));
            binding.routerIndicator.setVisibility(View.INVISIBLE);
            binding.cpeIndicator.setVisibility(View.VISIBLE);
            mPresenter.upsTransmissionEquipment(1);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ProductListAdapter(this, upsTransmissionEquipmentBeans,0);
        binding.recyclerView.setAdapter(productAdapter);

        productAdapter.setListener(new ProductListAdapter.ProductActionListener() {
            @Override
            public void selectProduct(UpsTransmissionEquipmentBean bean) {
                // A tap sends the bean with its count set to 1 to any EquipmentHolder subscriber
                // and closes the page. The add, delete and reduce callbacks do nothing on this
                // screen.
                bean.setNumber(1);
                EventBus.getDefault().post(new EquipmentHolder(bean));
                finish();
            }

            @Override
            public void addSelectProduct(int position) {

            }

            @Override
            public void deleteSelectProduct(int position) {

            }

            @Override
            public void reduceSelectProduct(int position) {

            }
        });
    }

    public static void startActivity(Context context, List<UpsTransmissionEquipmentBean> list){
        Intent intent = new Intent(context, UpsAddDevicesActivity.class);
        // The cast needs a list whose class is Serializable, such as ArrayList. Other list types
        // throw ClassCastException here.
        intent.putExtra(UpsTransmissionEquipmentBean.class.getName(), (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false).init();
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the activity is not kept as a subscriber after
        // it closes.
        EventBus.getDefault().register(this);
        binding = ActivityUpsAddDevicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultUpsTransmissionEquipment(List<UpsTransmissionEquipmentBean> list, int type) {
        upsTransmissionEquipmentBeans.clear();
        upsTransmissionEquipmentBeans.addAll(list);
        // Every row gets the label for the requested type and is marked selected when its id
        // matches any pre-chosen id. For example, with chosen ids {3} and loaded ids {1, 3}, only
        // the row with id 3 is marked.
        if(type == 0) {
            for(int i=0;i<upsTransmissionEquipmentBeans.size();i++){
                upsTransmissionEquipmentBeans.get(i).setProductType("4G Router");
                for(int j=0;j<selectProducts.size();j++) {
                    if (upsTransmissionEquipmentBeans.get(i).getId() == selectProducts.get(j).getId()) {
                        upsTransmissionEquipmentBeans.get(i).setSelect(true);
                    }
                }
            }
        } else {
            for(int i=0;i<upsTransmissionEquipmentBeans.size();i++){
                upsTransmissionEquipmentBeans.get(i).setProductType("cpe");
                for(int j=0;j<selectProducts.size();j++) {
                    if (upsTransmissionEquipmentBeans.get(i).getId() == selectProducts.get(j).getId()) {
                        upsTransmissionEquipmentBeans.get(i).setSelect(true);
                    }
                }
            }}
        // Guards against a result that arrives before initView has created the adapter.
        if (null != productAdapter) {
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public UpsAddDevicesPre getPresenter() {
        return new UpsAddDevicesPre( this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EquipmentHolder equipmentHolder) {
    }
}
