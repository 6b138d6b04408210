/*
 * Collects a 17-character device serial number for the group whose id arrives in the launch
 * intent, and passes it to VerifyDeviceActivity along with the chosen cloud or local mode. The
 * serial can be typed, passed in, or read from the QR scanner. onCreate reads the intent extras
 * first, then wires the views, then asks the presenter for the group list, whose result fills
 * groupBean for later hand-off. Presenter callbacks then pick the next screen: resultData opens
 * AutoDetectDeviceActivity, while bindSuccessful and deviceOffline open ProjectInfoActivity for
 * the matching group and finish. Either finish event posted on EventBus also closes the screen.
 */
package com.calravex.chart.optionsModel.activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.activity.CaptureActivity;
import com.calravex.base.BaseActivity;
import com.calravex.bean.AddDeviceBean;
import com.calravex.bean.AutoDeviceBean;
import com.calravex.bean.BindDeviceBean;
import com.calravex.bean.GroupBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.AddDevicePre;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AddDeviceBinding;
import unnamed.AddDeviceView;
import unnamed.FinishAddTypeDeviceEvent;
import unnamed.FinishEvent;
import unnamed.LogUtils;
import unnamed.NumberFormatter;
import unnamed.RxSchedulers;
import com.tbruyelle.rxpermissions.RxPermissions;

public class AddDeviceActivity extends BaseActivity<AddDevicePre> implements AddDeviceView {

