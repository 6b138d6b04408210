/*
 * Lists link-status entries for one device group picked from a spinner. initView wires the list
 * and the spinner, then asks the presenter for the group's devices. resultSdLanInfoData refills
 * the spinner labels and a parallel list of serial numbers, and picking a spinner item asks the
 * presenter for that device's status, passing the group id and the chosen serial. The rows shown
 * come from resultData.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.LanTencyBean;
import com.calravex.bean.SdLanDeviceListBean;
import com.calravex.bean.SdLanInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.dao.view.VRefreshFooterView;
import com.calravex.presenter.LanTencyPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.HeaderFooterAdapter;
import unnamed.LanTencyAdapter;
import unnamed.LanTencyBinding;
import unnamed.LanTencyView;
import unnamed.LoadingPopup;

public class LanTencyActivity extends BaseActivity<LanTencyPre> implements LanTencyView {

    private LanTencyBinding binding;
    private List<LanTencyBean> lanTencyBeanList = new ArrayList<>();

    private List<String> spinnerArray = new ArrayList<>();
    private List<String> snArray = new ArrayList<>();

    private LoadingPopup mLoadingUpView;
    private HeaderFooterAdapter mWrapperAdapter;

    private ArrayAdapter<String> arrayAdapter;
    /**
     * Group id from the launching Intent, or -1 when the extra is absent. It is sent with both the
     * device-list request and every status request.
     */
    private int id;
    private String sn;

    @Override
    public LanTencyPre getPresenter() {
        return new LanTencyPre(this, this);
    }

    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, LanTencyActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private void initActionBar() {

        id = getIntent().getIntExtra("id", -1);

        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        tvTitleCenter.setText(getString(R.string.link_status));

        ImageView ivLeftBtn = findViewById(R.id.iv_title_left);
        ivLeftBtn.setOnClickListener((v) -> {
            finish();
        });

        // Mirrors the back arrow horizontally so it points the right way in a right-to-left
        // layout.
        if(ConfigServer.IS_ARABIC){
            ivLeftBtn.setScaleX(-1.0f);
        }
    }

    private void initSpinner() {
        // The adapter is backed by spinnerArray itself, which resultSdLanInfoData clears and
        // refills in place, so notifyDataSetChanged is enough to show new entries. The drop-down
        // rows use a separate item layout from the closed spinner.
        arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_sdlan_layout, spinnerArray) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, parent, false);
                TextView label = view.findViewById(R.id.spinner_item_label);
                label.setText(spinnerArray.get(position));
                return view;
            }
        };

        binding.spinner.setAdapter(arrayAdapter);
        binding.spinner.setSelection(0);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // entries are "hostname-sn"; the sn is kept in snArray at the same position
                String sn = snArray.get(position);
                // The listener's own long parameter named id hides the field, so the group id has
                // to be reached through LanTencyActivity.this.
                mPresenter.getSdLanStatus(LanTencyActivity.this.id, sn);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void initView() {

        mLoadingUpView = new LoadingPopup(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given this exact list instance, so resultData must clear and refill it
        // rather than assign a new list, or the adapter would keep showing the old one.
        LanTencyAdapter lanTencyAdapter = new LanTencyAdapter(this, lanTencyBeanList);
        mWrapperAdapter = new HeaderFooterAdapter(lanTencyAdapter);
        binding.recyclerView.setAdapter(mWrapperAdapter);

        initSpinner();
        // The spinner adapter is created first, so arrayAdapter already exists when
        // resultSdLanInfoData calls notifyDataSetChanged on it.
        mPresenter.getSdLanInfo(id);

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = LanTencyBinding.inflate(getLayoutInflater());

        setContentView(binding.getRootView());

        initActionBar();
        initView();
    }

    @Override
    public void resultData(List<LanTencyBean> data) {

        lanTencyBeanList.clear();
        lanTencyBeanList.addAll(data);


        // A non-empty result gets a fresh "no more" footer under the rows. An empty result adds no
        // footer and leaves any footer from an earlier result in place.
        if(data.size()>0){
            VRefreshFooterView footerView = new VRefreshFooterView(this);
            footerView.showNoMore();
            // Width -1 is MATCH_PARENT; the height is 120 dp converted to pixels.
            footerView.setLayoutParams(new ViewGroup.LayoutParams(-1, DensityUtils.dp2px(120)));
            mWrapperAdapter.setFooterView(footerView);
        }

        mWrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void resultSdLanInfoData(SdLanInfoBean sdLanInfoBean) {

        // A result with no device list returns here, so the spinner keeps whatever entries it had.
        if (sdLanInfoBean.getDevices() == null) return;

        List<SdLanDeviceListBean> profilesBeans = new ArrayList<>();
        profilesBeans.addAll(sdLanInfoBean.getDevices());
        spinnerArray.clear();
        snArray.clear();
        for (int i = 0; i < profilesBeans.size(); i++) {
            // snArray must stay in step with spinnerArray for the lookup in onItemSelected.
            spinnerArray.add(profilesBeans.get(i).getHostname() + "-" + profilesBeans.get(i).getSn());
            snArray.add(profilesBeans.get(i).getSn());
        }

        arrayAdapter.notifyDataSetChanged();
    }


}
