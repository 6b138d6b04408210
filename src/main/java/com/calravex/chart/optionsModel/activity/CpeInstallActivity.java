/*
 * Runs a CPE mounting-height calculator: the user enters d1, d2 and an obstacle height, picks a
 * band, and gets a required height rounded to one decimal place. The first tap on the start button
 * only reveals the input area; every later tap runs calculate, which validates the fields,
 * computes the result from the current wavelength and passes the inputs and the result to the
 * presenter. The band dialog and calculate share the band list and the wavelength field, so
 * choosing a band changes the next calculation but not a result already shown.
 */
package com.calravex.chart.optionsModel.activity;

import unnamed.DividerItemDecoration;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.CompressionBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.CpeInstallPre;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.kongzue.dialogx.interfaces.OnBindView;
import unnamed.CompressionAdapter;
import unnamed.CpeInstallBinding;
import unnamed.CpeInstallView;
import unnamed.DensityUtils;
import unnamed.LoadingPopup;
import unnamed.OnItemClickListener;

public class CpeInstallActivity extends BaseActivity<CpeInstallPre> implements CpeInstallView {

    private CpeInstallBinding binding;
    private List<CompressionBean> compressionBeanList = new ArrayList<>();
    private LoadingPopup mLoadingUpView;

    /**
     * False until the start button is tapped once and never set back, so every tap after the first
     * one calculates.
     */
    private boolean isStart = false;
    /**
     * Starts at the 2.4 GHz value to match the entry that initBand checks, and only the band
     * dialog replaces it.
     */
    private double wavelength = 0.124;

    /**
     * Worked example at 2.4 GHz with d1 = 1000, d2 = 400 and h = 10: ds = 600, numerator = 0.124 ×
     * 400 × 600 = 29760, and 29760 / 1000 = 29.76. Its square root is about 5.455, times 0.8 gives
     * about 4.364, so hc is about 14.364 and 14.4 is shown and saved. An empty or unparsable field
     * stops the method with a toast naming that field, before any range check.
     */
    private void calculate() {
        String strD1 = binding.distanceD1.getText().toString();
        String strD2 = binding.distanceD2.getText().toString();
        String Highest = binding.highest.getText().toString();
        if (TextUtils.isEmpty(strD1)){
            showToast(getString(R.string.distance_between_cpe_d1_tip));
            return;
        }
        if (TextUtils.isEmpty(strD2)){
            showToast(getString(R.string.distance_between_cpe_d2_tip));
            return;
        }
        if (TextUtils.isEmpty(Highest)){
            showToast(getString(R.string.height_of_highest_tip));
            return;
        }
        double d1;
        double d2;
        double h;
        // Moved forward before each parse so that a NumberFormatException reports the field that
        // failed; for example, a bad d2 leaves the d2 tip selected.
        int tipRes = R.string.distance_between_cpe_d1_tip;
        try {
            d1 = Double.valueOf(strD1);
            tipRes = R.string.distance_between_cpe_d2_tip;
            d2 = Double.valueOf(strD2);
            tipRes = R.string.height_of_highest_tip;
            h = Double.valueOf(Highest);
        } catch (NumberFormatException e) {
            showToast(getString(tipRes));
            return;
        }
        double ds = d1 - d2;

        // Checks run in order: d1, then d2 against d1, then h, and the first failure stops with
        // its own toast. d1 must lie in 0 to 20000 and h in 0 to 990. A d2 equal to d1 passes,
        // which gives ds = 0 and a result of exactly h.
        if ((d1 < 0)||(d1 > 20000)){
            showToast(getString(R.string.between_0_20000));
            return;
        }
        if (d2 > d1){
            showToast(getString(R.string.input_than_d1d2));
            return;
        }
        if ((h < 0)||(h > 990)){
            showToast(getString(R.string.input_than_990));
            return;
        }
        // obstacle height plus 0.8 of the first Fresnel zone radius at that point
        double numerator =  wavelength * d2 *ds;
        // When d1 is 0 the square-root term is skipped so there is no division by zero, and the
        // result is the obstacle height alone.
        double hc = h + (d1 == 0 ? 0 : Math.sqrt(numerator / d1) * 0.8);
        // Locale.US fixes the decimal separator as '.', so parseDouble can read the formatted text
        // back on any device locale; the pattern keeps at most one decimal.
        DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
        double formattedValue = Double.parseDouble(df.format(hc));
        binding.meter.setText(formattedValue+"");
        // The presenter receives the input strings as typed, the wavelength in effect and the
        // rounded result.
        mPresenter.addCPE(wavelength,strD1,strD2,Highest,formattedValue);
    }

