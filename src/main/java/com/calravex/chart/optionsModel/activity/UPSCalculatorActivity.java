/*
 * Shows UPS recommendations for a load chosen in an earlier screen and exports the chosen option
 * as a downloadable file link. The static startActivity packs the load into intent extras,
 * initView reads them back and asks the presenter for options, and resultUpsModelSelection sorts
 * them and turns each into a tab page. The export button sends the current tab's option id to the
 * presenter, resultUpsExport keeps the returned URL, and a dialog offers download or copy. Closing
 * goes through an EventBus FinishActivityEvent, so the activity registers in onCreate and
 * unregisters in onDestroy.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.calravex.base.BaseActivity;
import com.calravex.bean.CpeModelBean;
import com.calravex.bean.IpCameraBean;
import com.calravex.bean.UpsModelSelectionBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.UPSCalculatorPre;
import com.calravex.ui.fragment.UPSCalculatorInnerFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClipboardUtils;
import unnamed.FileDownloader;
import unnamed.FinishActivityEvent;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.LogUtils;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;
import unnamed.UpsView;
import unnamed.UpscalculatorBinding;

/**
 * -是否选择4g cpe
 * -最长工作天数
 * -时间
 * -发生故障后完全充电的天数
 * <p>
 * 摄像机数量[]
 * 是否存在4g Cpe[]
 */
public class UPSCalculatorActivity extends BaseActivity<UPSCalculatorPre> implements UpsView, View.OnClickListener {
    /**
     * Read from the "isCloud" extra (default -1) and passed unchanged to both the selection and
     * export requests.
     */
    private int isCloud;
    private List<CpeModelBean> cpeModelBeans;
    private List<IpCameraBean> ipCameraBeans;
    private UpscalculatorBinding binding;
    private String routerModel;
    /**
     * These three inputs come from extras and are sent as they are with every presenter request.
     */
    private String workingDaysStr;
    private double workingHours;
    private int fullChargeDays;
    /**
     * Starts at 1 and is replaced by the id of the option on the current tab each time export is
     * pressed.
     */
    private int optionId = 1;
    /**
     * Starts empty and is replaced by the presenter's list, which is then sorted, reversed and
     * renamed in place, so tab index i maps to element i.
     */
    private List<UpsModelSelectionBean> upsModelSelectionBeans = new ArrayList<>();
    /**
     * Set by resultUpsExport and read by the dialog's download and copy actions and by the
     * permission callback.
     */
    private String mFileUrl;

