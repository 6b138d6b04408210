/*
 * Adds a device by a serial number that is typed in or read by a barcode scanner, or hands off to
 * a list of online devices. newInstance stores a device id and that list as arguments, and
 * initViews reads them once onCreateView has inflated the binding. A 17-character serial is
 * submitted to VerifyDeviceActivity along with the selected tab. Scanning asks for the camera
 * permission first and then launches CaptureActivity. bindSuccessful closes the host activity.
 */
package com.calravex.ui.fragment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;

import com.google.zxing.activity.CaptureActivity;
import com.calravex.base.BaseFragment;
import com.calravex.bean.OnlineDevicesBean;
import com.calravex.chart.optionsModel.activity.SelectDeviceActivity;
import com.calravex.chart.optionsModel.activity.VerifyDeviceActivity;
import com.calravex.cloud.R;
import com.calravex.presenter.AddDeviceFraPre;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.AddDeviceBinding;
import unnamed.BindCallback;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.NumberFormatter;
import com.tbruyelle.rxpermissions.RxPermissions;
import unnamed.RxSchedulers;
import unnamed.SerializableUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ToastUtils;

public class AddDeviceFragment extends BaseFragment<AddDeviceFraPre> implements BindCallback {
    public int deviceId;
    public List<OnlineDevicesBean> onlineDevices;
    public AddDeviceBinding binding;
    public LoadingPopup loadingDialog;

