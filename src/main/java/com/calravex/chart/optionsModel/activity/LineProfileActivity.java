/*
 * Lists the line profiles of the device whose serial number arrives in the launching Intent, and
 * lets the user open or delete each one. initView asks the presenter for the device info and
 * attaches an adapter that reads the activity's profilesBeans field directly; resultData swaps
 * that field and refreshes the list. Deleting goes through a confirmation dialog that sends a
 * "delete" config request with the profile id and name; resultDevicesConfigProfile then shows a
 * message and requests the device info again, so the list reflects the deletion.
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
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.ProfilesBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.LineProfilePre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ConfirmationDialog;
import unnamed.LineProfileBinding;
import unnamed.LineProfileItemBinding;
import unnamed.LineProfileView;
import unnamed.ToastUtils;

public class LineProfileActivity extends BaseActivity<LineProfilePre> implements LineProfileView {

    private LineProfileBinding binding;
    private List<ProfilesBean> profilesBeans = new ArrayList<>();
    private LineProfileAdapter lineProfileAdapter;

    /**
     * Serial number from the Intent; used for both the device-info request and the delete request.
     */
    private String sn;

    public static void startActivity(Context context,String sn) {
        Intent intent = new Intent(context, LineProfileActivity.class);
        intent.putExtra("sn",sn);
        context.startActivity(intent);
    }

    private void initActionBar() {

        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        tvTitleCenter.setText(getString(R.string.line_profile));

        ImageView ivLeftBtn = findViewById(R.id.iv_title_left);
        ivLeftBtn.setOnClickListener((v) -> {
            finish();
        });

        if(ConfigServer.IS_ARABIC){
            ivLeftBtn.setScaleX(-1.0f);
        }
    }

    private void initView() {

        sn = getIntent().getStringExtra("sn");
        // The request is sent before the adapter is created. If the result arrives first,
        // resultData's null check skips the refresh, and the adapter built afterwards reads the
        // already updated field.
        mPresenter.getDeviceInfo(sn);

        initLineProfile();
    }

    private void initLineProfile() {
        binding.rvLineProfile.removeAllViews();
        binding.rvLineProfile.removeAllViewsInLayout();
        binding.rvLineProfile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lineProfileAdapter = new LineProfileAdapter(this);
        binding.rvLineProfile.setAdapter(lineProfileAdapter);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LineProfileBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        initActionBar();
        initView();
    }

    @Override
    public LineProfilePre getPresenter() {
        return new LineProfilePre(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void resultData(DeviceInfoBean deviceInfoBean) {

        if (deviceInfoBean!=null) {
            // The field is replaced rather than filled, which works because the adapter reads the
            // field at bind time. A null result keeps the previous list, and a null profile list
            // shows as zero rows.
            profilesBeans = deviceInfoBean.getProfiles();
        }

        if (lineProfileAdapter != null) lineProfileAdapter.notifyDataSetChanged();
    }

    @Override
    public void resultDevicesConfigProfile(Object data) {
        // The same message is shown whatever data holds, and the device info is fetched again so
        // the deleted profile drops out of the list.
        ToastUtils.showToast(this,getString(R.string.delete_successful2));
        mPresenter.getDeviceInfo(sn);
    }

    public class LineProfileAdapter extends RecyclerView.Adapter<LineProfileAdapter.ViewHolder> {

        private Context context;

        public LineProfileAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // The null check covers a device-info result whose profile list is null.
            return profilesBeans == null ? 0 : profilesBeans.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            ProfilesBean profilesBean = profilesBeans.get(position);

            // Appending "" makes a string: the id 3 shows as "3". A plain int passed to setText
            // would be looked up as a string resource id instead.
            holder.binding.tvProfileId.setText(profilesBean.getProfileId() + "");

            // An empty name clears the view's text.
            if (!TextUtils.isEmpty(profilesBean.getName())) {
                holder.binding.tvName.setText(profilesBean.getName());
            } else {
                holder.binding.tvName.setText("");
            }

            if (!TextUtils.isEmpty(profilesBean.getModel())) {

                // Model code "f0-s210" is shown as SFU and "f0-h210" as HGU. Any other non-empty
                // code shows "Smart match", and an empty code clears the text.
                if (profilesBean.getModel().equals("f0-s210")) {
                    holder.binding.tvModel.setText("SFU");
                } else if (profilesBean.getModel().equals("f0-h210")) {
                    holder.binding.tvModel.setText("HGU");
                } else {
                    holder.binding.tvModel.setText("Smart match");
                }

            } else {
                holder.binding.tvModel.setText("");
            }

            // Only 0 shows "disable"; any other value shows "enable".
            if (profilesBean.getEnableAutoConfig() == 0) {
                holder.binding.tvAutoConfig.setText(context.getString(R.string.disable));
            } else {
                holder.binding.tvAutoConfig.setText(context.getString(R.string.enable));
            }

            holder.binding.layoutItem.setOnClickListener((v) -> {
                // Tapping the row opens the detail screen with this row's profile object.
                LineProfileDetailActivity.startActivity(context, profilesBean);
            });
            // The delete icon only asks for confirmation; nothing is sent until the user confirms.
            holder.binding.ivDelete.setOnClickListener((v) -> {
                showConfirmDialog(profilesBean.getProfileId(),profilesBean.getName());
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_line_profile, parent, false);
            ViewHolder holder = new ViewHolder(rootView);
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private LineProfileItemBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);

                binding = LineProfileItemBinding.bind(itemView);
            }
        }
    }

    private void showConfirmDialog(int id,String name) {
        ConfirmationDialog dialog = new ConfirmationDialog(this, null, getString(R.string.are_you_sure_you_want_to_delete_this_line_profile), getString(R.string.cancel), getString(R.string.confirm), 0);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onPositiveButtonClick() {

                // The request body carries the profile's id and name, and the device's serial and
                // the "delete" action go alongside it. The dialog's captured id and name come from
                // the row tapped, not from its current position.
                HashMap<String,Object> map = new HashMap<>();
                map.put("profileId",id);
                map.put("name",name);
                mPresenter.devices_config_profile(sn,"delete",map);
            }

            @Override
            public void onNegativeButtonClick() {

            }

        });
    }
}
