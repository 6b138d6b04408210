/*
 * Collects the inputs for a new AI-generated BOM on one screen, builds a BomBean from them and
 * hands it to the CreateAiBomPre presenter. Three tag grids drive the form: one scenario tag
 * (single choice) and independent network and wireless tags that show or hide count sections. Each
 * count lives in an int field that the plus/minus buttons, the tag clicks, the close buttons and a
 * keyboard-hide check all write, and the EditText is rewritten after each change. On create,
 * createAiBom reads those fields and the area labels, so a section's last field value is sent even
 * when the section is hidden. When the presenter reports success through BomListener, the screen
 * opens the recommendation screen for the new id, posts an AddBomSuccessEvent and closes itself.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AiBomTagBean;
import com.calravex.bean.BomBean;
import com.calravex.bean.BomRecommendedBean;
import com.calravex.bean.WlanNumBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.CreateAiBomPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddBomSuccessEvent;
import unnamed.DensityUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyboardVisibilityHelper;
import unnamed.BomListener;
import unnamed.RecyclerViewUtils;
import unnamed.AiBomTagAdapter;
import unnamed.ActivityCreateAiBomBinding;
import unnamed.OnItemClickListener;
import unnamed.LoadingPopup;

/**
 * 创建AI智能BOM
 *
 */

public class CreateAiBomActivity extends BaseActivity<CreateAiBomPre> implements BomListener {

    /**
     * View binding inflated in onCreate; every handler below reaches the views through it, so it
     * must be set before initView runs.
     */
    private ActivityCreateAiBomBinding binding;
    /**
     * Loading popup built in initView and shown or hidden by the presenter through showLoading and
     * dismissLoading.
     */
    private LoadingPopup mLoadingUpView;

    /**
     * Starts at 0 and no tag click raises it; only the single-room plus button (0 becomes 1) and
     * the keyboard-hide check give it a positive value.
     */
    private int singleRoomNum;//单间数量

    private int inDoorRoomNum;//室内开放区域数量

    /**
     * Set to 10 when the indoor tag is selected, kept within 1..500 by the buttons, and not reset
     * when the tag is deselected.
     */
    private int clientsInDoorNum;//室内开放区域人数

    private int outDoorRoomNum;//室外区域数量

    private int clientsOutDoorNum;//室外区域人数

    /**
     * Range 1..200 while the wired section is shown; tag deselection and its close button put it
     * back to 0.
     */
    private int wiredNum;//有线设备数量
    /**
     * Camera count with the same rules as wiredNum: 1..200 while its section is shown, 0 after
     * deselecting or closing.
     */
    private int cameraNum;
    /**
     * The adapter's checkedMap holds the selected state per position, which the click handlers
     * read and flip themselves.
     */
    private AiBomTagAdapter aiBomNetworkTagAdapter;
    private AiBomTagAdapter aiBomWirelessTagAdapter;

    //场景：0 通用；1 办公室；2 别墅；3 零售店；4 酒店；5 餐厅；6仓库；7 工厂；8 学校
    private int scenarlo = 0;
    /**
     * Single-choice grid whose position is copied straight into scenarlo.
     */
    private AiBomTagAdapter aiBomScenarioTagAdapter;


    /**
     * setContentView must come before initActionBar, because the title views are looked up with
     * findViewById on the inflated layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        binding = ActivityCreateAiBomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //初始化 toolbar
        initActionBar();
        initView();
    }

    /**
     * Returns a new presenter each call, passing this activity both as context and as the
     * BomListener that receives the results.
     */
    @Override
    public CreateAiBomPre getPresenter() {
        return new CreateAiBomPre(this, this);
    }


