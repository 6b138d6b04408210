/*
 * Shows a device's ONT auto-configuration rules and lets the user add, edit, delete and turn the
 * feature on or off; the device is identified by the "sn" extra. Every onResume asks the presenter
 * for device info, and resultData copies the enable flag, rules, line profiles and ports into
 * fields. The inner adapter reads those fields directly, so replacing them and notifying is what
 * refreshes the list. The toggle sends "autocfg_on" or "autocfg_off" after confirmation and
 * switches the UI right away. Each row's popup either opens the add/edit screen with the rule
 * index or sends a "delete" request, and a delete result reloads the device info.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AutoCfgBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.PortStatusBean;
import com.calravex.bean.ProfilesBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.OntAutoConfigurationPre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ConfirmationDialog;
import unnamed.MorePopupWindow;
import unnamed.OntAutoConfigBinding;
import unnamed.OntAutoConfigurationItemBinding;
import unnamed.OntAutoConfigurationView;
import unnamed.ToastUtils;

public class OntAutoConfigurationActivity extends BaseActivity<OntAutoConfigurationPre> implements OntAutoConfigurationView {

    private OntAutoConfigBinding binding;
    /**
     * Read from the launch intent and passed to every presenter call and to the add/edit screen.
     */
    private String sn;
    /**
     * Together with profiles and ports, these lists are replaced as a whole by resultData rather
     * than filled in place; the adapter handles null lists.
     */
    private List<AutoCfgBean> autoCfgBeans = new ArrayList<>();
    private List<ProfilesBean> profiles = new ArrayList<>();
    private List<PortStatusBean> ports = new ArrayList<>();
    /**
     * The popup most recently opened from a row, kept so MoreClickListener can dismiss it.
     */
    private MorePopupWindow morePopWindow;
    /**
     * 0 means off; resultData treats any other value as on, while the toggle only writes 0 or 1.
     */
    private int autocfgEnable = 0;
    private OntAutoConfigurationAdapter ontAutoConfigurationAdapter;

    private void initActionBar() {

        TextView textCenter = findViewById(R.id.tv_title_center);
        textCenter.setText(getString(R.string.ont_auto_configuration));
        ImageView imageLeft = findViewById(R.id.iv_title_left);
        imageLeft.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            imageLeft.setScaleX(-1);
        }
    }

    private void initLineProfileDetail() {

        // Clears any child views before a new layout manager and adapter are attached.
        binding.autoConfigList.removeAllViews();
        binding.autoConfigList.removeAllViewsInLayout();
        binding.autoConfigList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter holds no data of its own; rows come from the activity's list fields.
        ontAutoConfigurationAdapter = new OntAutoConfigurationAdapter(this);
        binding.autoConfigList.setAdapter(ontAutoConfigurationAdapter);
    }

    private void initView() {

        initLineProfileDetail();

        binding.autoConfigImage.setOnClickListener(view -> showConfirmDialog2());
        // A null index opens the add screen for a new rule; editing passes the rule's index
        // through start.
        binding.addButton.setOnClickListener(view -> OntAutoConfigurationAddActivity.startActivity(this, sn, null));
    }

    private void showConfirmDialog(AutoCfgBean bean) {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(this, null,
                getString(R.string.are_you_sure_you_want_to_delete_it),
                getString(R.string.cancel), getString(R.string.confirm), 0);
        confirmationDialog.show();

        confirmationDialog.setConfirmationListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                // Sends every identifying field of the rule with the "delete" action; the result
                // comes back in resultDevicesConfigOntAuto.
                HashMap<String, Object> map = new HashMap<>();
                map.put("index", bean.getIndex());
                map.put("name", bean.getName());
                map.put("matchType", bean.getMatchType());
                map.put("lineProfileId", bean.getLineProfileId());
                map.put("scopePort", bean.getScopePort());
                map.put("vendorId", bean.getVendorId());
                map.put("equipmentId", bean.getEquipmentId());
                mPresenter.devices_config__ont_auto(sn, "delete", map);
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    private void showConfirmDialog2() {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(this, null,
                getString(R.string.are_you_sure_you_want_to_configure_it),
                getString(R.string.cancel), getString(R.string.confirm), 0);
        confirmationDialog.show();

        confirmationDialog.setConfirmationListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                // The UI and flag change right after the request is sent, without waiting for the
                // presenter's result, whose handler only shows a toast for this action.
                if (autocfgEnable == 0) {
                    mPresenter.devices_config__ont_auto(sn, "autocfg_on", null);
                    binding.autoConfigList.setVisibility(View.VISIBLE);
                    binding.addButton.setVisibility(View.VISIBLE);
                    binding.autoConfigImage.setImageResource(R.mipmap.im_button_open);
                    autocfgEnable = 1;
                } else {
                    mPresenter.devices_config__ont_auto(sn, "autocfg_off", null);
                    binding.autoConfigList.setVisibility(View.GONE);
                    binding.addButton.setVisibility(View.GONE);
                    binding.autoConfigImage.setImageResource(R.mipmap.im_button_close);
                    autocfgEnable = 0;
                }
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    private void start(int index) {
        // Opens the same screen as the add button, but with an index to edit that rule.
        OntAutoConfigurationAddActivity.startActivity(this, sn, index);
    }

    public static void startActivity(Context context, String sn) {
        Intent intent = new Intent(context, OntAutoConfigurationActivity.class);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = OntAutoConfigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sn = getIntent().getStringExtra("sn");

        initActionBar();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume so that rules added or edited on the other screen appear after
        // returning.
        mPresenter.getDeviceInfo(sn);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultData(DeviceInfoBean bean) {
        if (bean != null) {

            // The flag is stored so the toggle dialog knows which action to send next.
            autocfgEnable = bean.getAutocfgEnable();
            autoCfgBeans = bean.getAutoCfgBeans();
            profiles = bean.getProfiles();
            ports = bean.getPorts();

            // Applies the same visibility rule as the toggle: list and add button are shown only
            // when enabled.
            if (bean.getAutocfgEnable() == 0) {
                binding.autoConfigImage.setImageResource(R.mipmap.im_button_close);
                binding.autoConfigList.setVisibility(View.GONE);
                binding.addButton.setVisibility(View.GONE);
            } else {
                binding.autoConfigImage.setImageResource(R.mipmap.im_button_open);
                binding.autoConfigList.setVisibility(View.VISIBLE);
                binding.addButton.setVisibility(View.VISIBLE);
            }
            if (ontAutoConfigurationAdapter != null) ontAutoConfigurationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resultDevicesConfigOntAuto(Object object, String type) {

        // Only a delete triggers a reload; on/off results just show a toast, since the UI was
        // already switched.
        if (type.equals("delete")) {
            mPresenter.getDeviceInfo(sn);
            ToastUtils.showToast(this, getString(R.string.delete_successful2));
        } else {
            ToastUtils.showToast(this, getString(R.string.configured_successfully2));
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public OntAutoConfigurationPre getPresenter() {
        return new OntAutoConfigurationPre(this, this);
    }

    public class MoreClickListener implements View.OnClickListener {
        /**
         * The rule of the row whose more button opened the popup.
         */
        private AutoCfgBean bean;

        public MoreClickListener(AutoCfgBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            // The popup is dismissed before acting, so it never stays open behind the dialog or
            // the next screen.
            morePopWindow.dismiss();

            int viewId = view.getId();
            if (viewId == R.id.delete) {
                showConfirmDialog(bean);
            } else if (viewId == R.id.edit) {
                start(bean.getIndex());
            }
        }
    }

    public class OntAutoConfigurationAdapter extends RecyclerView.Adapter<OntAutoConfigurationAdapter.ViewHolder> {

        private final Context context;

        public OntAutoConfigurationAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // A null rule list shows as zero rows.
            return autoCfgBeans == null ? 0 : autoCfgBeans.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final OntAutoConfigurationItemBinding binding;
            public ViewHolder(View view) {
                super(view);
                binding = OntAutoConfigurationItemBinding.bind(view);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ont_auto_configuration, parent, false);
            return new OntAutoConfigurationAdapter.ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            // Every field is set or cleared on each bind because holders are reused; an empty name
            // or match type writes "" so an old row's text does not remain.
            AutoCfgBean bean = autoCfgBeans.get(position);
            holder.binding.indexText.setText(bean.getIndex() + "");
            if (!TextUtils.isEmpty(bean.getName()))
                holder.binding.nameText.setText(bean.getName());
            else holder.binding.nameText.setText("");
            if (!TextUtils.isEmpty(bean.getMatchType()))
                holder.binding.matchTypeText.setText(bean.getMatchType());
            else holder.binding.matchTypeText.setText("");
            // Equipment and vendor rows are hidden when their value is empty.
            if (!TextUtils.isEmpty(bean.getEquipmentId())) {
                holder.binding.equipmentLayout.setVisibility(View.VISIBLE);
                holder.binding.equipmentIdText.setText(bean.getEquipmentId());
            } else {
                holder.binding.equipmentLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getVendorId())) {
                holder.binding.vendorLayout.setVisibility(View.VISIBLE);
                holder.binding.vendorIdText.setText(bean.getVendorId());
            } else
                holder.binding.vendorLayout.setVisibility(View.GONE);

            // Profile type 0 looks up the line profile by id, e.g. id 3 named "P" shows
            // "line-profile 3 : P". If several profiles share the id, the last one wins. If none
            // matches, the text is left empty.
            if (bean.getProfileType() == 0) {
                // Cleared first so the text stays empty when no profile matches.
                holder.binding.profileText.setText("");
                if (profiles != null) {
                    for (int i = 0; i < profiles.size(); i++) {
                        if (profiles.get(i).getProfileId() == bean.getLineProfileId()) {
                            holder.binding.profileText.setText("line-profile " + bean.getLineProfileId() + " : " + profiles.get(i).getName());
                        }
                    }
                }

            } else if (bean.getProfileType() == 1)
                holder.binding.profileText.setText(context.getString(R.string.line_profile_auto));
            else if (bean.getProfileType() == 2) {
                holder.binding.profileText.setText(context.getString(R.string.smart_match));
            }

            // A scope port shows the logical name of the matching port, e.g. port 5 with name
            // "0/1/5" shows "0/1/5"; the last match wins, no match leaves it empty, and a null
            // scope shows the "all" text.
            if (bean.getScopePort() != null) {
                holder.binding.portText.setText("");
                if (ports != null) {
                    for (int i = 0; i < ports.size(); i++) {
                        if (ports.get(i).getPort() == bean.getScopePort()) {
                            holder.binding.portText.setText(ports.get(i).getLogicname());
                        }
                    }
                }
            } else holder.binding.portText.setText(context.getString(R.string.all));

            holder.binding.moreButton.setOnClickListener(v -> {
                // A new popup is made on each click and stored in morePopWindow, so the listener
                // dismisses the one for this row; it drops below the button, shifted by
                // dp2px(-55).
                morePopWindow = new MorePopupWindow(context, new MoreClickListener(bean),1);
                morePopWindow.showAsDropDown(holder.binding.moreButton, dp2px(-55), 0);
            });
        }

    }
}
