/*
 * Runs a PoE power calculator across three screens whose visibility is toggled by hand: a start
 * screen, a main screen with two device lists, and a result screen. The first list is filled from
 * the presenter through resultData. The second starts with one default row, and the user adds more
 * rows and types each row's rated power into a dialog. Plus and minus buttons change counts on the
 * shared list beans in place, followed by notifyDataSetChanged. Calculate adds up both adapters'
 * totals, shows the sum and asks the presenter to record points.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.calravex.base.BaseActivity;
import com.calravex.bean.APListBean;
import com.calravex.bean.PoeOtherDeviceBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.PoeCalculatorPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.CalculatorAdapter;
import unnamed.DensityUtils;
import unnamed.DividerItemDecoration;
import unnamed.InputDialogHelper;
import unnamed.LoadingPopup;
import unnamed.PoeCalculatorBinding;
import unnamed.PoeCalculatorView;
import unnamed.PoeOtherDeviceAdapter;

public class PoeCalculatorActivity extends BaseActivity<PoeCalculatorPre> implements PoeCalculatorView, View.OnClickListener {
    private PoeCalculatorBinding binding;

    private CalculatorAdapter calculatorCalravexAdapter;
    private PoeOtherDeviceAdapter calculatorOtherAdapter;
    /**
     * This is the same list object handed to calculatorCalravexAdapter at construction, so
     * resultData refills it in place with clear and addAll rather than assigning a new list.
     */
    private List<APListBean> apListBeanList = new ArrayList<>();
    /**
     * This list is also given to calculatorOtherAdapter at construction, and rows are added or
     * edited in place. Each row's power starts at 0.0 and is set only through the rated-power
     * dialog.
     */
    private List<PoeOtherDeviceBean> otherDeviceBeanList = new ArrayList<>();
    private LoadingPopup mLoadingUpView;
    /**
     * This tracks whether the fold button has switched calculatorCalravexAdapter to show every
     * row. Each fold_layout click flips it together with the button's text and icon.
     */
    private boolean isMore = false;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PoeCalculatorActivity.class);
        context.startActivity(intent);
    }

    @Override
    public PoeCalculatorPre getPresenter() {
        // The activity serves as both the context and the PoeCalculatorView that receives the
        // presenter's callbacks.
        return new PoeCalculatorPre(PoeCalculatorActivity.this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag lets content draw under the status bar, and ImmersionBar
        // switches the status bar icons to dark.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding = PoeCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // The adapters are created before getAPList runs because resultData notifies
        // calculatorCalravexAdapter when the list arrives.
        mPresenter.addRecord();
        mLoadingUpView = new LoadingPopup(this);
        // The start screen shows first. The main screen stays hidden until start is tapped, and
        // calculateLayout keeps its layout-defined visibility.
        binding.startLayout.setVisibility(View.VISIBLE);
        binding.poeMainLayout.setVisibility(View.GONE);
        binding.back.setOnClickListener(this);
        binding.poeBack.setOnClickListener(this);
        binding.calculateBack.setOnClickListener(this);
        binding.start.setOnClickListener(this);
        binding.foldLayout.setOnClickListener(this);
        binding.addLayout.setOnClickListener(this);
        binding.calculate.setOnClickListener(this);
        initCalravexDeviceList();
        initOtherDeviceList();
        mPresenter.getAPList();

        // The back arrows are mirrored horizontally so they point the right way in a right-to-left
        // layout.
        if (ConfigServer.IS_ARABIC) {
            binding.back.setScaleX(-1);
            binding.poeBack.setScaleX(-1);
            binding.calculateBack.setScaleX(-1);
        }

    }

    private void initCalravexDeviceList() {
        binding.calravexRecycler.setLayoutManager(new LinearLayoutManager(this));
        calculatorCalravexAdapter = new CalculatorAdapter(this, apListBeanList);
        binding.calravexRecycler.setAdapter(calculatorCalravexAdapter);
        binding.calravexRecycler.addItemDecoration(new DividerItemDecoration(this,
                1, getResources().getColor(R.color.Grey_100), DensityUtils.dp2px(15f),
                DensityUtils.dp2px(15f), true));
        calculatorCalravexAdapter.setClickListener(new CalculatorAdapter.ClickListener() {

            @Override
            public void addClick(CalculatorAdapter.ViewHolder holder, View view, int position) {
                APListBean bean = apListBeanList.get(position);
                // No upper limit is applied to the count.
                bean.setNum(bean.getNum() + 1);
                calculatorCalravexAdapter.notifyDataSetChanged();
            }

            @Override
            public void reduceClick(CalculatorAdapter.ViewHolder holder, View view, int position) {
                APListBean bean = apListBeanList.get(position);
                // The count is clamped at zero. A row at 0 computes -1, which is below 0, so it
                // stays at 0.
                bean.setNum(bean.getNum() - 1 < 0 ? 0 : bean.getNum() - 1);
                calculatorCalravexAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initOtherDeviceList() {
        initData();
        binding.otherRecycler.setLayoutManager(new LinearLayoutManager(this));
        calculatorOtherAdapter = new PoeOtherDeviceAdapter(this, otherDeviceBeanList);
        binding.otherRecycler.setAdapter(calculatorOtherAdapter);
        binding.otherRecycler.addItemDecoration(new DividerItemDecoration(this,
                1, getResources().getColor(R.color.Grey_100), DensityUtils.dp2px(15f),
                DensityUtils.dp2px(15f), true));
        calculatorOtherAdapter.setListener(new PoeOtherDeviceAdapter.OnItemActionListener() {
            @Override
            public void addClick(PoeOtherDeviceAdapter.ViewHolder holder, int position) {
                PoeOtherDeviceBean bean = otherDeviceBeanList.get(position);
                // A row whose power is 0 or negative cannot be counted. Typing -5 in the dialog
                // parses fine, but the plus and minus buttons still only show the toast.
                if (bean.getPower() <= 0) {
                    showToast(getString(R.string.select_rated_power_in_first));
                    return;
                }
                bean.setNum(bean.getNum() + 1);
                calculatorOtherAdapter.notifyDataSetChanged();
            }

            @Override
            public void reduceClick(PoeOtherDeviceAdapter.ViewHolder holder, int position) {
                PoeOtherDeviceBean bean = otherDeviceBeanList.get(position);
                if (bean.getPower() <= 0) {
                    showToast(getString(R.string.select_rated_power_in_first));
                    return;
                }
                bean.setNum(bean.getNum() - 1 < 0 ? 0 : bean.getNum() - 1);
                calculatorOtherAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(View view, int position) {
                showSelectRatedDialog(position);
            }
        });
    }

    /**
     * The list is reset to a single default row with power 0.0, so the user has to pick a rated
     * power before counting that row.
     */
    private void initData() {
        otherDeviceBeanList.clear();
        PoeOtherDeviceBean bean = new PoeOtherDeviceBean();
        bean.setName("IP-camera");
        bean.setPower(0.0);
        otherDeviceBeanList.add(bean);
    }

    private void addOtherDevices() {
        PoeOtherDeviceBean bean = new PoeOtherDeviceBean();
        // The suffix is the item count before the add. With only the default row present, the new
        // row gets "1" appended, the next one "2", and so on.
        bean.setName(getString(R.string.other_device).concat("" + calculatorOtherAdapter.getItemCount()));
        bean.setPower(0.0);
        otherDeviceBeanList.add(bean);
        calculatorOtherAdapter.notifyDataSetChanged();
    }

    /**
     * Prints every row's power and count to standard output and returns true whatever the values
     * are.
     */
    private boolean setComplete() {
        for (APListBean bean : apListBeanList) {
            System.out.println(bean.getPower() + ":::" + bean.getNum());
        }
        for (PoeOtherDeviceBean bean : otherDeviceBeanList) {
            System.out.println(bean.getPower() + ":::::" + bean.getNum());
        }
        return true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            case R.id.poe_back:
                finish();
                break;
            // The back button on the result screen and the start button both lead to the main list
            // screen, hiding the other two.
            case R.id.calculate_back:
            case R.id.start:
                binding.startLayout.setVisibility(View.GONE);
                binding.calculateLayout.setVisibility(View.GONE);
                binding.poeMainLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.add_layout:
                addOtherDevices();
                break;
            case R.id.calculate:
                // Both adapters compute their own totals. For example, 12.5 plus 30.0 gives 42.5,
                // which is shown as "42.5W", and a whole sum such as 40 is shown as "40.0W"
                // because a double is concatenated.
                double total = calculatorCalravexAdapter.calculateTotalPower() + calculatorOtherAdapter.calculateTotalPower();
                // A total of zero or less leaves the screens as they are and records no points.
                if (total > 0) {
                    binding.startLayout.setVisibility(View.GONE);
                    binding.poeMainLayout.setVisibility(View.GONE);
                    binding.calculateLayout.setVisibility(View.VISIBLE);
                    binding.power.setText(total + "W");

                    // Points are requested on every calculation whose total is positive.
                    mPresenter.addIntegral(5, 1, "PoE Calculator");
                }
                break;

            case R.id.fold_layout:
                if (!isMore) {
                    calculatorCalravexAdapter.setShowAll(true);
                    binding.fold.setText(getString(R.string.collapse_all));
                    binding.ivFold.setImageResource(R.mipmap.black_top);
                    isMore = true;
                } else {
                    calculatorCalravexAdapter.setShowAll(false);
                    binding.fold.setText(getString(R.string.more));
                    binding.ivFold.setImageResource(R.mipmap.black_bottom);
                    isMore = false;
                }
                break;
            default:
                break;
        }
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
    public void resultData(List<APListBean> list) {
        apListBeanList.clear();
        apListBeanList.addAll(list);
        // The section for this list is hidden when the presenter returns an empty list.
        binding.calravexLayout.setVisibility(apListBeanList.size() > 0 ? View.VISIBLE : View.GONE);
        calculatorCalravexAdapter.notifyDataSetChanged();
        Gson gson = new Gson();

    }

    private void showSelectRatedDialog(int position) {
        // The row's name is passed into the dialog, and the listener captures position so that
        // confirming writes to the tapped row.
        String data = otherDeviceBeanList.get(position).getName();
        InputDialogHelper dialogHelper = InputDialogHelper.getInstance();
        InputDialogHelper.showInputDialog(PoeCalculatorActivity.this, data, getString(R.string.input_rated_power),
                "", getString(R.string.cancel), getString(R.string.confirm));

        dialogHelper.setDialogButtonListener(new InputDialogHelper.DialogButtonListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog, String s) {
                dialog.dismiss();
                try {
                    // Empty or non-numeric input makes Double.valueOf throw NumberFormatException.
                    // The return then leaves the row's power unchanged and skips the redraw.
                    otherDeviceBeanList.get(position).setPower(Double.valueOf(s));
                } catch (NumberFormatException e) {
                    return;
                }
                calculatorOtherAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }
}
