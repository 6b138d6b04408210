/*
 * Displays one saved CPE selection record passed in the intent as a CpeModelSelectionBean. It
 * builds a table of IP camera type, data rate and quantity from the record's ipcData JSON, shows
 * the distance, and lists recommended devices parsed from its modelResult JSON. Row 0 of
 * ipCameraCpeBeans is a placeholder that the inner adapter renders as the header, and the parsed
 * rows follow it. No presenter is used.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.CpeModelSelectionBean;
import com.calravex.bean.IpCameraCpeBean;
import com.calravex.bean.UpsTransmissionEquipmentBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.CpeCalculatorDetailedBinding;
import unnamed.ItemIpcTypeQuantityBinding;
import unnamed.GsonUtils;
import unnamed.SerializableUtils;
import unnamed.ProductListAdapter;

// IPC明细（包括CPE选型计算结果）
public class CPECalculatorDetailedActivity extends BaseActivity {
    private CpeCalculatorDetailedBinding binding;
    private List<IpCameraCpeBean> ipCameraCpeBeans = new ArrayList<>();
    private IpcTypeQuantityAdapter ipcTypeQuantityAdapter;
    /**
     * Replaced in initView by the deserialized bean from the intent.
     */
    private CpeModelSelectionBean cpeModelSelectionBean = new CpeModelSelectionBean();
    /**
     * Reassigned from the parsed JSON in initView; this must happen before productAdapter is
     * built, because reassigning the field afterwards would not reach the adapter.
     */
    private List<UpsTransmissionEquipmentBean> upsTransmissionEquipmentBeans = new ArrayList<>();
    private ProductListAdapter productAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarEnable(false).init();
        super.onCreate(savedInstanceState);
        binding = CpeCalculatorDetailedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.cpe_selection_history));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1f);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // startActivity must have put the bean under this key; the calls below dereference it
        // without a null check.
        cpeModelSelectionBean = (CpeModelSelectionBean) SerializableUtils.deserialize(getIntent().getSerializableExtra(CpeModelSelectionBean.class.getName()));
        // First row serves as the table header
        IpCameraCpeBean ipCameraCpeBean = new IpCameraCpeBean();
        // These zero values are never displayed, because onBindViewHolder writes header strings
        // for position 0.
        ipCameraCpeBean.setIpcType(0);
        ipCameraCpeBean.setDataRate(0);
        ipCameraCpeBean.setQuantity(0);
        ipCameraCpeBeans.add(ipCameraCpeBean);

        // An empty or literal "null" ipcData leaves only the header row in the table.
        if (!TextUtils.isEmpty(cpeModelSelectionBean.getIpcData()) && !cpeModelSelectionBean.getIpcData().equals("null")) {
            List<IpCameraCpeBean> list = GsonUtils.fromJsonList(cpeModelSelectionBean.getIpcData(), IpCameraCpeBean.class);
            ipCameraCpeBeans.addAll(list);
        }

        // The same empty-or-"null" rule hides the whole recommended-devices section.
        if (TextUtils.isEmpty(cpeModelSelectionBean.getModelResult()) || cpeModelSelectionBean.getModelResult().equals("null")) {
            binding.recommendedDevicesLayout.setVisibility(View.GONE);
        } else {
            upsTransmissionEquipmentBeans = GsonUtils.fromJsonList(cpeModelSelectionBean.getModelResult(), UpsTransmissionEquipmentBean.class);
            binding.recommendedDevicesLayout.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(cpeModelSelectionBean.getDistance())) {
            // A metre suffix is appended, so a distance of "120" shows as "120m"; an empty
            // distance leaves the view's default text.
            binding.distanceText.setText(cpeModelSelectionBean.getDistance() + "m");
        }
        binding.ipcTypeQuantityRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The inner adapter reads the outer ipCameraCpeBeans directly rather than taking a list.
        ipcTypeQuantityAdapter = new IpcTypeQuantityAdapter(this);
        binding.ipcTypeQuantityRecyclerView.setAdapter(ipcTypeQuantityAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ProductListAdapter(this, upsTransmissionEquipmentBeans, 2);
        binding.recyclerView.setAdapter(productAdapter);

        binding.backButton.setOnClickListener(v -> finish());
    }

    public static void startActivity(Context context, CpeModelSelectionBean listData) {
        Intent intent = new Intent(context, CPECalculatorDetailedActivity.class);
        intent.putExtra(CpeModelSelectionBean.class.getName(), listData);
        context.startActivity(intent);
    }

    /**
     * A non-static inner class, so it shares the activity's ipCameraCpeBeans and uses its
     * getString and getColor.
     */
    public class IpcTypeQuantityAdapter extends RecyclerView.Adapter<IpcTypeQuantityAdapter.ViewHolder> {
        private Context context;

        public IpcTypeQuantityAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public IpcTypeQuantityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ipc_type_quantity, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Position 0 gets localized column titles; other rows show the type followed by "MP
            // IPC", the rate followed by "Mbps", and the quantity as plain text.
            IpCameraCpeBean ipCameraCpeBean = ipCameraCpeBeans.get(position);
            if (position == 0) {
                holder.binding.ipcType.setText(getString(R.string.ipc));
                holder.binding.dataRate.setText(getString(R.string.data_rate));
                holder.binding.quantity.setText(getString(R.string.qty));
            } else {
                holder.binding.ipcType.setText(ipCameraCpeBean.getIpcType() + "MP IPC");
                holder.binding.dataRate.setText(ipCameraCpeBean.getDataRate() + "Mbps");
                holder.binding.quantity.setText(ipCameraCpeBean.getQuantity() + "");
            }

            // Even positions, the header included, get one shade and odd positions the other, so
            // rows alternate: 0 and 2 match, 1 and 3 match.
            if (position % 2 == 0) {
                holder.binding.itemLayout.setBackgroundColor(getColor(R.color.color_f5f6f7));
            } else {
                holder.binding.itemLayout.setBackgroundColor(getColor((R.color.color_fcfcfc)));
            }
        }

        @Override
        public int getItemCount() {
            // The count includes the header row, so it is at least 1 after initView.
            return ipCameraCpeBeans.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemIpcTypeQuantityBinding binding;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemIpcTypeQuantityBinding.bind(itemView);

            }
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // This screen creates no presenter.
        return null;
    }
}
