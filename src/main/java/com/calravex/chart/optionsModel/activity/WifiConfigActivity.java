/*
 * Creates or edits one wireless network entry. The launch extras decide the mode: with no bean it
 * is add mode, and with a bean it is edit mode, and the bean's values prefill the form and five
 * on/off toggle flags. The encryption spinner shows six display labels, but loaded and sent values
 * use short tokens such as "psk2". updateView accepts either form and records the matching spinner
 * index. Save builds a fresh WifiConfigBean from the screen for the presenter, and the delete icon
 * (edit mode only) asks for confirmation first. The presenter calls back to show or hide loading
 * and to close the screen.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.calravex.base.BaseActivity;
import com.calravex.bean.WifiConfigBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.WifiConfigPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeletePopWindow;
import okhttp3.MediaType;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import okhttp3.RequestBody;
import unnamed.SerializableUtils;
import unnamed.WifiConfigBinding;
import unnamed.WifiConfigView;

public class WifiConfigActivity extends BaseActivity<WifiConfigPre> implements WifiConfigView, View.OnClickListener {

    private WifiConfigBinding binding;
    private LoadingPopup mLoadingUpView;
    private DeletePopWindow deleteWifiPop;

    /**
     * True when no bean arrived. It is passed to the presenter on every save, together with id and
     * position.
     */
    private boolean isAdd;
    /**
     * Taken from the "id" extra, or -1 when it is absent. It is passed unchanged to the presenter
     * for both save and delete.
     */
    private int id;
    /**
     * Taken from the "position" extra, with a default of 0. The list screen puts the tapped row
     * index here, and its add button puts 0.
     */
    private int position;
    /**
     * Spinner index 0 to 5, in starArray order, set by updateView. initSpinner reads it once for
     * the initial selection, so it stays 0 (open) in add mode.
     */
    private int spIndex;
    private WifiConfigBean wifiConfigBean;

    /**
     * Holds a display label after a spinner pick, or a token when loaded from the bean.
     * sendWifiConfig overwrites it with the token it sends.
     */
    private String encryption;
    private String[] starArray;
    /**
     * These mirror their checkboxes for the toggle logic, but the save reads the checkboxes
     * themselves.
     */
    private boolean is_ssidRateLimit = false;
    private boolean is_gbk = false;

    /**
     * Add-mode defaults: both radios, isolate and WMM on, hidden off. In edit mode updateRadioView
     * overwrites all of them from the bean.
     */
    private boolean radio1_isChecked = true;
    private boolean radio2_isChecked = true;
    private boolean isolate_isChecked = true;
    private boolean hidden_isChecked = false;
    private boolean enable_wmm_isChecked = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WifiConfigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mLoadingUpView = new LoadingPopup(this);
        initActionBar();
        initView();
    }

    private void initActionBar() {
        // The extras are written by startActivity below. A null bean after unwrapping means add
        // mode for the rest of the screen.
        id = getIntent().getIntExtra("id", -1);
        position = getIntent().getIntExtra("position", 0);
        wifiConfigBean = (WifiConfigBean) SerializableUtils.unwrap(getIntent().getSerializableExtra(WifiConfigBean.class.getName()));
        TextView tv_Title = findViewById(R.id.tv_title_center);
        tv_Title.setText(wifiConfigBean == null ? getString(R.string.add_wireless) : getString(R.string.edit_wireless));
        ImageView iv_Left = findViewById(R.id.iv_title_left);
        iv_Left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            // Mirrors the back arrow so it points the right way in a right-to-left layout.
            iv_Left.setScaleX(-1);
        }
        ImageView iv_Right = findViewById(R.id.iv_title_right1);
        iv_Right.setBackgroundResource(R.mipmap.delete);
        iv_Right.setVisibility(wifiConfigBean == null ? View.GONE : View.VISIBLE);
        iv_Right.setOnClickListener(v -> showPopWindow(v));
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Starts at "0" so add mode shows zero max clients. Edit mode replaces it just below.
        binding.maxClientEditText.setText("0");
        if (wifiConfigBean != null) {
            isAdd = false;
            binding.ssidEditText.setText(wifiConfigBean.getSsid());
            // encryption must be set before updateView, which calls equals on it. updateView also
            // sets spIndex, which initSpinner (called later in this method) uses, so the spinner
            // opens on the stored type.
            encryption = wifiConfigBean.getEncryption();
            updateView();
            // Only assigns the toggle fields. The render calls at the end of this method paint
            // them.
            updateRadioView();
            binding.maxClientEditText.setText(wifiConfigBean.getMaxClient() + "");
            binding.vlanEditText.setText(wifiConfigBean.getVlan() + "");
            binding.passwordEditText.setText(wifiConfigBean.getPassword());
            binding.authServerEditText.setText(wifiConfigBean.getAuthServer());
            binding.authPortEditText.setText(wifiConfigBean.getAuthPort() + "");
            binding.authSecretEditText.setText(wifiConfigBean.getAuthSecret());
            // Restores both the checkbox and is_ssidRateLimit, so the next tap on the rate-limit
            // row flips from the loaded state.
            if (wifiConfigBean.getSSIDLimit().isEnable()) {
                binding.ssidRateLimitContentLayout.setVisibility(View.VISIBLE);
                binding.ssidRateLimitCheckBox.setChecked(true);
                binding.uplimitEditText.setText(String.valueOf(wifiConfigBean.getSSIDLimit().getUplimit()));
                binding.downlimitEditText.setText(String.valueOf(wifiConfigBean.getSSIDLimit().getDownlimit()));
                is_ssidRateLimit = true;
            } else {
                binding.ssidRateLimitContentLayout.setVisibility(View.GONE);
                binding.ssidRateLimitCheckBox.setChecked(false);
                is_ssidRateLimit = false;
            }
        } else {
            // In add mode, save stays disabled until the SSID watcher sees text.
            binding.saveButton.setEnabled(false);
            isAdd = true;
        }

        binding.enableLayout.setOnClickListener(this);
        binding.gbkCheckBox.setOnClickListener(this);
        binding.radio1Layout.setOnClickListener(this);
        binding.radio2Layout.setOnClickListener(this);
        binding.isolateLayout.setOnClickListener(this);
        binding.hiddenLayout.setOnClickListener(this);
        binding.gbkLayout.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.ssidRateLimitLayout.setOnClickListener(this);
        binding.ssidRateLimitCheckBox.setOnClickListener(this);
        initSpinner();
        // The watcher is attached after the edit-mode prefill, so loading an existing SSID does
        // not pass through it.
        binding.ssidEditText.addTextChangedListener(textWatcher);

        // Paints all five toggles from their flags, whether those are the defaults or loaded
        // values. This is why these calls come after updateRadioView.
        radio1Checks();
        radio2Checks();
        isolatChecks();
        hiddenChecks();
        enableChecks();
    }

    private void initSpinner() {
        // The order of these labels fixes the indexes 0 to 5 that updateView assigns. Reordering
        // one side without the other puts the spinner on the wrong type.
        starArray = new String[]{
                getString(R.string.open),
                getString(R.string.wpa_psk),
                getString(R.string.wpa2_psk),
                getString(R.string.wpa_psk_wpa2),
                getString(R.string.wpa_enterprise),
                getString(R.string.wpa2_enterprise)};

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_wifi_layout,  starArray);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.encryptionSpinner.setAdapter(spinnerAdapter);
        binding.encryptionSpinner.setSelection(spIndex);
        binding.encryptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Stores the label, not the token. The conversion happens only at save time.
                encryption = starArray[arg2];
                LogUtils.log("00----encryption-----:"+encryption);
                // Shows the PSK field or the enterprise server fields for the newly picked type.
                updateView();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Each xCheck flips its flag and calls the matching xChecks. The render method paints the
     * button orange with its content layout visible when the flag is on, and grey with it hidden
     * when off. The xChecks methods are also called directly after loading.
     */
    private void enableCheck() {
        enable_wmm_isChecked = !enable_wmm_isChecked;
        enableChecks();
    }

    private void enableChecks() {
        if (enable_wmm_isChecked) {
            binding.enableButton.setBackgroundResource(R.drawable.button_shape_r5_ff8403);
            binding.enableButton.setTextColor(ContextCompat.getColor(this, R.color.color_085));
            binding.enableContentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.enableButton.setBackgroundResource(R.drawable.button_shape_r5_c7);
            binding.enableButton.setTextColor(ContextCompat.getColor(this, R.color.color_3333));
            binding.enableContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called for taps on both the row and the box. A tap on the box has already toggled it, so
     * setting it to the new is_gbk leaves it in the toggled state as long as the flag and box
     * started in step.
     */
    private void gbkCheck() {
        if (is_gbk) {
            is_gbk = false;
            binding.gbkCheckBox.setChecked(false);
        } else {
            is_gbk = true;
            binding.gbkCheckBox.setChecked(true);
        }
    }

    private void hiddenCheck() {
        hidden_isChecked = !hidden_isChecked;
        hiddenChecks();
    }

    private void hiddenChecks() {
        if (hidden_isChecked) {
            binding.hiddenButton.setBackgroundResource(R.drawable.button_shape_r5_ff8403);
            binding.hiddenButton.setTextColor(ContextCompat.getColor(this, R.color.color_085));
            binding.hiddenContentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.hiddenButton.setBackgroundResource(R.drawable.button_shape_r5_c7);
            binding.hiddenButton.setTextColor(ContextCompat.getColor(this, R.color.color_3333));
            binding.hiddenContentLayout.setVisibility(View.GONE);
        }
    }

    private void isolatCheck() {
        isolate_isChecked = !isolate_isChecked;
        isolatChecks();
    }

    private void isolatChecks() {
        if (isolate_isChecked) {
            binding.isolateButton.setBackgroundResource(R.drawable.button_shape_r5_ff8403);
            binding.isolateButton.setTextColor(ContextCompat.getColor(this, R.color.color_085));
            binding.isolateContentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.isolateButton.setBackgroundResource(R.drawable.button_shape_r5_c7);
            binding.isolateButton.setTextColor(ContextCompat.getColor(this, R.color.color_3333));
            binding.isolateContentLayout.setVisibility(View.GONE);
        }
    }

    private void radio1Check() {
        radio1_isChecked = !radio1_isChecked;
        radio1Checks();
    }

    private void radio1Checks() {
        if (radio1_isChecked) {
            binding.radio1Button.setBackgroundResource(R.drawable.button_shape_r5_ff8403);
            binding.radio1Button.setTextColor(ContextCompat.getColor(this, R.color.color_085));
            binding.radio1ContentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.radio1Button.setBackgroundResource(R.drawable.button_shape_r5_c7);
            binding.radio1Button.setTextColor(ContextCompat.getColor(this, R.color.color_3333));
            binding.radio1ContentLayout.setVisibility(View.GONE);
        }
    }

    private void radio2Check() {
        radio2_isChecked = !radio2_isChecked;
        radio2Checks();
    }

    private void radio2Checks() {
        if (radio2_isChecked) {
            binding.radio2Button.setBackgroundResource(R.drawable.button_shape_r5_ff8403);
            binding.radio2Button.setTextColor(ContextCompat.getColor(this, R.color.color_085));
            binding.radio2ContentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.radio2Button.setBackgroundResource(R.drawable.button_shape_r5_c7);
            binding.radio2Button.setTextColor(ContextCompat.getColor(this, R.color.color_3333));
            binding.radio2ContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new bean from the screen instead of editing the loaded one, so every field sent
     * comes from the form.
     */
    private void sendWifiConfig() {
        WifiConfigBean configBean = new WifiConfigBean();
        WifiConfigBean.SSIDLimit ssidLimit = new WifiConfigBean.SSIDLimit();
        configBean.setSsid(binding.ssidEditText.getText().toString());
        // Maps the display label to its token. For example, the wpa2_psk label becomes "psk2". A
        // value that is already a token matches no label and is kept, so a second save after a
        // failed one sends the same token.
        if (encryption.equals(getString(R.string.wpa_psk))) {
            encryption = "psk";
        } else if (encryption.equals(getString(R.string.wpa2_psk))) {
            encryption = "psk2";
        } else if (encryption.equals(getString(R.string.wpa_psk_wpa2))) {
            encryption = "psk2-mixed";
        } else if (encryption.equals(getString(R.string.wpa_enterprise))) {
            encryption = "wpa";
        } else if (encryption.equals(getString(R.string.wpa2_enterprise))) {
            encryption = "wpa2";
        } else if (encryption.equals(getString(R.string.open))) {
            encryption = "none";
        }
        configBean.setEncryption(encryption);
        configBean.setAuthServer(binding.authServerEditText.getText().toString());
        try {
        // A blank number field becomes "0" before parsing. For example, an empty VLAN is sent as
        // 0.
        configBean.setAuthPort(Integer.parseInt(TextUtils.isEmpty(binding.authPortEditText.getText().toString()) ? "0" : binding.authPortEditText.getText().toString()));
        configBean.setAuthSecret(binding.authSecretEditText.getText().toString());
        configBean.setPassword(binding.passwordEditText.getText().toString());
        configBean.setMaxClient(Integer.parseInt(TextUtils.isEmpty(binding.maxClientEditText.getText().toString()) ? "0" : binding.maxClientEditText.getText().toString()));
        configBean.setVlan(Integer.parseInt(TextUtils.isEmpty(binding.vlanEditText.getText().toString()) ? "0" : binding.vlanEditText.getText().toString()));
        configBean.setHasGbk(binding.gbkCheckBox.isChecked());
        List<String> stringList = new ArrayList<>();
        // Radio flags become list entries. Both on gives ["1","2"], only radio 2 gives ["2"], and
        // both off gives an empty list.
        String radio1 = radio1_isChecked ? "1" : "";
        String radio2 = radio2_isChecked ? "2" : "";
        if (!TextUtils.isEmpty(radio1)) {
            stringList.add(radio1);
        }
        if (!TextUtils.isEmpty(radio2)) {
            stringList.add(radio2);
        }
        configBean.setRadio(stringList);
        configBean.setHasIsolate(isolate_isChecked);
        configBean.setHidden(hidden_isChecked);
        configBean.setHasWmm(enable_wmm_isChecked);

        // The enable flag comes from the checkbox. The limits are parsed whenever their text is
        // non-empty, even when limiting is off. A blank limit is left at whatever SSIDLimit holds
        // by default.
        ssidLimit.setEnable(binding.ssidRateLimitCheckBox.isChecked());
        if (!TextUtils.isEmpty(binding.uplimitEditText.getText().toString())) {
            ssidLimit.setUplimit(Integer.parseInt(binding.uplimitEditText.getText().toString()));
        }
        if (!TextUtils.isEmpty(binding.downlimitEditText.getText().toString())) {
            ssidLimit.setDownlimit(Integer.parseInt(binding.downlimitEditText.getText().toString()));
        }
        configBean.setSSIDLimit(ssidLimit);
        } catch (NumberFormatException e) {
            // A field that is not a whole number: nothing is sent and the user is told.
            LogUtils.log("invalid number: " + e.getMessage());
            showToast(getString(R.string.configuration_failed));
            return;
        }

        // Reached only when every number parsed. The presenter gets the mode, id and position
        // along with the new bean.
        mPresenter.sendWifiConfig(isAdd, id, position, configBean);
    }

    /**
     * Flips the rate-limit flag and shows or hides the limit fields to match. Tap handling works
     * as in gbkCheck.
     */
    private void ssidRateLimitCheck() {
        if (is_ssidRateLimit) {
            is_ssidRateLimit = false;
            binding.ssidRateLimitCheckBox.setChecked(false);
            binding.ssidRateLimitContentLayout.setVisibility(View.GONE);
        } else {
            is_ssidRateLimit = true;
            binding.ssidRateLimitCheckBox.setChecked(true);
            binding.ssidRateLimitContentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decodes the stored radio list. A single "1" or "2" enables only that radio, and a single
     * other value enables neither. A size of 2 enables both whatever the entries are, and null,
     * empty or longer lists enable neither.
     */
    private void updateRadioView() {
        if (wifiConfigBean.getRadio() != null) {
            if (wifiConfigBean.getRadio().size() == 1) {
                if ("1".equals(wifiConfigBean.getRadio().get(0))) {
                    radio1_isChecked = true;
                    radio2_isChecked = false;
                } else if ("2".equals(wifiConfigBean.getRadio().get(0))) {
                    radio1_isChecked = false;
                    radio2_isChecked = true;
                } else {
                    radio1_isChecked = false;
                    radio2_isChecked = false;
                }
            } else if (wifiConfigBean.getRadio().size() == 2) {
                radio1_isChecked = true;
                radio2_isChecked = true;
            } else {
                radio1_isChecked = false;
                radio2_isChecked = false;
            }
        } else {
            radio1_isChecked = false;
            radio2_isChecked = false;
        }
        // The other flags are copied straight from the bean. Painting waits for the render calls
        // in initView.
        binding.gbkCheckBox.setChecked(wifiConfigBean.isHasGbk());
        is_gbk = wifiConfigBean.isHasGbk();
        isolate_isChecked = wifiConfigBean.isHasIsolate();
        hidden_isChecked = wifiConfigBean.isHidden();
        enable_wmm_isChecked = wifiConfigBean.isHasWmm();
    }

    /**
     * Matches either the display label or the token. For example, "wpa2" gives spIndex 5 and shows
     * auth server, port and secret while hiding the PSK field. Anything unmatched, including
     * "none" and the open label, gives index 0 with all four hidden.
     */
    private void updateView() {
        if (encryption.equals(getString(R.string.wpa_psk)) || encryption.equals("psk")) {
            binding.pskLayout.setVisibility(View.VISIBLE);
            spIndex = 1;
            binding.authServerLayout.setVisibility(View.GONE);
            binding.authPortLayout.setVisibility(View.GONE);
            binding.authSecretLayout.setVisibility(View.GONE);
        } else if (encryption.equals(getString(R.string.wpa2_psk)) ||  encryption.equals("psk2")) {
            binding.pskLayout.setVisibility(View.VISIBLE);
            spIndex = 2;
            binding.authServerLayout.setVisibility(View.GONE);
            binding.authPortLayout.setVisibility(View.GONE);
            binding.authSecretLayout.setVisibility(View.GONE);
        } else if (encryption.equals(getString(R.string.wpa_psk_wpa2)) || encryption.equals("psk2-mixed")) {
            spIndex = 3;
            binding.pskLayout.setVisibility(View.VISIBLE);
            binding.authServerLayout.setVisibility(View.GONE);
            binding.authPortLayout.setVisibility(View.GONE);
            binding.authSecretLayout.setVisibility(View.GONE);
        } else if (encryption.equals(getString(R.string.wpa_enterprise)) || encryption.equals("wpa")) {
            spIndex = 4;
            binding.authServerLayout.setVisibility(View.VISIBLE);
            binding.authPortLayout.setVisibility(View.VISIBLE);
            binding.authSecretLayout.setVisibility(View.VISIBLE);
            binding.pskLayout.setVisibility(View.GONE);
        } else if (encryption.equals(getString(R.string.wpa2_enterprise)) || encryption.equals("wpa2")) {
            spIndex = 5;
            binding.authServerLayout.setVisibility(View.VISIBLE);
            binding.authPortLayout.setVisibility(View.VISIBLE);
            binding.authSecretLayout.setVisibility(View.VISIBLE);
            binding.pskLayout.setVisibility(View.GONE);
        } else {
            spIndex = 0;
            binding.pskLayout.setVisibility(View.GONE);
            binding.authServerLayout.setVisibility(View.GONE);
            binding.authPortLayout.setVisibility(View.GONE);
            binding.authSecretLayout.setVisibility(View.GONE);
        }
    }

    private void showPopWindow(View view) {
        // The empty first text argument and the cancel/confirm labels go to the popup. Both of its
        // buttons report to ClickListener.
        deleteWifiPop = new DeletePopWindow(WifiConfigActivity.this, new ClickListener(), "",
                getString(R.string.delete_wifi_tip),
                getString(R.string.cancel),
                getString(R.string.confirm));
        deleteWifiPop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /*--------------------------------------------TextWatcher---------------------------------------------*/
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Save is enabled exactly when the SSID field is non-empty.
            binding.saveButton.setEnabled(binding.ssidEditText.getText().length() == 0 ? false : true);
        }
    };

    /**
     * The caller's mode value is stored under "position". Passing a null bean opens the screen in
     * add mode.
     */
    public static void startActivity(Context context, int id, int mode, WifiConfigBean wifiConfig) {
        Intent intent = new Intent(context, WifiConfigActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("position", mode);
        intent.putExtra(WifiConfigBean.class.getName(), wifiConfig);
        context.startActivity(intent);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // The gbk and rate-limit toggles each respond to both their row and their checkbox. Both
        // routes go through the same flip method, so the flags stay in step with the boxes.
        switch (v.getId()) {
            case R.id.enable_layout:
                enableCheck();
                break;
            case R.id.gbk_layout:
            case R.id.gbk:
                gbkCheck();
                break;
            case R.id.radio_1_layout:
                radio1Check();
                break;
            case R.id.radio_2_layout:
                radio2Check();
                break;
            case R.id.isolat_layout:
                isolatCheck();
                break;
            case R.id.hidden_layout:
                hiddenCheck();
                break;
            case R.id.ssid_rate_limit_layout:
            case R.id.ssid_rate_limit:
                ssidRateLimitCheck();
                break;
            case R.id.save:
                sendWifiConfig();
                break;
        }
    }

    @Override
    public WifiConfigPre getPresenter() {
        // Builds a presenter with this activity passed as both of its arguments.
        return new WifiConfigPre(this, this);
    }

    @Override
    public void showLoading() {
        // Uses the popup created in onCreate, so that must exist before the presenter reports
        // loading.
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public void upDataWifiConfig() {
        // Closes the editor once the presenter reports completion. When it was opened from the
        // list screen, that screen's onResume fetches the list again.
        finish();
    }

    public RequestBody getRequestBody(Object object) {
        // Serializes any object with Gson into a request body typed application/json.
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(object));
    }

    /**
     * Any button in the delete popup dismisses it, and only btn_sure triggers deletion. It uses
     * WifiConfigActivity.this.id because the local id variable holds the clicked view's id.
     */
    public class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            deleteWifiPop.dismiss();
            int id = view.getId();
            if (id == R.id.btn_sure) {
                mPresenter.deleteWifiConfig(WifiConfigActivity.this.id, position);
            }
        }
    }

}
