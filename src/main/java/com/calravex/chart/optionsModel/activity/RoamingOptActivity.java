/*
 * Shows and edits a roaming optimization setup identified by an int id, taking its data from a
 * presenter and sending edits back to it. initView asks the presenter for the current setup.
 * resultData then fills the screen with the site type code (sta), an AP zone value, and three AP
 * groups (small, medium, big), each held as a set of serial numbers. Each room button opens
 * AddRoamingApActivity with request code 0, and addApGroup merges the serials it returns into one
 * group and strips them from the competing groups. Save builds a RoamRadioBean from the toggle,
 * sta, apzone, the three sets and the seek bar levels, and hands it to the presenter.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.ApGroupBean;
import com.calravex.bean.GroupApListBean;
import com.calravex.bean.RoamRadioBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.RoamingOptimizationPre;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.LoadingPopup;
import unnamed.RoamingOptView;
import unnamed.RoamingOptimizationBinding;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;

public class RoamingOptActivity extends BaseActivity<RoamingOptimizationPre> implements RoamingOptView {
    private RoamingOptimizationBinding binding;
    /**
     * Groups taken from the loaded list at indexes 0, 1 and 2, used to seed the serial sets and
     * seek bar levels.
     */
    private ApGroupBean smallApGroupBean, mediumApGroupBean, bigApGroupBean;
    /**
     * Holds the groups from the last loaded setup; it is cleared and refilled on each load that
     * carries a group list.
     */
    private List<ApGroupBean> apGroupBean = new ArrayList<>();
    /**
     * Serial numbers per group, kept as sets so a serial appears at most once within a group;
     * these three sets, not the beans above, are what gets saved.
     */
    private Set<String> smallSnBean = new HashSet<>();
    private Set<String> mediumSnBean = new HashSet<>();
    private Set<String> bigSnBean = new HashSet<>();
    /**
     * Target id from the launching intent, or -1 when the extra is absent; it is passed to the
     * presenter and to child screens.
     */
    private int id;
    /**
     * Site type code from "1" to "4"; it stays null until an enabled setup is loaded or the
     * spinner changes it.
     */
    private String sta;
    /**
     * Copied from the loaded setup and sent back unchanged on save.
     */
    private String apzone;
    private LoadingPopup mLoadingUpView;
    /**
     * Site type codes; a code minus one gives the spinner position of its label, so "3" maps to
     * position 2, the office label.
     */
    private static final String HOUSE="1";
    private static final String WAREHOUSE="2";
    private static final String OFFICE="3";
    private static final String GUESTHOUSE="4";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= RoamingOptimizationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    /**
     * ActionBar
     */
    private void initActionBar() {
        id=getIntent().getIntExtra("id",-1);
        TextView title =  findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.roaming_optimization));

        ImageView mBack =  findViewById(R.id.iv_title_left);
        mBack.setOnClickListener(v -> finish());
        // Flips the back arrow horizontally so it points the right way when the Arabic setting is
        // on.
        if (ConfigServer.IS_ARABIC) {
            mBack.setScaleX(-1);
        }
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        // Opens the roaming configuration screen for the same id.
        binding.start.setOnClickListener(view -> RoamingConfigurationActivity.startActivity(this,id));
        binding.save.setOnClickListener(view -> {
            settingRoamRadio();
        });
        // Each room button opens the AP picker with request code 0 and a type extra holding the
        // room label; onActivityResult reads that label back to choose the target group.
        binding.reSmall.setOnClickListener(v -> {
            Intent intent=new Intent(this,AddRoamingApActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type",getString(R.string.small_room));
            startActivityForResult(intent,0);
        });
        binding.reMedium.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddRoamingApActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type", getString(R.string.medium_room));
            startActivityForResult(intent, 0);
        });
        binding.reBig.setOnClickListener(v -> {
            Intent intent=new Intent(this,AddRoamingApActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type",getString(R.string.big_room));
            startActivityForResult(intent,0);
        });
        // Asked last, after the listeners and the loading popup exist, so the result callbacks
        // find a ready screen.
        mPresenter.getRoamRadioConfig(id);
    }
    /**
     * 开启漫游配置
     */
    public static void startActivity(Context context, int id) {
        Intent startActIntent = new Intent(context, RoamingOptActivity.class);
        startActIntent.putExtra("id",id);
        context.startActivity(startActIntent);
    }

    /**
     * 加载Loading View
     */
    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    /**
     * 获取到RoamRadio
     */
    @Override
    public void resultData(RoamRadioBean radio) {
        // A null result leaves the screen as it is.
        if (radio!=null){
            initData(radio);
        }
    }

    /**
     * 保存成功
     */
    @Override
    public void saveSuccessful(){
        ToastUtils.showToast(this,getString(R.string.saved_successfully));
        finish();
    }
    /**初始化UI*/
    @SuppressLint("SetTextI18n")
    private void initData(RoamRadioBean radio) {
        // An enabled setup shows the config panel; sta is assigned before initSpinner and
        // showTypeRoom, because both read it.
        if (radio.isEnabled()) {
            binding.config.setVisibility(View.VISIBLE);
            binding.startConfig.setVisibility(View.GONE);
            binding.optimizationBtn.setChecked(true);
            sta=radio.getSta();
            initSpinner();
            showTypeRoom();
            apzone=radio.getApzone();
            // Without a group list, the earlier groups, sets and counts stay in place.
            if (radio.getApgroup()!=null) {
                apGroupBean.clear();
                apGroupBean.addAll(radio.getApgroup());
                initApGroup();
            }
        } else {
            binding.startConfig.setVisibility(View.VISIBLE);
            binding.config.setVisibility(View.GONE);
            binding.optimizationBtn.setChecked(false);
        }
    }


    /**
     * 初始化SPINNER
     */
    @SuppressLint("SetTextI18n")
    private void initSpinner() {
        final String[] spinnerArray = new String[]{getString(R.string.house), getString(R.string.warehouse),
                getString(R.string.office), getString(R.string.guesthouse)};

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,R.layout.spinner_share_layout, spinnerArray);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinner.setAdapter(spinnerAdapter);
        spinnerAdapter.notifyDataSetChanged();

        // Requires sta to be a numeric string from "1" to "4"; for example, "2" selects position
        // 1, the warehouse label.
        binding.spinner.setSelection(Integer.parseInt(sta)-1);

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               // Matches the chosen label rather than the position. Any label other than the first
               // three falls through to GUESTHOUSE. The room labels are then refreshed for the new
               // type.
               final String sel = spinnerArray[position];
               if (sel.equals(getString(R.string.house))){
                   sta=HOUSE;
               }else if (sel.equals(getString(R.string.warehouse))){
                   sta=WAREHOUSE;
               }else if (sel.equals(getString(R.string.office))){
                   sta=OFFICE;
               }else {
                   sta=GUESTHOUSE;
               }
               showTypeRoom();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
    /**
     * 初始化ApGroup
     */
    @SuppressLint("SetTextI18n")
    private void initApGroup() {
        // Groups are applied only when at least three are present: index 0 is small, 1 is medium
        // and 2 is big, the same order settingRoamRadio saves in. With fewer groups, the sets and
        // counts keep their earlier values, and any groups past the third are ignored.
        if (apGroupBean.size()>=3){
            smallApGroupBean=new ApGroupBean();
            smallApGroupBean=apGroupBean.get(0);
            smallSnBean.clear();
            smallSnBean.addAll(smallApGroupBean.getSn());

            mediumApGroupBean=new ApGroupBean();
            mediumApGroupBean=apGroupBean.get(1);
            mediumSnBean.clear();
            mediumSnBean.addAll(mediumApGroupBean.getSn());

            bigApGroupBean=new ApGroupBean();
            bigApGroupBean=apGroupBean.get(2);
            bigSnBean.clear();
            bigSnBean.addAll(bigApGroupBean.getSn());

            binding.smallRoom.setText(getString(R.string.ap_number,""+ smallSnBean.size()));
            binding.mediumRoom.setText(getString(R.string.ap_number,""+ mediumSnBean.size()));
            binding.bigRoom.setText(getString(R.string.ap_number,""+ bigSnBean.size()));

            // Each group's level becomes its seek bar position, which is read back as the level on
            // save.
            binding.smallSeek.setProgress(smallApGroupBean.getLevel());
            binding.mediumSeek.setProgress(mediumApGroupBean.getLevel());
            binding.bigSeek.setProgress(bigApGroupBean.getLevel());
        }
    }

    /**
    * 修改ApGroup
    */
    @SuppressLint("SetTextI18n")
    private void addApGroup(String type, List<String> sn) {
        // In a warehouse all three groups are visible, so the picked serials join the chosen group
        // and are removed from the other two. For example, small {A,B}, medium {C}, big {D} with
        // type small and sn [C,D] gives small {A,B,C,D}, medium {} and big {}. Serials already in
        // the target group and not picked stay there.
        if (sta.equals(WAREHOUSE)){
            if (type.equals(getString(R.string.small_room))){
               //统计中号房屋
                List<String> mediumSn=new ArrayList<>();
                mediumSn.addAll(mediumSnBean);
                for (int i = 0; i < sn.size(); i++) {
                    // The copy comes from a set, so each serial matches at most one index, and
                    // removing while stepping forward skips no other match.
                    for (int j = 0; j < mediumSn.size(); j++) {
                        if (mediumSn.get(j).equals(sn.get(i))) {
                            mediumSn.remove(j);
                        }
                    }
                }
                mediumSnBean.clear();
                mediumSnBean.addAll(mediumSn);
                //统计大号房屋
                List<String> bigSn=new ArrayList<>();
                bigSn.addAll(bigSnBean);
                for (int i = 0; i < sn.size(); i++) {
                    for (int j = 0; j < bigSn.size(); j++) {
                        if (bigSn.get(j).equals(sn.get(i))) {
                            bigSn.remove(j);
                        }
                    }
                }
                bigSnBean.clear();
                bigSnBean.addAll(bigSn);
                //添加小号房屋
                smallSnBean.addAll(sn);
            }else if (type.equals(getString(R.string.medium_room))){
                //统计小号房屋
                List<String> smallSn=new ArrayList<>();
                smallSn.addAll(smallSnBean);
                for (int i = 0; i < sn.size(); i++) {
                    for (int j = 0; j < smallSn.size(); j++) {
                        if (smallSn.get(j).equals(sn.get(i))) {
                            smallSn.remove(j);
                        }
                    }
                }
                smallSnBean.clear();
                smallSnBean.addAll(smallSn);
                //添加大号房屋
                bigSnBean.addAll(sn);
                //统计大号房屋
                List<String> bigSn=new ArrayList<>();
                bigSn.addAll(bigSnBean);
                for (int i = 0; i < sn.size(); i++) {
                    for (int j = 0; j < bigSn.size(); j++) {
                        if (bigSn.get(j).equals(sn.get(i))) {
                            bigSn.remove(j);
                        }
                    }
                }
                bigSnBean.clear();
                bigSnBean.addAll(bigSn);
                //添加中号房屋
                mediumSnBean.addAll(sn);
            }else {
                List<String> smallSn=new ArrayList<>();
                smallSn.addAll(smallSnBean);
                for (int i = 0; i < sn.size(); i++) {
                    for (int j = 0; j < smallSn.size(); j++) {
                        if (smallSn.get(j).equals(sn.get(i))) {
                            smallSn.remove(j);
                        }
                    }
                }
                smallSnBean.clear();
                smallSnBean.addAll(smallSn);

                List<String> mediumSn=new ArrayList<>();
                mediumSn.addAll(mediumSnBean);
                for (int i = 0; i < sn.size(); i++) {
                    for (int j = 0; j < mediumSn.size(); j++) {
                        if (mediumSn.get(j).equals(sn.get(i))) {
                            mediumSn.remove(j);
                        }
                    }
                }
                mediumSnBean.clear();
                mediumSnBean.addAll(mediumSn);

                bigSnBean.addAll(sn);
            }

        }else {
            // For the other site types only small and big are in play: a small pick removes the
            // serials from big, and any other type moves them from small to big. The medium set is
            // left untouched here.
            if (type.equals(getString(R.string.small_room))){
                List<String> bigSn=new ArrayList<>();
                bigSn.addAll(bigSnBean);
                for (int i = 0; i < sn.size(); i++) {
                    for (int j = 0; j < bigSn.size(); j++) {
                        if (bigSn.get(j).equals(sn.get(i))) {
                            bigSn.remove(j);
                        }
                    }
                }
                bigSnBean.clear();
                bigSnBean.addAll(bigSn);
                smallSnBean.addAll(sn);
            }else {
                List<String> smallSn=new ArrayList<>();
                smallSn.addAll(smallSnBean);
                for (int i = 0; i < sn.size(); i++) {
                    for (int j = 0; j < smallSn.size(); j++) {
                        if (smallSn.get(j).equals(sn.get(i))) {
                            smallSn.remove(j);
                        }
                    }
                }
                smallSnBean.clear();
                smallSnBean.addAll(smallSn);
                bigSnBean.addAll(sn);
            }
        }
        // Counts are refreshed for all three groups after every merge.
        binding.smallRoom.setText(getString(R.string.ap_number,""+ smallSnBean.size()));
        binding.mediumRoom.setText(getString(R.string.ap_number,""+ mediumSnBean.size()));
        binding.bigRoom.setText(getString(R.string.ap_number,""+ bigSnBean.size()));
    }


    /**
     * 保存配置
     */
    private void settingRoamRadio() {
        RoamRadioBean radioBean=new RoamRadioBean();
        // The toggle state is sent as the enabled flag, even though the panel shown was chosen by
        // the loaded flag.
        radioBean.setEnabled(binding.optimizationBtn.isChecked());
        radioBean.setSta(sta);
        radioBean.setApzone(apzone);
        List<ApGroupBean> apGroupBeans=new ArrayList<>();
        //小房
        ApGroupBean groupBean1=new ApGroupBean();
        // The field sets themselves are handed to the beans, in small, medium, big order, each
        // paired with its seek bar's current progress as the level.
        groupBean1.setSn(smallSnBean);
        groupBean1.setLevel(binding.smallSeek.getProgress());
        //中房
        ApGroupBean groupBean2=new ApGroupBean();
        groupBean2.setSn(mediumSnBean);
        groupBean2.setLevel(binding.mediumSeek.getProgress());
        //大房
        ApGroupBean groupBean3=new ApGroupBean();
        groupBean3.setSn(bigSnBean);
        groupBean3.setLevel(binding.bigSeek.getProgress());

        apGroupBeans.add(groupBean1);
        apGroupBeans.add(groupBean2);
        apGroupBeans.add(groupBean3);
        radioBean.setApgroup(apGroupBeans);
        // On success the presenter's view callback saveSuccessful shows a toast and closes the
        // screen.
        mPresenter.settingRoamRadio(id,radioBean);

    }

    /**
     * 筛选房屋类型
     */
    private void showTypeRoom() {
        // House and office show only the small and big rows with their default labels, and a
        // warehouse also shows the medium row. Any other code relabels the two rows as guest room
        // and dining room. Requires sta to be non-null.
        if (sta.equals(HOUSE)){
            binding.mediumRoomLayout.setVisibility(View.GONE);
            binding.tvSmallRoom.setText(getString(R.string.small_room));
            binding.tvBigRoom.setText(getString(R.string.big_room));
        }else if (sta.equals(WAREHOUSE)){
            binding.mediumRoomLayout.setVisibility(View.VISIBLE);
            binding.tvSmallRoom.setText(getString(R.string.small_room));
            binding.tvBigRoom.setText(getString(R.string.big_room));
        }else if (sta.equals(OFFICE)){
            binding.mediumRoomLayout.setVisibility(View.GONE);
            binding.tvSmallRoom.setText(getString(R.string.small_room));
            binding.tvBigRoom.setText(getString(R.string.big_room));
        }else {
            binding.mediumRoomLayout.setVisibility(View.GONE);
            binding.tvSmallRoom.setText(getString(R.string.guest_room));
            binding.tvBigRoom.setText(getString(R.string.dining_room));
        }
    }

    @Override
    public RoamingOptimizationPre getPresenter() {
        // Builds the presenter, passing this activity for both constructor arguments.
        return new RoamingOptimizationPre(this,this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, for example when the picker is closed without returning anything,
        // changes nothing.
        if (data==null){
            return;
        }
        // Only results for request code 0 that also come back with result code 0 are merged; the
        // returned list is reduced to its serial numbers before merging.
        if (requestCode == 0 && resultCode == 0) {
            String type=data.getStringExtra("type");
            List<GroupApListBean> apListBeans= SerializableUtils.deserialize(data.getSerializableExtra(GroupApListBean.class.getName()));
            List<String> sn=new ArrayList<>();
            for (int i = 0; i < apListBeans.size(); i++) {
                sn.add(apListBeans.get(i).getSn());
            }
            addApGroup(type,sn);
        }
    }
}
