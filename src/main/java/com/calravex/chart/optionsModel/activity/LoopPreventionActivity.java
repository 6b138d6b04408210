/*
 * Screen that lists switch devices supporting loop prevention and lets the user turn the setting
 * on or off for each one. It reads a host id, an optional serial number and a project name from
 * the launching intent, then asks LoopPreventionPre for the "Switch" device list.
 * resultDeviceDetailsList filters that list into a field that the inner adapter reads directly.
 * Each row's toggle calls the presenter and, after a confirmation callback, a toast is shown. A
 * non-empty serial number narrows the list to that one device and switches rows to a compact
 * layout without image, tag or serial.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.LoopPreventionPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLoopPreventionBinding;
import unnamed.ImageLoader;
import unnamed.ItemLoopPreventionBinding;
import unnamed.LoopPreventionView;
import unnamed.MessageDialog;
import unnamed.ProductImageUtil;
import unnamed.SpanTextBuilder;
import unnamed.ToastUtils;

/**
 * The inner adapter shares this activity's list, sn and mPresenter, so the adapter can only be
 * used through an instance of this activity.
 */
public class LoopPreventionActivity extends BaseActivity<LoopPreventionPre> implements LoopPreventionView {

    /**
     * Filtered devices shown by the adapter; it is cleared and refilled on each result, never
     * replaced, so the adapter keeps a reference to the same list.
     */
    private List<DeviceDetailsListBean> deviceDetailsListBeans = new ArrayList<>();
    /**
     * Host id from the intent; -1 when the extra is missing.
     */
    private int id;
    /**
     * Optional serial from the intent; when non-empty, it limits the list and changes how rows are
     * drawn.
     */
    private String sn;
    private LoopPreventionAdapter loopPreventionAdapter;
    private ActivityLoopPreventionBinding binding;

