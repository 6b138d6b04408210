/*
 * Guides the user through creating or editing an SD-LAN network across several pages, with the
 * step field tracking which page is shown: a name and network-type page, a center-node list for
 * types 2 and 4, a member list, and a subnet page whose next press saves. The back arrow and the
 * next button each switch on step. They show or hide view groups, move step, and recompute whether
 * next is enabled. Device data reaches the screen through resultData and resultSdLanInfoData into
 * shared lists that both inner adapters draw. updateNetWorkInfo turns the picked devices into
 * subnet rows, and saveSdLanSubnet packages those rows into the add or update request.
 */
package com.calravex.chart.optionsModel.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.SdLanBean;
import com.calravex.bean.SdLanConfigBean;
import com.calravex.bean.SdLanDeviceListBean;
import com.calravex.bean.SdLanInfoBean;
import com.calravex.bean.SdLanListBean;
import com.calravex.bean.SdLanNetifBean;
import com.calravex.bean.SdLanRequestBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.SdLanConfigPre;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ActivitySdLanConfigBinding;
import unnamed.DensityUtils;
import unnamed.DeletePopWindow;
import unnamed.ItemSdLanCenterNodeLayoutBinding;
import unnamed.DividerItemDecoration;
import unnamed.InputDialog;
import unnamed.IpAddress;
import unnamed.ItemSdLanNodeBinding;
import unnamed.Ipv4Range;
import unnamed.KeyboardUtils;
import unnamed.LoadingPopup;
import unnamed.NumberFormatter;
import unnamed.OnItemClickListener;
import unnamed.RemarkDialog;
import unnamed.SdLanConfigView;
import unnamed.SdLanNetifAdapter;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;

/**
 * Serves as the presenter's view and as the click listener passed to the subnet adapter; whether
 * the launch intent carries a SdLanListBean decides between add and edit mode.
 */
public class SdLanConfigActivity extends BaseActivity<SdLanConfigPre> implements SdLanConfigView, View.OnClickListener {
    private ActivitySdLanConfigBinding binding;

    /**
     * Both node adapters wrap the same sdLanListBeanList instance, so a flag changed for one list
     * appears in the other once that adapter is notified.
     */
    private SdLanNodeDeviceAdapter sdLanNodeDeviceAdapter;

    private SdLanCenterNodeDeviceAdapter centerNodeDeviceAdapter;

    /**
     * Draws lanNetifBeanList, the subnet rows edited on the last page.
     */
    private SdLanNetifAdapter lanNetWorkDeviceAdapter;

    /**
     * Full device list from the presenter, which searchSdLanDeviceList can also narrow in place;
     * both node adapters hold this same instance, so it is cleared and refilled rather than
     * reassigned.
     */
    private List<SdLanDeviceListBean> sdLanListBeanList = new ArrayList<>();

    private List<SdLanNetifBean> lanNetifBeanList = new ArrayList<>();

    /**
     * Devices picked so far: for types 2 and 4 the center plus selected members, for types 1 and 3
     * the selected members. Its size decides whether next is enabled, and updateNetWorkInfo reads
     * it to build the request.
     */
    private List<SdLanDeviceListBean> deviceListBean = new ArrayList<>();

    /**
     * Members of the network being edited, with its center device removed; resultData uses it to
     * pre-select rows.
     */
    private List<SdLanDeviceListBean> deviceInfoListBean = new ArrayList<>();

    /**
     * Device IDs sent with the request; as a set it holds each ID once, in no fixed order.
     */
    private Set<Integer> idList = new HashSet<>();

    /**
     * Distinct sn-hostname labels offered by the add-subnet dialog.
     */
    private List<String> snList = new ArrayList<>();

    /**
     * True when the intent carried no SdLanListBean; saveSdLanSubnet uses it to choose addSdLan or
     * settingSdLan.
     */
    private boolean isAdd;

    private ArrayAdapter<String> arrayAdapter;

    private String[] spinnerArray;

    private SdLanListBean sdLanListBean;

    /**
     * Page state shared by the back arrow and the next button: 1 is the name and type page, 2 and
     * 4 are device-list pages, and 5 is the subnet page whose next press saves.
     */
    private int step = 1;

    /**
     * Ranges from 1 to 4 and is set by the spinner in its list order; types 2 and 4 are the ones
     * that require a center node.
     */
    private int netType = 1;

    /**
     * ID of the center device; updateNetWorkInfo resets it to 0 for types 1 and 3.
     */
    private int starDevid;

    private int selPosition;

    /**
     * Spinner index to preselect. For an existing network it is netType minus one, so stored type
     * 4 gives index 3, which the listener maps back to type 4.
     */
    private int selection = 0;

    /**
     * Interface name given to every subnet added through the dialog.
     */
    private static String ROUTE = "extraroute";

    private DeletePopWindow deletePop;

    /**
     * IP of the subnet row last tapped in onClick; deleteSubnet and settingSdLanSubnet find their
     * row by this value.
     */
    private String subIp;