    /**
     * Launches the screen with no extras; every starting value comes from the field defaults and
     * initScenario.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CreateAiBomActivity.class);
        context.startActivity(intent);
    }


    /**
     * Wires the shared title bar: the back arrow finishes the activity, and in Arabic mode it is
     * mirrored with scaleX -1 for right-to-left layout.
     */
    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.add_bom));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC){
            iv_title_left.setScaleX(-1f);
        }
    }

    /**
     * The popup is created first so it exists before any presenter call; the click wiring comes
     * last, after all three adapters exist, since the close buttons call uncheckItem on them.
     */
    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        initScenario();
        initNetwork();
        initWireless();
        initClickListener();

    }

    /**
     * Positions 0, 1 and 2 are wired, IP camera and WLAN; the click handler branches on these
     * indices, so reordering the list changes which section each tag opens.
     */
    private void initNetwork() {
        List<AiBomTagBean> networkList = new ArrayList<>();
        networkList.add(new AiBomTagBean(getString(R.string.wired), false));
        networkList.add(new AiBomTagBean(getString(R.string.ip_camera), false));
        networkList.add(new AiBomTagBean(getString(R.string.wlan), false));
        binding.rvNetwork.setLayoutManager(new GridLayoutManager(this, 3));
        aiBomNetworkTagAdapter = new AiBomTagAdapter(this, networkList, 1);
        aiBomNetworkTagAdapter.setup();
        RecyclerViewUtils.setItemSpacing(binding.rvNetwork, DensityUtils.dp2px(24), DensityUtils.dp2px(24), DensityUtils.dp2px(24), DensityUtils.dp2px(24));
        binding.rvNetwork.setAdapter(aiBomNetworkTagAdapter);
        aiBomNetworkTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // checkedMap still holds the state from before this click, so "not checked" here
                // means the tag is being selected now.
                if (position == 0) {
                    if (!aiBomNetworkTagAdapter.checkedMap.get(position)) {
                        binding.layoutWired.setVisibility(View.VISIBLE);
                        wiredNum = 1;
                        // Selecting always restarts the count at 1, dropping any earlier value;
                        // tapping wired off and on again shows 1.
                        binding.etWiredNum.setText("" + wiredNum);
                    } else {
                        binding.layoutWired.setVisibility(View.GONE);
                        wiredNum = 0;
                    }
                } else if (position == 1) {
                    if (!aiBomNetworkTagAdapter.checkedMap.get(position)) {
                        binding.layoutCamera.setVisibility(View.VISIBLE);
                        cameraNum = 1;
                        binding.etCameraNum.setText("" + cameraNum);
                    } else {
                        binding.layoutCamera.setVisibility(View.GONE);
                        cameraNum = 0;
                    }
                } else {
                    // The WLAN tag only shows or hides the wireless block and keeps no count of
                    // its own.
                    if (!aiBomNetworkTagAdapter.checkedMap.get(position)) {
                        binding.layoutWlan.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutWlan.setVisibility(View.GONE);
                    }
                }

                // The selected state flips only after the visibility branch above has read the old
                // value; swapping these steps would invert every show/hide.
                if (!aiBomNetworkTagAdapter.checkedMap.get(position)) {
                    aiBomNetworkTagAdapter.checkedMap.put(position, true);
                } else {
                    aiBomNetworkTagAdapter.checkedMap.put(position, false);
                }
                // Redraws just the clicked tag, since no other position changed.
                aiBomNetworkTagAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Position 0 is the indoor open area and position 1 the outdoor area; any other position falls
     * into the outdoor branch.
     */
    private void initWireless() {
        List<AiBomTagBean> wirelessList = new ArrayList<>();
        wirelessList.add(new AiBomTagBean(getString(R.string.indoor_open_area), false));
        wirelessList.add(new AiBomTagBean(getString(R.string.outdoor_area), false));
        binding.rvWireless.setLayoutManager(new GridLayoutManager(this, 2));
        aiBomWirelessTagAdapter = new AiBomTagAdapter(this, wirelessList, 1);
        aiBomWirelessTagAdapter.setup();
        RecyclerViewUtils.setItemSpacing(binding.rvWireless, DensityUtils.dp2px(24), DensityUtils.dp2px(24), DensityUtils.dp2px(24), DensityUtils.dp2px(24));
        binding.rvWireless.setAdapter(aiBomWirelessTagAdapter);
        aiBomWirelessTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0) {
                    if (!aiBomWirelessTagAdapter.checkedMap.get(position)) {
                        binding.includeWlan.layoutIndoor.setVisibility(View.VISIBLE);
                        inDoorRoomNum = 1;
                        binding.includeWlan.etIndoorRoomNum.setText("" + inDoorRoomNum);
                        // Selecting an area sets a default of 1 area and 10 clients, overwriting
                        // whatever the fields showed before.
                        clientsInDoorNum=10;
                        binding.includeWlan.etIndoorClientsNum.setText("" + clientsInDoorNum);
                    } else {
                        binding.includeWlan.layoutIndoor.setVisibility(View.GONE);
                        // Only the area count is cleared; the client count keeps its last value
                        // and is still sent by createAiBom.
                        inDoorRoomNum = 0;
                    }
                } else {
                    if (!aiBomWirelessTagAdapter.checkedMap.get(position)) {
                        binding.includeWlan.layoutOutdoor.setVisibility(View.VISIBLE);
                        outDoorRoomNum = 1;
                        binding.includeWlan.etOutdoorRoomNum.setText("" + outDoorRoomNum);
                        clientsOutDoorNum=10;
                        binding.includeWlan.etOutdoorClientsNum.setText("" + clientsOutDoorNum);
                    } else {
                        binding.includeWlan.layoutOutdoor.setVisibility(View.GONE);
                        outDoorRoomNum = 0;
                    }
                }

                if (!aiBomWirelessTagAdapter.checkedMap.get(position)) {
                    aiBomWirelessTagAdapter.checkedMap.put(position, true);
                } else {
                    aiBomWirelessTagAdapter.checkedMap.put(position, false);
                }
                aiBomWirelessTagAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * List order matches the scenario codes noted at scenarlo (0 general through 8 school),
     * because the clicked position is stored as the code unchanged.
     */
    private void initScenario() {
        List<AiBomTagBean> scenarioList = new ArrayList<>();
        // Only the first tag starts checked, matching the scenarlo default of 0.
        scenarioList.add(new AiBomTagBean(getString(R.string.universal), true));
        scenarioList.add(new AiBomTagBean(getString(R.string.office), false));
        scenarioList.add(new AiBomTagBean(getString(R.string.villa), false));
        scenarioList.add(new AiBomTagBean(getString(R.string.retail_shop), false));
        scenarioList.add(new AiBomTagBean(getString(R.string.hotel), false));
        scenarioList.add(new AiBomTagBean(getString(R.string.restaurant), false));
        scenarioList.add(new AiBomTagBean(getString(R.string.warehouse), false));
        scenarioList.add(new AiBomTagBean(getString(R.string.factory), false));
        scenarioList.add(new AiBomTagBean(getString(R.string.school), false));
        binding.rvScenario.setLayoutManager(new GridLayoutManager(this, 3));
        aiBomScenarioTagAdapter = new AiBomTagAdapter(this, scenarioList, 0);
        RecyclerViewUtils.setItemSpacing(binding.rvScenario, DensityUtils.dp2px(24), DensityUtils.dp2px(24), DensityUtils.dp2px(24), DensityUtils.dp2px(24));
        binding.rvScenario.setAdapter(aiBomScenarioTagAdapter);
        aiBomScenarioTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                scenarlo = position;
                // Marks only the clicked index as checked and clears all others, so exactly one
                // scenario stays selected; for example, tapping hotel (4) checks item 4 and
                // unchecks the rest.
                for (int i = 0; i < scenarioList.size(); i++) {
                    scenarioList.get(i).setChecked(i == position);
                    aiBomScenarioTagAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Sets up the name field, the create button, the close and plus/minus buttons for each
     * section, and the keyboard-hide check that brings typed counts into range.
     */
    @SuppressLint("SetTextI18n")
    private void initClickListener() {
        // The name field starts non-focusable so the keyboard does not open on its own; the tap
        // handler below turns focus back on.
        binding.etBomName.setFocusable(false);
        binding.etBomName.setFocusableInTouchMode(false);
        // On tap, focus is enabled and requested, the 32-character hint is shown in red, and the
        // soft keyboard is opened explicitly because focusing alone may not raise it.
        binding.etBomName.setOnClickListener((view) -> {
            binding.etBomName.setFocusableInTouchMode(true);
            binding.etBomName.requestFocus();
            binding.etBomName.setHint(getResources().getString((R.string.no_more_than_32_characters)));
            binding.etBomName.setHintTextColor(getColor(R.color.red));
            InputMethodManager imm = (InputMethodManager) (binding.etBomName.getContext())
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etBomName, 0);
        });

        // A blank or whitespace-only name is replaced by the current time in milliseconds, so the
        // empty check in createAiBom cannot fire from this button.
        binding.btnCreate.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etBomName.getText().toString().trim())) {
                long time = System.currentTimeMillis();
                binding.etBomName.setText("" + time);
            }
            createAiBom();
        });

        // Close buttons hide a section and uncheck its tag through the adapter, keeping the tag
        // state in step so the next tap opens the section again.
        binding.closeWired.setOnClickListener((view -> {
            binding.layoutWired.setVisibility(View.GONE);
            aiBomNetworkTagAdapter.uncheckItem(0);
            wiredNum = 0;
        }));

        binding.closeCamera.setOnClickListener((view -> {
            binding.layoutCamera.setVisibility(View.GONE);
            aiBomNetworkTagAdapter.uncheckItem(1);
            cameraNum = 0;
        }));
        // Resets the single-room count to 0 and clears wireless tag 0 along with hiding its
        // layout.
        binding.includeWlan.closeSingleRoom.setOnClickListener((view ->{
            binding.includeWlan.layoutSingleRoom.setVisibility(View.GONE);
            aiBomWirelessTagAdapter.uncheckItem(0);
            singleRoomNum = 0;
        }));
        // Unlike deselecting the indoor tag, closing also puts the client count back to 10.
        binding.includeWlan.closeIndoor.setOnClickListener((view -> {
            binding.includeWlan.layoutIndoor.setVisibility(View.GONE);
            aiBomWirelessTagAdapter.uncheckItem(0);
            inDoorRoomNum = 0;
            clientsInDoorNum = 10;
        }));
        binding.includeWlan.closeOutdoor.setOnClickListener((view -> {
            binding.includeWlan.layoutOutdoor.setVisibility(View.GONE);
            aiBomWirelessTagAdapter.uncheckItem(1);
            outDoorRoomNum = 0;
            clientsOutDoorNum = 10;
        }));

        // Plus stops at 200 and minus at 1; both read the field, not the text box, so a number
        // typed but not yet checked on keyboard hide is replaced by the field value.
        binding.addWired.setOnClickListener((view -> {
            if (wiredNum < 200) {
                wiredNum++;
            }
            binding.etWiredNum.setText("" + wiredNum);
        }));
        // Never goes below 1 here, so only deselecting or closing the section makes the count 0.
        binding.reduceWired.setOnClickListener((view -> {
            if (wiredNum > 1) {
                wiredNum--;
            }
            binding.etWiredNum.setText("" + wiredNum);
        }));

        // 键盘收起时校正输入的数量
        KeyboardVisibilityHelper.setKeyboardListener(this, new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            // When the keyboard closes, each visible section's typed text is parsed and brought
            // into range: 0 becomes the default and larger values are capped, then written back to
            // both the field and the text box.
            @Override
            public void keyBoardHide(int height) {
                // isShown is true only when the view and all its ancestors are visible, so a
                // hidden section is skipped and its field keeps its value.
                if (binding.layoutWired.isShown() && !TextUtils.isEmpty(binding.etWiredNum.getText().toString())) {
                    // This local shadows the field, which is why the field is written through
                    // CreateAiBomActivity.this below.
                    int wiredNum = Integer.parseInt(binding.etWiredNum.getText().toString());
                    // For example, "0" becomes 1, "57" stays 57 and "350" becomes 200.
                    if (wiredNum == 0) {
                        CreateAiBomActivity.this.wiredNum = 1;
                    } else {
                        CreateAiBomActivity.this.wiredNum = Math.min(wiredNum, 200);
                    }
                    binding.etWiredNum.setText("" + CreateAiBomActivity.this.wiredNum);
                } else if (binding.layoutWired.isShown()) {
                    CreateAiBomActivity.this.wiredNum = 1;
                    binding.etWiredNum.setText("" + CreateAiBomActivity.this.wiredNum);
                }

                // Same rule for cameras: 0 or empty gives 1, anything above 200 gives 200.
                if (binding.layoutCamera.isShown() && !TextUtils.isEmpty(binding.etCameraNum.getText().toString())) {
                    int cameraNum = Integer.parseInt(binding.etCameraNum.getText().toString());
                    if (cameraNum == 0) {
                        CreateAiBomActivity.this.cameraNum = 1;
                    } else {
                        CreateAiBomActivity.this.cameraNum = Math.min(cameraNum, 200);
                    }
                    binding.etCameraNum.setText("" + CreateAiBomActivity.this.cameraNum);
                } else if (binding.layoutCamera.isShown()) {
                    CreateAiBomActivity.this.cameraNum = 1;
                    binding.etCameraNum.setText("" + CreateAiBomActivity.this.cameraNum);
                }

                // The single-room count follows the same 1..200 rule when its layout is visible.
                if (binding.includeWlan.layoutSingleRoom.isShown() && !TextUtils.isEmpty(binding.includeWlan.etSingleRoomNum.getText().toString())) {
                    int singleRoomNum = Integer.parseInt(binding.includeWlan.etSingleRoomNum.getText().toString());
                    if (singleRoomNum == 0) {
                        CreateAiBomActivity.this.singleRoomNum = 1;
                    } else {
                        CreateAiBomActivity.this.singleRoomNum = Math.min(singleRoomNum, 200);
                    }
                    binding.includeWlan.etSingleRoomNum.setText("" + CreateAiBomActivity.this.singleRoomNum);
                } else if (binding.includeWlan.layoutSingleRoom.isShown()) {
                    CreateAiBomActivity.this.singleRoomNum = 1;
                    binding.includeWlan.etSingleRoomNum.setText("" + CreateAiBomActivity.this.singleRoomNum);
                }

                // Indoor area count: 0 or empty gives 1, and above 200 is capped.
                if (binding.includeWlan.layoutIndoor.isShown() && !TextUtils.isEmpty(binding.includeWlan.etIndoorRoomNum.getText().toString())) {
                    int inDoorRoomNum = Integer.parseInt(binding.includeWlan.etIndoorRoomNum.getText().toString());
                    if (inDoorRoomNum == 0) {
                        CreateAiBomActivity.this.inDoorRoomNum = 1;
                    } else {
                        CreateAiBomActivity.this.inDoorRoomNum = Math.min(inDoorRoomNum, 200);
                    }
                    binding.includeWlan.etIndoorRoomNum.setText("" + CreateAiBomActivity.this.inDoorRoomNum);
                } else if (binding.includeWlan.layoutIndoor.isShown()) {
                    CreateAiBomActivity.this.inDoorRoomNum = 1;
                    binding.includeWlan.etIndoorRoomNum.setText("" + CreateAiBomActivity.this.inDoorRoomNum);
                }

                // Client counts use 10 as the default and 500 as the cap; for example, "0" becomes
                // 10, "120" stays 120 and "900" becomes 500.
                if (binding.includeWlan.layoutIndoor.isShown() && !TextUtils.isEmpty(binding.includeWlan.etIndoorClientsNum.getText().toString())) {
                    int clientsInDoorNum = Integer.parseInt(binding.includeWlan.etIndoorClientsNum.getText().toString());
                    if (clientsInDoorNum == 0) {
                        CreateAiBomActivity.this.clientsInDoorNum = 10;
                    } else {
                        CreateAiBomActivity.this.clientsInDoorNum = Math.min(clientsInDoorNum, 500);
                    }
                    binding.includeWlan.etIndoorClientsNum.setText("" + CreateAiBomActivity.this.clientsInDoorNum);
                } else if (binding.includeWlan.layoutIndoor.isShown()) {
                    CreateAiBomActivity.this.clientsInDoorNum = 10;
                    binding.includeWlan.etIndoorClientsNum.setText("" + CreateAiBomActivity.this.clientsInDoorNum);
                }

                // Outdoor area count: 0 or empty gives 1, and above 200 is capped.
                if (binding.includeWlan.layoutOutdoor.isShown() && !TextUtils.isEmpty(binding.includeWlan.etOutdoorRoomNum.getText().toString())) {
                    int outDoorRoomNum = Integer.parseInt(binding.includeWlan.etOutdoorRoomNum.getText().toString());
                    if (outDoorRoomNum == 0) {
                        CreateAiBomActivity.this.outDoorRoomNum = 1;
                    } else {
                        CreateAiBomActivity.this.outDoorRoomNum = Math.min(outDoorRoomNum, 200);
                    }
                    binding.includeWlan.etOutdoorRoomNum.setText("" + CreateAiBomActivity.this.outDoorRoomNum);
                } else if (binding.includeWlan.layoutOutdoor.isShown()) {
                    CreateAiBomActivity.this.outDoorRoomNum = 1;
                    binding.includeWlan.etOutdoorRoomNum.setText("" + CreateAiBomActivity.this.outDoorRoomNum);
                }

                // Outdoor clients follow the indoor client rule: 0 or empty gives 10, above 500
                // gives 500.
                if (binding.includeWlan.layoutOutdoor.isShown() && !TextUtils.isEmpty(binding.includeWlan.etOutdoorClientsNum.getText().toString())) {
                    int clientsOutDoorNum = Integer.parseInt(binding.includeWlan.etOutdoorClientsNum.getText().toString());
                    if (clientsOutDoorNum == 0) {
                        CreateAiBomActivity.this.clientsOutDoorNum = 10;
                    } else {
                        CreateAiBomActivity.this.clientsOutDoorNum = Math.min(clientsOutDoorNum, 500);
                    }
                    binding.includeWlan.etOutdoorClientsNum.setText("" + CreateAiBomActivity.this.clientsOutDoorNum);
                } else if (binding.includeWlan.layoutOutdoor.isShown()) {
                    CreateAiBomActivity.this.clientsOutDoorNum = 10;
                    binding.includeWlan.etOutdoorClientsNum.setText("" + CreateAiBomActivity.this.clientsOutDoorNum);
                }
            }
        });

        // Camera count stepping uses the same 1..200 bounds as wired.
        binding.addCamera.setOnClickListener((view -> {
            if (cameraNum < 200) {
                cameraNum++;
            }
            binding.etCameraNum.setText("" + cameraNum);
        }));
        binding.reduceCamera.setOnClickListener((view -> {
            if (cameraNum > 1) {
                cameraNum--;
            }
            binding.etCameraNum.setText("" + cameraNum);
        }));

        // singleRoomNum starts at 0, so the first plus tap gives 1; minus does nothing until the
        // count is above 1.
        binding.includeWlan.addSingleRoom.setOnClickListener((view -> {
            if (singleRoomNum < 200) {
                singleRoomNum++;
            }
            binding.includeWlan.etSingleRoomNum.setText("" + singleRoomNum);
        }));
        binding.includeWlan.reduceSingleRoom.setOnClickListener((view -> {
            if (singleRoomNum > 1) {
                singleRoomNum--;
            }
            binding.includeWlan.etSingleRoomNum.setText("" + singleRoomNum);
        }));
        binding.includeWlan.addIndoorRoom.setOnClickListener((view -> {
            if (inDoorRoomNum < 200) {
                inDoorRoomNum++;
            }
            binding.includeWlan.etIndoorRoomNum.setText("" + inDoorRoomNum);
        }));
        binding.includeWlan.reduceIndoorRoom.setOnClickListener((view -> {
            if (inDoorRoomNum > 1) {
                inDoorRoomNum--;
            }
            binding.includeWlan.etIndoorRoomNum.setText("" + inDoorRoomNum);
        }));
        // Client counts step up to 500 instead of the 200 used for areas.
        binding.includeWlan.addIndoorClients.setOnClickListener((view -> {
            if (clientsInDoorNum < 500) {
                clientsInDoorNum++;
            }
            binding.includeWlan.etIndoorClientsNum.setText("" + clientsInDoorNum);
        }));
        // The floor is 1, not the default of 10 that the keyboard check uses for a typed 0.
        binding.includeWlan.reduceIndoorClients.setOnClickListener((view -> {
            if (clientsInDoorNum > 1) {
                clientsInDoorNum--;
            }
            binding.includeWlan.etIndoorClientsNum.setText("" + clientsInDoorNum);
        }));
        binding.includeWlan.addOutdoorRoom.setOnClickListener((view -> {
            if (outDoorRoomNum < 200) {
                outDoorRoomNum++;
            }
            binding.includeWlan.etOutdoorRoomNum.setText("" + outDoorRoomNum);
        }));
        binding.includeWlan.reduceOutdoorRoom.setOnClickListener((view -> {
            if (outDoorRoomNum > 1) {
                outDoorRoomNum--;
            }
            binding.includeWlan.etOutdoorRoomNum.setText("" + outDoorRoomNum);
        }));
        binding.includeWlan.addOutdoorClients.setOnClickListener((view -> {
            if (clientsOutDoorNum < 500) {
                clientsOutDoorNum++;
            }
            binding.includeWlan.etOutdoorClientsNum.setText("" + clientsOutDoorNum);
        }));
        binding.includeWlan.reduceOutdoorClients.setOnClickListener((view -> {
            if (clientsOutDoorNum > 1) {
                clientsOutDoorNum--;
            }
            binding.includeWlan.etOutdoorClientsNum.setText("" + clientsOutDoorNum);
        }));
        // Keeps the create button enabled only while the name text is non-empty; setting the
        // timestamp name also fires this and enables it.
        binding.etBomName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length counts spaces, so a whitespace-only name keeps the button enabled and
                // reaches the timestamp fallback.
                if (binding.etBomName.getText().length() == 0) {
                    binding.btnCreate.setEnabled(false);
                } else {
                    binding.btnCreate.setEnabled(true);
                }
            }
        });
    }

    /**
     * Copies the current field values and the area label texts into the request beans and sends
     * them to the presenter; results come back through addBomSuccessful or the loading callbacks.
     */
    private void createAiBom() {
        String bomName = binding.etBomName.getText().toString().trim();
        // Stops with a toast if the trimmed name is empty, for callers that bypass the create
        // button's timestamp fallback.
        if (TextUtils.isEmpty(bomName)) {
            showToast(getString(R.string.please_enter_bom_name_record));
            return;
        }
        BomBean bomBean = new BomBean();
        bomBean.setBomName(bomName);
        // Type 0 is set here together with the selected scenario code.
        bomBean.setBomType(0);
        bomBean.setScenarlo(scenarlo);
        BomRecommendedBean bomRecommendedBean = new BomRecommendedBean();
        WlanNumBean wlanNumBean = new WlanNumBean();
        // The area names sent are the texts shown in the WLAN section labels, not fixed strings.
        wlanNumBean.setSingleRoomName(binding.includeWlan.tvSingleRoomName.getText().toString());
        // Counts are sent whatever their section's visibility; a deselected area sends 0 areas but
        // its last client count, and the WLAN tag state is not checked.
        wlanNumBean.setSingleRoomNum(singleRoomNum);
        wlanNumBean.setIndoorOpenAreaName(binding.includeWlan.tvIndoorOpenAreaName.getText().toString());
        wlanNumBean.setIndoorOpenAreaNum(inDoorRoomNum);
        wlanNumBean.setIndoorOpenClientsNum(clientsInDoorNum);
        wlanNumBean.setOutdoorAreaString(binding.includeWlan.tvOutdoorAreaName.getText().toString());
        wlanNumBean.setOutdoorAreaNum(outDoorRoomNum);
        wlanNumBean.setOutdoorAreaClientsNum(clientsOutDoorNum);
        bomRecommendedBean.setWiredNum(wiredNum);
        bomRecommendedBean.setIpCameraNum(cameraNum);
        bomRecommendedBean.setWlanNumReqVO(wlanNumBean);
        bomBean.setBomRecommendedReqVO(bomRecommendedBean);
        // mPresenter is inherited from BaseActivity and is expected to be built from getPresenter
        // before any click can reach this line.
        mPresenter.addAiBom(bomBean);
    }

    /**
     * Opens the recommendation screen for the new id, then posts the event so subscribers can
     * react, and finishes so that back does not return to this form.
     */
    @Override
    public void addBomSuccessful(int bomId) {
        BomRecommendActivity.startActivity(this,bomId);
        EventBus.getDefault().post(new AddBomSuccessEvent());
        finish();
    }

    /**
     * Shows the popup from initView through the BaseActivity helper while the presenter's request
     * is running.
     */
    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    /**
     * Hides the same popup instance that showLoading displayed.
     */
    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

}
