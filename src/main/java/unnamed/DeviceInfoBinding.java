/*
 * Holds typed references to the views of the activity_device_info layout, so callers reach each
 * one through a final field instead of looking it up by ID. Either inflate overload inflates the
 * layout and hands the resulting root to bind. bind looks up 103 child views by resource ID in a
 * fixed order, casts the root to LinearLayout, and passes everything to the constructor, which
 * only copies arguments into fields. If a lookup comes back null, bind stops at that one and
 * throws with its resource name. No field changes after construction, and instances share nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;
import com.calravex.dao.view.AutoHeightViewPager;
import com.calravex.dao.view.SlidingTabLayout;

/**
 * Every field is public and final and the class keeps no other state, so one binding belongs to
 * one inflated view tree; a new tree needs a new call to bind or inflate.
 */
public final class DeviceInfoBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot; bind fills it by casting
   * rootView, so the layout's top element must be a LinearLayout.
   */
  public final LinearLayout rootLayout;

  public final ImageView back;

  public final LinearLayout baseStationInformationLayout;

  public final TextView center;

  public final LinearLayout channelInformationLayout;

  public final LinearLayout clientLayout;

  public final LinearLayout deleteLayout;

  public final ImageView edit;

  public final TextView ellipsis;

  public final LinearLayout eweb;

  public final ImageView icon;

  public final ImageView imDeviceLog;

  public final ImageView imDeviceOnline;

  public final TextView label;

  public final LinearLayout lanLayout;

  public final LinearLayout line;

  /**
   * Not found by ID: bind passes the same cast root that also fills rootLayout, so rootContainer
   * and rootLayout name one object whenever the binding comes from bind.
   */
  public final LinearLayout rootContainer;

  public final LinearLayout llClient;

  public final LinearLayout llConfigLayout;

  public final LinearLayout llCpeChannel;

  public final LinearLayout llCpeData;

  public final LinearLayout llCpeGroup;

  public final LinearLayout llCpeHtMode;

  public final LinearLayout llCpeTransmitPower;

  public final LinearLayout llCpuMem;

  public final LinearLayout llCurrertPoePower;

  public final LinearLayout llDeviceDetail;

  public final LinearLayout llDeviceOfflineHint;

  public final LinearLayout llHtModeChannel;

  public final LinearLayout llTotalPoePower;

  public final LinearLayout llWifiName;

  /**
   * llWifiName1 and llWifiName2 are LinearLayouts bound from ll_wifi_name1 and ll_wifi_name2,
   * separate from the TextViews wifiName1 and wifiName2 bound from wifi_name1 and wifi_name2;
   * setting text on one pair does not touch the other.
   */
  public final LinearLayout llWifiName1;

  public final LinearLayout llWifiName2;

  public final LinearLayout radioLayout;

  public final LinearLayout radioListLayout;

  public final LinearLayout rebootLayout;

  /**
   * The four RecyclerView fields are bare references; nothing in this class sets an adapter or
   * layout manager on them, so that must happen before any list can show rows.
   */
  public final RecyclerView recyclerViewClient;

  public final RecyclerView recyclerViewKClient;

  public final RecyclerView recyclerViewLan;

  public final RecyclerView recyclerViewWan;

  public final ImageView refresh;

  /**
   * These fields are typed RelativeLayout because bind assigns them from RelativeLayout locals;
   * changing such an element in the layout to a type that is not a RelativeLayout makes bind throw
   * ClassCastException rather than report a missing view.
   */
  public final RelativeLayout rlChannel24g;

  public final RelativeLayout rlChannel5g;

  public final RelativeLayout rlDeviceArray;

  public final RelativeLayout rlPower24g;

  public final RelativeLayout rlPower5g;

  /**
   * SlidingTabLayout here and AutoHeightViewPager further down are the project's own view classes;
   * the binding only holds them and does nothing to connect the tab strip to the pager.
   */
  public final SlidingTabLayout slidingTab;

  public final LinearLayout telnet;

  public final TextView tv24g;

  public final TextView tv5g;

  public final TextView tvAccessNumber;

  public final TextView tvBand1;

  public final TextView tvBand2;

  public final TextView tvChannel24g;

  public final TextView tvChannel5g;

  public final TextView tvCpeChannel;

  public final TextView tvCpeGroup;

  public final TextView tvCpeHtMode;

  public final TextView tvCpeName;

  public final TextView tvCpeTransmitPower;

  public final TextView tvCpeWorkingMode;

  public final TextView tvCpu;

  public final TextView tvCurrertPoePower;

  /**
   * tvDeviceChannel24g and tvChannel24g are separate TextViews bound from tv_device_channel_2_4g
   * and tv_channel_2_4g, and the same split holds for tvDevicePower24g and tvPower24g and their 5g
   * counterparts; writing to one does not update the other.
   */
  public final TextView tvDeviceChannel24g;

  public final TextView tvDeviceChannel5g;

  public final TextView tvDevicePower24g;

  public final TextView tvDevicePower5g;

  public final TextView tvHostName;

  public final TextView tvHtMode24g;

  public final TextView tvHtMode5g;

  public final TextView tvInformationChannel;

  public final TextView tvInformationReceiveRates;

  public final TextView tvInformationSignal;

  public final TextView tvInformationTransmitRates;

  public final TextView tvLastUpgrade;

  public final TextView tvMac;

  public final TextView tvMemoryUsage;

  public final TextView tvModel;

  public final TextView tvPower24g;

  public final TextView tvPower5g;

  public final TextView tvRadioRate24g;

  public final TextView tvRadioRate5g;

  public final TextView tvSn;

  public final TextView tvStaClient;

  public final TextView tvTotalPoePower;

  public final TextView tvUpTime;

  public final TextView tvVersion;

  public final TextView upper;

  /**
   * The element with ID viewPager must be an AutoHeightViewPager or subclass for bind's typed
   * assignment to succeed.
   */
  public final AutoHeightViewPager viewPager;

  public final LinearLayout wanLayout;

  public final LinearLayout wifiInformationLayout;

  public final TextView wifiName1;

  public final TextView wifiName2;

  /**
   * The fields from llContent onward follow wifiName2 rather than name order, and the same tail
   * order appears in the constructor's parameters and in bind's lookups; a new view must be added
   * in the same position in all three sequences.
   */
  public final LinearLayout llContent;

  public final LinearLayout llOnline;

  public final LinearLayout llOnlineInfo;

  public final LinearLayout llSwitch;

  public final LinearLayout llRadioSet;

  public final LinearLayout llApClients;

  public final LinearLayout llMoreWifi;

  public final LinearLayout llCpe;

  public final LinearLayout llCpeDetails;

  public final LinearLayout llBaseStationConfig;

  public final RelativeLayout rlClients;

  public final RelativeLayout rlWifiConfig;

  /**
   * Copies each argument into the field of the same name, except rootView, which fills rootLayout.
   * Many neighbouring parameters share a type, so swapping two LinearLayout or TextView arguments
   * still compiles yet binds the wrong views; bind's call must follow this parameter order
   * exactly. No argument is checked for null, so a direct caller must supply 105 non-null views to
   * get the guarantee that bind's checks give.
   */
  public DeviceInfoBinding(LinearLayout rootView, ImageView back,
      LinearLayout baseStationInformationLayout, TextView center,
      LinearLayout channelInformationLayout, LinearLayout clientLayout,
      LinearLayout deleteLayout, ImageView edit, TextView ellipsis,
      LinearLayout eweb, ImageView icon, ImageView imDeviceLog,
      ImageView imDeviceOnline, TextView label, LinearLayout lanLayout,
      LinearLayout line, LinearLayout rootContainer, LinearLayout llClient,
      LinearLayout llConfigLayout, LinearLayout llCpeChannel,
      LinearLayout llCpeData, LinearLayout llCpeGroup,
      LinearLayout llCpeHtMode, LinearLayout llCpeTransmitPower,
      LinearLayout llCpuMem, LinearLayout llCurrertPoePower,
      LinearLayout llDeviceDetail, LinearLayout llDeviceOfflineHint,
      LinearLayout llHtModeChannel, LinearLayout llTotalPoePower,
      LinearLayout llWifiName, LinearLayout llWifiName1,
      LinearLayout llWifiName2, LinearLayout radioLayout,
      LinearLayout radioListLayout, LinearLayout rebootLayout,
      RecyclerView recyclerViewClient, RecyclerView recyclerViewKClient,
      RecyclerView recyclerViewLan, RecyclerView recyclerViewWan,
      ImageView refresh, RelativeLayout rlChannel24g,
      RelativeLayout rlChannel5g, RelativeLayout rlDeviceArray,
      RelativeLayout rlPower24g, RelativeLayout rlPower5g,
      SlidingTabLayout slidingTab, LinearLayout telnet,
      TextView tv24g, TextView tv5g, TextView tvAccessNumber,
      TextView tvBand1, TextView tvBand2, TextView tvChannel24g,
      TextView tvChannel5g, TextView tvCpeChannel, TextView tvCpeGroup,
      TextView tvCpeHtMode, TextView tvCpeName,
      TextView tvCpeTransmitPower, TextView tvCpeWorkingMode,
      TextView tvCpu, TextView tvCurrertPoePower,
      TextView tvDeviceChannel24g, TextView tvDeviceChannel5g,
      TextView tvDevicePower24g, TextView tvDevicePower5g,
      TextView tvHostName, TextView tvHtMode24g,
      TextView tvHtMode5g, TextView tvInformationChannel,
      TextView tvInformationReceiveRates, TextView tvInformationSignal,
      TextView tvInformationTransmitRates, TextView tvLastUpgrade,
      TextView tvMac, TextView tvMemoryUsage, TextView tvModel,
      TextView tvPower24g, TextView tvPower5g,
      TextView tvRadioRate24g, TextView tvRadioRate5g,
      TextView tvSn, TextView tvStaClient, TextView tvTotalPoePower,
      TextView tvUpTime, TextView tvVersion, TextView upper,
      AutoHeightViewPager viewPager, LinearLayout wanLayout,
      LinearLayout wifiInformationLayout, TextView wifiName1,
      TextView wifiName2, LinearLayout llContent, LinearLayout llOnline, LinearLayout llOnlineInfo,
      LinearLayout llSwitch, LinearLayout llRadioSet, LinearLayout llApClients,
      LinearLayout llMoreWifi, LinearLayout llCpe, LinearLayout llCpeDetails,
      LinearLayout llBaseStationConfig, RelativeLayout rlClients, RelativeLayout rlWifiConfig) {
    // The only parameter whose name differs from its field; getRoot reads this field.
    this.rootLayout = rootView;
    this.back = back;
    this.baseStationInformationLayout = baseStationInformationLayout;
    this.center = center;
    this.channelInformationLayout = channelInformationLayout;
    this.clientLayout = clientLayout;
    this.deleteLayout = deleteLayout;
    this.edit = edit;
    this.ellipsis = ellipsis;
    this.eweb = eweb;
    this.icon = icon;
    this.imDeviceLog = imDeviceLog;
    this.imDeviceOnline = imDeviceOnline;
    this.label = label;
    this.lanLayout = lanLayout;
    this.line = line;
    // When called from bind this receives the same object as rootLayout, because bind passes its
    // cast root in this position.
    this.rootContainer = rootContainer;
    this.llClient = llClient;
    this.llConfigLayout = llConfigLayout;
    this.llCpeChannel = llCpeChannel;
    this.llCpeData = llCpeData;
    this.llCpeGroup = llCpeGroup;
    this.llCpeHtMode = llCpeHtMode;
    this.llCpeTransmitPower = llCpeTransmitPower;
    this.llCpuMem = llCpuMem;
    this.llCurrertPoePower = llCurrertPoePower;
    this.llDeviceDetail = llDeviceDetail;
    this.llDeviceOfflineHint = llDeviceOfflineHint;
    this.llHtModeChannel = llHtModeChannel;
    this.llTotalPoePower = llTotalPoePower;
    this.llWifiName = llWifiName;
    this.llWifiName1 = llWifiName1;
    this.llWifiName2 = llWifiName2;
    this.radioLayout = radioLayout;
    this.radioListLayout = radioListLayout;
    this.rebootLayout = rebootLayout;
    this.recyclerViewClient = recyclerViewClient;
    this.recyclerViewKClient = recyclerViewKClient;
    this.recyclerViewLan = recyclerViewLan;
    this.recyclerViewWan = recyclerViewWan;
    this.refresh = refresh;
    this.rlChannel24g = rlChannel24g;
    this.rlChannel5g = rlChannel5g;
    this.rlDeviceArray = rlDeviceArray;
    this.rlPower24g = rlPower24g;
    this.rlPower5g = rlPower5g;
    this.slidingTab = slidingTab;
    this.telnet = telnet;
    this.tv24g = tv24g;
    this.tv5g = tv5g;
    this.tvAccessNumber = tvAccessNumber;
    this.tvBand1 = tvBand1;
    this.tvBand2 = tvBand2;
    this.tvChannel24g = tvChannel24g;
    this.tvChannel5g = tvChannel5g;
    this.tvCpeChannel = tvCpeChannel;
    this.tvCpeGroup = tvCpeGroup;
    this.tvCpeHtMode = tvCpeHtMode;
    this.tvCpeName = tvCpeName;
    this.tvCpeTransmitPower = tvCpeTransmitPower;
    this.tvCpeWorkingMode = tvCpeWorkingMode;
    this.tvCpu = tvCpu;
    this.tvCurrertPoePower = tvCurrertPoePower;
    this.tvDeviceChannel24g = tvDeviceChannel24g;
    this.tvDeviceChannel5g = tvDeviceChannel5g;
    this.tvDevicePower24g = tvDevicePower24g;
    this.tvDevicePower5g = tvDevicePower5g;
    this.tvHostName = tvHostName;
    this.tvHtMode24g = tvHtMode24g;
    this.tvHtMode5g = tvHtMode5g;
    this.tvInformationChannel = tvInformationChannel;
    this.tvInformationReceiveRates = tvInformationReceiveRates;
    this.tvInformationSignal = tvInformationSignal;
    this.tvInformationTransmitRates = tvInformationTransmitRates;
    this.tvLastUpgrade = tvLastUpgrade;
    this.tvMac = tvMac;
    this.tvMemoryUsage = tvMemoryUsage;
    this.tvModel = tvModel;
    this.tvPower24g = tvPower24g;
    this.tvPower5g = tvPower5g;
    this.tvRadioRate24g = tvRadioRate24g;
    this.tvRadioRate5g = tvRadioRate5g;
    this.tvSn = tvSn;
    this.tvStaClient = tvStaClient;
    this.tvTotalPoePower = tvTotalPoePower;
    this.tvUpTime = tvUpTime;
    this.tvVersion = tvVersion;
    this.upper = upper;
    this.viewPager = viewPager;
    this.wanLayout = wanLayout;
    this.wifiInformationLayout = wifiInformationLayout;
    this.wifiName1 = wifiName1;
    this.wifiName2 = wifiName2;
    this.llContent = llContent;
    this.llOnline = llOnline;
    this.llOnlineInfo = llOnlineInfo;
    this.llSwitch = llSwitch;
    this.llRadioSet = llRadioSet;
    this.llApClients = llApClients;
    this.llMoreWifi = llMoreWifi;
    this.llCpe = llCpe;
    this.llCpeDetails = llCpeDetails;
    this.llBaseStationConfig = llBaseStationConfig;
    this.rlClients = rlClients;
    this.rlWifiConfig = rlWifiConfig;
  }

  /**
   * Returns the top-level view of the inflated tree, the view to pass to setContentView or add to
   * a hierarchy; it is the same object bind was given.
   */
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to build LayoutParams from; a caller that will add the root to a ViewGroup should use the
   * three-argument overload with that parent to keep those attributes.
   */
  public static DeviceInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly. With a non-null parent the inflater uses it to build the root's
   * LayoutParams even when nothing is attached.
   */
  public static DeviceInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true returns the parent rather than
    // the layout's root, and bind needs the root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs, so if a required view is missing the root is
      // already attached to parent when the exception leaves this method.
      parent.addView(root);
    }
    // Any exception from bind passes through unchanged to the caller of inflate.
    return bind(root);
  }

  /**
   * Builds a binding from a tree already inflated from activity_device_info, looking up each child
   * by ID under rootView with a typed assignment. It returns a new binding or throws, and never
   * returns null.
   */
  public static DeviceInfoBinding bind(View rootView) {
    // Every child view is required; the first one not found ends up in the exception below.
    int id;
    // The labeled block stands in for deeply nested ifs: each failed check breaks out of it,
    // skipping the return at its end and falling through to the throw after it. id is reassigned
    // before every lookup, so after a break it still holds the ID that came back null. Example: if
    // rl_wifi_config is absent, the 102 lookups before it succeed, id is set to
    // R.id.rl_wifi_config, the null check breaks, and the message names that ID.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported; after that one is restored, the next call may report the next
      // missing view.
      id = R.id.back;
      // findChildViewById is generic in its return type. If the view with this ID in the layout is
      // not an ImageView, the assignment throws ClassCastException rather than returning null. The
      // same holds for every typed lookup below, including the RecyclerView, RelativeLayout,
      // AutoHeightViewPager and SlidingTabLayout ones.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure handled here; every lookup below repeats the same
      // assign-id, look-up, null-then-break pattern.
      if (back == null) {
        break missingId;
      }

      id = R.id.base_station_information_layout;
      LinearLayout baseStationInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseStationInformationLayout == null) {
        break missingId;
      }

      id = R.id.center;
      TextView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.channel_information_layout;
      LinearLayout channelInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelInformationLayout == null) {
        break missingId;
      }

      id = R.id.client_layout;
      LinearLayout clientLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ellipsis;
      TextView ellipsis = ViewBindings.findChildViewById(rootView, id);
      if (ellipsis == null) {
        break missingId;
      }

      id = R.id.eweb;
      LinearLayout eweb = ViewBindings.findChildViewById(rootView, id);
      if (eweb == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.im_device_log;
      ImageView imDeviceLog = ViewBindings.findChildViewById(rootView, id);
      if (imDeviceLog == null) {
        break missingId;
      }

      id = R.id.im_device_online;
      ImageView imDeviceOnline = ViewBindings.findChildViewById(rootView, id);
      if (imDeviceOnline == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lan_layout;
      LinearLayout lanLayout = ViewBindings.findChildViewById(rootView, id);
      if (lanLayout == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast, not looked up, and this step sits in the rootContainer slot between line
      // and llClient in the constructor's order. The cast throws ClassCastException if the top
      // element is not a LinearLayout, but only after the fifteen lookups above have succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_client;
      LinearLayout llClient = ViewBindings.findChildViewById(rootView, id);
      if (llClient == null) {
        break missingId;
      }

      id = R.id.ll_configLayout;
      LinearLayout llConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (llConfigLayout == null) {
        break missingId;
      }

      id = R.id.ll_cpe_channel;
      LinearLayout llCpeChannel = ViewBindings.findChildViewById(rootView, id);
      if (llCpeChannel == null) {
        break missingId;
      }

      id = R.id.ll_cpe_data;
      LinearLayout llCpeData = ViewBindings.findChildViewById(rootView, id);
      if (llCpeData == null) {
        break missingId;
      }

      id = R.id.ll_cpe_group;
      LinearLayout llCpeGroup = ViewBindings.findChildViewById(rootView, id);
      if (llCpeGroup == null) {
        break missingId;
      }

      id = R.id.ll_cpe_ht_mode;
      LinearLayout llCpeHtMode = ViewBindings.findChildViewById(rootView, id);
      if (llCpeHtMode == null) {
        break missingId;
      }

      id = R.id.ll_cpe_transmit_power;
      LinearLayout llCpeTransmitPower = ViewBindings.findChildViewById(rootView, id);
      if (llCpeTransmitPower == null) {
        break missingId;
      }

      id = R.id.ll_cpu_mem;
      LinearLayout llCpuMem = ViewBindings.findChildViewById(rootView, id);
      if (llCpuMem == null) {
        break missingId;
      }

      id = R.id.ll_currert_poe_power;
      LinearLayout llCurrertPoePower = ViewBindings.findChildViewById(rootView, id);
      if (llCurrertPoePower == null) {
        break missingId;
      }

      id = R.id.ll_device_detail;
      LinearLayout llDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceDetail == null) {
        break missingId;
      }

      id = R.id.ll_device_offline_hint;
      LinearLayout llDeviceOfflineHint = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceOfflineHint == null) {
        break missingId;
      }

      id = R.id.ll_ht_mode_channel;
      LinearLayout llHtModeChannel = ViewBindings.findChildViewById(rootView, id);
      if (llHtModeChannel == null) {
        break missingId;
      }

      id = R.id.ll_total_poe_power;
      LinearLayout llTotalPoePower = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPoePower == null) {
        break missingId;
      }

      id = R.id.ll_wifi_name;
      LinearLayout llWifiName = ViewBindings.findChildViewById(rootView, id);
      if (llWifiName == null) {
        break missingId;
      }

      id = R.id.ll_wifi_name1;
      LinearLayout llWifiName1 = ViewBindings.findChildViewById(rootView, id);
      if (llWifiName1 == null) {
        break missingId;
      }

      id = R.id.ll_wifi_name2;
      LinearLayout llWifiName2 = ViewBindings.findChildViewById(rootView, id);
      if (llWifiName2 == null) {
        break missingId;
      }

      id = R.id.radio_layout;
      LinearLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.radioList_layout;
      LinearLayout radioListLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioListLayout == null) {
        break missingId;
      }

      id = R.id.reboot_layout;
      LinearLayout rebootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rebootLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_client;
      RecyclerView recyclerViewClient = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClient == null) {
        break missingId;
      }

      id = R.id.recyclerView_k_client;
      RecyclerView recyclerViewKClient = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewKClient == null) {
        break missingId;
      }

      id = R.id.recyclerView_lan;
      RecyclerView recyclerViewLan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLan == null) {
        break missingId;
      }

      id = R.id.recyclerView_wan;
      RecyclerView recyclerViewWan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWan == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // IDs with a 2_4 part map to names with 24, as rl_channel_2_4g becomes rlChannel24g; search
      // for the underscore form when matching a field to its layout element.
      id = R.id.rl_channel_2_4g;
      RelativeLayout rlChannel24g = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel24g == null) {
        break missingId;
      }

      id = R.id.rl_channel_5g;
      RelativeLayout rlChannel5g = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel5g == null) {
        break missingId;
      }

      id = R.id.rl_deviceArray;
      RelativeLayout rlDeviceArray = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceArray == null) {
        break missingId;
      }

      id = R.id.rl_power_2_4g;
      RelativeLayout rlPower24g = ViewBindings.findChildViewById(rootView, id);
      if (rlPower24g == null) {
        break missingId;
      }

      id = R.id.rl_power_5g;
      RelativeLayout rlPower5g = ViewBindings.findChildViewById(rootView, id);
      if (rlPower5g == null) {
        break missingId;
      }

      id = R.id.sliding_tab;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.telnet;
      LinearLayout telnet = ViewBindings.findChildViewById(rootView, id);
      if (telnet == null) {
        break missingId;
      }

      id = R.id.tv_2_4g;
      TextView tv24g = ViewBindings.findChildViewById(rootView, id);
      if (tv24g == null) {
        break missingId;
      }

      id = R.id.tv_5g;
      TextView tv5g = ViewBindings.findChildViewById(rootView, id);
      if (tv5g == null) {
        break missingId;
      }

      id = R.id.tv_access_number;
      TextView tvAccessNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessNumber == null) {
        break missingId;
      }

      // tv_band_1 and tv_band_2 become tvBand1 and tvBand2, dropping the underscore before the
      // digit, which matters when searching the layout for them.
      id = R.id.tv_band_1;
      TextView tvBand1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBand1 == null) {
        break missingId;
      }

      id = R.id.tv_band_2;
      TextView tvBand2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBand2 == null) {
        break missingId;
      }

      id = R.id.tv_channel_2_4g;
      TextView tvChannel24g = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel24g == null) {
        break missingId;
      }

      id = R.id.tv_channel_5g;
      TextView tvChannel5g = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel5g == null) {
        break missingId;
      }

      id = R.id.tv_cpe_channel;
      TextView tvCpeChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCpeChannel == null) {
        break missingId;
      }

      id = R.id.tv_cpe_group;
      TextView tvCpeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCpeGroup == null) {
        break missingId;
      }

      id = R.id.tv_cpe_ht_mode;
      TextView tvCpeHtMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCpeHtMode == null) {
        break missingId;
      }

      id = R.id.tv_cpe_name;
      TextView tvCpeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpeName == null) {
        break missingId;
      }

      id = R.id.tv_cpe_transmit_power;
      TextView tvCpeTransmitPower = ViewBindings.findChildViewById(rootView, id);
      if (tvCpeTransmitPower == null) {
        break missingId;
      }

      id = R.id.tv_cpe_working_mode;
      TextView tvCpeWorkingMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCpeWorkingMode == null) {
        break missingId;
      }

      id = R.id.tv_cpu;
      TextView tvCpu = ViewBindings.findChildViewById(rootView, id);
      if (tvCpu == null) {
        break missingId;
      }

      // The ID and the field both keep the spelling currert; R.id.tv_currert_poe_power is
      // generated from the layout, so renaming the ID in the layout without updating this line
      // breaks the build.
      id = R.id.tv_currert_poe_power;
      TextView tvCurrertPoePower = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrertPoePower == null) {
        break missingId;
      }

      id = R.id.tv_device_channel_2_4g;
      TextView tvDeviceChannel24g = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChannel24g == null) {
        break missingId;
      }

      id = R.id.tv_device_channel_5g;
      TextView tvDeviceChannel5g = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChannel5g == null) {
        break missingId;
      }

      id = R.id.tv_device_power_2_4g;
      TextView tvDevicePower24g = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePower24g == null) {
        break missingId;
      }

      id = R.id.tv_device_power_5g;
      TextView tvDevicePower5g = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePower5g == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tv_ht_mode_2_4g;
      TextView tvHtMode24g = ViewBindings.findChildViewById(rootView, id);
      if (tvHtMode24g == null) {
        break missingId;
      }

      id = R.id.tv_ht_mode_5g;
      TextView tvHtMode5g = ViewBindings.findChildViewById(rootView, id);
      if (tvHtMode5g == null) {
        break missingId;
      }

      id = R.id.tv_information_channel;
      TextView tvInformationChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationChannel == null) {
        break missingId;
      }

      id = R.id.tv_information_receive_rates;
      TextView tvInformationReceiveRates = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationReceiveRates == null) {
        break missingId;
      }

      id = R.id.tv_information_signal;
      TextView tvInformationSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationSignal == null) {
        break missingId;
      }

      id = R.id.tv_information_transmit_rates;
      TextView tvInformationTransmitRates = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationTransmitRates == null) {
        break missingId;
      }

      id = R.id.tv_last_upgrade;
      TextView tvLastUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_memory_usage;
      TextView tvMemoryUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoryUsage == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_power_2_4g;
      TextView tvPower24g = ViewBindings.findChildViewById(rootView, id);
      if (tvPower24g == null) {
        break missingId;
      }

      id = R.id.tv_power_5g;
      TextView tvPower5g = ViewBindings.findChildViewById(rootView, id);
      if (tvPower5g == null) {
        break missingId;
      }

      id = R.id.tv_radio_rate_2_4g;
      TextView tvRadioRate24g = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioRate24g == null) {
        break missingId;
      }

      id = R.id.tv_radio_rate_5g;
      TextView tvRadioRate5g = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioRate5g == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_sta_client;
      TextView tvStaClient = ViewBindings.findChildViewById(rootView, id);
      if (tvStaClient == null) {
        break missingId;
      }

      id = R.id.tv_total_poe_power;
      TextView tvTotalPoePower = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoePower == null) {
        break missingId;
      }

      id = R.id.tv_up_time;
      TextView tvUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTime == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.upper;
      TextView upper = ViewBindings.findChildViewById(rootView, id);
      if (upper == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike most IDs here, so its R.id name and the field
      // name are the same.
      id = R.id.viewPager;
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wan_layout;
      LinearLayout wanLayout = ViewBindings.findChildViewById(rootView, id);
      if (wanLayout == null) {
        break missingId;
      }

      id = R.id.wifi_information_layout;
      LinearLayout wifiInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiInformationLayout == null) {
        break missingId;
      }

      id = R.id.wifi_name1;
      TextView wifiName1 = ViewBindings.findChildViewById(rootView, id);
      if (wifiName1 == null) {
        break missingId;
      }

      id = R.id.wifi_name2;
      TextView wifiName2 = ViewBindings.findChildViewById(rootView, id);
      if (wifiName2 == null) {
        break missingId;
      }

      // Lookups from ll_content onward follow the tail of the constructor's parameter list, not
      // name order; a new view goes here and at the matching place at the end of the constructor
      // call.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_online_info;
      LinearLayout llOnlineInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineInfo == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_radio_set;
      LinearLayout llRadioSet = ViewBindings.findChildViewById(rootView, id);
      if (llRadioSet == null) {
        break missingId;
      }

      id = R.id.ll_ap_clients;
      LinearLayout llApClients = ViewBindings.findChildViewById(rootView, id);
      if (llApClients == null) {
        break missingId;
      }

      id = R.id.ll_more_wifi;
      LinearLayout llMoreWifi = ViewBindings.findChildViewById(rootView, id);
      if (llMoreWifi == null) {
        break missingId;
      }

      id = R.id.ll_cpe;
      LinearLayout llCpe = ViewBindings.findChildViewById(rootView, id);
      if (llCpe == null) {
        break missingId;
      }

      id = R.id.ll_cpe_details;
      LinearLayout llCpeDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCpeDetails == null) {
        break missingId;
      }

      id = R.id.ll_base_station_config;
      LinearLayout llBaseStationConfig = ViewBindings.findChildViewById(rootView, id);
      if (llBaseStationConfig == null) {
        break missingId;
      }

      id = R.id.rl_clients;
      RelativeLayout rlClients = ViewBindings.findChildViewById(rootView, id);
      if (rlClients == null) {
        break missingId;
      }

      // The last lookup; once it passes, all 103 looked-up views are non-null and the cast root is
      // ready, so the return below always receives a complete set.
      id = R.id.rl_wifi_config;
      RelativeLayout rlWifiConfig = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiConfig == null) {
        break missingId;
      }

      // The first argument casts rootView again to fill rootLayout, and the rootLayout local fills
      // the rootContainer slot, so both fields reference the root. All 105 arguments are
      // positional; a misplaced argument of the same type compiles but binds the wrong view.
      return new DeviceInfoBinding((LinearLayout) rootView, back, baseStationInformationLayout,
          center, channelInformationLayout, clientLayout, deleteLayout, edit, ellipsis, eweb, icon,
          imDeviceLog, imDeviceOnline, label, lanLayout, line, rootLayout, llClient,
          llConfigLayout, llCpeChannel, llCpeData, llCpeGroup, llCpeHtMode, llCpeTransmitPower,
          llCpuMem, llCurrertPoePower, llDeviceDetail, llDeviceOfflineHint, llHtModeChannel,
          llTotalPoePower, llWifiName, llWifiName1, llWifiName2, radioLayout, radioListLayout,
          rebootLayout, recyclerViewClient, recyclerViewKClient, recyclerViewLan, recyclerViewWan,
          refresh, rlChannel24g, rlChannel5g, rlDeviceArray, rlPower24g, rlPower5g, slidingTab,
          telnet, tv24g, tv5g, tvAccessNumber, tvBand1, tvBand2, tvChannel24g, tvChannel5g,
          tvCpeChannel, tvCpeGroup, tvCpeHtMode, tvCpeName, tvCpeTransmitPower, tvCpeWorkingMode,
          tvCpu, tvCurrertPoePower, tvDeviceChannel24g, tvDeviceChannel5g, tvDevicePower24g,
          tvDevicePower5g, tvHostName, tvHtMode24g, tvHtMode5g, tvInformationChannel,
          tvInformationReceiveRates, tvInformationSignal, tvInformationTransmitRates, tvLastUpgrade,
          tvMac, tvMemoryUsage, tvModel, tvPower24g, tvPower5g, tvRadioRate24g, tvRadioRate5g,
          tvSn, tvStaClient, tvTotalPoePower, tvUpTime, tvVersion, upper, viewPager, wanLayout,
          wifiInformationLayout, wifiName1, wifiName2, llContent, llOnline, llOnlineInfo, llSwitch,
          llRadioSet, llApClients, llMoreWifi, llCpe, llCpeDetails, llBaseStationConfig, rlClients,
          rlWifiConfig);
    }
    // Reached only through a break, with id holding the ID that came back null. getResourceName
    // returns the full package:type/entry form, for example a name ending in :id/edit when the
    // edit view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it. The message
    // carries the resource name, so the missing view can be found in the layout without turning a
    // numeric ID back into a name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