    @Override
    public LoopPreventionPre getPresenter() {
        return new LoopPreventionPre(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoopPreventionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    /**
     * Uses the shared title bar from the layout: it sets the title, a help icon that opens the tip
     * dialog, and a back button.
     */
    private void initActionBar() {
        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        tvTitleCenter.setText(getString(R.string.loop_prevention));
        View ivTitleLeft = findViewById(R.id.iv_title_left);
        ImageView ivTitleRight = findViewById(R.id.iv_title_right1);
        ivTitleRight.setImageResource(R.mipmap.port_help);
        //Back button
        ivTitleLeft.setOnClickListener(v -> finish());
        ivTitleRight.setOnClickListener(view -> showTipDialog());

        // Flips the back arrow horizontally so it points the right way in right-to-left Arabic
        // layouts.
        if (ConfigServer.IS_ARABIC) {
            ivTitleLeft.setScaleX(-1);
        }
    }


    /**
     * No loading indicator is shown on this screen; both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Extra keys must match those written by startActivity below.
        id = getIntent().getIntExtra("id", -1);
        sn = getIntent().getStringExtra("sn");
        String projectName = getIntent().getStringExtra("hostName");
        // Shows a "label: name" line only when a project name was passed; otherwise the view takes
        // no space.
        if (!TextUtils.isEmpty(projectName)) {
            binding.projectNameView.setVisibility(View.VISIBLE);
            binding.projectNameView.setText(getString(R.string.project_name) + ": " + projectName);
        } else {
            binding.projectNameView.setVisibility(View.GONE);
        }
        // Asynchronous request; the result arrives in resultDeviceDetailsList, which also needs
        // the adapter created by initLineProfile below.
        mPresenter.getDeviceDetailsList(id, "Switch");
        // Hint text built with left padding of 15dp, converted to pixels for this screen's
        // density.
        SpannableStringBuilder builder = SpanTextBuilder.create(this, getString(R.string.the_device_automatically_detects_and_prevents_loop))
                .setPadding(dp2px(15.0F), 0)
                .build();
        binding.loopPreventionHint.setText(builder);
        initLineProfile();
    }

    /**
     * Clears any existing children and attaches a vertical linear layout with a new adapter bound
     * to the shared list.
     */
    private void initLineProfile() {
        binding.lineProfileList.removeAllViews();
        binding.lineProfileList.removeAllViewsInLayout();
        binding.lineProfileList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        loopPreventionAdapter = new LoopPreventionAdapter(this);
        binding.lineProfileList.setAdapter(loopPreventionAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultDeviceDetailsList(List<DeviceDetailsListBean> deviceDetailsListBeans, String message) {
        // Keeps only beans whose features contain 10; when sn is set, the bean's serial must also
        // equal it. Example: beans with features [10] serial A, [10] serial B and [3] serial A,
        // with sn "A", leave only the first one; with sn empty, the first two remain.
        this.deviceDetailsListBeans.clear();
        for (int i = 0; i < deviceDetailsListBeans.size(); i++) {
            if (deviceDetailsListBeans.get(i).getFeatures().contains(10)) {
                if (!TextUtils.isEmpty(sn)) {
                    if (sn.equals(deviceDetailsListBeans.get(i).getSn())) {
                        this.deviceDetailsListBeans.add(deviceDetailsListBeans.get(i));
                    }
                } else {
                    this.deviceDetailsListBeans.add(deviceDetailsListBeans.get(i));
                }
            }
        }

        // A full refresh, because the whole list content may have changed.
        loopPreventionAdapter.notifyDataSetChanged();
    }

    @Override
    public void resultPreventLoop(Object response) {
        ToastUtils.showToast(this, getString(R.string.configured_successfully2));
    }


    /**
     * Row adapter that reads the outer activity's deviceDetailsListBeans, sn and mPresenter
     * directly instead of holding its own copy.
     */
    public class LoopPreventionAdapter extends RecyclerView.Adapter<LoopPreventionAdapter.ViewHolder> {

        private Context context;

        public LoopPreventionAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loop_prevention, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemView);
            return viewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            DeviceDetailsListBean detailsListBean = deviceDetailsListBeans.get(position);
            // Image URL built from product, type, hostname and serial; loaded below only when
            // non-empty.
            String imgUrl = ProductImageUtil.getProductImageUrl(context, detailsListBean.getProduct(), detailsListBean.getType(), detailsListBean.getHostname(), detailsListBean.getSn());
            // With no serial filter, each row shows its tag, image, serial and product name;
            // setting an empty name clears text left over from a recycled row.
            if (TextUtils.isEmpty(sn)) {
                holder.binding.tagView.setVisibility(View.VISIBLE);
                holder.binding.productImage.setVisibility(View.VISIBLE);
                holder.binding.snView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(detailsListBean.getProduct())) {
                    holder.binding.productNameText.setText(detailsListBean.getProduct());
                } else {
                    holder.binding.productNameText.setText("");
                }
            } else {
                // With a single-device filter, the identifying views are hidden and a fixed title
                // replaces the product name.
                holder.binding.tagView.setVisibility(View.GONE);
                holder.binding.productImage.setVisibility(View.GONE);
                holder.binding.snView.setVisibility(View.GONE);
                holder.binding.productNameText.setText(context.getString(R.string.loop_prevention_));
            }
            if (!TextUtils.isEmpty(imgUrl)) {
                ImageLoader.loadImageNoOptions(context, imgUrl, holder.binding.productImage);
            }
            if (!TextUtils.isEmpty(detailsListBean.getSn()))
                holder.binding.snView.setText(detailsListBean.getSn());
            // A value of 0 shows the off icon; any other value shows the on icon.
            if (detailsListBean.getPreventLoop() == 0) {
                holder.binding.preventLoopSwitch.setImageResource(R.mipmap.off_switch);
            } else {
                holder.binding.preventLoopSwitch.setImageResource(R.mipmap.on_switch);
            }
            // Sends the opposite of the current value, swaps the icon and writes the new value
            // back to the bean, so the next tap and later rebinds read the updated state without
            // waiting for the server.
            holder.binding.preventLoopSwitch.setOnClickListener(v -> {
                if (detailsListBean.getPreventLoop() == 0) {
                    mPresenter.setPreventLoop(detailsListBean.getSn(), 1);
                    holder.binding.preventLoopSwitch.setImageResource(R.mipmap.on_switch);
                    detailsListBean.setPreventLoop(1);
                } else {
                    mPresenter.setPreventLoop(detailsListBean.getSn(), 0);
                    holder.binding.preventLoopSwitch.setImageResource(R.mipmap.off_switch);
                    detailsListBean.setPreventLoop(0);
                }
            });
            // The first row has no divider above it; every later row shows one.
            if (position == 0) {
                holder.binding.divider.setVisibility(View.GONE);
            } else {
                holder.binding.divider.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            // Zero when the list is null, otherwise the filtered count.
            return deviceDetailsListBeans == null ? 0 : deviceDetailsListBeans.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemLoopPreventionBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the row layout once per holder, so onBindViewHolder only updates the
                // content.
                binding = ItemLoopPreventionBinding.bind(itemView);
            }
        }
    }

    /**
     * Launch helper; pass an empty or null sn to list every matching device rather than one.
     */
    public static void startActivity(Context context, int id, String sn, String projectName) {
        Intent intent = new Intent(context, LoopPreventionActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("sn", sn);
        intent.putExtra("hostName", projectName);
        context.startActivity(intent);
    }

    /**
     * Help dialog with a title, message and explanation, a single OK button and a null negative
     * label; both button callbacks do nothing, so a tap only closes it.
     */
    private void showTipDialog() {
        MessageDialog messageDialog = new MessageDialog(this, getString(R.string.tip), getString(R.string.incorrectry_connected_network_cables_on_a_network_may_lead_to_a_loop),
                getString(R.string.after_this_feature_is_enabled), null, getString(R.string.ok), 0);
        messageDialog.show();
        messageDialog.setButtonClickListener(new MessageDialog.ButtonClickListener() {
            @Override
            public void onPositiveButtonClick() {

            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }
}
