/*
 * Shows the details of one line profile. startActivity puts the profile into the intent. onCreate
 * sets the content view, wires the title bar, then calls initView, which fills the summary fields
 * and builds portAttr. portAttr holds a header entry at index 0, followed by the profile's ports.
 * The inner adapter reads portAttr directly by position, so the list is filled before the adapter
 * is attached.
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
import com.calravex.bean.PortAttrBean;
import com.calravex.bean.ProfilesBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLineProfileDetailBinding;
import unnamed.BasePresenter;
import unnamed.GsonUtils;
import unnamed.ItemLineProfileDetailBinding;
import unnamed.LogUtils;
import unnamed.SerializableUtils;

public class LineProfileDetailActivity extends BaseActivity {

    /**
     * Assigned in onCreate before initActionBar and initView run, so every later use sees a bound
     * layout.
     */
    private ActivityLineProfileDetailBinding binding;
    /**
     * Shared with the adapter. Its size is the row count, and index 0 is always the header row
     * once initView has filled it.
     */
    private final List<PortAttrBean> portAttr = new ArrayList<>();


    /**
     * No presenter is supplied for this screen.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }


    /**
     * The findViewById lookups only succeed after setContentView in onCreate. When IS_ARABIC is
     * set, a scaleX of -1 mirrors the back icon horizontally.
     */
    private void initActionBar() {
        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        tvTitleCenter.setText(getString(R.string.line_profile_detail));
        ImageView ivLeft = findViewById(R.id.iv_title_left);
        ivLeft.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) ivLeft.setScaleX(-1f);
    }

    /**
     * Removes any existing child views, then attaches a fresh vertical layout manager and adapter.
     * It runs last in initView, so the first layout already sees the full portAttr list.
     */
    private void initLineProfileDetail() {
        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        LineProfileDetailAdapter adapter = new LineProfileDetailAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Reads the extra under the same key startActivity writes. If the result is null, no field
        // is filled and no adapter is attached, so the layout keeps its defaults.
        ProfilesBean profilesBean = (ProfilesBean) SerializableUtils.restore(getIntent().getSerializableExtra("profilesBean"));
        if (profilesBean != null) {
            // placeholder entry shown as the table header row
            PortAttrBean firstPortAttrBean = new PortAttrBean();
            firstPortAttrBean.setPort(0);
            firstPortAttrBean.setVlanMode(0);
            firstPortAttrBean.setSvlan(0);
            firstPortAttrBean.setIndex(0);
            // Clearing first keeps the header only at index 0, even if initView runs again.
            portAttr.clear();
            portAttr.add(firstPortAttrBean);

            // A profile with null portAttr still yields one row, the header.
            if (profilesBean.getPortAttr() != null) portAttr.addAll(profilesBean.getPortAttr());

            // Concatenating with an empty string turns the numeric id into text.
            binding.profileIdText.setText(profilesBean.getProfileId() + "");
            if (!TextUtils.isEmpty(profilesBean.getName()))
                binding.nameText.setText(profilesBean.getName());
            // Only the two exact model strings get the SFU or HGU labels. Any other non-empty
            // model shows "Smart match", and an empty model leaves the field untouched.
            if (!TextUtils.isEmpty(profilesBean.getModel())) {
                if (profilesBean.getModel().equals("f0-s210"))
                    binding.modelText.setText("SFU");
                else if (profilesBean.getModel().equals("f0-h210"))
                    binding.modelText.setText("HGU");
                else
                    binding.modelText.setText("Smart match");
            }
            // Only 0 shows disable. Any other value, such as 1, shows enable.
            if (profilesBean.getEnableAutoConfig() == 0)
                binding.autoConfigText.setText(getString(R.string.disable));
            else
                binding.autoConfigText.setText(getString(R.string.enable));


            initLineProfileDetail();
        }
    }

    public class LineProfileDetailAdapter extends RecyclerView.Adapter<LineProfileDetailAdapter.ViewHolder> {
        private Context context;

        public LineProfileDetailAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // A profile with 3 ports gives 4 rows: the header plus 3.
            return portAttr.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            final PortAttrBean portAttrBean = portAttr.get(position);
            // Logs the bean as pretty JSON on every bind, including rebinds while scrolling.
            LogUtils.log("-----PortAttrBean-----:" + GsonUtils.toPrettyJson(portAttrBean));

            // Row 0 shows the column titles from string resources. The placeholder's values are
            // never displayed.
            if (position == 0) {
                holder.binding.portText.setText(context.getString(R.string.port));
                holder.binding.vlanModeText.setText(context.getString(R.string.vlan_mode));
                holder.binding.cvlanText.setText(context.getString(R.string.cvlan));
                holder.binding.svlanText.setText(context.getString(R.string.svlan));
            } else {
                // For example, port 2 displays as "eth 2".
                holder.binding.portText.setText("eth " + portAttrBean.getPort());
                // Modes 0 to 4 map to labels. Any other value matches no case, so the view keeps
                // whatever text it already had, which may come from a recycled row.
                switch (portAttrBean.getVlanMode()) {
                    case 0:
                        holder.binding.vlanModeText.setText(context.getString(R.string.transparent));
                        break;
                    case 1:
                        holder.binding.vlanModeText.setText(context.getString(R.string.tag));
                        break;
                    case 2:
                        holder.binding.vlanModeText.setText(context.getString(R.string.translate));
                        break;
                    case 3:
                        holder.binding.vlanModeText.setText(context.getString(R.string.trunks));
                        break;
                    case 4:
                        holder.binding.vlanModeText.setText(context.getString(R.string.qinq));
                        break;
                }

                // A value of 0 is shown as "-" rather than a number. The SVLAN check below does
                // the same.
                if (portAttrBean.getCvlan() == 0)
                    holder.binding.cvlanText.setText("-");
                else
                    holder.binding.cvlanText.setText(portAttrBean.getCvlan() + "");
                if (portAttrBean.getSvlan() == 0)
                    holder.binding.svlanText.setText("-");
                else
                    holder.binding.svlanText.setText(portAttrBean.getSvlan() + "");
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView adds the item view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_line_profile_detail, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemLineProfileDetailBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds to the view already inflated in onCreateViewHolder, giving typed access to
                // its four text fields.
                binding = ItemLineProfileDetailBinding.bind(itemView);
            }
        }

    }

    /**
     * The extra key here must match the one initView reads. Otherwise the screen opens with empty
     * fields.
     */
    public static void startActivity(Context context, ProfilesBean profilesBean) {
        Intent intent = new Intent(context, LineProfileDetailActivity.class);
        intent.putExtra("profilesBean", profilesBean);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation and setContentView must happen before initActionBar, which looks up its title
        // views inside this content.
        binding = ActivityLineProfileDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }
}
