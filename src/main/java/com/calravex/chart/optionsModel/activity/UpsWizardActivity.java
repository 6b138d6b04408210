/*
 * A four-page wizard that gathers the loads a UPS/solar sizing calculation needs and hands them to
 * UPSCalculatorActivity. Loads are a yes/no cloud-management choice, IP camera rows (quantity,
 * power up to 90, camera type) and products picked in UpsAddDevicesActivity, which come back as
 * EquipmentHolder events on EventBus. The final page picks a battery backup time and a number of
 * charge days. total() is the shared budget: cloud (0 or 1) plus camera quantities plus product
 * counts, and every path that adds a load refuses once it reaches 5. Pressing Calculate on page 4
 * shows a loading overlay for 3 seconds, then filters and packs the data and starts the
 * calculator.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.CpeModelBean;
import com.calravex.bean.DownPopupListBean;
import com.calravex.bean.IpCameraBean;
import com.calravex.bean.UpsTransmissionEquipmentBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DownPopupWindow;
import unnamed.BasePresenter;
import unnamed.GsonUtils;
import unnamed.ItemIpCameraBinding;
import unnamed.FinishActivityEvent;
import unnamed.SpanTextBuilder;
import unnamed.ProductListAdapter;
import unnamed.ActivityUpsWizardBinding;
import unnamed.ToastUtils;
import unnamed.EquipmentHolder;
import unnamed.LogUtils;

/**
 * Handles page navigation and the choice buttons through onClick. It is registered on EventBus
 * from onCreate until onDestroy, so product picks and finish requests reach it on the main thread.
 */
public class UpsWizardActivity extends BaseActivity implements View.OnClickListener {
    private ProductListAdapter productAdapter;
    private IpCameraAdapter ipCameraAdapter;
    private ActivityUpsWizardBinding binding;
    /**
     * Current wizard page, from 1 to 4. Every change is followed by step_state(step), which swaps
     * the visible layout and the progress indicator.
     */
    private int step = 1;
    /**
     * 1 when the user answered yes to cloud management, otherwise 0, and counted as one load in
     * total(). It is static and so shared by every instance in the process, which is why initView
     * resets it to 0.
     */
    private static int cloud_management_size;//云管理设备数据
    /**
     * Scratch sum of all camera quantities, overwritten on every total() call; nothing else keeps
     * it current.
     */
    private static int quantity;//IP摄像头数量
    /**
     * Sum of getNumber() over selectProducts. It is only refreshed by getSelect_products_size(),
     * so total() sees stale values until that runs after a product change.
     */
    private static int select_products_size;
    private double workingDays = 2;
    /**
     * Running id for camera rows, incremented only in addBean and never reused, so the two initial
     * rows are "1" and "2" and a third added row is "3".
     */
    private int ip_camera_id = 0;
    /**
     * Model of the "4G Router" product found at calculate time, or null when the list has no
     * router.
     */
    private String routerModel;//路由器
    private int ipcType = 0;
    /**
     * Products received from the picker. ProductListAdapter is given this same list, so changing
     * it here and calling notifyDataSetChanged is what refreshes the product rows.
     */
    private final List<UpsTransmissionEquipmentBean> selectProducts = new ArrayList<>();
    /**
     * Camera rows shared with IpCameraAdapter. Its edits write into these beans, and total() and
     * the calculate step read them back.
     */
    private final List<IpCameraBean> ipCameraBeans = new ArrayList<>();
    private final List<CpeModelBean> cpeModelBeans = new ArrayList<>();
    /**
     * Eight battery backup options whose index i stands for 14 h plus i × 24 h. The checked entry
     * is the selection that is sent to the calculator.
     */
    private final List<DownPopupListBean> choiceArray = new ArrayList<>();
    /**
     * Charge-day options ("1 day", "2 days", …), rebuilt by timeOfEmptyToFullChargeData whenever
     * the backup time changes.
     */
    private final List<DownPopupListBean> choiceArrays = new ArrayList<>();

    /**
     * The three camera types, rebuilt by ipcTypeSelect before each popup. Their list order
     * (turret, bullet, PTZ) is the integer stored as a row's ipcType.
     */
    private final List<DownPopupListBean> choiceArrayIpc = new ArrayList<>();

    /**
     * Index of the chosen backup option. It starts at 1 to match the option checked by default in
     * initView.
     */
    private int todayNum = 1;
    /**
     * Index of the chosen charge-day option. It starts at 1 to match
     * timeOfEmptyToFullChargeData(2, 1) in initView.
     */
    private int todayNums = 1;
    /**
     * Width of the days spinner, measured after layout through post(). It stays 0 until then, and
     * both dropdowns are sized to it plus 50.
     */
    private int spinner_width = 0;


    /**
     * Launches the wizard with no extras; initView always starts it on page 1 with its lists in
     * their initial state.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UpsWizardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is used; all state lives in this activity.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();//设置状态栏字体颜色为黑色
        super.onCreate(savedInstanceState);
        // Must be matched by the unregister in onDestroy; otherwise the bus keeps delivering to,
        // and holding, a destroyed activity.
        EventBus.getDefault().register(this);
        binding = ActivityUpsWizardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the pending 3-second calculate runnable, so it cannot touch views or start the
        // calculator after this screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        binding.loadingView.release();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        step = 1;
        step_state(step);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Appends a blank camera row with the next id and zero power and quantity. No type is set
     * here, so the row asks the user to select one.
     */
    private void addBean() {
        ip_camera_id++;
        IpCameraBean setBean = new IpCameraBean();
        setBean.setId(ip_camera_id);
        setBean.setPower(0);
        setBean.setQuantity(0);
        ipCameraBeans.add(setBean);
        LogUtils.log("----ipCameraBeans----:" + GsonUtils.toPrettyJson(ipCameraBeans));
    }

