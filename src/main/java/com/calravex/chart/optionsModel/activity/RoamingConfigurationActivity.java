/*
 * Runs a three-step wizard that sets up roaming for the group whose id comes in the launching
 * intent. Step 1 picks a scenario code into sta. Step 2 opens AddRoamingApActivity per room row,
 * and each returned list of AP serials is merged into the small, medium and big sets. Step 3 reads
 * one seek bar level per room. The step field drives both the next button, through dePloy, and the
 * title back arrow, which undoes one step at a time. Saving packs sets, levels and sta into a
 * RoamRadioBean for the presenter.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.ApGroupBean;
import com.calravex.bean.GroupApListBean;
import com.calravex.bean.RoamRadioBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.RoamingConfigurationPre;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.LoadingPopup;
import unnamed.RoamingConfigurationBinding;
import unnamed.RoamingConfigurationView;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;

public class RoamingConfigurationActivity extends BaseActivity<RoamingConfigurationPre> implements
        RoamingConfigurationView, View.OnClickListener {

    private RoamingConfigurationBinding binding;

    /**
     * Group id from the "id" extra, or -1 when absent; it is forwarded unchanged to each AP picker
     * and to the presenter on save.
     */
    private int id;
    private LoadingPopup mLoadingUpView;
    /**
     * Sent as the apzone of every saved RoamRadioBean; nothing here changes it.
     */
    private static final String APZONE = "region";
    /**
     * Current wizard page, 1 to 3; the back arrow decrements it and dePloy increments it, and at 3
     * dePloy saves instead.
     */
    private int step = 1;
    /**
     * Scenario code, null until a scenario is tapped; dePloy and addApGroup call sta.equals, so
     * they depend on next staying disabled until then.
     */
    private String sta;
    /**
     * Serial sets per room type; being sets, picking the same AP twice for one room counts once in
     * the shown totals and in the saved bean.
     */
    private Set<String> smallSnBean = new HashSet<>();
    private Set<String> mediumSnBean = new HashSet<>();
    private Set<String> bigSnBean = new HashSet<>();
    /**
     * Scenario codes sent as sta; only WAREHOUSE and GUESTHOUSE change the layout, the others
     * share the default rows.
     */
    private static final String HOUSE = "1";//家
    private static final String WAREHOUSE = "2";//仓库
    private static final String OFFICE = "3";//商务办公
    private static final String GUESTHOUSE = "4";//酒店


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initActionBar and initView, since both reach views through
        // it.
        binding = RoamingConfigurationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public RoamingConfigurationPre getPresenter() {
        return new RoamingConfigurationPre(this, this);
    }

    private void initActionBar() {
        Intent intent = getIntent();
        // Read here rather than in onCreate so id is set before any click handler can use it.
        id = intent.getIntExtra("id", -1);

        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.configuration));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        // Each tap undoes exactly one step, restoring the views that dePloy changed when it
        // advanced.
        iv_title_left.setOnClickListener(v -> {
            // Mirror of dePloy's step-2 branch: hides the third progress marker and turns the save
            // label on next back into "next".
            if (step == 3) {// back from step 3 to step 2
                binding.vProgress2.setVisibility(View.VISIBLE);
                binding.vProgress3.setVisibility(View.GONE);
                binding.oneLayout.setVisibility(View.GONE);
                binding.twoLayout.setVisibility(View.VISIBLE);
                binding.threeLayout.setVisibility(View.GONE);
                binding.ovalProgress3.setBackgroundResource(R.drawable.grey_oval_shape);
                binding.tvProgress3.setTextColor(getResources().getColor(R.color.color_6666));
                binding.tvProgress3.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.next.setText(getString(R.string.next));
                step = 2;
            } else if (step == 2) {// back from step 2 to step 1
                binding.vProgress2.setVisibility(View.GONE);
                binding.oneLayout.setVisibility(View.VISIBLE);
                binding.twoLayout.setVisibility(View.GONE);
                binding.ovalProgress2.setBackgroundResource(R.drawable.grey_oval_shape);
                binding.tvProgress2.setTextColor(getResources().getColor(R.color.color_6666));
                binding.tvProgress2.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                step = 1;
            } else {
                // On step 1 the arrow leaves without saving.
                finish();
            }
        });
        if (ConfigServer.IS_ARABIC) {
            // Flips the arrow horizontally so it points the right way in a right-to-left layout.
            iv_title_left.setScaleX(-1);
        }


    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        // Disabled until a scenario is picked; this is what keeps sta non-null when dePloy runs.
        binding.next.setEnabled(false);
        binding.house.setOnClickListener(this);
        binding.wareHouse.setOnClickListener(this);
        binding.office.setOnClickListener(this);
        binding.hotel.setOnClickListener(this);
        // Step-2 rows and their step-3 counterparts open the same picker, so APs can still be
        // changed on the last page.
        binding.reSmall.setOnClickListener(this);
        binding.threeReSmall.setOnClickListener(this);
        binding.reMedium.setOnClickListener(this);
        binding.threeReMedium.setOnClickListener(this);
        binding.reBig.setOnClickListener(this);
        binding.threeReBig.setOnClickListener(this);
        binding.next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.house://家
                // The four scenario cases act like a radio group: each selects its own view,
                // clears the other three, enables next and stores its code.
                binding.house.setSelected(true);
                binding.wareHouse.setSelected(false);
                binding.office.setSelected(false);
                binding.hotel.setSelected(false);
                binding.next.setEnabled(true);
                sta = HOUSE;
                break;
            case R.id.ware_house://仓库
                binding.house.setSelected(false);
                binding.wareHouse.setSelected(true);
                binding.office.setSelected(false);
                binding.hotel.setSelected(false);
                binding.next.setEnabled(true);
                sta = WAREHOUSE;
                break;
            case R.id.office://商业办公
                binding.house.setSelected(false);
                binding.wareHouse.setSelected(false);
                binding.office.setSelected(true);
                binding.hotel.setSelected(false);
                binding.next.setEnabled(true);
                sta = OFFICE;
                break;
            case R.id.hotel://酒店
                binding.house.setSelected(false);
                binding.wareHouse.setSelected(false);
                binding.office.setSelected(false);
                binding.hotel.setSelected(true);
                binding.next.setEnabled(true);
                sta = GUESTHOUSE;
                break;
            case R.id.next:
                // Advances or saves, depending on step.
                dePloy();
                break;
            case R.id.re_small://小房间AP
            case R.id.three_re_small:
                // The "type" extra is the room label string; addApGroup reads it back from the
                // result and compares it with the same string resources, so the picker must return
                // it unchanged.
                Intent intent = new Intent(this, AddRoamingApActivity.class);
                intent.putExtra("id", id);
                // Sent as the small_room string even in the hotel scenario, where the row is shown
                // as guest room, so addApGroup still matches it.
                intent.putExtra("type", getString(R.string.small_room));
                startActivityForResult(intent, 0);
                break;
            case R.id.re_medium://中房间AP
            case R.id.three_re_medium:
                Intent intent2 = new Intent(this, AddRoamingApActivity.class);
                intent2.putExtra("id", id);
                intent2.putExtra("type", getString(R.string.medium_room));
                startActivityForResult(intent2, 0);
                break;
            case R.id.re_big://大房间AP
            case R.id.three_re_big:
                Intent intent3 = new Intent(this, AddRoamingApActivity.class);
                intent3.putExtra("id", id);
                intent3.putExtra("type", getString(R.string.big_room));
                startActivityForResult(intent3, 0);
                break;
            default:
                break;
        }
    }

    private void dePloy() {
        if (step == 1) {
            // Step 1 to 2: shows the second progress marker in the active colour and bold, and
            // builds the room rows for the chosen scenario.
            binding.vProgress2.setVisibility(View.VISIBLE);
            binding.oneLayout.setVisibility(View.GONE);
            binding.twoLayout.setVisibility(View.VISIBLE);
            binding.ovalProgress2.setBackgroundResource(R.drawable.yellow_oval_shape);
            binding.tvProgress2.setTextColor(getResources().getColor(R.color.color_085));
            binding.tvProgress2.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            // Only the warehouse scenario shows a medium room row.
            if (sta.equals(WAREHOUSE)) {
                binding.reMedium.setVisibility(View.VISIBLE);
            } else {
                binding.reMedium.setVisibility(View.GONE);
            }
            // Hotel only renames the small and big rows; the type extras the rows send do not
            // change.
            if (sta.equals(GUESTHOUSE)) {
                binding.tvSmallRoom.setText(getString(R.string.guest_room));
                binding.tvBigRoom.setText(getString(R.string.dining_room));
            } else {
                binding.tvSmallRoom.setText(getString(R.string.small_room));
                binding.tvBigRoom.setText(getString(R.string.big_room));
            }
            step = 2;
        } else if (step == 2) {
            // Step 2 to 3: same pattern for the third marker, plus the level layout for each
            // visible room.
            binding.vProgress3.setVisibility(View.VISIBLE);
            binding.oneLayout.setVisibility(View.GONE);
            binding.twoLayout.setVisibility(View.GONE);
            binding.threeLayout.setVisibility(View.VISIBLE);
            binding.ovalProgress3.setBackgroundResource(R.drawable.yellow_oval_shape);
            binding.tvProgress3.setTextColor(getResources().getColor(R.color.color_085));
            binding.tvProgress3.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            // From here a tap on next saves, because step becomes 3.
            binding.next.setText(getString(R.string.save));
            if (sta.equals(WAREHOUSE)) {
                binding.mediumRoomLayout.setVisibility(View.VISIBLE);
            } else {
                binding.mediumRoomLayout.setVisibility(View.GONE);
            }
            if (sta.equals(GUESTHOUSE)) {
                binding.threeTvSmallRoom.setText(getString(R.string.guest_room));
                binding.threeTvBigRoom.setText(getString(R.string.dining_room));
            } else {
                binding.threeTvSmallRoom.setText(getString(R.string.small_room));
                binding.threeTvBigRoom.setText(getString(R.string.big_room));
            }
            step = 3;
        } else {
            // step stays 3 here, so if the save does not finish the screen, tapping save again
            // resends the bean.
            settingRoamRadio();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A picker closed without returning an intent leaves the sets untouched.
        if (intent == null) {
            return;
        }
        //中小房间ap
        if (requestCode == 0 && resultCode == 0) {
            String type = intent.getStringExtra("type");
            List<GroupApListBean> groupApListBean = (List<GroupApListBean>) SerializableUtils.read(intent.getSerializableExtra(GroupApListBean.class.getName()));
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < groupApListBean.size(); i++) {
                strings.add(groupApListBean.get(i).getSn());
            }
            addApGroup(type, strings);
        }

    }

    private void addApGroup(String type, List<String> strings) {
        // In the warehouse scenario a serial moves between three sets: each branch strips the
        // returned serials from the other two sets and then adds them to the chosen one.
        if (sta.equals(WAREHOUSE)) {//中房间显示，有小、中、大三个房间类型
            // Example: medium {A,B}, big {C}, returned [A,C] for small gives medium {B}, big {}
            // and small gaining A and C.
            if (type.equals(getString(R.string.small_room))) {
                List<String> midFilterData = new ArrayList<>();
                midFilterData.addAll(mediumSnBean);
                // Removing at index j shifts the next entry into j, which the loop then skips;
                // that is harmless here because the list is copied from a set, so each serial
                // appears once.
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < midFilterData.size(); j++) {
                        if (midFilterData.get(j).equals(strings.get(i))) {
                            midFilterData.remove(j);
                        }
                    }
                }
                mediumSnBean.clear();
                mediumSnBean.addAll(midFilterData);

                List<String> bigFilterData = new ArrayList<>();
                bigFilterData.addAll(bigSnBean);
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < bigFilterData.size(); j++) {
                        if (bigFilterData.get(j).equals(strings.get(i))) {
                            bigFilterData.remove(j);
                        }
                    }
                }
                bigSnBean.clear();
                bigSnBean.addAll(bigFilterData);
                smallSnBean.addAll(strings);
            } else if (type.equals(getString(R.string.medium_room))) {
                List<String> smallFilterData = new ArrayList<>();
                smallFilterData.addAll(smallSnBean);
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < smallFilterData.size(); j++) {
                        if (smallFilterData.get(j).equals(strings.get(i))) {
                            smallFilterData.remove(j);
                        }
                    }
                }
                smallSnBean.clear();
                smallSnBean.addAll(smallFilterData);

                // The serials are added to bigSnBean and then filtered back out of its copy, so
                // the rewrite leaves big without them before they go into medium.
                bigSnBean.addAll(strings);
                List<String> bigFilterData = new ArrayList<>();
                bigFilterData.addAll(bigSnBean);
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < bigFilterData.size(); j++) {
                        if (bigFilterData.get(j).equals(strings.get(i))) {
                            bigFilterData.remove(j);
                        }
                    }
                }
                bigSnBean.clear();
                bigSnBean.addAll(bigFilterData);
                mediumSnBean.addAll(strings);
            } else {
                // Any type other than small or medium is handled as big.
                List<String> filterData = new ArrayList<>();
                filterData.addAll(smallSnBean);
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < filterData.size(); j++) {
                        if (filterData.get(j).equals(strings.get(i))) {
                            filterData.remove(j);
                        }
                    }
                }
                smallSnBean.clear();
                smallSnBean.addAll(filterData);

                List<String> filterData2 = new ArrayList<>();
                filterData2.addAll(mediumSnBean);
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < filterData2.size(); j++) {
                        if (filterData2.get(j).equals(strings.get(i))) {
                            filterData2.remove(j);
                        }
                    }
                }
                mediumSnBean.clear();
                mediumSnBean.addAll(filterData2);
                bigSnBean.addAll(strings);
            }
        } else {//仓库，反之
            // Outside the warehouse scenario no serial stays in medium, which clears entries left
            // from an earlier warehouse pass after going back and changing the scenario.
            mediumSnBean.removeAll(strings);
            if (type.equals(getString(R.string.small_room))) {
                List<String> filterData = new ArrayList<>();
                filterData.addAll(bigSnBean);
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < filterData.size(); j++) {
                        if (filterData.get(j).equals(strings.get(i))) {
                            filterData.remove(j);
                        }
                    }
                }
                bigSnBean.clear();
                bigSnBean.addAll(filterData);
                smallSnBean.addAll(strings);
            } else {//大房间
                List<String> filterData = new ArrayList<>();
                filterData.addAll(smallSnBean);
                for (int i = 0; i < strings.size(); i++) {
                    for (int j = 0; j < filterData.size(); j++) {
                        if (filterData.get(j).equals(strings.get(i))) {
                            filterData.remove(j);
                        }
                    }
                }
                smallSnBean.clear();
                smallSnBean.addAll(filterData);

                bigSnBean.addAll(strings);
            }
        }

        // Totals are refreshed after every merge; the count is passed as a string into the
        // ap_number format.
        binding.smallRoom.setText(getString(R.string.ap_number, smallSnBean.size() + ""));
        binding.mediumRoom.setText(getString(R.string.ap_number, mediumSnBean.size() + ""));
        binding.bigRoom.setText(getString(R.string.ap_number, bigSnBean.size() + ""));
    }

    /**
     * Builds the request in a fixed order: small, medium, big, each with its serial set and the
     * current seek bar progress as its level.
     */
    private void settingRoamRadio() {
        RoamRadioBean roamRadioBean = new RoamRadioBean();
        roamRadioBean.setEnabled(true);
        roamRadioBean.setSta(sta);
        roamRadioBean.setApzone(APZONE);
        List<ApGroupBean> apgroup = new ArrayList<>();
        ApGroupBean smallRoom = new ApGroupBean();
        smallRoom.setSn(smallSnBean);
        // The level is the raw progress value of the seek bar, sent without scaling.
        smallRoom.setLevel(binding.smallSeek.getProgress());

        ApGroupBean mediumRoom = new ApGroupBean();
        // Non-warehouse scenarios always send an empty medium set, whatever mediumSnBean still
        // holds.
        mediumRoom.setSn(sta.equals(WAREHOUSE) ? mediumSnBean : new HashSet<String>());
        mediumRoom.setLevel(binding.mediumSeek.getProgress());

        ApGroupBean bigRoom = new ApGroupBean();
        bigRoom.setSn(bigSnBean);
        bigRoom.setLevel(binding.bigSeek.getProgress());

        // The list order small, medium, big is the only thing that tells the three groups apart,
        // since none carries a type.
        apgroup.add(smallRoom);
        apgroup.add(mediumRoom);
        apgroup.add(bigRoom);

        roamRadioBean.setApgroup(apgroup);

        // The group id travels with the bean; it is -1 when the launching intent had no "id"
        // extra.
        mPresenter.settingRoamRadio(id, roamRadioBean);
    }

    @Override
    public void showLoading() {
        // Both loading calls reuse the one popup created in initView.
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public void saveSuccessful() {
        // The screen closes only on this success callback, so a failed save leaves the user on
        // step 3.
        ToastUtils.showToast(this, getString(R.string.saved_successfully));
        finish();
    }


    /**
     * Entry point for callers: sets only the "id" extra, which initActionBar reads back.
     */
    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context,RoamingConfigurationActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