    /**
     * View binding set in onCreate; every handler reads the serial and mode views through it, so
     * it must be inflated before initActionBar runs.
     */
    private AddDeviceBinding binding;
    /**
     * Group id from the launch intent, -1 when the extra is absent; it is passed on to the next
     * screens and also matched against GroupBean.getID().
     */
    private int id;
    /**
     * Filled in place by resultGroupList and empty until the presenter answers, so a confirm tap
     * before then hands VerifyDeviceActivity an empty list.
     */
    private List<GroupBean> groupBean = new ArrayList<>();
    /**
     * Mesh mode pre-fills the serial, hides the cloud/local choice and changes how bindSuccessful
     * ends.
     */
    private boolean is_mesh;
    // Receives the serial number read by the QR code scanner
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Any result other than RESULT_OK, such as backing out of the scanner, leaves the
                // serial field unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    String sn = result.getData().getStringExtra("resultText");
                    if (!TextUtils.isEmpty(sn)) {
                        // A scan that is empty, not 17 characters long or contains a listed symbol
                        // is dropped without feedback; a valid one is set into the field, which
                        // fires the text watcher and enables confirm.
                        if (isDevice(sn)) {
                            binding.snEditText.setText(sn);
                        }
                    }
                }
            });

    /**
     * Accepts a string only if it is exactly 17 characters and isLetterDigit finds none of its
     * symbols; for example 17 letters and digits give true, while 16 characters, or 17 characters
     * that include '-', give false.
     */
    private static boolean isDevice(String s) {
        if (s.length() == 17) {
            return !isLetterDigit(s);
        }
        return false;
    }

    // Returns true if the string contains any of the listed punctuation characters
    public static boolean isLetterDigit(String str) {
        String[] symbols = {",", ".", "`", "~", "!", "@", "#", "$", "%", "^", "&", "*", "(", ")", "_", "-", "+", "=", "<",
                ">", "?", ":", "{", "}", ";", "'", "[", "]"};
        // The break leaves only the inner loop, so scanning goes on over the rest of the string,
        // but the result stays true once any character has matched.
        boolean isDevice = false;
        for (int i = 0; i < str.length(); i++) {
            // The bound 28 equals the length of symbols, so every listed symbol is compared
            // against each character.
            for (int k = 0; k < 28; k++) {
                String symbol = symbols[k];
                if (str.substring(i, i + 1).equals(symbol)) {
                    isDevice = true;
                    break;
                }
            }

        }
        return isDevice;
    }

    /**
     * The extra keys written here must match those read back in initActionBar; sn may be null, and
     * it is ignored in mesh mode.
     */
    public static void startActivity(Context context, int id, boolean is_mesh, String sn) {
        Intent intent = new Intent(context, AddDeviceActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("is_mesh", is_mesh);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddDeviceBinding.inflate(getLayoutInflater());
        View view = binding.getRootView();
        setContentView(view);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, which runs before super.onDestroy. Keep both
        // calls or neither.
        EventBus.getDefault().register(this);
        // initActionBar must run before initView: it fills the serial field, and initView disables
        // confirm only if that field is still empty.
        initActionBar();
        initView();
        // Asynchronous; the list arrives later through resultGroupList.
        mPresenter.getGroupList();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.add_device));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1);
        }
        id = getIntent().getIntExtra("id", -1);
        is_mesh = getIntent().getBooleanExtra("is_mesh", false);
        String sn = getIntent().getStringExtra("sn");
        // In mesh mode the serial is fixed to ConfigServer.MESH_SN and any sn extra is ignored.
        if (is_mesh) {
            binding.confirmButton.setText(getString(R.string.add));
            binding.snEditText.setText(ConfigServer.MESH_SN);
            binding.modeLayout.setVisibility(View.GONE);
        } else {
            binding.confirmButton.setText(getString(R.string.auto_device));
            binding.modeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(sn)) {
                binding.snEditText.setText(sn);
            }
        }
    }

    private void initView() {
        // Cloud is the default mode; cloudSelectView.isSelected() is the value read as the mode on
        // confirm and in resultData.
        binding.cloudSelectView.setSelected(true);
        // Text set in initActionBar was set before the watcher below was added, so the watcher
        // never saw it; this check sets the button's starting state instead.
        if (TextUtils.isEmpty(binding.snEditText.getText().toString())) {
            binding.confirmButton.setEnabled(false);
        }
        binding.cloudTextView.setTextColor(getResources().getColor(R.color.color_085));
        // The scanner opens only when camera permission is granted. A denial opens this app's
        // system settings page instead.
        binding.scanButton.setOnClickListener(v -> new RxPermissions(this)
                .request(Manifest.permission.CAMERA)  // I want to apply for permission
                .compose(RxSchedulers.ioToMain())
                .subscribe(granted -> {
                    if (!granted) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        return;
                    }
                    goQRCode();

                }));

        binding.snEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an empty field disables confirm; any non-empty text enables it, and the
                // 17-character length is checked later by verifyInfo when confirm is tapped.
                if ((binding.snEditText.getText().length() == 0) && (binding.snEditText.getText().length() < 17)) {
                    binding.confirmButton.setEnabled(false);
                } else {
                    binding.confirmButton.setEnabled(true);
                }
            }
        });
        binding.confirmButton.setOnClickListener(v -> {
            if (verifyInfo(binding.snEditText.getText().toString())) {
                // Passes the serial, true for cloud mode or false for local, the fixed value 1,
                // the mesh flag and the current group list.
                VerifyDeviceActivity.startActivity(this, id, binding.snEditText.getText().toString(), binding.cloudSelectView.isSelected(), 1, is_mesh, groupBean);
            }
        });
        // The two mode rows exclude each other: each tap selects one view, deselects the other and
        // swaps the highlight color between the two labels.
        binding.cloudLayout.setOnClickListener(v -> {
            binding.cloudSelectView.setSelected(true);
            binding.localSelectView.setSelected(false);
            binding.cloudTextView.setTextColor(getResources().getColor(R.color.color_085));
            binding.localTextView.setTextColor(getResources().getColor(R.color.color_3333));
        });
        binding.localLayout.setOnClickListener(v -> {
            binding.cloudSelectView.setSelected(false);
            binding.localSelectView.setSelected(true);
            binding.cloudTextView.setTextColor(getResources().getColor(R.color.color_3333));
            binding.localTextView.setTextColor(getResources().getColor(R.color.color_085));
        });
    }

    /**
     * The scan result comes back through activityResultLauncher, which was registered when the
     * activity was constructed, as registerForActivityResult requires.
     */
    public void goQRCode() {
        Intent intent = new Intent(this, CaptureActivity.class);
        activityResultLauncher.launch(intent);
    }

    /**
     * Checks for empty input first, then for exact length; for example a 16-character entry shows
     * the invalid-serial toast and nothing is launched.
     */
    private boolean verifyInfo(String SN) {
        if (NumberFormatter.isEmpty(SN)) {
            showToast(getString(R.string.enter_pro_sn));
            return false;
        }
        if (SN.length() != 17) {
            showToast(getString(R.string.enter_pro_vaild_sn));
            return false;
        }
        return true;
    }

    @Override
    public AddDevicePre getPresenter() {
        return new AddDevicePre(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void resultData(AddDeviceBean addDeviceBean) {
        // Reads the serial and mode at callback time, so any edits made while the request was
        // pending are what get passed on.
        AutoDetectDeviceActivity.startActivity(this, id, binding.snEditText.getText().toString(), binding.cloudSelectView.isSelected() ? "cloud" : "local");
    }

    @Override
    public void resultGroupList(List<GroupBean> groupBeanList) {
        // Cleared and refilled rather than reassigned, so groupBean keeps pointing at one list
        // object.
        groupBean.clear();
        groupBean.addAll(groupBeanList);
    }

    /**
     * Either event, delivered on the main thread, closes this screen; the subscription lasts from
     * onCreate to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(FinishAddTypeDeviceEvent message) {
        LogUtils.log("------EventFinishAddTypeDevice------");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(FinishEvent message) {
        finish();
    }

    @Override
    public void bindSuccessful() {
        // Mesh: open the project screen for each group whose ID equals id, then finish, and with
        // no match just finish. Non-mesh: hand the serial to the presenter's scanGroup instead.
        if (is_mesh) {
            for (int i = 0; i < groupBean.size(); i++) {
                if (groupBean.get(i).getID() == id) {
                    LogUtils.log("-----groupBean.get(i).getID()-----:" + groupBean.get(i).getID() + "-----groupBean.get(i).getName()-----:" + groupBean.get(i).getName() + "-----is_mesh-----:" + is_mesh);
                    ProjectInfoActivity.startActivity(this, groupBean.get(i), 0, is_mesh);
                }

            }
            finish();
        } else {
            mPresenter.scanGroup(id, binding.snEditText.getText().toString());
        }

    }

    @Override
    public void deviceOffline() {
        // Unlike bindSuccessful, this ignores is_mesh and always opens the project screen and
        // finishes; if groupBean is still empty, nothing opens before the finish.
        for (int i = 0; i < groupBean.size(); i++) {
            if (groupBean.get(i).getID() == id) {
                LogUtils.log("-----groupBean.get(i).getID()-----:" + groupBean.get(i).getID() + "-----groupBean.get(i).getName()-----:" + groupBean.get(i).getName() + "-----is_mesh-----:" + is_mesh);
                ProjectInfoActivity.startActivity(this, groupBean.get(i), 0, is_mesh);
            }

        }
        finish();
    }

    private void bindGroup() {
        List<BindDeviceBean> bindDeviceBeanList = new ArrayList<>();
        BindDeviceBean bindDeviceBean = new BindDeviceBean();
        bindDeviceBean.setSn(binding.snEditText.getText().toString());
        bindDeviceBeanList.add(bindDeviceBean);
        AutoDeviceBean autoDeviceBean = new AutoDeviceBean();
        autoDeviceBean.setID(id);
        String Apmode = binding.cloudSelectView.isSelected() ? "cloud" : "local";
        autoDeviceBean.setApmode(Apmode);
        autoDeviceBean.setDevice(bindDeviceBeanList);
        mPresenter.bindGroup(autoDeviceBean);
    }

}