    private void initActionBar() {
        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getString(R.string.ups_wizard));
        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        // Same rules as bt_previous: on page 1 it closes the screen, otherwise it goes back
        // exactly one page.
        ivTitleLeft.setOnClickListener(v -> {
            if (step == 1) {
                finish();

            } else if (step == 2) {
                step = 1;
                step_state(step);
            } else if (step == 3) {
                step = 2;
                step_state(step);
            } else if (step == 4) {
                step = 3;
                step_state(step);
            }
        });
        if (ConfigServer.IS_ARABIC) {
            // Mirrors the back arrow so it points the right way in the right-to-left Arabic
            // layout.
            ivTitleLeft.setScaleX(-1);
        }
    }


    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private void initView() {
        // Show page 1 before the lists are wired, so the first frame already has the right layout
        // visible.
        step = 1;
        step_state(step);
        // The counters are static and outlive earlier instances, so they are zeroed to stop old
        // loads from counting against the limit.
        cloud_management_size = 0;
        quantity = 0;
        select_products_size = 0;

        binding.rvProducts.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ProductListAdapter(this, selectProducts, 1);
        binding.rvProducts.setAdapter(productAdapter);
        productAdapter.setListener(new ProductListAdapter.ProductActionListener() {
            @Override
            public void addSelectProduct(int id) {
                if (total() < 5) {
                    for (int i = 0; i < selectProducts.size(); i++) {
                        if (selectProducts.get(i).getId() == id) {
                            selectProducts.get(i).setNumber(selectProducts.get(i).getNumber() + 1);
                        }
                    }
                } else {
                    overload_hint();
                }
                getSelect_products_size();
                if (productAdapter != null) {
                    productAdapter.notifyDataSetChanged();
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void deleteSelectProduct(int id) {
                // Removes the entry with this id, then refreshes the product total and the
                // overload flags that the adapter draws.
                for (int i = 0; i < selectProducts.size(); i++) {
                    if (selectProducts.get(i).getId() == id) {
                        selectProducts.remove(i);
                    }
                }
                getSelect_products_size();
                if (productAdapter != null) {
                    productAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void reduceSelectProduct(int id) {
                // Lowers the count but never below zero. An entry left at 0 stays in the list, and
                // the calculate step leaves zero-count non-router products out of the CPE list.
                for (int i = 0; i < selectProducts.size(); i++) {
                    if (selectProducts.get(i).getId() == id) {
                        if (selectProducts.get(i).getNumber() >= 1) {
                            selectProducts.get(i).setNumber(selectProducts.get(i).getNumber() - 1);
                        }
                    }
                }
                getSelect_products_size();
                if (productAdapter != null) {
                    productAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void selectProduct(UpsTransmissionEquipmentBean upsTransEquiBean) {
            }
        });


        // The camera page opens with two empty rows, ids 1 and 2.
        addBean();
        addBean();
        binding.rvIpCameras.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ipCameraAdapter = new IpCameraAdapter(this, ipCameraBeans);
        binding.rvIpCameras.setAdapter(ipCameraAdapter);


        binding.btnAddIpCamera.setOnClickListener(v -> {
            // The limit here is five rows, not the load total; rows with quantity 0 do not count
            // as loads.
            if (ipCameraBeans.size() < 5) {
                addBean();
                if (ipCameraAdapter != null) {
                    ipCameraAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showToast(this, getString(R.string.the_solar_system_can_provide_up_to_five_load_power_supply));

            }
        });

        // All of these views go to onClick, which tells them apart by view id.
        binding.btnNext.setOnClickListener(this);
        binding.btnPrevious.setOnClickListener(this);
        binding.btnNexts.setOnClickListener(this);
        binding.btnAddDevices.setOnClickListener(this);
        binding.btnPreviousStep.setOnClickListener(this);
        binding.llYesButton.setOnClickListener(this);
        binding.imYesButton.setOnClickListener(this);
        binding.imNoButton.setOnClickListener(this);

        // The order of these calls fixes the indexes used in the hour formula at calculate time.
        // Index 1 is checked by default, matching todayNum = 1.
        batteryBackupTimeData("1 night(14h)", false);
        batteryBackupTimeData("1 night(14h) + 1 day(24h)", true);
        batteryBackupTimeData("1 night(14h) + 2 days(48h)", false);
        batteryBackupTimeData("1 night(14h) + 3 days(72h)", false);
        batteryBackupTimeData("1 night(14h) + 4 days(96h)", false);
        batteryBackupTimeData("1 night(14h) + 5 days(120h)", false);
        batteryBackupTimeData("1 night(14h) + 6 days(144h)", false);
        batteryBackupTimeData("1 night(14h) + 7 days(168h)", false);

        // Starts the charge-day list as "1 day" and "2 days" with "2 days" checked, the same list
        // the days popup builds for backup option 1.
        timeOfEmptyToFullChargeData(2, 1);
        binding.textBatteryHint.setText(SpanTextBuilder.of(this, getString(R.string.battery_backup_time_hint1))
                .setTextSize(dp2px(15), 0)
                .build());
    }

    private void power_go_beyond() {
        // Shown when a typed camera power would go above 90; the watcher then drops the last
        // character.
        ToastUtils.showToast(this, getString(R.string.please_input_the_actual_power_between_0_90));
    }

    private void overload_hint() {
        ToastUtils.showToast(this, getString(R.string.the_solar_system_can_provide_up_to_five_load_power_supply));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The ids handled here are those of the buttons registered in initView.
        switch (v.getId()) {
            case R.id.bt_nexts:
                // The page-1 Next button, enabled once yes or no has been chosen, always leads to
                // page 2.
                step = 2;
                step_state(step);
                break;

            case R.id.add_devices:
                LogUtils.log("---total_load---" + total());
                // The picker is opened only while there is room for another load. It receives the
                // current list, and its choice comes back through helloEventBus(EquipmentHolder).
                if (total() < 5) {
                    UpsAddDevicesActivity.startActivity(this, selectProducts);
                } else {
                    ToastUtils.showToast(this, getString(R.string.the_solar_system_can_provide_up_to_five_load_power_supply));
                }
                break;

            case R.id.im_yes_button:
            case R.id.ll_yes_button:
                // Yes counts as one load, so it is refused at the limit. Example: cameras 3 +
                // products 2 = 5, so the toast shows and the selection stays as it was.
                if (total() < 5) {
                    binding.imYesButton.setImageResource(R.mipmap.select_button_round);
                    binding.imNoButton.setImageResource(R.mipmap.unselected_button_round);
                    cloud_management_size = 1;
                    binding.btnNexts.setEnabled(true);
                } else {
                    ToastUtils.showToast(this, getString(R.string.the_solar_system_can_provide_up_to_five_load_power_supply));
                }
                break;
            case R.id.im_no_button:
            case R.id.ll_no_button:
                // No removes the cloud load and is always accepted. Like yes, it enables the
                // page-1 Next button.
                binding.imYesButton.setImageResource(R.mipmap.unselected_button_round);
                binding.imNoButton.setImageResource(R.mipmap.select_button_round);
                cloud_management_size = 0;
                binding.btnNexts.setEnabled(true);
                break;

            case R.id.bt_previous:
                // Same rules as the back arrow in the title bar.
                if (step == 1) {
                    finish();
                } else if (step == 2) {
                    step = 1;
                    step_state(step);
                } else if (step == 3) {
                    step = 2;
                    step_state(step);
                } else if (step == 4) {
                    step = 3;
                    step_state(step);
                }
                break;
            case R.id.bt_next:
                // Pages 1 to 3 just advance. On page 4 this button is labelled Calculate and
                // starts the hand-off to the calculator.
                switch (step) {
                    case 1:
                        step = 2;
                        step_state(step);
                        break;
                    case 2:
                        step = 3;
                        step_state(step);
                        break;
                    case 3:
                        step = 4;
                        step_state(step);
                        break;
                    case 4:
                        // The overlay stays up for a fixed 3000 ms on mHandler; the data is only
                        // gathered once the delay ends, so edits made meanwhile are included.
                        binding.loadingView.start();
                        binding.loadingOverlay.setVisibility(View.VISIBLE);
                        mHandler.postDelayed(() -> {
                            binding.loadingOverlay.setVisibility(View.GONE);
                            binding.loadingView.stop();

                            ArrayList<IpCameraBean> ipCameraData = new ArrayList<>();
                            // A camera row is sent only if its quantity and power are both above
                            // zero and a type has been picked. Example: a row with power 12.5 and
                            // quantity 0 is dropped.
                            if (ipCameraBeans != null && !ipCameraBeans.isEmpty()) {
                                for (int i = 0; i < ipCameraBeans.size(); i++) {
                                    if (ipCameraBeans.get(i).getQuantity() > 0 && ipCameraBeans.get(i).getIpcType() != null
                                            && ipCameraBeans.get(i).getPower() > 0) {
                                        ipCameraData.add(ipCameraBeans.get(i));
                                    }
                                }
                            }
                            LogUtils.log("-----------ipCameraData----------" + GsonUtils.toPrettyJson(ipCameraData));
                            LogUtils.log("-----------selectProducts----------" + GsonUtils.toPrettyJson(selectProducts));

                            // With no usable cameras and no products, the calculator is started
                            // with zero counts, null lists and no backup time.
                            if (ipCameraData.isEmpty() && selectProducts.isEmpty()) {
                                double WorkingDays = 0;
                                String battery_backup_time = null;
                                int CloudManagementSize = 0;
                                UPSCalculatorActivity.startActivity(UpsWizardActivity.this, CloudManagementSize, null, null, null, battery_backup_time, WorkingDays, 0);

                            } else {
                                // Splits the products. Every "4G Router" entry sets routerModel,
                                // so the last one wins. Any other product with a count above zero
                                // becomes a CpeModelBean of model and count.
                                if (!selectProducts.isEmpty()) {
                                    cpeModelBeans.clear();
                                    int routerModels = 0;
                                    for (int i = 0; i < selectProducts.size(); i++) {
                                        if (selectProducts.get(i).getProductType().equals("4G Router")) {
                                            routerModels++;
                                            routerModel = selectProducts.get(i).getProductModel();
                                        } else {
                                            if (selectProducts.get(i).getNumber() > 0) {
                                                CpeModelBean cpeBean = new CpeModelBean();
                                                cpeBean.setModel(selectProducts.get(i).getProductModel());
                                                cpeBean.setCpeNum(selectProducts.get(i).getNumber());
                                                cpeModelBeans.add(cpeBean);
                                            }
                                        }

                                    }
                                    // routerModel is a field that keeps the value from an earlier
                                    // calculation, so it is cleared when this run found no router.
                                    if (routerModels == 0) {
                                        routerModel = null;
                                    }
                                } else {
                                    cpeModelBeans.clear();
                                    routerModel = null;
                                }

                                double WorkingDays = 0;
                                String battery_backup_time = null;
                                // Hours are derived from the checked backup index. Example: index
                                // 2, "1 night(14h) + 2 days(48h)", gives 2 × 24 + 14 = 62. The
                                // popup keeps one entry checked; if several were checked, the last
                                // would win.
                                for (int i = 0; i < choiceArray.size(); i++) {
                                    if (choiceArray.get(i).isCheck()) {
                                        battery_backup_time = choiceArray.get(i).getName();
                                        WorkingDays = i * 24 + 14;
                                    }
                                }

                                // The checked charge-day index plus one is the number of days.
                                // Example: "3 days" sits at index 2 and gives 3.
                                int CloudManagementSize = 0;
                                for (int i1 = 0; i1 < choiceArrays.size(); i1++) {
                                    if (choiceArrays.get(i1).isCheck()) {
                                        CloudManagementSize = i1 + 1;
                                    }
                                }
                                // The 0/1 cloud flag goes in the second argument and the
                                // charge-day count in the last.
                                UPSCalculatorActivity.startActivity(UpsWizardActivity.this, cloud_management_size, ipCameraData,
                                        cpeModelBeans, routerModel, battery_backup_time, WorkingDays, CloudManagementSize);
                            }
                        }, 3000);
                        break;
                }
                break;
        }
    }

    /**
     * This inner adapter uses the activity's total(), choiceArrayIpc and toasts. Each row edits
     * its camera bean in place, so the load limit and the calculate step see the change without
     * copying.
     */
    public class IpCameraAdapter extends RecyclerView.Adapter<IpCameraAdapter.ViewHolder> {
        private final Context context;
        private final List<IpCameraBean> ipCameraBeans;
        /**
         * Width of the type selector, measured after each bind and used to size the type popup.
         */
        private int spinner_widths;


        public IpCameraAdapter(Context context, List<IpCameraBean> ipCameraBeans) {
            this.context = context;
            this.ipCameraBeans = ipCameraBeans;
        }

        @Override
        public int getItemCount() {
            return ipCameraBeans == null ? 0 : ipCameraBeans.size();
        }

        @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Listeners created below capture this bean and position. Every click ends in
            // notifyDataSetChanged, so rows are rebound with fresh captures.
            IpCameraBean data = ipCameraBeans.get(position);

            holder.binding.description.setText(SpanTextBuilder.of(context, getString(R.string.please_refer_to_the_datasheet_for_maximum_power_consumption))
                    .setTextSize(dp2px(15), 0).build());

            // The add icon is greyed out on every row once the total across all loads reaches 5.
            if (total() < 5) {
                holder.binding.btnAdd.setImageResource(R.mipmap.add_20dp);
            } else {
                holder.binding.btnAdd.setImageResource(R.mipmap.add_gray);
            }
            if (data.getQuantity() == 0) {
                holder.binding.btnReduce.setImageResource(R.mipmap.reduce_gray);
            } else {
                holder.binding.btnReduce.setImageResource(R.mipmap.reduce);
            }

            // The extra divider lines appear only on the first row.
            if (position == 0) {
                holder.binding.firstItemLineA.setVisibility(View.VISIBLE);
                holder.binding.firstItemLineB.setVisibility(View.VISIBLE);
            } else {
                holder.binding.firstItemLineA.setVisibility(View.GONE);
                holder.binding.firstItemLineB.setVisibility(View.GONE);

            }
            holder.binding.tvName.setText(context.getString(R.string.ip_camera) + " " + data.getId());
            holder.binding.tvQuantity.setText("" + data.getQuantity());
            holder.binding.etPower.setTag(position);
            // Clearing focus first runs the focus listener, which detaches the watcher, so the
            // setText below cannot be parsed and stored as user input.
            holder.binding.etPower.clearFocus();
            // A power of 0 is shown as an empty field instead of "0".
            if (data.getPower() > 0) {
                holder.binding.etPower.setText("" + data.getPower());
            } else {
                holder.binding.etPower.setText("");
            }

            // A new watcher is built on each bind and attached only while the field has focus, so
            // it only reacts to typing.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    double power;
                    // Bad input is handled by cutting the last character. A lone "." clears the
                    // field; a second dot turns "12.3." into "12.3"; going over 90 turns "95" into
                    // "9" with a toast; a third decimal turns "1.234" into "1.23". The setText
                    // re-enters this watcher with the shorter text, and that call stores the
                    // value; the early returns keep the rejected value from being stored.
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (s.toString().equals(".")) {
                            holder.binding.etPower.setText("");
                            return;
                        }
                        String quantity = s.toString().substring(0, s.toString().length() - 1);
                        if (countCommasWithIndexOf(s.toString()) >= 2) {
                            holder.binding.etPower.setText(quantity);
                            holder.binding.etPower.setSelection(s.toString().length() - 1);
                            return;
                        }
                        power = Double.parseDouble(s.toString());

                        if (power > 90) {
                            power_go_beyond();
                            holder.binding.etPower.setText(quantity);
                            holder.binding.etPower.setSelection(s.toString().length() - 1);
                            return;
                        }
                        if (s.toString().contains(".")) {
                            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                                holder.binding.etPower.setText(quantity);
                                holder.binding.etPower.setSelection(s.toString().length() - 1);
                                power = Double.parseDouble(quantity);
                            }
                        }
                    } else {
                        // An empty field stores a power of 0, which leaves the row out of the
                        // calculation.
                        power = 0;
                    }
                    // Writes the accepted power straight into the shared bean that calculate later
                    // filters.
                    data.setPower(power);
                    ipCameraBeans.set(position, data);
                    step1adopt();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            // Ties the watcher to focus, so only typing in this field can change the bean; text
            // set during binding does not.
            holder.binding.etPower.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    holder.binding.etPower.addTextChangedListener(textWatcher);
                } else {
                    // 此处为失去焦点时的处理内容
                    holder.binding.etPower.removeTextChangedListener(textWatcher);
                }
            });

            // Adds one camera only while the total is below 5. Example: at a total of 4 the
            // quantity rises, the total becomes 5 and the add icon greys out. The full rebind then
            // greys out the other rows too.
            holder.binding.btnAdd.setOnClickListener(v -> {
                LogUtils.log("---total_load---" + total());
                if (total() < 5) {
                    data.setQuantity(data.getQuantity() + 1);
                    ipCameraBeans.set(position, data);

                    holder.binding.tvQuantity.setText("" + data.getQuantity());
                    holder.binding.btnReduce.setImageResource(R.mipmap.reduce);
                    if (total() == 5) {
                        holder.binding.btnAdd.setImageResource(R.mipmap.add_gray);
                    }
                } else {
                    ToastUtils.showToast(context, context.getString(R.string.the_solar_system_can_provide_up_to_five_load_power_supply));
                }
                step1adopt();

                notifyDataSetChanged();
            });
            // Lowers the quantity down to zero and no further, then restores the add icon, since
            // there is room again.
            holder.binding.btnReduce.setOnClickListener(v -> {
                LogUtils.log("---total_load---" + total());
                if (data.getQuantity() > 0) {
                    data.setQuantity(data.getQuantity() - 1);
                    ipCameraBeans.set(position, data);
                    holder.binding.tvQuantity.setText("" + data.getQuantity());
                    holder.binding.btnAdd.setImageResource(R.mipmap.add_20dp);
                    if (data.getQuantity() == 0) {
                        holder.binding.btnReduce.setImageResource(R.mipmap.reduce_gray);
                    }
                }

                step1adopt();
                notifyDataSetChanged();
            });
            // Measured after layout, because the width is 0 while the row is being bound.
            holder.binding.layoutIpcType.post(() -> spinner_widths = holder.binding.layoutIpcType.getWidth());
            LogUtils.log("00------ipCameraBean.getIpcType()-------" + data.getIpcType());
            // A non-null type can only come from the popup, and the popup has already filled
            // choiceArrayIpc with its three entries, so the index lookup finds a name. Values 0, 1
            // and 2 pick the turret, bullet and PTZ icons.
            if (data.getIpcType() == null) {
                holder.binding.tvIpcType.setText(getString(R.string.please_select));
                holder.binding.ivIpcType.setVisibility(View.GONE);
            } else {
                holder.binding.tvIpcType.setText(choiceArrayIpc.get(data.getIpcType()).getName());
                holder.binding.ivIpcType.setVisibility(View.VISIBLE);
                switch (data.getIpcType()) {
                    case 0:
                        holder.binding.ivIpcType.setImageResource(R.mipmap.fixed_turret_camera_off);
                        break;
                    case 1:
                        holder.binding.ivIpcType.setImageResource(R.mipmap.fixed_bullet_camera_off);
                        break;
                    case 2:
                        holder.binding.ivIpcType.setImageResource(R.mipmap.ptz_camera_off);
                        break;
                }
            }
            holder.binding.layoutIpcType.setOnClickListener(v -> {
                // Rebuilds the shared type list so the clicked row's own type shows as checked
                // with its highlighted icon.
                ipcTypeSelect(data.getIpcType());
                DownPopupWindow downPopupWindow = new DownPopupWindow((Activity) context, choiceArrayIpc, spinner_widths + 50, 0);
                downPopupWindow.showAsDropDown(holder.binding.layoutIpcType, -25, -10, Gravity.BOTTOM);
                downPopupWindow.setPopupListener(new DownPopupWindow.PopupListener() {
                    @Override
                    public void onItemClick(int pos) {
                        for (int i = 0; i < choiceArrayIpc.size(); i++) {
                            // Checks only the picked entry. The row then stores pos as its type
                            // and the list is rebuilt around it.
                            choiceArrayIpc.get(i).setCheck(i == pos);
                        }
// 更新文本、关闭弹窗、更新数据源
                        holder.binding.tvIpcType.setText(choiceArrayIpc.get(pos).getName());
                        downPopupWindow.dismiss();

                        data.setIpcType(pos);
                        ipCameraBeans.set(position, data);
                        ipcTypeSelect(pos);
                        step1adopt();
                        notifyDataSetChanged();
                    }

                    @Override
                    public void dismiss() {
                    }
                });
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_ip_camera, viewGroup, false);
            return new ViewHolder(v);
        }

        /**
         * Counts '.' characters in the input, for example 2 for "1.2.3". The power watcher uses it
         * to reject a second decimal point.
         */
        public int countCommasWithIndexOf(String input) {
            int count = 0;
            int index = 0;
            while ((index = input.indexOf('.', index)) != -1) {
                count++;
                index++;
            }
            return count;
        }

        /**
         * Holds the row's view binding, which every bind step reads.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemIpCameraBinding binding;
            public ImageView delete;
            public EditText numET;

            public ViewHolder(View v) {
                super(v);
                binding = ItemIpCameraBinding.bind(v);
                delete = v.findViewById(R.id.im_delete);
            }
        }

    }


    /**
     * Merges a picked product. An empty list just appends it. If the same id is already present,
     * nothing changes and the incoming count is ignored. A new "4G Router" replaces the existing
     * router, so only one is kept. Any other new id is appended, even if its type is already in
     * the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void helloEventBus(EquipmentHolder equipmentHolder) {
        LogUtils.log("----SelectProducts---:" + equipmentHolder.getEquipment().getNumber());
        if (selectProducts.size() == 1) {
            if (selectProducts.get(0).getId() != (equipmentHolder.getEquipment().getId())) {
                if (selectProducts.get(0).getProductType().equals(equipmentHolder.getEquipment().getProductType())) {
                    if (equipmentHolder.getEquipment().getProductType().equals("4G Router")) {
                        selectProducts.clear();
                    }
                    selectProducts.add(equipmentHolder.getEquipment());
                } else {
                    selectProducts.add(equipmentHolder.getEquipment());
                }
            }
        } else if (selectProducts.size() >= 2) {
            // i1 counts matches: either the same id or a router that was replaced. It stays 0 only
            // for a new id with nothing to replace, and that is when the product is appended.
            int i1 = 0;
            for (int i = 0; i < selectProducts.size(); i++) {
                if (selectProducts.get(i).getId() != (equipmentHolder.getEquipment().getId())) {
                    if (selectProducts.get(i).getProductType().equals(equipmentHolder.getEquipment().getProductType())) {
                        if (equipmentHolder.getEquipment().getProductType().equals("4G Router")) {
                            selectProducts.remove(i);
                            selectProducts.add(equipmentHolder.getEquipment());
                            i1 = i1 + 1;
                        }
                    }
                } else {
                    i1 = i1 + 1;
                }
            }
            if (i1 == 0) {
                selectProducts.add(equipmentHolder.getEquipment());
            }
        } else {
            selectProducts.add(equipmentHolder.getEquipment());
        }
        // Refreshes the product total and the overload flags before the list is redrawn.
        getSelect_products_size();

        // Makes sure the product list is visible once it has content.
        binding.rvProducts.setVisibility(View.VISIBLE);
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends one type option; the order of calls decides the index stored as ipcType.
     */
    private void ipcTypeData(String name, boolean ischeck, int icon) {
        DownPopupListBean data = new DownPopupListBean();
        data.setName(name);
        data.setCheck(ischeck);
        data.setIcon(icon);
        choiceArrayIpc.add(data);
    }

    /**
     * Always rebuilds the list in the fixed order turret, bullet, PTZ, so index equals type. The
     * given type is checked and gets its "on" icon; null checks none. A value outside 0–2 leaves
     * the list empty.
     */
    private void ipcTypeSelect(Integer ipcType) {
        LogUtils.log("-----item----:" + ipcType);
        choiceArrayIpc.clear();
        if (ipcType == null) {
            ipcTypeData("Fixed Turret Camera", false, R.mipmap.fixed_turret_camera_off);
            ipcTypeData("Fixed Bullet Camera", false, R.mipmap.fixed_bullet_camera_off);
            ipcTypeData("PTZ Camera", false, R.mipmap.ptz_camera_off);
        } else {
            switch (ipcType) {
                case 0:
                    ipcTypeData("Fixed Turret Camera", true, R.mipmap.fixed_turret_camera_on);
                    ipcTypeData("Fixed Bullet Camera", false, R.mipmap.fixed_bullet_camera_off);
                    ipcTypeData("PTZ Camera", false, R.mipmap.ptz_camera_off);
                    break;
                case 1:
                    ipcTypeData("Fixed Turret Camera", false, R.mipmap.fixed_turret_camera_off);
                    ipcTypeData("Fixed Bullet Camera", true, R.mipmap.fixed_bullet_camera_on);
                    ipcTypeData("PTZ Camera", false, R.mipmap.ptz_camera_off);
                    break;
                case 2:
                    ipcTypeData("Fixed Turret Camera", false, R.mipmap.fixed_turret_camera_off);
                    ipcTypeData("Fixed Bullet Camera", false, R.mipmap.fixed_bullet_camera_off);
                    ipcTypeData("PTZ Camera", true, R.mipmap.ptz_camera_on);
                    break;
            }
        }
    }

    /**
     * Used only to post the delayed calculate step; it handles no messages, and onDestroy clears
     * what it has queued.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Runs on every entry to page 4. It restores both labels from todayNum and todayNums and
     * attaches the listeners again, so earlier choices stay visible.
     */
    private void downPopupIconWindow() {
        binding.spinnerDays.post(() -> spinner_width = binding.spinnerDays.getWidth());
        LogUtils.log(todayNum + "------todayNums-------" + todayNums);
        binding.textDays.setText(choiceArray.get(todayNum).getName());
        binding.textTimes.setText(choiceArrays.get(todayNums).getName());
        binding.spinnerDays.setOnClickListener(view -> {
            DownPopupWindow downPopupWindow = new DownPopupWindow(this, choiceArray, spinner_width + 50, 0);
            downPopupWindow.showAsDropDown(binding.spinnerDays, -25, -10, Gravity.BOTTOM);
            downPopupWindow.setPopupListener(new DownPopupWindow.PopupListener() {
                @Override
                public void onItemClick(int pos) {
                    todayNum = pos;
                    for (int i = 0; i < choiceArray.size(); i++) {
                        choiceArray.get(i).setCheck(i == pos);
                    }
                    binding.textDays.setText(choiceArray.get(pos).getName());
                    downPopupWindow.dismiss();
                    // Each backup option sets how many charge-day options exist and which one is
                    // the default. Options 0–7 give (1 choice, 1 day), (2, 2 days), (3, 2 days),
                    // (4, 3 days), (5, 3 days), (5, 4 days) twice, and (5, 5 days). todayNums
                    // follows so that page 4 reopens with the same label.
                    switch (pos) {
                        case 0:
                            timeOfEmptyToFullChargeData(1, 0);
                            todayNums = 0;
                            break;
                        case 1:
                            timeOfEmptyToFullChargeData(2, 1);
                            todayNums = 1;
                            break;
                        case 2:
                            timeOfEmptyToFullChargeData(3, 1);
                            todayNums = 1;
                            break;
                        case 3:
                            timeOfEmptyToFullChargeData(4, 2);
                            todayNums = 2;
                            break;
                        case 4:
                            timeOfEmptyToFullChargeData(5, 2);
                            todayNums = 2;
                            break;
                        case 5:
                        case 6:
                            timeOfEmptyToFullChargeData(5, 3);
                            todayNums = 3;
                            break;
                        case 7:
                            timeOfEmptyToFullChargeData(5, 4);
                            todayNums = 4;
                            break;
                    }
                }

                @Override
                public void dismiss() {

                }
            });
        });
        binding.spinnerTimes.setOnClickListener(view -> {
            // Backup option 0 leaves a single "1 day" choice, so no popup is shown then. The popup
            // reuses the days spinner's width.
            if (choiceArrays.size() > 1) {
                DownPopupWindow downPopupWindow = new DownPopupWindow(this, choiceArrays, spinner_width + 50, 0);
                downPopupWindow.showAsDropDown(binding.spinnerTimes, -25, -10, Gravity.BOTTOM);
                downPopupWindow.setPopupListener(new DownPopupWindow.PopupListener() {
                    @Override
                    public void onItemClick(int pos) {
                        todayNums = pos;
                        for (int i = 0; i < choiceArrays.size(); i++) {
                            choiceArrays.get(i).setCheck(i == pos);
                        }
                        binding.textTimes.setText(choiceArrays.get(pos).getName());
                        downPopupWindow.dismiss();

                    }

                    @Override
                    public void dismiss() {

                    }
                });
            }
        });
    }

    /**
     * Appends a backup option; its position sets the hours computed at calculate time.
     */
    private void batteryBackupTimeData(String name, boolean ischeck) {
        DownPopupListBean data = new DownPopupListBean();
        data.setName(name);
        data.setCheck(ischeck);
        choiceArray.add(data);
    }

    /**
     * Rebuilds the charge-day list with timesSize entries and checks index times, whose label is
     * written to textTimes. Example: (4, 2) gives "1 day", "2 days", "3 days", "4 days" with "3
     * days" checked and shown.
     */
    private void timeOfEmptyToFullChargeData(int timesSize, int times) {
        choiceArrays.clear();
        String timeUnit;
        for (int i1 = 0; i1 < timesSize; i1++) {
            if (i1 == 0) {
                timeUnit = (i1 + 1) + " day";
            } else {
                timeUnit = (i1 + 1) + " days";
            }
            DownPopupListBean Data = new DownPopupListBean();
            Data.setName(timeUnit);
            Data.setCheck(i1 == times);
            choiceArrays.add(Data);
            if (i1 == times) {
                binding.textTimes.setText(timeUnit);
            }
        }
    }

    /**
     * Recomputes the camera sum and adds the cloud flag and the stored product total. Example:
     * cloud 1, camera quantities 2 and 1, products 1 gives 5, and every add path then refuses.
     */
    private int total() {
        quantity = 0;
        for (int i2 = 0; i2 < ipCameraBeans.size(); i2++) {
            quantity = quantity + ipCameraBeans.get(i2).getQuantity();
        }
        return cloud_management_size + quantity + select_products_size;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void step_state(int step) {
        switch (step) {
            case 1:
                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNext.setText(R.string.next);
                binding.step1Layout.setVisibility(View.VISIBLE);
                binding.step2Layout.setVisibility(View.GONE);
                binding.step3Layout.setVisibility(View.GONE);
                binding.step4Layout.setVisibility(View.GONE);
                binding.line1.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.line2.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.line3.setImageResource(R.mipmap.dotted_short_line_c3c3c3);

                binding.stepOneCircle.setEnabled(true);
                binding.stepTwoCircle.setEnabled(false);
                binding.stepThreeCircle.setEnabled(false);
                binding.stepFourCircle.setEnabled(false);
                binding.stepOneLabel.setTextColor(getColor(R.color.color_ff8217));
                binding.stepTwoLabel.setTextColor(getColor(R.color.color_6666));
                binding.stepThreeLabel.setTextColor(getColor(R.color.color_6666));
                binding.stepFourLabel.setTextColor(getColor(R.color.color_6666));

                binding.bottomBar.setVisibility(View.VISIBLE);
                binding.btnNexts.setText(R.string.next);
                binding.btnNexts.setVisibility(View.VISIBLE);
                binding.bottomButtons.setVisibility(View.GONE);
                break;
            case 2:
                binding.step1Layout.setVisibility(View.GONE);
                binding.step2Layout.setVisibility(View.VISIBLE);
                binding.step3Layout.setVisibility(View.GONE);
                binding.step4Layout.setVisibility(View.GONE);

                binding.line1.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.line2.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.line3.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.stepOneCircle.setEnabled(true);
                binding.stepTwoCircle.setEnabled(true);
                binding.stepThreeCircle.setEnabled(false);
                binding.stepFourCircle.setEnabled(false);

                binding.stepOneLabel.setTextColor(getColor(R.color.color_ff8217));
                binding.stepTwoLabel.setTextColor(getColor(R.color.color_ff8217));
                binding.stepThreeLabel.setTextColor(getColor(R.color.color_6666));
                binding.stepFourLabel.setTextColor(getColor(R.color.color_6666));

                binding.bottomBar.setVisibility(View.VISIBLE);
                binding.btnNext.setText(R.string.next);
                binding.btnNexts.setVisibility(View.GONE);
                binding.bottomButtons.setVisibility(View.VISIBLE);
                step1adopt();
                break;
            case 3:
                binding.step1Layout.setVisibility(View.GONE);
                binding.step2Layout.setVisibility(View.GONE);
                binding.step3Layout.setVisibility(View.VISIBLE);
                binding.step4Layout.setVisibility(View.GONE);


                binding.line1.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.line2.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.line3.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.stepOneCircle.setEnabled(true);
                binding.stepTwoCircle.setEnabled(true);
                binding.stepThreeCircle.setEnabled(true);
                binding.stepFourCircle.setEnabled(false);

                binding.stepOneLabel.setTextColor(getColor(R.color.color_ff8217));
                binding.stepTwoLabel.setTextColor(getColor(R.color.color_ff8217));
                binding.stepThreeLabel.setTextColor(getColor(R.color.color_ff8217));
                binding.stepFourLabel.setTextColor(getColor(R.color.color_6666));

                binding.bottomBar.setVisibility(View.VISIBLE);
                binding.btnNext.setText(R.string.next);
                binding.btnNexts.setVisibility(View.GONE);
                binding.bottomButtons.setVisibility(View.VISIBLE);

                break;
            case 4:
                binding.step1Layout.setVisibility(View.GONE);
                binding.step2Layout.setVisibility(View.GONE);
                binding.step3Layout.setVisibility(View.GONE);
                binding.step4Layout.setVisibility(View.VISIBLE);

                binding.line1.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.line2.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.line3.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.stepOneCircle.setEnabled(true);
                binding.stepTwoCircle.setEnabled(true);
                binding.stepThreeCircle.setEnabled(true);
                binding.stepFourCircle.setEnabled(true);

                binding.stepOneLabel.setTextColor(getColor(R.color.color_ff8217));
                binding.stepTwoLabel.setTextColor(getColor(R.color.color_ff8217));
                binding.stepThreeLabel.setTextColor(getColor(R.color.color_ff8217));
                binding.stepFourLabel.setTextColor(getColor(R.color.color_ff8217));

                binding.bottomBar.setVisibility(View.VISIBLE);
                binding.btnNext.setText(R.string.calculate);
                binding.btnNexts.setVisibility(View.GONE);
                binding.bottomButtons.setVisibility(View.VISIBLE);

                downPopupIconWindow();
                break;
        }
    }

    /**
     * The product total has to be summed first, because the overload flag set on each product
     * calls total(), which reads it. At a total of 5 or more every product is flagged for the
     * adapter.
     */
    private void getSelect_products_size() {
        select_products_size = 0;
        for (int i = 0; i < selectProducts.size(); i++) {
            select_products_size = select_products_size + selectProducts.get(i).getNumber();
        }
        for (int i = 0; i < selectProducts.size(); i++) {
            selectProducts.get(i).setOverload(total() >= 5);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void step1adopt() {
        for (int i = 0; i < ipCameraBeans.size(); i++) {
            boolean power = ipCameraBeans.get(i).getPower() > 0 && ipCameraBeans.get(i).getPower() <= 90;
            boolean ipcType = ipCameraBeans.get(i).getIpcType() != null;
            boolean quantity = ipCameraBeans.get(i).getQuantity() >= 0;
        }
    }

    /**
     * Closes the wizard whenever a FinishActivityEvent is posted on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void helloEventBus(FinishActivityEvent finishActivityEvent) {
        finish();
    }
}