    /**
     * The list is keyed by the OnlineDevicesBean class name, which is the key initViews reads.
     * Because of the cast, the caller's list must be Serializable, such as an ArrayList.
     */
    public static AddDeviceFragment newInstance(int id, List<OnlineDevicesBean> onlineDevicesBeans) {
        AddDeviceFragment fragment = new AddDeviceFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putSerializable(OnlineDevicesBean.class.getName(), (Serializable) onlineDevicesBeans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AddDeviceFraPre getPresenter() {
        return new AddDeviceFraPre(getActivity(), this);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(loadingDialog);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingDialog);
    }

    @Override
    public void showToast(String s) {
        ToastUtils.showToast(getContext(), s);
    }

    /**
     * Guards manual submission only. It checks for emptiness and a length of exactly 17, but not
     * for the symbols that isValidSn rejects, so a typed "ABCD-EFGH-1234567" passes.
     */
    public final boolean checkSnInput(String sn) {
        if (NumberFormatter.isEmpty(sn)) {
            showToast(getString(R.string.enter_pro_sn));
            return false;
        }
        if (sn.length() != 17) {
            showToast(getString(R.string.enter_pro_vaild_sn));
            return false;
        }

        return true;
    }

    public final void initViews() {
        loadingDialog = new LoadingPopup(getActivity());
        // Assumes the fragment was created through newInstance, because neither the arguments nor
        // the deserialized list is null-checked.
        deviceId = getArguments().getInt("id");
        onlineDevices = (List<OnlineDevicesBean>) SerializableUtils.readSerializable(getArguments().getSerializable(OnlineDevicesBean.class.getName()));
        LogUtils.log("----onlineDevicesBean---:" + onlineDevices);

        // With no online devices, the select-from-list path is hidden entirely.
        if (onlineDevices.isEmpty())
            binding.selectDeviceButton.setVisibility(View.GONE);

        binding.tabOne.setSelected(true);
        // The submit button starts disabled for empty input, and the watcher below keeps it in
        // step. It enables the button for any non-empty text, even text that checkSnInput will
        // reject.
        if(TextUtils.isEmpty(binding.snInput.getText().toString())){
            binding.submitButton.setEnabled(false);
        }

        binding.tabOneLabel.setTextColor(getResources().getColor(R.color.color_085));

        binding.scanButton.setOnClickListener(this::requestCameraPermission);
        binding.snInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable editable) {
                binding.submitButton.setEnabled(binding.snInput.getText().length() != 0);
            }
        });
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.tabOneContainer.setOnClickListener(this::onTabOneClick);
        binding.tabTwoContainer.setOnClickListener(this::onTabTwoClick);
        binding.selectDeviceButton.setOnClickListener(this::onSelectDeviceClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated before initViews, which wires every listener through it.
        binding = AddDeviceBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    private void requestCameraPermission(View view) {
        // Requesting one permission yields one granted flag, and that flag is handled after the
        // RxSchedulers.ioToMain switch.
        new RxPermissions(requireActivity())
                .request(Manifest.permission.CAMERA)
                .compose(RxSchedulers.<Boolean>ioToMain())
                .subscribe(grent -> {
                    // Permission denied: open the app's settings page instead of starting the scanner
                    if (!grent) {
                        Intent intent = new Intent();
                        // NEW_TASK is added, and the data is a package URI built from this app's
                        // package name. The details-settings action needs that URI to target this
                        // app.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    } else {
                        startScanner();
                    }
                });
    }

    private void onSubmitClick(View view) {
        String sn = binding.snInput.getText().toString();
        // tabOne.isSelected() tells VerifyDeviceActivity which tab was picked. The last three
        // arguments are fixed at 0, false and null.
        if (checkSnInput(sn))
            VerifyDeviceActivity.startActivity(getContext(), deviceId, binding.snInput.getText().toString(), binding.tabOne.isSelected(), 0, false ,null);
    }

    /**
     * The two tab handlers keep exactly one tab selected. The selected tab's label is colored
     * color_085 and the other label color_3333.
     */
    private void onTabOneClick(View view) {
        binding.tabOne.setSelected(true);
        binding.tabTwo.setSelected(false);
        binding.tabOneLabel.setTextColor(getResources().getColor(R.color.color_085));
        binding.tabTwoLabel.setTextColor(getResources().getColor(R.color.color_3333));
    }

    private void onTabTwoClick(View view) {
        binding.tabOne.setSelected(false);
        binding.tabTwo.setSelected(true);
        binding.tabOneLabel.setTextColor(getResources().getColor(R.color.color_3333));
        binding.tabTwoLabel.setTextColor(getResources().getColor(R.color.color_085));
    }

    private void onSelectDeviceClick(View view) {
        SelectDeviceActivity.startActivity(getContext(), deviceId, onlineDevices);
    }

    /**
     * Registered as a field initializer so that registerForActivityResult runs before the fragment
     * is created, as AndroidX requires. Registering later would throw.
     */
    public final ActivityResultLauncher<Intent> scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onScanResult);

    public void startScanner() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        scanLauncher.launch(intent);
    }

    /**
     * Only a RESULT_OK return is read. The "resultText" extra is copied into the input only if
     * isValidSn accepts it, and setting the text triggers the watcher that enables submit.
     */
    private void onScanResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String text = data.getStringExtra("resultText");
            if (!TextUtils.isEmpty(text) && isValidSn(text)) {
                binding.snInput.setText(text);
            }
        }
    }

    public static final Collection<String> SUPPORTED_FORMATS = immutableListOf("CODE_93");

    public static List<String> immutableListOf(String... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    /**
     * Returns true only for 17 characters with no listed symbol. For example, "ABCDEFGH123456789"
     * passes and "ABCD-EFGH-1234567" fails on '-'. Characters outside the list, such as spaces or
     * '/', are allowed.
     */
    public static boolean isValidSn(String text) {
        if (text.length() == 17 && !containsSymbols(text)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tests each character against every symbol. A match sets the flag while the outer loop
     * continues, so any match gives true and an empty string gives false.
     */
    public static boolean containsSymbols(String text) {
        String[] symbols = {",", ".", "`", "~", "!", "@", "#", "$", "%", "^", "&", "*", "(", ")", "_", "-", "+", "=", "<", ">", "?", ":", "{", "}", ";", "'", "[", "]"};
        boolean contains = false;
        for (int j = 0; j < text.length(); ++j) {
            for (int i = 0; i < symbols.length; ++i) {
                if (text.substring(j, j + 1).equals(symbols[i])) {
                    contains = true;
                    break;
                }
            }
        }
        return contains;
    }

    @Override
    public void bindSuccessful() {
        ToastUtils.showToast(getContext(), getString(R.string.device_add_successfully));
        getActivity().finish();
    }

}
