/*
 * Shows five camera rows, each with a data rate and a quantity, and sends the rows the user has
 * counted to the CPE calculator. The rows live in a static list that outlives a single screen
 * instance. initView seeds that list only when it is empty, attaches the adapter and wires the
 * edit and confirm buttons. Every add or reduce tap rebinds all rows and calls buttonStatus, which
 * enables confirm only while the combined quantity is above zero. The screen registers with
 * EventBus in onCreate and closes on any HelloEvent; onDestroy unregisters it and drops pending
 * handler callbacks.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.IpCameraCpeBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityUtils;
import unnamed.BasePresenter;
import unnamed.CpeSelectionBinding;
import unnamed.GsonUtils;
import unnamed.HelloEvent;
import unnamed.LogUtils;
import unnamed.OptionPickerDialog;
import unnamed.QuantityViewBinding;
import unnamed.ToastUtils;

public class CpeSelectionActivity2 extends BaseActivity {
    /**
     * Static, so quantities and rates survive after this screen closes and are shared by any
     * instance open at the same time. clearIpCameraBeans is the only method here that empties it.
     */
    private static final List<IpCameraCpeBean> ipCameraBeans = new ArrayList<>();
    private CpeSelectionActivity2.IpCameraCpeAdapter ipCameraCpeAdapter;
    /**
     * Choices for the rate picker. The select handler turns an entry back into a number by
     * removing "Mbps", so every entry must be an integer followed by that suffix.
     */
    private final List<String> timeArray = new ArrayList<>();
    private CpeSelectionBinding binding;
    private int data_rate = 3;

    /**
     * Taken from the "distance" extra that startActivity sets and passed unchanged to the
     * calculator; it is null if a caller leaves the extra out.
     */
    private String distance;

    private void initActionBar() {
        TextView tvTitle = findViewById(R.id.tv_title_center);
        tvTitle.setText(getString(R.string.cpe_selection));
        ImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(view -> finish());
        if (ConfigServer.IS_ARABIC) {
            back.setScaleX(-1); // 关键：水平翻转
        }
    }

    private void initView() {
        distance = getIntent().getStringExtra("distance");
        // The field starts empty and initView runs once per onCreate, so the picker gets exactly
        // these nine entries in this order.
        timeArray.add("1Mbps");
        timeArray.add("2Mbps");
        timeArray.add("3Mbps");
        timeArray.add("4Mbps");
        timeArray.add("5Mbps");
        timeArray.add("6Mbps");
        timeArray.add("8Mbps");
        timeArray.add("12Mbps");
        timeArray.add("16Mbps");

        LogUtils.log("----ipCameraBeans.isEmpty()----:"+GsonUtils.toPrettyJson(ipCameraBeans));
        // Seeding only an empty list keeps the quantities and rates left by an earlier instance.
        // For example, after a back-and-forth with step one, the counts the user set are still
        // there.
        if (ipCameraBeans.isEmpty()){
            for (int i = 0; i < 5; i++) {
                addBean(i);
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ipCameraCpeAdapter = new CpeSelectionActivity2.IpCameraCpeAdapter(this);
        binding.recyclerView.setAdapter(ipCameraCpeAdapter);
        binding.editButton.setOnClickListener(v -> {
            // The visible loading overlay acts as a busy flag, so edit and confirm taps are
            // ignored during the three-second wait.
            if (binding.loadingLayout.getVisibility() == View.GONE){
                CpeSelectionActivity1.startActivity(this);
            }
        });
        binding.confirmButton.setOnClickListener(v -> {
            if (binding.loadingLayout.getVisibility() == View.GONE){
                binding.loadingLayout.setVisibility(View.VISIBLE);
                binding.loadingView.start();
                // Show the loading animation for 3 seconds, then open the calculator with the chosen cameras
                mHandler.postDelayed(() -> {
                    binding.loadingLayout.setVisibility(View.GONE);
                    binding.loadingView.stop();
                    // Only rows with a nonzero quantity go on. If only the first and last rows are
                    // counted, the calculator gets two entries. These are the same bean objects
                    // held in the static list.
                    List<IpCameraCpeBean> ipCameraCpeBeans = new ArrayList<>();
                    for (int i = 0; i < ipCameraBeans.size(); i++) {
                        if (ipCameraBeans.get(i).getQuantity() > 0)
                            ipCameraCpeBeans.add(ipCameraBeans.get(i));
                    }
                    CPECalculatorActivity.startActivity(this, distance,ipCameraCpeBeans);
                }, 3000);
            }
        });
        // Sets the initial confirm state. It is disabled after a fresh seed, because every seeded
        // quantity is zero.
        buttonStatus();
    }

    /**
     * Appends one default row and pairs a data rate with an ipcType by position; for example,
     * position 2 gets rate 5 and type 4. Any other position leaves both unset but still appends a
     * row with quantity zero. Because rows are appended, the position matches the list index only
     * when the list starts empty, and initView ensures that.
     */
    private void addBean(int position){
        IpCameraCpeBean item = new IpCameraCpeBean();
        if (position == 0) {
            item.setDataRate(3);
            item.setIpcType(2);
        } else if (position == 1) {
            item.setDataRate(3);
            item.setIpcType(3);
        } else if (position == 2) {
            item.setDataRate(5);
            item.setIpcType(4);
        } else if (position == 3) {
            item.setDataRate(8);
            item.setIpcType(6);
        } else if (position == 4) {
            item.setDataRate(12);
            item.setIpcType(8);
        }
        item.setQuantity(0);
        ipCameraBeans.add(item);
        LogUtils.log("----ipCameraBeans----:"+GsonUtils.toPrettyJson(ipCameraBeans));
    }

    /**
     * Binds the rows of the static list by adapter position. The same position picks the row
     * picture and is captured by the click handlers, so the list order must stay that of the five
     * seeded rows.
     */
    public class IpCameraCpeAdapter extends RecyclerView.Adapter<IpCameraCpeAdapter.ViewHolder> {
        private final Context context;

        public IpCameraCpeAdapter(Context context) {
            this.context = context;
        }

        @androidx.annotation.NonNull
        @Override
        public IpCameraCpeAdapter.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ip_camera_cpe, parent, false);
            return new IpCameraCpeAdapter.ViewHolder(view);
        }

        @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull IpCameraCpeAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            IpCameraCpeBean item = ipCameraBeans.get(position);
            holder.binding.dataRateText.setText(item.getDataRate() + "Mbps");
            holder.binding.quantityText.setText(item.getQuantity() + "");
            // The picture depends only on the position, not on the bean's ipcType. Positions
            // beyond 4 set no image here.
            if (position == 0) {
                holder.binding.imageMp.setImageResource(R.mipmap.im_2mp);
            } else if (position == 1) {
                holder.binding.imageMp.setImageResource(R.mipmap.im_3mp);
            } else if (position == 2) {
                holder.binding.imageMp.setImageResource(R.mipmap.im_4mp);
            } else if (position == 3) {
                holder.binding.imageMp.setImageResource(R.mipmap.im_6mp);
            } else if (position == 4) {
                holder.binding.imageMp.setImageResource(R.mipmap.im_8mp);
            }
            holder.binding.dataRateLayout.setOnClickListener(v -> {
                OptionPickerDialog dialog = new OptionPickerDialog(
                        context,
                        timeArray,
                        getString(R.string.cancel),
                        getString(R.string.save),
                        null
                );
                // Stores the picked rate in the bean at this position by stripping the suffix, so
                // "12Mbps" becomes 12. The row text is updated directly, without notifying the
                // adapter.
                dialog.setOnSelectListener(index -> {
                    LogUtils.log("-------ticket_type--------:" + timeArray.get(index));
                    holder.binding.dataRateText.setText(timeArray.get(index));
                    ipCameraBeans.get(position).setDataRate(Integer.parseInt(timeArray.get(index).replaceAll("Mbps", "")));
                });
                // Anchored to the activity's pickerAnchor view, not to a view inside the row.
                dialog.show(binding.pickerAnchor);
            });
            // The add icon turns grey once the combined quantity across all rows reaches 99. That
            // is why each change rebinds every row instead of just the tapped one.
            if (total()>=99) {
                holder.binding.addButton.setImageResource(R.mipmap.add_gray);
            }else {
                holder.binding.addButton.setImageResource(R.mipmap.add_20dp);
            }
            if (item.getQuantity() == 0) {
                holder.binding.reduceButton.setImageResource(R.mipmap.reduce_gray);
            }else {
                holder.binding.reduceButton.setImageResource(R.mipmap.reduce);
            }
            holder.binding.addButton.setOnClickListener(v -> {
                LogUtils.log("---total_load---"+total());
                // The cap applies to the total across all rows. With two rows at 50 and 49 the
                // total is 99, so any further add on any row only shows the limit toast.
                if (total()<99) {
                    item.setQuantity(item.getQuantity() + 1);
                    ipCameraBeans.set(position, item);
                    holder.binding.quantityText.setText(item.getQuantity() + "");
                    holder.binding.reduceButton.setImageResource(R.mipmap.reduce);
                } else {
                    ToastUtils.showToast(context, context.getString(R.string.the_quantity_has_reached_the_upper_limit));
                }
                // Rebinding refreshes every add icon against the new total, and buttonStatus
                // re-evaluates confirm after the change.
                ipCameraCpeAdapter.notifyDataSetChanged();
                buttonStatus();
            });
            holder.binding.reduceButton.setOnClickListener(v -> {
                LogUtils.log("---total_load---"+total());
                // A quantity never drops below zero; a tap at zero changes nothing but still
                // rebinds.
                if (item.getQuantity() > 0) {
                    item.setQuantity(item.getQuantity() - 1);
                    ipCameraBeans.set(position, item);
                    holder.binding.quantityText.setText(item.getQuantity() + "");
                    holder.binding.addButton.setImageResource(R.mipmap.add_20dp);
                    if (item.getQuantity() == 0) {
                        holder.binding.reduceButton.setImageResource(R.mipmap.reduce_gray);
                    }
                }
                ipCameraCpeAdapter.notifyDataSetChanged();
                buttonStatus();
            });
        }

        @Override
        public int getItemCount() {
            return ipCameraBeans == null ? 0 : ipCameraBeans.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private QuantityViewBinding binding;

            public ViewHolder(@androidx.annotation.NonNull View itemView) {
                super(itemView);
                binding = QuantityViewBinding.bind(itemView);
            }
        }
    }
    /**
     * Sums the quantities of all rows. It feeds both the 99 cap in the adapter and buttonStatus,
     * and it is recomputed on every call rather than cached.
     */
    private int total(){
        int total = 0;
        for (int i = 0; i < ipCameraBeans.size(); i++) {
            total +=  (ipCameraBeans.get(i).getQuantity());
        }
        return total;
    }

    /**
     * With quantities 0, 0, 1, 0, 0 the total is 1 and confirm is enabled; with all zeros it is
     * disabled.
     */
    private void buttonStatus(){
        if (total()>0){
            binding.confirmButton.setEnabled(true);
        }else {
            binding.confirmButton.setEnabled(false);
        }
    }

    /**
     * After this, the next time the screen is created it reseeds the five default rows with zero
     * quantities. While a step-two screen stays open, its rows are kept, as its list shows them.
     */
    public static void clearIpCameraBeans() {
        if (!ActivityUtils.isActivityOpen(CpeSelectionActivity2.class.getSimpleName()))
            CpeSelectionActivity2.ipCameraBeans.clear();
    }

    public static void startActivity(Context context, String distance) {
        Intent intent = new Intent(context, CpeSelectionActivity2.class);
        intent.putExtra("distance", distance);
        context.startActivity(intent);
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(HelloEvent event) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without that unregister the bus would keep a
        // reference to the destroyed screen.
        EventBus.getDefault().register(this);
        binding = CpeSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A null token removes every pending runnable and message, including the three-second
        // confirm action.
        mHandler.removeCallbacksAndMessages(null);
        binding.loadingView.release();
        LogUtils.log("------CpeSelectionActivity2--------onDestroy");
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
