/*
 * Shows the CPE selection result for the distance and IP camera list passed in the intent.
 * Depending on the static ConfigServer.CPE_SELECTION_ID, it asks the presenter either to update an
 * existing selection or to compute a new one, and resultCpeModelSelection fills the product list
 * from the model result JSON. The result id is kept so the re-select buttons can store it in
 * CPE_SELECTION_ID before reopening the selection screen, and so export can request a share URL.
 * That URL feeds a dialog that either downloads the file (asking for storage permission below API
 * 29) or copies the URL to the clipboard.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.CpeModelSelectionBean;
import com.calravex.bean.IpCameraCpeBean;
import com.calravex.bean.UpsTransmissionEquipmentBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.CPECalculatorPre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.kongzue.dialogx.interfaces.OnBindView;
import unnamed.ClipboardUtils;
import unnamed.CpeCalculatorBinding;
import unnamed.CpeCalculatorView;
import unnamed.CpeSelectionEvent;
import com.kongzue.dialogx.dialogs.CustomDialog;
import unnamed.FileDownloader;
import unnamed.GsonUtils;
import unnamed.ProductListAdapter;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;

// CPE选型
public class CPECalculatorActivity extends BaseActivity<CPECalculatorPre> implements CpeCalculatorView {
    private CpeCalculatorBinding binding;
    /**
     * Id of the latest selection result; it stays 0 until resultCpeModelSelection sets it, and the
     * re-select and export handlers read it.
     */
    private int id;
    private String distance;
    private List<IpCameraCpeBean> ipCameraBeans = new ArrayList<>();
    private ProductListAdapter productAdapter;
    /**
     * Final and updated in place with clear/addAll rather than replaced, because this instance is
     * the one handed to productAdapter at construction.
     */
    private final List<UpsTransmissionEquipmentBean> upsTransmissionEquipmentBeans = new ArrayList<>();
    /**
     * Share URL from the last non-empty resultCpeIpcShareUrl; both the download and copy actions
     * in the export dialog read it.
     */
    private String mFileUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarEnable(false).init();
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; the empty helloEventBus subscriber exists so this
        // class has an @Subscribe method, which EventBus requires for register to succeed.
        EventBus.getDefault().register(this);
        binding = CpeCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.cpe_calculator));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> {
            // Clearing the shared id means the next time this screen opens, initView takes the
            // getCpeModelSelection path instead of updating an old record.
            ConfigServer.CPE_SELECTION_ID = 0;
            EventBus.getDefault().post(new CpeSelectionEvent());
            finish();
        });
        // Flipping the back arrow horizontally makes it point the other way for the right-to-left
        // Arabic layout.
        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1f);
        }
    }

    private void initView() {
        // The extra key is the IpCameraCpeBean class name, matching what startActivity puts; the
        // cast is unchecked.
        ipCameraBeans = (List<IpCameraCpeBean>) SerializableUtils.deserialize(getIntent().getSerializableExtra(IpCameraCpeBean.class.getName()));
        distance = getIntent().getStringExtra("distance");
        // The re-select buttons set this static id and the back button clears it, so the same
        // intent can either refresh an existing selection or create a new one.
        if (ConfigServer.CPE_SELECTION_ID != 0) {// 查看以往CPE选型分析结果
           mPresenter.updateCpeByIpc(ConfigServer.CPE_SELECTION_ID, distance, ipCameraBeans);
        } else {
            mPresenter.getCpeModelSelection(distance, ipCameraBeans);
        }
        // The presenter request above is made before this adapter exists, which is why
        // resultCpeModelSelection null-checks productAdapter and fills the shared list in place.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ProductListAdapter(this, upsTransmissionEquipmentBeans, 2);
        binding.recyclerView.setAdapter(productAdapter);
        // finish() only marks this activity to close, so the startActivity call after it still
        // runs from this context; the stored id lets the selection screen reuse the current
        // record.
        binding.reSelect.setOnClickListener(v -> {
            ConfigServer.CPE_SELECTION_ID = id;
            finish();
            CpeSelectionActivity1.startActivity(CPECalculatorActivity.this); // 重新选型
        });
        binding.exportToExcel.setOnClickListener(v -> { // 导出
            // The share URL comes back through resultCpeIpcShareUrl, which opens the export
            // dialog.
            mPresenter.getCpeIpcShareUrl(id);
        });
        binding.btReSelects.setOnClickListener(v -> {
            ConfigServer.CPE_SELECTION_ID = id;
            finish();
            CpeSelectionActivity1.startActivity(CPECalculatorActivity.this); // 重新选型
        });
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * true shows the recommended solutions and hides the no-programme layout; false does the
     * reverse.
     */
    private void view_display(boolean b) {
        if (b) {
            binding.rlRecommendedSolutions.setVisibility(View.VISIBLE);
            binding.llNoProgramme.setVisibility(View.GONE);
        } else {
            binding.rlRecommendedSolutions.setVisibility(View.GONE);
            binding.llNoProgramme.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultCpeModelSelection(CpeModelSelectionBean cpeModelSelectionBean) {
        // A null result shows the empty state and leaves id unchanged.
        if (cpeModelSelectionBean == null) {
            view_display(false);
            return;
        }

        // id is stored before the model result is checked, so re-select and export use this record
        // even when it has no solution.
        id = cpeModelSelectionBean.getId();
        // Both an empty string and the literal text "null" count as no solution.
        if (TextUtils.isEmpty(cpeModelSelectionBean.getModelResult())) view_display(false);
        else if (cpeModelSelectionBean.getModelResult().equals("null")) view_display(false);
        else {
            view_display(true);
            List<UpsTransmissionEquipmentBean> list = GsonUtils.fromJsonList(cpeModelSelectionBean.getModelResult(), UpsTransmissionEquipmentBean.class);
            upsTransmissionEquipmentBeans.clear();
            upsTransmissionEquipmentBeans.addAll(list);
            if (productAdapter != null) {
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void resultCpeIpcShareUrl(CpeModelSelectionBean cpeModelSelectionBean) {
        // Nothing happens for a null bean or an empty URL; mFileUrl then keeps any earlier value
        // and no dialog opens.
        if (cpeModelSelectionBean == null) return;
        if (!TextUtils.isEmpty(cpeModelSelectionBean.getShareUrl())) {
            mFileUrl = cpeModelSelectionBean.getShareUrl();
            showExportDialog();
        }

    }

    /**
     * If permission is missing, the download is not started here: request code 0 routes it to
     * onRequestPermissionsResult, which downloads after a grant.
     */
    private void domn() {

        // Below Android 10 the storage permission is needed before downloading
        if (Build.VERSION.SDK_INT < 29) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                FileDownloader.download(CPECalculatorActivity.this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);
            }
        } else {
            FileDownloader.download(CPECalculatorActivity.this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);

        }
    }

    /**
     * setCancelable(false) means only the close, download and copy views dismiss this dialog.
     */
    private void showExportDialog() {
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.layout_bom_export_dialog) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        View closeLayout = v.findViewById(R.id.close_layout);
                        View viewDownload = v.findViewById(R.id.download);
                        View viewCopy = v.findViewById(R.id.copy);
                        closeLayout.setOnClickListener(v1 -> {
                            dialog.dismiss();
                        });
                        viewDownload.setOnClickListener(v1 -> {
                            dialog.dismiss();
                            // The copy action has no emptiness check, but this dialog is only
                            // opened once mFileUrl is non-empty.
                            if (!TextUtils.isEmpty(mFileUrl)) {
                                domn();
                            }
                        });
                        viewCopy.setOnClickListener(v1 -> {
                            dialog.dismiss();
                            ClipboardUtils.copyText(CPECalculatorActivity.this, mFileUrl);
                            ToastUtils.showToast(CPECalculatorActivity.this, getString(R.string.copy_successful));
                        });

                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        switch (requestCode) {
            // Code 0 is the request made in domn; a grant resumes the same download of mFileUrl,
            // and a denial only shows a toast.
            case 0:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    FileDownloader.download(CPECalculatorActivity.this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);
                } else {
                    ToastUtils.showToast(this, "You denied the permission and could not save the picture!");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public CPECalculatorPre getPresenter() {
        // The activity is passed both as the Context and as the CpeCalculatorView that receives
        // results.
        return new CPECalculatorPre(CPECalculatorActivity.this,CPECalculatorActivity.this);
    }

    public static void startActivity(Context context, String distance, List<IpCameraCpeBean> ipCameraBeans) {
        Intent intent = new Intent(context, CPECalculatorActivity.class);
        intent.putExtra("distance", distance);
        // The cast throws ClassCastException if the caller's List implementation is not
        // Serializable; an ArrayList works.
        intent.putExtra(IpCameraCpeBean.class.getName(), (Serializable) ipCameraBeans);
        context.startActivity(intent);
    }

    /**
     * Posts arrive here too, including the CpeSelectionEvent this activity sends from its back
     * button, and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//方法名随便起。但是ThreadMode 务必要选择MAIN
    public void helloEventBus(CpeSelectionEvent ep) {
    }

}