    /**
     * Below API 29 the write-storage permission must be granted first; if it is missing, the
     * method asks for it with request code 0 and returns, and onRequestPermissionsResult starts
     * the download once it is granted.
     */
    private void downloadFile() {
        // 检查是否有写入外部存储的权限
        if (Build.VERSION.SDK_INT < 29) { // Android 10及以上不需要此权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 未授权，请求权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                return;
            }
        }
        // 已授权或使用Android 10及以上，直接下载
        FileDownloader.download(this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);
    }


    /**
     * The back arrow posts a FinishActivityEvent rather than calling finish(), so every registered
     * subscriber closes, this activity included through helloEventBus; the icon is mirrored for
     * Arabic.
     */
    private void initActionBar() {
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.ups_calculator));
        ImageView left = findViewById(R.id.iv_title_left);
        left.setOnClickListener(v -> EventBus.getDefault().post(new FinishActivityEvent()));
        if (ConfigServer.IS_ARABIC) {
            left.setScaleX(-1);
        }
    }

    private void initView() {
        isCloud = getIntent().getIntExtra("isCloud", -1);
        // The list extras go through SerializableUtils.deserialize and an unchecked cast; a
        // missing extra is treated as "no load of this type" by the check below.
        ipCameraBeans = (List<IpCameraBean>) SerializableUtils.deserialize(getIntent().getSerializableExtra(IpCameraBean.class.getName()));
        cpeModelBeans = (List<CpeModelBean>) SerializableUtils.deserialize(getIntent().getSerializableExtra(CpeModelBean.class.getName()));
        routerModel = getIntent().getStringExtra("routerModel");
        workingDaysStr = getIntent().getStringExtra("workingDaysStr");
        workingHours = getIntent().getDoubleExtra("workingHours", 0);
        fullChargeDays = getIntent().getIntExtra("fullChargeDays", 0);

        // The empty state is shown without a request only when cameras, CPE models and router
        // model are all absent; if any one is present, the request is sent with the others as they
        // are.
        if (ipCameraBeans == null && cpeModelBeans == null && TextUtils.isEmpty(routerModel)) {
            binding.programmeLayout.setVisibility(View.GONE);
            binding.noProgrammeLayout.setVisibility(View.VISIBLE);
            binding.title1.setVisibility(View.GONE);
            binding.title2.setText(getString(R.string.you_have_not_selected_any_load_to_recommend_the_solution));
            binding.title2.setGravity(Gravity.CENTER);
        } else {
            mPresenter.getUpsModelSelection(isCloud, ipCameraBeans, cpeModelBeans, routerModel, workingDaysStr, workingHours, fullChargeDays);
        }

        // Listeners are set in both branches, so the reselect buttons work on the empty state as
        // well.
        binding.exportButton.setOnClickListener(this);
        binding.reselectButton.setOnClickListener(this);
        binding.reselectsButton.setOnClickListener(this);
    }


    /**
     * The dialog cannot be cancelled, so only close, download or copy dismisses it; download is
     * skipped while the URL is empty, but copy puts whatever mFileUrl holds on the clipboard.
     */
    private void showExportDialog() {
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.layout_bom_export_dialog) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        LinearLayout closeLayout = v.findViewById(R.id.close_layout);
                        LinearLayout download = v.findViewById(R.id.download);
                        LinearLayout copy = v.findViewById(R.id.copy);
                        closeLayout.setOnClickListener(view -> {
                            dialog.dismiss();
                        });
                        download.setOnClickListener(view -> {
                            dialog.dismiss();
                            if (!TextUtils.isEmpty(mFileUrl)) {
                                downloadFile();
                            }
                        });
                        copy.setOnClickListener(view -> {
                            dialog.dismiss();
                            ClipboardUtils.copyText(UPSCalculatorActivity.this, mFileUrl);
                            ToastUtils.showToast(UPSCalculatorActivity.this, getString(R.string.copy_successful));

                        });


                    }
                })
                .setCancelable(false)
                .show();
    }


    /**
     * The extra keys must match the ones initView reads; the lists are cast to Serializable so
     * that they can go into the intent.
     */
    public static void startActivity(Context context, int isCloud, List<IpCameraBean> ipCameraBeans, List<CpeModelBean> cpeModelBeans, String routerModel, String workingDaysStr, double workingHours, int fullChargeDays) {
        Intent intent = new Intent(context, UPSCalculatorActivity.class);
        intent.putExtra("isCloud", isCloud);
        intent.putExtra(IpCameraBean.class.getName(), (Serializable) ipCameraBeans);
        intent.putExtra(CpeModelBean.class.getName(), (Serializable) cpeModelBeans);
        intent.putExtra("routerModel", routerModel);
        intent.putExtra("workingDaysStr", workingDaysStr);
        intent.putExtra("workingHours", workingHours);
        intent.putExtra("fullChargeDays", fullChargeDays);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread for any FinishActivityEvent, including the one posted by this
     * screen's own back arrow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void helloEventBus(FinishActivityEvent videoInsertCount) {
        finish();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            // Both reselect buttons close this screen and open the wizard again.
            case R.id.bt_re_select:
            case R.id.bt_re_selects:
                finish();
                UpsWizardActivity.startActivity(this);
                break;
            case R.id.bt_export_to_excel:
                // The tab index picks an element of the sorted list, which works because the
                // adapter pages were built from that same list in that same order.
                optionId = upsModelSelectionBeans.get(binding.slidingTab.getCurrentTab()).getId();
                LogUtils.log("-------optionId-----" + optionId);
                mPresenter.upsExport(isCloud, ipCameraBeans, cpeModelBeans, routerModel, optionId, workingDaysStr, workingHours, fullChargeDays);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar is set up before super.onCreate; the binding must be inflated before
        // initActionBar and initView, because initView writes to binding views.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = UpscalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 存储写权限
        if (requestCode == 0) {
            // 请求失败
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast(UPSCalculatorActivity.this, "You denied the permission and could not save the picture!");
            } else {
                //用户同意授权，下载文件
                FileDownloader.download(UPSCalculatorActivity.this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void resultUpsExport(Object o) {
        // A null result does nothing; any other value is turned into the URL string with
        // String.valueOf.
        if (o == null) {
            return;
        }
        mFileUrl = String.valueOf(o);
        showExportDialog();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void resultUpsModelSelection(List<UpsModelSelectionBean> data) {
        upsModelSelectionBeans = data;
        Gson gson = new Gson();
        // An empty result shows the "use loads with less power" message with title1 visible,
        // unlike the no-load case in initView, which hides it.
        if (data == null || data.isEmpty()) {
            binding.programmeLayout.setVisibility(View.GONE);
            binding.noProgrammeLayout.setVisibility(View.VISIBLE);
            binding.title1.setVisibility(View.VISIBLE);
            binding.title2.setText(getString(R.string.please_replace_the_loads_with_less_power_consumption));
        } else {
            binding.programmeLayout.setVisibility(View.VISIBLE);
            binding.noProgrammeLayout.setVisibility(View.GONE);
            //排序
            upsModelSelectionBeans.sort((o1, o2) -> {
                int i = o1.getOrderNum() - o2.getOrderNum();
                if (i == 0) {
                    return o1.getOrderNum() - o2.getOrderNum();
                }
                return i;
            });
            //排序后反转
            Collections.reverse(upsModelSelectionBeans);


            for (int i = 0; i < upsModelSelectionBeans.size(); i++) {
                upsModelSelectionBeans.get(i).setName("Option " + (i + 1));
            }
            upsCalculatorTabAdapter = new UPSCalculatorTabAdapter(getSupportFragmentManager(), upsModelSelectionBeans);
            binding.viewPager.setAdapter(upsCalculatorTabAdapter);
            // Setting the limit to size-1 keeps every option page alive instead of rebuilding
            // pages as the user swipes.
            binding.viewPager.setOffscreenPageLimit(upsModelSelectionBeans.size() - 1);
            binding.slidingTab.setViewPager(binding.viewPager);
            // Arabic layouts start on the last tab, because tabs run the other way.
            if (ConfigServer.IS_ARABIC) {
                binding.slidingTab.setCurrentTab(upsModelSelectionBeans.size() - 1);
            } else {
                binding.slidingTab.setCurrentTab(0);
            }

            // With only one option the tab strip is hidden and the single page is shown alone.
            if (upsModelSelectionBeans.size() <= 1) {
                binding.slidingTabContainer.setVisibility(View.GONE);
            } else {
                binding.slidingTabContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private UPSCalculatorTabAdapter upsCalculatorTabAdapter;

    @Override
    public UPSCalculatorPre getPresenter() {
        // Passes this activity as both constructor arguments.
        return new UPSCalculatorPre(this, this);
    }


    /**
     * Builds one UPSCalculatorInnerFragment per option, passing the option and its position, and
     * uses the names set in resultUpsModelSelection as page titles.
     */
    public static class UPSCalculatorTabAdapter extends FragmentPagerAdapter {
        /**
         * Holds the list reference it was given, so the page count follows that list.
         */
        private final List<UpsModelSelectionBean> firstCategoryBeanList;

        public UPSCalculatorTabAdapter(FragmentManager fm, List<UpsModelSelectionBean> firstCategoryBeanList) {
            super(fm);
            this.firstCategoryBeanList = firstCategoryBeanList;
        }

        @Override
        public int getCount() {
            return firstCategoryBeanList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return UPSCalculatorInnerFragment.newInstance(firstCategoryBeanList.get(position), position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return firstCategoryBeanList.get(position).getName();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }
}