    private void initActionBar() {
        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getString(R.string.cpe_install_height));
        ImageView ivBack = findViewById(R.id.iv_title_left);
        ivBack.setOnClickListener(view ->finish());
        // Mirrors the back arrow for right-to-left layout.
        if (ConfigServer.IS_ARABIC) {
            ivBack.setScaleX(-1f);
        }
        ImageView ivRight = findViewById(R.id.iv_title_right_right);
        ivRight.setImageResource(R.mipmap.black_log_img);
        ivRight.setVisibility(View.VISIBLE);
        // The right title icon opens the saved record list.
        ivRight.setOnClickListener(view ->CpeRecordActivity.startActivity(this));
    }

    /**
     * Fills the band list that the dialog shares, with 2.4 GHz checked; clearing first stops a
     * repeated call from adding duplicates.
     */
    private void initBand(){
        CompressionBean compressionBean = new CompressionBean();
        compressionBean.setName("2.4 GHz");
        compressionBean.setChecked(true);

        CompressionBean compressionBean1 = new CompressionBean();
        compressionBean1.setName("5 GHz");
        compressionBean1.setChecked(false);
        compressionBeanList.clear();
        compressionBeanList.add(compressionBean);
        compressionBeanList.add(compressionBean1);
    }


    private void initView() {
        mPresenter.addRecord();
        mLoadingUpView = new LoadingPopup(this);
        binding.cpeBg.setImageResource(R.mipmap.cpe_model_bg);
        binding.start.setText(getString(R.string.start));
        // The inputs stay hidden until the first tap on the start button.
        binding.cpeLayout.setVisibility(View.GONE);
        initBand();
        binding.start.setOnClickListener(view -> {
            if (!isStart) {
                binding.cpeBg.setImageResource(R.mipmap.cpe_model);
                binding.start.setText(getString(R.string.calculate));
                binding.cpeLayout.setVisibility(View.VISIBLE);
                isStart = true;
                // Runs only on the first tap, when the inputs are revealed; the arguments go to
                // the presenter unchanged.
                mPresenter.addIntegral(5, 2, "CPE Install");
            } else {
                calculate();
            }
        });
        binding.bandLayout.setOnClickListener(view -> showBandDialog());
    }

    /**
     * The dialog cannot be cancelled from outside, so it closes only through the close view or by
     * picking an item. A new adapter is built on each opening, but the checked flags live in the
     * shared list and persist between openings.
     */
    private void showBandDialog() {
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.layout_bottom_select_dialog) {
                    @Override
                    public void onBind(CustomDialog dialog, View view) {
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setLayoutManager(new LinearLayoutManager(CpeInstallActivity.this));
                        CompressionAdapter adapter = new CompressionAdapter(CpeInstallActivity.this, compressionBeanList);
                        recyclerView.setAdapter(adapter);
                        recyclerView.addItemDecoration(new DividerItemDecoration(
                                CpeInstallActivity.this,
                                1,
                                getResources().getColor(R.color.Grey_100),
                                DensityUtils.dp2px(12.0F),
                                DensityUtils.dp2px(12.0F),
                                true
                        ));
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                dialog.dismiss();
                                // Leaves exactly one entry checked: the tapped one.
                                for (int i = 0; i < compressionBeanList.size(); i++) {
                                    compressionBeanList.get(i).setChecked(i == position);
                                }
                                String str = compressionBeanList.get(position).getName();
                                binding.band.setText(str);
                                // The wavelength follows the entry's name: only the exact text 2.4
                                // GHz selects 0.124, and any other name selects 0.058.
                                if ("2.4 GHz".equals(str)){
                                    wavelength = 0.124;
                                }else{
                                    wavelength = 0.058;
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });
                        View close = view.findViewById(R.id.close);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).setCancelable(false).show();
    }


    // 启动Activity的封装方法
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CpeInstallActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and set as content before initActionBar, whose findViewById calls
        // look for title views inside it, and before initView, which uses the binding.
        binding = CpeInstallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public CpeInstallPre getPresenter() {
        // Builds a new presenter and passes this activity for both constructor arguments.
        return new CpeInstallPre(this, this);
    }
}
