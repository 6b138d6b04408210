/*
 * Lets the user pick a camera resolution and a video compression from bottom-sheet dialogs, type a
 * camera count, and see the estimated total bandwidth. The two selection dialogs write the chosen
 * name into tvRatio and tvCompression. Later, calculate reads those same texts back and matches
 * them against the P1–P6 and H264/H265 constants, so the constant strings serve both as display
 * labels and as switch keys. The ratioBean and compressionBean lists are built in initData and
 * shared by the dialogs, which keep each entry's checked flag between openings.
 */
package com.calravex.chart.optionsModel.activity;

import com.kongzue.dialogx.interfaces.OnBindView;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.CompressionBean;
import com.calravex.bean.RatioBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.CameraBandwidthPre;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import com.kongzue.dialogx.interfaces.OnBindView;
import unnamed.CameraBandwidthBinding;
import unnamed.CameraBandwidthView;
import unnamed.CommonDialog;
import unnamed.CompressionAdapter;
import unnamed.DensityUtils;
import unnamed.DividerDecoration;
import unnamed.OnItemClickListener;
import unnamed.RatioAdapter;

public class CameraBandwidthActivity extends BaseActivity<CameraBandwidthPre> implements CameraBandwidthView {
    /**
     * Each resolution label is both shown to the user and used as a case label in calculate, so
     * editing the text here changes both, and its exact spacing must stay identical in both
     * places.
     */
    public static final String P1 = "1 MP (720P, 1280* 720)";
    public static final String P2 = "2 MP (1080P, 1920* 1080)";
    public static final String P3 = "3 MP (2048* 1036)";
    public static final String P4 = "4 MP  (2560* 1440)";
    public static final String P5 = "5 MP (2592* 1944)";
    public static final String P6 = "8 MP (4K, 3840* 2160)";
    /**
     * Compression labels; calculate maps H264 to a factor of 1 and H265 to 0.5.
     */
    public static final String H264 = "H. 264";
    public static final String H265 = "H. 265";
    private CameraBandwidthBinding binding;
    /**
     * Resolution options in display order; the position of a tapped dialog row is used directly as
     * an index into this list.
     */
    private List<RatioBean> ratioBean = new ArrayList<>();
    private List<CompressionBean> compressionBean = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CameraBandwidthActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CameraBandwidthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both helpers look up views in the inflated content, so they must run after
        // setContentView.
        initActionBar();
        initView();
    }

    private void initActionBar() {
        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getString(R.string.camera_bandwidth));
        ImageView leftBack = findViewById(R.id.iv_title_left);
        //标题的左侧按钮
        leftBack.setOnClickListener(v -> {
            finish();
        });
        // For Arabic the back arrow is mirrored horizontally so it points the right way in a
        // right-to-left layout.
        if (ConfigServer.IS_ARABIC) {
            leftBack.setScaleX(-1f);
        }
    }

    private void initView() {
        // The presenter's addRecord is called once each time the screen is created, before any
        // calculation.
        mPresenter.addRecord();
        // Calculate stays disabled until the watcher below sees a non-empty camera count, so
        // calculate never parses an empty string.
        binding.btnCalculate.setEnabled(false);

        initData();
        binding.layoutRatio.setOnClickListener(v -> showRatioDialog());
        binding.layoutCompression.setOnClickListener(v -> showCompressionDialog());
        binding.btnCalculate.setOnClickListener(v -> {
            binding.etCameraCount.clearFocus();

            String ratio = binding.tvRatio.getText().toString();
            String compression = binding.tvCompression.getText().toString();
            // A field that still shows the please_select text has no choice yet, so the user is
            // told to fill in the form and neither calculate nor addIntegral runs.
            if (getString(R.string.please_select).equals(ratio) || getString(R.string.please_select).equals(compression)) {
                showToast(getString(R.string.fill_information));
                return;
            }
            calculate(ratio, compression);
            // addIntegral is reached only after a result has been shown, never when a selection is
            // missing.
            mPresenter.addIntegral(5, 3, "IPC Bandwidth");
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is tested, and it is re-checked on every edit, so deleting the
                // last character disables the button again.
                if (binding.etCameraCount.getText().length() == 0) {
                    binding.btnCalculate.setEnabled(false);
                } else {
                    binding.btnCalculate.setEnabled(true);
                }
            }
        };
        binding.etCameraCount.addTextChangedListener(watcher);
    }

    private void initData() {
        RatioBean ratioBean1 = new RatioBean();
        ratioBean1.setName(P1);
        RatioBean ratioBean2 = new RatioBean();
        ratioBean2.setName(P2);
        RatioBean ratioBean3 = new RatioBean();
        ratioBean3.setName(P3);
        RatioBean ratioBean4 = new RatioBean();
        ratioBean4.setName(P4);
        RatioBean ratioBean5 = new RatioBean();
        ratioBean5.setName(P5);
        RatioBean ratioBean6 = new RatioBean();
        ratioBean6.setName(P6);

        // Clearing first keeps a repeated call from appending a second copy of the options.
        ratioBean.clear();
        ratioBean.add(ratioBean1);
        ratioBean.add(ratioBean2);
        ratioBean.add(ratioBean3);
        ratioBean.add(ratioBean4);
        ratioBean.add(ratioBean5);
        ratioBean.add(ratioBean6);

        CompressionBean compressionBean1 = new CompressionBean();
        compressionBean1.setName(H264);
        CompressionBean compressionBean2 = new CompressionBean();
        compressionBean2.setName(H265);

        compressionBean.clear();
        compressionBean.add(compressionBean1);
        compressionBean.add(compressionBean2);
    }

    /**
     * 计算
     *
     * @param ratio
     * @param compression
     */
    private void calculate(String ratio, String compression) {
        // The count is trimmed and parsed as a double; the enabled-button rule guarantees the text
        // is not empty here.
        double total = Double.valueOf(binding.etCameraCount.getText().toString().trim());
        double totalSize = 0;
        double conversionFactor = 0;
        // Base bandwidth per camera for each resolution; a ratio that matches no case leaves
        // totalSize at 0, which makes the whole result 0.
        switch (ratio) {
            case P1:
                totalSize = 3;
                break;
            case P2:
                totalSize = 6;
                break;
            case P3:
                totalSize = 8.4;
                break;
            case P4:
                totalSize = 11.5;
                break;
            case P5:
                totalSize = 12.9;
                break;
            case P6:
                totalSize = 22.9;
                break;
        }

        // H265 halves the value relative to H264; an unmatched compression leaves the factor at 0.
        switch (compression) {
            case H264:
                conversionFactor = 1;
                break;
            case H265:
                conversionFactor = 0.5;
                break;
        }

        // The integer part is optional in this pattern, so 30 prints as 30.00 while a zero result
        // prints as .00.
        NumberFormat df = new DecimalFormat("#.00");
        // 得出总带宽，乘以摄像机个数
        double bandwidth = Math.round((totalSize * conversionFactor * total));
        // Only values strictly above 1024 switch to G after dividing by 1024, e.g. 8 MP with H.
        // 264 and 50 cameras gives 22.9 × 50 = 1145, and 1145 / 1024 prints as 1.12 G; exactly
        // 1024 stays in M.
        if (bandwidth > 1024) {
            bandwidth = bandwidth/1024;
            binding.tvBandwidth.setText(df.format(bandwidth));
            binding.tvUnit.setText("G");
        } else {
            binding.tvBandwidth.setText(df.format(bandwidth));
            binding.tvUnit.setText("M");
        }
    }

    private void showRatioDialog() {
        // Each opening builds a new dialog and adapter, but both work on the shared ratioBean
        // list, so the row chosen earlier is still shown as checked.
        final CommonDialog customDialog = CommonDialog.builder();
        customDialog.setBindDialog(new OnBindView<CommonDialog>(R.layout.layout_bottom_select_dialog) {
            @Override
            public void onBind(CommonDialog dialog, View v) {
                RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(CameraBandwidthActivity.this));
                RatioAdapter ratioAdapter = new RatioAdapter(CameraBandwidthActivity.this, ratioBean);
                recyclerView.setAdapter(ratioAdapter);
                recyclerView.addItemDecoration(new DividerDecoration(CameraBandwidthActivity.this, 1, CameraBandwidthActivity.this.getResources().getColor(R.color.Grey_100), DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F), true));
                ratioAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        dialog.dismiss();

                        // Exactly one entry ends up checked: the tapped one is set and all others
                        // are cleared.
                        for (int i = 0; i < ratioBean.size(); i++) {
                            if (i == position) {
                                ratioBean.get(i).setChecked(true);
                            } else {
                                ratioBean.get(i).setChecked(false);
                            }
                        }
                        // The shown name is one of the P constants, which is what lets calculate
                        // match it; the text is also switched to color_3333.
                        binding.tvRatio.setText(ratioBean.get(position).getName());
                        binding.tvRatio.setTextColor(CameraBandwidthActivity.this.getResources().getColor(R.color.color_3333));
                        ratioAdapter.notifyDataSetChanged();
                    }
                });
                v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setCancelable(false).show();
    }

    private void showCompressionDialog() {
        // Same flow as the resolution dialog, but over compressionBean and writing into
        // tvCompression.
        CommonDialog customDialog = CommonDialog.builder();
        customDialog.setBindDialog(new OnBindView<CommonDialog>(R.layout.layout_bottom_select_dialog) {
            @Override
            public void onBind(CommonDialog dialog, View v) {
                RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(CameraBandwidthActivity.this));
                CompressionAdapter compressionAdapter = new CompressionAdapter(CameraBandwidthActivity.this, compressionBean);
                recyclerView.setAdapter(compressionAdapter);
                recyclerView.addItemDecoration(new DividerDecoration(CameraBandwidthActivity.this, 1, CameraBandwidthActivity.this.getResources().getColor(R.color.Grey_100), DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F), true));
                compressionAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        dialog.dismiss();

                        for (int i = 0; i < compressionBean.size(); i++) {
                            if (i == position) {
                                compressionBean.get(i).setChecked(true);
                            } else {
                                compressionBean.get(i).setChecked(false);
                            }
                        }
                        binding.tvCompression.setText(compressionBean.get(position).getName());
                        binding.tvCompression.setTextColor(CameraBandwidthActivity.this.getResources().getColor(R.color.color_3333));
                        compressionAdapter.notifyDataSetChanged();
                    }
                });
                v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setCancelable(false).show();
    }

    @Override
    public CameraBandwidthPre getPresenter() {
        // Supplies this screen's presenter, built with the activity passed as both constructor
        // arguments.
        return new CameraBandwidthPre(this, this);
    }
}
