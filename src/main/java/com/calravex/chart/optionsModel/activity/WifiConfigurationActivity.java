/*
 * Shows the wireless entries for one id and opens the editor to add or change them. onResume asks
 * the presenter for the list each time the screen returns, so it reloads after the editor closes.
 * resultWifiListData replaces the contents of the list passed to the adapter. The title refresh
 * icon runs the same fetch behind a loading popup, and the list view itself is built 500 ms after
 * onCreate.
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
import com.calravex.bean.WifiConfigBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.WifiConfigurationPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.LoadingPopup;
import unnamed.RecyclerViewUtils;
import unnamed.WifiConfigurationAdapter;
import unnamed.WifiConfigurationBinding;
import unnamed.WifiConfigurationView;

public class WifiConfigurationActivity extends BaseActivity<WifiConfigurationPre> implements WifiConfigurationView, View.OnClickListener {

    private WifiConfigurationBinding binding;
    private LoadingPopup mLoadingUpView;
    private WifiConfigurationAdapter wifiConfigAdapter;
    /**
     * This list is passed to the adapter, so results are cleared and refilled in place rather than
     * assigned to a new list.
     */
    private final List<WifiConfigBean> wifiConfigBean = new ArrayList<>();
    private int id;

    /**
     * Used only to post the delayed initView. Its handleMessage does nothing.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WifiConfigurationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();

        mLoadingUpView = new LoadingPopup(this);
        // Results from onResume can arrive before this runs. That is why resultWifiListData checks
        // the adapter for null.
        mHandler.postDelayed(() -> {
            initView();
        }, 500);
    }

    private void initActionBar() {
        id = getIntent().getIntExtra("id", -1);
        TextView tv_Title = findViewById(R.id.tv_title_center);
        tv_Title.setText(getString(R.string.wifi_configurations));
        ImageView iv_Left = findViewById(R.id.iv_title_left);
        iv_Left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            iv_Left.setScaleX(-1);
        }
        ImageView iv_Right1 = findViewById(R.id.iv_title_right1);
        iv_Right1.setImageResource(R.mipmap.refresh);
        iv_Right1.setOnClickListener(v -> {
            showLoadingUpView(mLoadingUpView);
            // Shows the loading popup here, and resultWifiListData dismisses it when the list
            // comes back.
            mPresenter.getWifiConfigList(id);
        });
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        wifiConfigAdapter = new WifiConfigurationAdapter(this, wifiConfigBean, this);
        RecyclerViewUtils.setPadding(binding.recyclerView,
                DensityUtils.dpToPx(24),
                DensityUtils.dpToPx(24),
                DensityUtils.dpToPx(24),
                DensityUtils.dpToPx(24));
        binding.recyclerView.setAdapter(wifiConfigAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.addButton.setOnClickListener((v)-> {
            // Mode 0 with a null bean opens the editor in add mode.
            WifiConfigActivity.startActivity(this, id, 0, null);
        });
    }

    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, WifiConfigurationActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.root:
                // The row tag is read as the row index. It picks the bean and also becomes the
                // editor's position.
                int mode = (int) v.getTag();
                WifiConfigBean wifiConfig = wifiConfigBean.get(mode);
                WifiConfigActivity.startActivity(this, id, mode, wifiConfig);
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultWifiListData(List<WifiConfigBean> list) {
        dismissLoadingUpView(mLoadingUpView);
        // If the adapter is not built yet, the data waits in the list and appears once initView
        // creates the adapter.
        wifiConfigBean.clear();
        wifiConfigBean.addAll(list);
        if (wifiConfigAdapter != null) {
            wifiConfigAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first, so returning from the editor shows saved or
        // deleted entries.
        mPresenter.getWifiConfigList(id);
        super.onResume();
    }

    @Override
    public WifiConfigurationPre getPresenter() {
        return new WifiConfigurationPre(this, this);
    }

    /**
     * Both loading callbacks are empty. The refresh icon and resultWifiListData manage the loading
     * popup themselves.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

}