    private LoadingPopup mLoadingUpView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before initActionBar and initView, because both touch its views.
        binding = ActivitySdLanConfigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initActionBar must run first: it reads sdLanListBean from the intent, and initView
        // checks that field to choose add or edit mode.
        initActionBar();
        initView();
    }

    private void initActionBar() {
        // A missing extra leaves sdLanListBean null, which initView treats as add mode.
        sdLanListBean = (SdLanListBean) SerializableUtils.cast(getIntent().getSerializableExtra(SdLanListBean.class.getName()));
        TextView topTitleView = findViewById(R.id.tv_title_center);
        topTitleView.setText(getString(R.string.sd_lan_config));
        ImageView topLeftView = findViewById(R.id.iv_title_left);
        // Back moves one page in the reverse direction of next; on step 1, or any value the
        // branches do not match, it closes the screen.
        topLeftView.setOnClickListener(v -> {
            // From the subnet page, types 1 and 3 return to the member list with step 2, whose
            // next press goes straight back to step 5; types 2 and 4 return to the member list
            // with step 4.
            if (step == 5) {
                binding.stepOneGroup.setVisibility(View.VISIBLE);
                binding.stepTwoGroup.setVisibility(View.GONE);
                binding.stepOneContent.setVisibility(View.GONE);
                binding.stepOneFooter.setVisibility(View.VISIBLE);
                binding.stepTwoFooter.setVisibility(View.GONE);
                binding.stepOneBackground.setBackgroundColor(getResources().getColor(R.color.color_085));
                binding.stepTwoBackground.setBackgroundColor(getResources().getColor(R.color.color_f5f));
                binding.stepTwoCircle.setBackgroundResource(R.drawable.grey_oval_shape);
                binding.stepTwoLabel.setTextColor(getResources().getColor(R.color.color_6666));
                binding.stepTwoLabel.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.nextButton.setText(getString(R.string.next));
                if (netType == 1 || netType == 3) {
                    binding.titleText.setText(getString(R.string.network_mode));
                    binding.centerNodeRecycler.setVisibility(View.GONE);
                    binding.nodeRecycler.setVisibility(View.VISIBLE);
                    if (netType == 1) {
                        binding.meshHint.setVisibility(View.VISIBLE);
                        binding.hintText.setVisibility(View.GONE);
                    } else {
                        binding.meshHint.setVisibility(View.GONE);
                        binding.hintText.setVisibility(View.VISIBLE);
                        binding.hintText.setText(getString(R.string.nodes_least_two));
                    }
                    step = 2;
                } else {
                    binding.titleText.setText(getString(R.string.network_mode));
                    binding.centerNodeRecycler.setVisibility(View.GONE);
                    binding.nodeRecycler.setVisibility(View.VISIBLE);
                    binding.meshHint.setVisibility(View.GONE);
                    binding.hintText.setVisibility(View.VISIBLE);
                    binding.hintText.setText(getString(R.string.nodes_least_one));
                    step = 4;
                }
            } else if (step == 4) {
                // For types 2 and 4, this name-based state is overwritten below by hasCenter.
                if (TextUtils.isEmpty(binding.nameEdit.getText())) {
                    binding.nextButton.setEnabled(false);
                } else {
                    binding.nextButton.setEnabled(true);
                }
                if (netType == 2 || netType == 4) {
                    // Back on the center page, next stays enabled only if some row already carries
                    // the center flag.
                    boolean hasCenter = false;
                    for (int i = 0; i < sdLanListBeanList.size(); i++) {
                        if (sdLanListBeanList.get(i).isCenterNode()) {
                            hasCenter = true;
                        }
                    }
                    binding.nextButton.setEnabled(hasCenter);
                    binding.titleText.setText(getString(R.string.center_node));
                    binding.centerNodeRecycler.setVisibility(View.VISIBLE);
                    binding.nodeRecycler.setVisibility(View.GONE);
                    binding.meshHint.setVisibility(View.GONE);
                    binding.hintText.setVisibility(View.VISIBLE);
                    binding.hintText.setText(getString(R.string.connect_ipv4_address));
                    step = 2;
                } else {
                    // Types 1 and 3 have no center page, so the member list returns directly to
                    // the first page.
                    binding.titleText.setText(getString(R.string.network_mode));
                    binding.stepOneGroup.setVisibility(View.GONE);
                    binding.stepOneContent.setVisibility(View.VISIBLE);
                    binding.stepOneFooter.setVisibility(View.GONE);
                    binding.stepOneBackground.setBackgroundColor(getResources().getColor(R.color.color_f5f));
                    binding.stepOneCircle.setBackgroundResource(R.drawable.grey_oval_shape);
                    binding.stepOneLabel.setTextColor(getResources().getColor(R.color.color_6666));
                    binding.stepOneLabel.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.stepOneBackground.setBackgroundColor(getResources().getColor(R.color.color_f5f));
                    binding.hintText.setVisibility(View.GONE);
                    binding.meshHint.setVisibility(View.GONE);
                    step = 1;
                }
            } else if (step == 3) {
                // Returns to the center page. When editing, next is re-enabled from the current
                // flags: types 1 and 3 need at least two selected rows, types 2 and 4 need at
                // least one center.
                binding.titleText.setText(getString(R.string.center_node));
                binding.centerNodeRecycler.setVisibility(View.VISIBLE);
                binding.nodeRecycler.setVisibility(View.GONE);
                binding.meshHint.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.VISIBLE);
                binding.hintText.setText(getString(R.string.connect_ipv4_address));
                if (!isAdd) {
                    List<SdLanDeviceListBean> tempList = new ArrayList<>();
                    if (netType == 1 || netType == 3) {
                        for (int i = 0; i < sdLanListBeanList.size(); i++) {
                            if (sdLanListBeanList.get(i).isSelect()) {
                                tempList.add(sdLanListBeanList.get(i));
                            }
                        }
                        binding.nextButton.setEnabled(tempList.size() < 2 ? false : true);
                    } else {
                        for (int i = 0; i < sdLanListBeanList.size(); i++) {
                            if (sdLanListBeanList.get(i).isCenterNode()) {
                                tempList.add(sdLanListBeanList.get(i));
                            }
                        }
                        binding.nextButton.setEnabled(tempList.size() < 1 ? false : true);
                    }
                }
                step = 2;
            } else if (step == 2) {
                // Back to the first page, where next depends only on whether a name is entered.
                binding.stepOneGroup.setVisibility(View.GONE);
                binding.stepOneContent.setVisibility(View.VISIBLE);
                binding.stepOneFooter.setVisibility(View.GONE);
                binding.stepOneBackground.setBackgroundColor(getResources().getColor(R.color.color_f5f));
                binding.stepOneCircle.setBackgroundResource(R.drawable.grey_oval_shape);
                binding.stepOneLabel.setTextColor(getResources().getColor(R.color.color_6666));
                binding.stepOneLabel.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.stepOneBackground.setBackgroundColor(getResources().getColor(R.color.color_f5f));
                binding.hintText.setVisibility(View.GONE);
                binding.meshHint.setVisibility(View.GONE);
                if (TextUtils.isEmpty(binding.nameEdit.getText())) {
                    binding.nextButton.setEnabled(false);
                } else {
                    binding.nextButton.setEnabled(true);
                }
                step = 1;
                // Refetches the device list, so resultData rebuilds sdLanListBeanList and
                // deviceListBean from the response.
                mPresenter.getSdLanDeviceList();
            } else {
                finish();
            }
        });
        // Mirrors the back arrow horizontally for the right-to-left layout.
        if (ConfigServer.IS_ARABIC) {
            topLeftView.setScaleX(-1);
        }
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        binding.stepOneBackground.setBackgroundColor(getResources().getColor(R.color.color_f5f));
        binding.stepTwoBackground.setBackgroundColor(getResources().getColor(R.color.color_f5f));
        // Next starts disabled; the name watcher and the device tap handlers enable it.
        binding.nextButton.setEnabled(false);
        // Edit mode fills the name, derives the spinner index from the stored type, and requests
        // the network's details. netType itself is not copied from the bean; the spinner listener
        // sets it.
        if (sdLanListBean != null) {
            isAdd = false;
            String sdLanName = sdLanListBean.getName();
            if (TextUtils.isEmpty(sdLanName)) {
                binding.nextButton.setEnabled(false);
            } else {
                binding.nameEdit.setText(sdLanName);
                binding.nextButton.setEnabled(true);
            }
            // Worked example: stored type 2 gives selection 1, which is the star_net entry, and
            // the listener then sets netType to 2.
            selection = sdLanListBean.getNetType() - 1;
            // resultSdLanInfoData fills deviceInfoListBean from this reply. resultData reads that
            // list to mark members, so the marks depend on this reply being handled before the
            // device list arrives.
            mPresenter.getSdLanInfo(sdLanListBean.getID());
        } else {
            isAdd = true;
            netType = 1;
            selection = 0;
        }

        // initSpinner applies the initial selection, whose listener sets netType and fetches
        // devices; initRecycler creates the adapters that resultData notifies.
        initSpinner();

        initRecycler();

        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change to the name enables next when the name is non-empty and disables it
                // when empty, whatever step is current.
                if (binding.nameEdit.getText().length() == 0) {
                    binding.nextButton.setEnabled(false);
                } else {
                    binding.nextButton.setEnabled(true);
                }
            }
        });

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs the filter; other actions return false so
                // their default handling still happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(binding.searchEdit, SdLanConfigActivity.this);
                    searchSdLanDeviceList();
                    return true;
                }
                return false;
            }
        });

        binding.nextButton.setOnClickListener(v -> {
            // From the first page, types 1 and 3 go to the member list with step 4, and next needs
            // two picks. Types 2 and 4 go to the center list with step 2, and next needs one pick.
            if (step == 1) {
                binding.stepOneGroup.setVisibility(View.VISIBLE);
                binding.stepOneContent.setVisibility(View.GONE);
                binding.stepOneFooter.setVisibility(View.VISIBLE);
                binding.stepOneBackground.setBackgroundColor(getResources().getColor(R.color.color_085));
                binding.stepOneCircle.setBackgroundResource(R.drawable.yellow_oval_shape);
                binding.stepOneLabel.setTextColor(getResources().getColor(R.color.color_085));
                binding.stepOneLabel.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (netType == 1 || netType == 3) {
                    binding.titleText.setText(getString(R.string.network_mode));
                    binding.centerNodeRecycler.setVisibility(View.GONE);
                    binding.nodeRecycler.setVisibility(View.VISIBLE);
                    if (netType == 1) {
                        binding.meshHint.setVisibility(View.VISIBLE);
                        binding.hintText.setVisibility(View.GONE);
                    } else {
                        binding.meshHint.setVisibility(View.GONE);
                        binding.hintText.setVisibility(View.VISIBLE);
                        binding.hintText.setText(getString(R.string.nodes_least_two));
                    }
                    // In edit mode deviceListBean may already hold picks restored by resultData,
                    // so next can start enabled here.
                    binding.nextButton.setEnabled(deviceListBean.size() < 2 ? false : true);
                    step = 4;
                } else {
                    binding.nextButton.setEnabled(deviceListBean.size() < 1 ? false : true);
                    binding.titleText.setText(getString(R.string.center_node));
                    binding.centerNodeRecycler.setVisibility(View.VISIBLE);
                    binding.nodeRecycler.setVisibility(View.GONE);
                    binding.meshHint.setVisibility(View.GONE);
                    binding.hintText.setVisibility(View.VISIBLE);
                    binding.hintText.setText(getString(R.string.connect_ipv4_address));
                    step = 2;
                }
            } else if (step == 2) {
                // For types 1 and 3, step 2 is the member list shown after going back, so next
                // jumps to the subnet page.
                if (netType != 2 && netType != 4) {
                    binding.stepTwoGroup.setVisibility(View.VISIBLE);
                    binding.stepOneContent.setVisibility(View.GONE);
                    binding.stepOneFooter.setVisibility(View.GONE);
                    binding.stepTwoFooter.setVisibility(View.VISIBLE);
                    binding.stepTwoBackground.setBackgroundColor(getResources().getColor(R.color.color_085));
                    binding.stepTwoCircle.setBackgroundResource(R.drawable.yellow_oval_shape);
                    binding.stepTwoLabel.setTextColor(getResources().getColor(R.color.color_085));
                    binding.stepTwoLabel.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.hintText.setVisibility(View.GONE);
                    binding.meshHint.setVisibility(View.GONE);
                    binding.nextButton.setText(getString(R.string.save));
                    mPresenter.addIntegral(5, 0, "SD-LAN");
                    // updateNetWorkInfo must run before step becomes 5, because it fills idList,
                    // starDevid and lanNetifBeanList, which the save reads.
                    updateNetWorkInfo();
                    step = 5;
                } else {
                    binding.titleText.setText(getString(R.string.network_mode));
                    binding.centerNodeRecycler.setVisibility(View.GONE);
                    binding.nodeRecycler.setVisibility(View.VISIBLE);
                    binding.meshHint.setVisibility(View.GONE);
                    binding.hintText.setVisibility(View.VISIBLE);
                    binding.hintText.setText(getString(R.string.nodes_least_one));
                    // The center cannot also count as a plain member, so its select flag is
                    // cleared before the member list is shown.
                    for (int i = 0; i < sdLanListBeanList.size(); i++) {
                        if (sdLanListBeanList.get(i).isCenterNode()) {
                            sdLanListBeanList.get(i).setSelect(false);
                        }
                    }
                    // Add mode counts the center plus picks in deviceListBean and needs two. Edit
                    // mode needs one selected row, read from sdLanListBeanList when the type is
                    // unchanged and from deviceListBean otherwise.
                    if (isAdd) {
                        binding.nextButton.setEnabled(deviceListBean.size() < 2 ? false : true);
                    } else {
                        List<SdLanDeviceListBean> tempList = new ArrayList<>();
                        if (sdLanListBean != null && netType == sdLanListBean.getNetType()) {
                            for (int i = 0; i < sdLanListBeanList.size(); i++) {
                                if (sdLanListBeanList.get(i).isSelect()) {
                                    tempList.add(sdLanListBeanList.get(i));
                                }
                            }
                        } else {
                            for (int i = 0; i < deviceListBean.size(); i++) {
                                if (deviceListBean.get(i).isSelect()) {
                                    tempList.add(deviceListBean.get(i));
                                }
                            }
                        }
                        binding.nextButton.setEnabled(tempList.size() < 1 ? false : true);
                    }
                    step = 4;
                }
            } else if (step == 3) {
                // Moves from the center list to the member list; next needs at least one selected
                // row in deviceListBean.
                binding.titleText.setText(getString(R.string.network_mode));
                binding.centerNodeRecycler.setVisibility(View.GONE);
                binding.nodeRecycler.setVisibility(View.VISIBLE);
                binding.meshHint.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.VISIBLE);
                binding.hintText.setText(getString(R.string.nodes_least_one));
                List<SdLanDeviceListBean> tempList = new ArrayList<>();
                for (int i = 0; i < deviceListBean.size(); i++) {
                    if (deviceListBean.get(i).isSelect()) {
                        tempList.add(deviceListBean.get(i));
                    }
                }
                binding.nextButton.setEnabled(tempList.size() < 1 ? false : true);
                step = 4;
            } else if (step == 4) {
                // Member list to subnet page, the same transition step 2 makes for types 1 and 3.
                binding.stepTwoGroup.setVisibility(View.VISIBLE);
                binding.stepOneContent.setVisibility(View.GONE);
                binding.stepOneFooter.setVisibility(View.GONE);
                binding.stepTwoFooter.setVisibility(View.VISIBLE);
                binding.stepTwoBackground.setBackgroundColor(getResources().getColor(R.color.color_085));
                binding.stepTwoCircle.setBackgroundResource(R.drawable.yellow_oval_shape);
                binding.stepTwoLabel.setTextColor(getResources().getColor(R.color.color_085));
                binding.stepTwoLabel.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.hintText.setVisibility(View.GONE);
                binding.meshHint.setVisibility(View.GONE);
                binding.nextButton.setText(getString(R.string.save));
                mPresenter.addIntegral(5, 0, "SD-LAN");
                updateNetWorkInfo();
                step = 5;
            } else {
                // On step 5 the button, now labelled save, sends the request.
                saveSdLanSubnet();
            }
        });

        binding.addSubnetButton.setOnClickListener(callback -> {
            showAddSubnetDialog();
        });


    }

    /**
     * Builds the request from state set by updateNetWorkInfo and from the subnet edits: device
     * IDs, type, name, center ID, and subnet rows split by flag. Rows flagged delete, which
     * includes every row created by addSdLanSubnet, go to extra. Rows flagged setting, which
     * includes every row changed by settingSdLanSubnet, go to dirty.
     */
    private void saveSdLanSubnet() {
        SdLanRequestBean sdLanRequestBean = new SdLanRequestBean();
        List<Integer> devIdList = new ArrayList<>();
        devIdList.addAll(idList);
        sdLanRequestBean.setDevID(devIdList);
        SdLanBean sdLanBean = new SdLanBean();
        sdLanBean.setNetType(netType);
        sdLanBean.setName(binding.nameEdit.getText().toString());
        sdLanBean.setStarDevid(starDevid);
        SdLanConfigBean sdLanConfigBean = new SdLanConfigBean();
        List<SdLanNetifBean> extraList = new ArrayList<>();
        List<SdLanNetifBean> dirtyList = new ArrayList<>();
        for (int i = 0; i < lanNetifBeanList.size(); i++) {
            if (lanNetifBeanList.get(i).isDelete())
                extraList.add(lanNetifBeanList.get(i));
        }
        for (int i = 0; i < lanNetifBeanList.size(); i++) {
            if (lanNetifBeanList.get(i).isSetting())
                dirtyList.add(lanNetifBeanList.get(i));
        }
        // An empty extra or dirty list is left unset instead of being sent empty.
        if (extraList.size() > 0)
            sdLanConfigBean.setExtra(extraList);
        if (dirtyList.size() > 0)
            sdLanConfigBean.setDirty(dirtyList);
        sdLanBean.setConfig(sdLanConfigBean);
        sdLanRequestBean.setSdlan(sdLanBean);
        // Edit mode sends the update against the existing network's ID.
        if (isAdd)
            mPresenter.addSdLan(sdLanRequestBean);
        else
            mPresenter.settingSdLan(sdLanListBean.getID(), sdLanRequestBean);
    }

    /**
     * A blank query refetches the full list. Any other query filters the list in place by a
     * case-sensitive hostname substring, so "ab" keeps "lab1" and drops "AB2". A second query
     * filters what the first kept, so widening a search needs a blank search first.
     */
    private void searchSdLanDeviceList() {
        String searchContent = binding.searchEdit.getText().toString();
        if (TextUtils.isEmpty(searchContent)) {
            mPresenter.getSdLanDeviceList();
        } else {
            List<SdLanDeviceListBean> sdLanDeviceListBeans = new ArrayList();
            for (int i = 0; i < sdLanListBeanList.size(); i++) {
                if (sdLanListBeanList.get(i).getHostname().contains(searchContent)) {
                    sdLanDeviceListBeans.add(sdLanListBeanList.get(i));
                }
            }
            sdLanListBeanList.clear();
            sdLanListBeanList.addAll(sdLanDeviceListBeans);
            // Both adapters show this list, so both are refreshed.
            centerNodeDeviceAdapter.notifyDataSetChanged();
            sdLanNodeDeviceAdapter.notifyDataSetChanged();
        }
    }

    private void initRecycler() {
        binding.lanNetifRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as the third argument; onClick below expects the clicked view's
        // tag to be a SdLanNetifBean.
        lanNetWorkDeviceAdapter = new SdLanNetifAdapter(this, lanNetifBeanList, this);
        binding.lanNetifRecycler.setAdapter(lanNetWorkDeviceAdapter);
        binding.lanNetifRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.Grey_100), DensityUtils.dp2px(12), DensityUtils.dp2px(12), true));

        binding.nodeRecycler.setLayoutManager(new LinearLayoutManager(this));
        sdLanNodeDeviceAdapter = new SdLanNodeDeviceAdapter(this, sdLanListBeanList);
        binding.nodeRecycler.setAdapter(sdLanNodeDeviceAdapter);
        binding.nodeRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.Grey_100), DensityUtils.dp2px(12), DensityUtils.dp2px(12), true));

        binding.centerNodeRecycler.setLayoutManager(new LinearLayoutManager(this));
        centerNodeDeviceAdapter = new SdLanCenterNodeDeviceAdapter(this, sdLanListBeanList);
        binding.centerNodeRecycler.setAdapter(centerNodeDeviceAdapter);
        binding.centerNodeRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.Grey_100), DensityUtils.dp2px(12), DensityUtils.dp2px(12), true));

        // Single-choice toggle: tapping the current center clears it, and tapping another row
        // moves the center there, so at most one row has the flag. deviceListBean is then rebuilt
        // from that center alone, and next requires it.
        centerNodeDeviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < sdLanListBeanList.size(); i++) {
                    if (position == i) {
                        if (sdLanListBeanList.get(i).isCenterNode())
                            sdLanListBeanList.get(i).setCenterNode(false);
                        else
                            sdLanListBeanList.get(i).setCenterNode(true);
                    } else {
                        sdLanListBeanList.get(i).setCenterNode(false);
                    }
                }
                centerNodeDeviceAdapter.notifyDataSetChanged();
                // The member list is refreshed as well, because it draws the center row with an
                // icon instead of a selectable container.
                sdLanNodeDeviceAdapter.notifyDataSetChanged();
                deviceListBean.clear();
                for (int i = 0; i < sdLanListBeanList.size(); i++) {
                    if (sdLanListBeanList.get(i).isCenterNode()) {
                        deviceListBean.add(sdLanListBeanList.get(i));
                    }
                }
                binding.nextButton.setEnabled(deviceListBean.size() < 1 ? false : true);
            }
        });

        // Toggles the tapped row's select flag, then rebuilds deviceListBean as the center plus
        // the selected rows. Next needs two entries, for example a center and one member, or two
        // members for types 1 and 3.
        sdLanNodeDeviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < sdLanListBeanList.size(); i++) {
                    if (position == i) {
                        if (sdLanListBeanList.get(i).isSelect())
                            sdLanListBeanList.get(i).setSelect(false);
                        else
                            sdLanListBeanList.get(i).setSelect(true);
                    }
                }
                sdLanNodeDeviceAdapter.notifyDataSetChanged();
                deviceListBean.clear();
                for (int i = 0; i < sdLanListBeanList.size(); i++) {
                    if (sdLanListBeanList.get(i).isCenterNode() || sdLanListBeanList.get(i).isSelect()) {
                        deviceListBean.add(sdLanListBeanList.get(i));
                    }
                }
                binding.nextButton.setEnabled(deviceListBean.size() < 2 ? false : true);
            }
        });
    }

    /**
     * Maps the four entries, in array order, to netType 1 through 4 by comparing entry text, and
     * refetches devices on each selection.
     */
    private void initSpinner() {
        spinnerArray = new String[]{getString(R.string.mesh_net), getString(R.string.star_net), getString(R.string.mesh_net_tunnel), getString(R.string.star_net_tunnel)};
        arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_share_layout, spinnerArray) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                LayoutInflater mInflater = LayoutInflater.from(getContext());
                View v = mInflater.inflate(R.layout.spinner_item, parent, false);
                TextView label = v.findViewById(R.id.spinner_item_label);
                label.setText(spinnerArray[position]);
                return v;
            }
        };
        binding.spinner.setAdapter(arrayAdapter);
        binding.spinner.setSelection(selection);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any entry that matches none of the first three strings falls through to type 4.
                String value = spinnerArray[position];
                if (value.equals(getString(R.string.mesh_net))) {
                    binding.modeDescription.setText(getString(R.string.nodes_ipv6));
                    netType = 1;
                } else if (value.equals(getString(R.string.star_net))) {
                    binding.modeDescription.setText(getString(R.string.connect_ipv4_address));
                    netType = 2;
                } else if (value.equals(getString(R.string.mesh_net_tunnel))) {
                    binding.modeDescription.setText(getString(R.string.ipv4_need));
                    netType = 3;
                } else {
                    binding.modeDescription.setText(getString(R.string.ipv4_need));
                    netType = 4;
                }
                // Each type change refetches the device list; resultData restores earlier marks
                // only when the type equals the stored one.
                mPresenter.getSdLanDeviceList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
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
    public SdLanConfigPre getPresenter() {
        return new SdLanConfigPre(this, this);
    }

    @Override
    public void resultData(List<SdLanDeviceListBean> mList) {
        sdLanListBeanList.clear();
        // Both lists are cleared first so rows from an earlier fetch do not linger.
        deviceListBean.clear();
        if (sdLanListBean != null && netType == sdLanListBean.getNetType()) {
            if (netType == 1 || netType == 3) {
                // A row is selected when its ID appears in deviceInfoListBean. The inner loop sets
                // false on each mismatch until a match sets true and stops. When
                // deviceInfoListBean is empty the inner loop never runs, so the flags are left
                // unchanged.
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < deviceInfoListBean.size(); j++) {
                        if (mList.get(i).getID() == deviceInfoListBean.get(j).getID()) {
                            mList.get(i).setSelect(true);
                            break;
                        } else {
                            mList.get(i).setSelect(false);
                        }
                    }
                }
            } else {
                // For types 2 and 4, the row whose ID equals the stored starDevid becomes the
                // center, and every other row's center flag is cleared.
                for (int i = 0; i < mList.size(); i++) {
                    if (sdLanListBean.getStarDevid() == mList.get(i).getID()) {
                        mList.get(i).setCenterNode(true);
                    } else {
                        mList.get(i).setCenterNode(false);
                    }
                }
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < deviceInfoListBean.size(); j++) {
                        if (mList.get(i).getID() == deviceInfoListBean.get(j).getID()) {
                            mList.get(i).setSelect(true);
                            break;
                        } else {
                            mList.get(i).setSelect(false);
                        }
                    }
                }
            }
            // The center and the selected rows become the starting picks that the next button
            // counts.
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isCenterNode() || mList.get(i).isSelect()) {
                    deviceListBean.add(mList.get(i));
                }
            }
        }
        // The response is added to the shared list in every case, so both adapters show it.
        sdLanListBeanList.addAll(mList);
        sdLanNodeDeviceAdapter.notifyDataSetChanged();
        centerNodeDeviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void resultSdLanInfoData(SdLanInfoBean mData) {
        deviceInfoListBean.clear();
        List<SdLanDeviceListBean> tempList = new ArrayList<>();
        // Copies the devices into a working list so removals do not alter the bean's own list.
        tempList.addAll(mData.getDevices());
        if (tempList.size() > 0) {
            for (int i = 0; i < tempList.size(); i++) {
                if (sdLanListBean.getStarDevid() == tempList.get(i).getID()) {
                    tempList.remove(i);
                }
            }
            deviceInfoListBean.addAll(tempList);
        }
    }

    @Override
    public void addSuccessful() {
        ToastUtils.showToast(this, getString(R.string.add_successful));
        finish();
    }

    /**
     * Member list: the center row shows an icon instead of the selectable container, and taps
     * arrive through optimizationButton.
     */
    public class SdLanNodeDeviceAdapter extends RecyclerView.Adapter<SdLanNodeDeviceAdapter.ViewHolder> {

        private Context context;

        private List<SdLanDeviceListBean> sdLanListBeanList;

        private OnItemClickListener mOnItemClickListener;

        public SdLanNodeDeviceAdapter(Context context, List<SdLanDeviceListBean> sdLanListBeanList) {
            this.context = context;
            this.sdLanListBeanList = sdLanListBeanList;
        }

        @Override
        public int getItemCount() {
            return sdLanListBeanList.size();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            SdLanDeviceListBean sdLanDeviceListBean = sdLanListBeanList.get(position);
            holder.binding.hostNameView.setText(sdLanDeviceListBean.getHostname());
            holder.binding.serialNumberView.setText(sdLanDeviceListBean.getSn());
            holder.binding.networkView.setText(sdLanDeviceListBean.getGroupname());
            holder.binding.macView.setText(sdLanDeviceListBean.getMac());
            // The container's selected state reflects the row's select flag, which the click
            // handler toggles.
            if (sdLanDeviceListBean.isCenterNode()) {
                holder.binding.container.setVisibility(View.GONE);
                holder.binding.centerNodeIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.container.setVisibility(View.VISIBLE);
                holder.binding.centerNodeIcon.setVisibility(View.GONE);
                if (sdLanDeviceListBean.isSelect()) {
                    holder.binding.container.setSelected(true);
                } else {
                    holder.binding.container.setSelected(false);
                }
            }
            // The button is usable only when two or more devices are listed. For type 1 the device
            // also needs IPv6; for other types any non-center device qualifies.
            if (sdLanListBeanList.size() >= 2) {
                if (netType == 1) {
                    if (sdLanDeviceListBean.isHasIPv6())
                        holder.binding.optimizationButton.setEnabled(true);
                    else
                        holder.binding.optimizationButton.setEnabled(false);
                } else {
                    if (sdLanDeviceListBean.isCenterNode()) {
                        holder.binding.optimizationButton.setEnabled(false);
                    } else {
                        holder.binding.optimizationButton.setEnabled(true);
                    }
                }
            } else {
                holder.binding.optimizationButton.setEnabled(false);
            }

            // A listener is attached only to an enabled button; it reports getAdapterPosition so
            // the handler toggles the row's current position.
            if (holder.binding.optimizationButton.isEnabled()) {
                holder.binding.optimizationButton.setTag(sdLanDeviceListBean);
                holder.binding.optimizationButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                });
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sd_lan_node_layout, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private ItemSdLanNodeBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                binding = ItemSdLanNodeBinding.bind(itemView);
            }
        }
    }

    /**
     * Center list: optimizationButton's selected state marks the current center, and taps arrive
     * through the container.
     */
    public class SdLanCenterNodeDeviceAdapter extends RecyclerView.Adapter<SdLanCenterNodeDeviceAdapter.ViewHolder> {

        private Context context;

        private List<SdLanDeviceListBean> sdLanListBeanList;

        private OnItemClickListener mOnItemClickListener;

        public SdLanCenterNodeDeviceAdapter(Context context, List<SdLanDeviceListBean> sdLanListBeanList) {
            this.context = context;
            this.sdLanListBeanList = sdLanListBeanList;
        }

        @Override
        public int getItemCount() {
            return sdLanListBeanList.size();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            SdLanDeviceListBean sdLanDeviceListBean = sdLanListBeanList.get(position);
            holder.binding.hostNameView.setText(sdLanDeviceListBean.getHostname());
            holder.binding.serialNumberView.setText(sdLanDeviceListBean.getSn());
            holder.binding.networkView.setText(sdLanDeviceListBean.getGroupname());
            holder.binding.macView.setText(sdLanDeviceListBean.getMac());
            if (sdLanDeviceListBean.isCenterNode()) {
                holder.binding.optimizationButton.setSelected(true);
            } else {
                holder.binding.optimizationButton.setSelected(false);
            }

            // For type 2 only devices with IPv4 can be tapped; other types allow any row.
            if (sdLanListBeanList.size() >= 1) {
                if (netType == 2) {
                    if (sdLanDeviceListBean.isHasIPv4())
                        holder.binding.container.setEnabled(true);
                    else
                        holder.binding.container.setEnabled(false);
                } else {
                    holder.binding.container.setEnabled(true);
                }
            }

            if (holder.binding.container.isEnabled()) {
                holder.binding.container.setTag(sdLanDeviceListBean);
                holder.binding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                });
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sd_lan_center_node_layout, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private ItemSdLanCenterNodeLayoutBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                binding = ItemSdLanCenterNodeLayoutBinding.bind(itemView);
            }
        }
    }

    private boolean verifyIpInfo(String ip) {
        if (TextUtils.isEmpty(ip)) {
            ToastUtils.showToast(this, getString(R.string.add_subnetwork));
            return false;
        } else if (!NumberFormatter.isValidIp(ip)) {
            ToastUtils.showToast(this, getString(R.string.enter_ip_address_following));
            return false;
        } else if (!NumberFormatter.isValidNetwork(ip)) {
            ToastUtils.showToast(this, getString(R.string.enter_ip_address_following));
            return false;
        } else {
            // Each existing row's IP is tested against the new range; the first hit rejects the
            // input.
            Ipv4Range ipRange = new Ipv4Range(ip);
            for (int i = 0; i < lanNetifBeanList.size(); i++) {
                IpAddress empIp = new IpAddress(lanNetifBeanList.get(i).getIp());
                if (ipRange.contains(empIp, true)) {
                    return false;
                }
            }
            return true;
        }
    }

    private void addSdLanSubnet(String selectedItem, String sdLanSubnet) {
        String sn = selectedItem.substring(0, selectedItem.indexOf("-"));
        String hostName = selectedItem.substring(selectedItem.indexOf("-") + 1);
        String ip = sdLanSubnet.substring(0, sdLanSubnet.indexOf("/"));
        int netMask = Integer.parseInt(sdLanSubnet.substring(sdLanSubnet.indexOf("/") + 1));
        SdLanNetifBean sdLanNetifBean = new SdLanNetifBean();
        sdLanNetifBean.setHostname(hostName);
        sdLanNetifBean.setSn(sn);
        sdLanNetifBean.setIp(ip);
        sdLanNetifBean.setNetmask(netMask);
        sdLanNetifBean.setIfname(ROUTE);
        // The delete flag places this row in the extra list at save time; setting stays false so
        // the row is not also sent as dirty.
        sdLanNetifBean.setDelete(true);
        sdLanNetifBean.setSetting(false);
        lanNetifBeanList.add(sdLanNetifBean);
        lanNetWorkDeviceAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.lanNetifRecycler.getLayoutManager();
        // Stacks the list from its end and scrolls to the last row so the new subnet is in view.
        layoutManager.setStackFromEnd(true);
        layoutManager.scrollToPositionWithOffset(lanNetWorkDeviceAdapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    /**
     * Removes rows whose IP equals subIp, the row tapped in onClick.
     */
    private void deleteSubnet() {
        for (int i = 0; i < lanNetifBeanList.size(); i++) {
            if (subIp.equals(lanNetifBeanList.get(i).getIp())) {
                lanNetifBeanList.remove(i);
            }
        }
        lanNetWorkDeviceAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the IP of rows matching subIp and flags them for the dirty list at save time.
     */
    private void settingSdLanSubnet(String sdLanSubnet) {
        for (int i = 0; i < lanNetifBeanList.size(); i++) {
            if (subIp.equals(lanNetifBeanList.get(i).getIp())) {
                lanNetifBeanList.get(i).setIp(sdLanSubnet);
                lanNetifBeanList.get(i).setSetting(true);
            }
        }
        lanNetWorkDeviceAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the save inputs from deviceListBean: idList from every picked device ID,
     * lanNetifBeanList from each device's interfaces, and starDevid from the center for types 2
     * and 4. Both lists are cleared first, so subnets added or edited earlier are dropped each
     * time the subnet page is entered.
     */
    private void updateNetWorkInfo() {
        idList.clear();
        lanNetifBeanList.clear();
        // If no picked device carries the center flag, starDevid keeps its previous value.
        if (netType == 2 || netType == 4) {
            if (deviceListBean.size() > 0) {
                for (int i = 0; i < deviceListBean.size(); i++) {
                    if (deviceListBean.get(i).isCenterNode()) {
                        starDevid = deviceListBean.get(i).getID();
                    }
                }
            }
        } else {
            starDevid = 0;
        }
        for (int i = 0; i < deviceListBean.size(); i++) {
            idList.add(deviceListBean.get(i).getID());
            lanNetifBeanList.addAll(deviceListBean.get(i).getNetif());
        }
        lanNetWorkDeviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        SdLanNetifBean mData = (SdLanNetifBean) v.getTag();
        subIp = mData.getIp();
        int id = v.getId();
        if (id == R.id.delete) {
            deletePopWindow(v);
        } else if (id == R.id.edit) {
            showSettingIpDialog(mData);
        }
    }

    /**
     * Any button dismisses the popup; only btn_sure deletes the subnet.
     */
    public class DeleteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            deletePop.dismiss();
            int id = v.getId();
            if (id == R.id.btn_sure) {
                //点击删除
                deleteSubnet();
            }
        }
    }

    //删除子网
    private void deletePopWindow(View v) {
        // The title is empty; the popup shows delete_subnet_tip with cancel and confirm buttons.
        deletePop = new DeletePopWindow(this, new DeleteClickListener(), "", getString(R.string.delete_subnet_tip), getString(R.string.cancel), getString(R.string.confirm));
        //显示弹出框
        deletePop.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showSettingIpDialog(SdLanNetifBean sdLanNetifBean) {
        RemarkDialog remarkDialog = RemarkDialog.getInstance();
        RemarkDialog.show(this, getString(R.string.edit_ip), subIp, subIp, getString(R.string.cancel), getString(R.string.save));
        remarkDialog.setListener(new RemarkDialog.RemarkDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog, String ip) {
                String sdLanSubnet = ip.concat("/" + sdLanNetifBean.getNetmask());
                if (verifyIpInfo(sdLanSubnet)) {
                    settingSdLanSubnet(ip);
                    dialog.dismiss();
                } else {
                    ToastUtils.showToast(SdLanConfigActivity.this, getString(R.string.networking_segment));
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Offers one sn-hostname label per distinct device among the current rows. On confirm the
     * subnet is checked and added; if the check fails, a toast is shown and the dialog stays open.
     */
    private void showAddSubnetDialog() {
        snList.clear();
        Set<String> mList = new HashSet<>();
        for (int i = 0; i < lanNetifBeanList.size(); i++) {
            // A HashSet collapses repeated labels, so the dialog's order is not the order of the
            // rows.
            mList.add(lanNetifBeanList.get(i).getSn() + "-" + lanNetifBeanList.get(i).getHostname());
        }
        snList.addAll(mList);
        InputDialog inputDialog = InputDialog.newInstance();
        inputDialog.showDialog(this, getString(R.string.add_subnet), snList, getString(R.string.add_subnet), getString(R.string.cancel), getString(R.string.confirm));
        inputDialog.setListener(new InputDialog.DialogClickListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog, String selectedItem, String sdLanSubnet) {
                if (verifyIpInfo(sdLanSubnet)) {
                    addSdLanSubnet(selectedItem, sdLanSubnet);
                    dialog.dismiss();
                } else {
                    ToastUtils.showToast(SdLanConfigActivity.this, getString(R.string.networking_segment));
                }
            }
        });
    }

    /**
     * Opens in add mode: with no bean extra, initView sets isAdd.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SdLanConfigActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens in edit mode; the bean is stored under its class name, which is the key initActionBar
     * reads.
     */
    public static void startActivity(Context context, SdLanListBean bean) {
        Intent intent = new Intent(context, SdLanConfigActivity.class);
        intent.putExtra(SdLanListBean.class.getName(), bean);
        context.startActivity(intent);
    }
}
