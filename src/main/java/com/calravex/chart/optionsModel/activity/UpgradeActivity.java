/*
 * Lists the devices that can be upgraded for the id in the intent, lets the user check some or all
 * of them, and submits their IDs for upgrade. onResume fetches the list on every return to the
 * screen, and resultData refills the shared list, clears the selection and picks the content or
 * the empty layout. Check marks live in the static map UpgradeListAdapter.checkedStates, keyed by
 * position, and are kept in step by hand with selectUpgradeBean. A successful upgrade opens the
 * upgrade log for the same id.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.UpgradeIDBean;
import com.calravex.bean.UpgradeListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.UpgradePre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.DividerItemDecoration;
import unnamed.KeyValueStore;
import unnamed.LoadingPopup;
import unnamed.OnItemClickListener;
import unnamed.UpgradeBinding;
import unnamed.UpgradeListAdapter;
import unnamed.UpgradeView;

public class UpgradeActivity extends BaseActivity<UpgradePre> implements UpgradeView, View.OnClickListener {

    /**
     * Read from the "id" extra (default -1) and sent with every list and upgrade request and to
     * the log screen.
     */
    private int id;
    private UpgradeBinding binding;
    private UpgradeListAdapter upgradeAdapter;
    /**
     * The adapter is built on this same list object, so resultData refills it with clear and
     * addAll rather than replacing it.
     */
    private List<UpgradeListBean> upgradeListBean = new ArrayList<>();
    /**
     * Holds the checked beans in the order they were checked; upgrade() sends their IDs in that
     * order.
     */
    private List<UpgradeListBean> selectUpgradeBean = new ArrayList<>();
    private LoadingPopup mLoadingUpView;


    private void initActionBar() {
        id = getIntent().getIntExtra("id", -1);
        if (ConfigServer.IS_ARABIC) {
            binding.backIcon.setScaleX(-1);
        }
    }

    private void initClick() {
        binding.backButton.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
        binding.finishButton.setOnClickListener(this);
        binding.notUpgradeBackButton.setOnClickListener(this);
        binding.notUpgradeLogButton.setOnClickListener(this);
        binding.upgradeLogButton.setOnClickListener(this);
        binding.notUpgradeRefreshButton.setOnClickListener(this);
        binding.upgradeRefreshButton.setOnClickListener(this);
        binding.upgradeButton.setOnClickListener(this);
        binding.selectAllView.setOnClickListener(this);

    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        initClick();
    }


    /**
     * Runs on every non-empty refresh and makes a new adapter over the shared list each time.
     */
    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        upgradeAdapter = new UpgradeListAdapter(UpgradeActivity.this, upgradeListBean);
        upgradeAdapter.initCheckedStates();
        binding.recyclerView.setAdapter(upgradeAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(UpgradeActivity.this
                , LinearLayoutManager.VERTICAL
                , getResources().getColor(R.color.Grey_100)
                , DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F), true);
        // Since initRecycler can run many times, the divider is added only once; without this
        // check, every refresh would add another decoration.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(itemDecoration);
        }
        upgradeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping flips the item's entry in the static checkedStates map and adds or
                // removes the bean from selectUpgradeBean, so the two stay in step.
                if (!UpgradeListAdapter.checkedStates.get(position)) {
                    UpgradeListAdapter.checkedStates.put(position, true);
                    upgradeAdapter.notifyItemChanged(position);
                    selectUpgradeBean.add(upgradeListBean.get(position));
                } else {
                    UpgradeListAdapter.checkedStates.put(position, false);
                    upgradeAdapter.notifyItemChanged(position);
                    selectUpgradeBean.remove(upgradeListBean.get(position));
                }
            }
        });
    }

    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, UpgradeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * With nothing selected it shows a toast and sends nothing; otherwise it collects the selected
     * beans' IDs, for example beans with IDs 7 then 3 give [7, 3].
     */
    private void upgrade() {
        if (selectUpgradeBean.size() == 0) {
            showToast(getString(R.string.select_upgrade_device));
            return;
        } else {
            List<Integer> vibBySelect = new ArrayList<>();
            for (int i = 0; i < selectUpgradeBean.size(); i++) {
                vibBySelect.add(selectUpgradeBean.get(i).getID());
            }
            if (vibBySelect.size() > 0) {
                UpgradeIDBean iDBean = new UpgradeIDBean();
                iDBean.setID(vibBySelect);
                mPresenter.upgrade(id, iDBean);
            }
        }

    }

    /**
     * The selection is cleared before the loop, so selecting everything never adds a bean twice.
     */
    public void allSelect() {
        binding.selectAllView.setSelected(true);
        selectUpgradeBean.clear();
        for (int i = 0; i < upgradeListBean.size(); i++) {
            UpgradeListAdapter.checkedStates.put(i, true);
            selectUpgradeBean.add(upgradeListBean.get(i));
        }
        upgradeAdapter.notifyDataSetChanged();
    }

    /**
     * Unchecks only items that are checked and removes just those beans from the selection.
     */
    public void cancel() {
        binding.selectAllView.setSelected(false);
        for (int i = 0; i < upgradeListBean.size(); i++) {
            if (UpgradeListAdapter.checkedStates.get(i)) {
                UpgradeListAdapter.checkedStates.put(i, false);
                selectUpgradeBean.remove(upgradeListBean.get(i));
            }
        }
        upgradeAdapter.notifyDataSetChanged();
    }


    @Override
    public UpgradePre getPresenter() {
        return new UpgradePre(this, this);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    /**
     * Both lists are reset, so any earlier selection is dropped whenever the list reloads.
     */
    @Override
    public void resultData(List<UpgradeListBean> data) {
        upgradeListBean.clear();
        selectUpgradeBean.clear();
        upgradeListBean.addAll(data);
        if (upgradeListBean.size() > 0) {
            // The immersive status bar and white title apply only to the content layout; the empty
            // layout gets a dark title instead.
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .navigationBarEnable(true)
                    .init();
            binding.titleText.setText(getString(R.string.device_upgrade));
            binding.titleText.setTextColor(getResources().getColor(R.color.white));
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            initRecycler();
        } else {
            binding.emptyTitleText.setText(getString(R.string.device_upgrade));
            binding.emptyTitleText.setTextColor(getResources().getColor(R.color.color_3333));
            binding.contentLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }

    }



    @Override
    public void upgradeSuccessful() {
        // Stores false for "firmware_upgrade" in the "KEY_GLOBAL_FILE" store before opening the
        // log for the same id.
        KeyValueStore.put("KEY_GLOBAL_FILE", "firmware_upgrade", false);
        UpgradeLogActivity.startActivity(UpgradeActivity.this, id);
    }

    /**
     * Fetching here rather than in onCreate means the list reloads after coming back from the log
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getUpgradeList(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.not_upgrade_back:
            case R.id.back:
            case R.id.finish:
                finish();
                break;
            case R.id.not_upgrade_refresh:
            case R.id.upgrade_refresh:
                mPresenter.getUpgradeList(id);
                break;
            case R.id.not_upgrade_log:
            case R.id.upgrade_log:
                UpgradeLogActivity.startActivity(this, id);
                break;
            case R.id.upgrade:
                upgrade();
                break;
            case R.id.select_all:
                // The select-all view's selected flag decides whether the tap clears or selects
                // everything.
                if (binding.selectAllView.isSelected()) {
                    cancel();
                } else {
                    allSelect();
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initActionBar reads the id, so it runs before anything that uses it.
        super.onCreate(savedInstanceState);
        binding = UpgradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }
}
