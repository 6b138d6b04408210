/*
 * Binds the views of the switch configuration layout into one object of final fields. Callers
 * either use an inflate method, which inflates the layout and hands the new root to bind, or pass
 * an already inflated root straight to bind. bind looks up each required child by resource ID in a
 * fixed order. It stops at the first one it cannot find and throws a NullPointerException naming
 * it; otherwise it passes every view to the constructor. The resulting object keeps only these
 * references and holds no other state.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The public constructor does no checks of its own, so nothing stops null or unrelated views from
 * being passed when it is called directly rather than through bind.
 */
public final class SwitchConfigurationBinding {
  /**
   * The inflated layout root, cast to RelativeLayout in bind; the same object is also stored in
   * rootRelative, so either field reaches it.
   */
  public final RelativeLayout root;

  /**
   * This and the widget fields that follow hold children found by resource ID under the root; when
   * the object is built by bind, none of them is null.
   */
  public final TextView broadcastCompany;

  public final EditText etBroadcast;

  public final EditText etInboundRateLimit;

  public final EditText etOutboundRateLimit;

  public final EditText etUnknownMulticast;

  public final EditText etUnknownUnicast;

  public final EditText groupName;

  public final ImageView imPoeExtend;

  public final TextView inboundRateLimitCompany;

  public final View line;

  public final LinearLayout llIsPort;

  public final LinearLayout llLagsPortAggregation;

  public final LinearLayout llPoeExtend;

  public final LinearLayout llPortProtection;

  public final LinearLayout llPortRateLimit;

  public final LinearLayout llStormControl;

  public final LinearLayout llTagVlan;

  public final LinearLayout llUntagVlan;

  public final LinearLayout llVlanConfiguration;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is identical to root
   * rather than a separate child layout.
   */
  public final RelativeLayout rootRelative;

  public final TextView outboundRateLimitCompany;

  public final View portLine;

  public final TextView portRateLimitHint;

  /**
   * bind hands the three RecyclerView fields over without adapters or layout managers; the owner
   * of this binding has to set those before the lists show anything.
   */
  public final RecyclerView recyclerViewDown;

  public final RecyclerView recyclerViewLags;

  public final RecyclerView recyclerViewUp;

  public final RelativeLayout rlNoPort;

  public final RelativeLayout rlPoeExtend;

  public final RelativeLayout rlPortMode;

  public final RelativeLayout rlTagVlan;

  public final RelativeLayout rlType;

  public final RelativeLayout rlUntagVlan;

  public final RelativeLayout rlVlanId;

  public final RelativeLayout rlVlanIds;

  public final TextView save;

  public final NestedScrollView scrollView;

  public final ImageView selectPortMode;

  public final ImageView selectTagVlan;

  public final ImageView selectType;

  public final ImageView selectUntagVlan;

  public final ImageView selectVlanId;

  public final ImageView selectVlanIds;

  public final TextView switchConfigurationHint;

  public final TextView tvPort;

  public final TextView tvPortMode;

  public final TextView tvProjectName;

  public final TextView tvSelectAll;

  public final TextView tvTagVlan;

  public final TextView tvTips;

  public final TextView tvType;

  public final TextView tvUntagVlan;

  public final TextView tvVlanId;

  public final TextView tvVlanIds;

  public final TextView unknownMulticastCompany;

  public final TextView unknownUnicastCompany;

  /**
   * Stores each argument unchanged in the field of the same name; the parameter order must match
   * the argument order used in bind, because many neighbouring parameters share a type and a swap
   * would still compile.
   */
  public SwitchConfigurationBinding(RelativeLayout root,
      TextView broadcastCompany, EditText etBroadcast,
      EditText etInboundRateLimit, EditText etOutboundRateLimit,
      EditText etUnknownMulticast, EditText etUnknownUnicast,
      EditText groupName, ImageView imPoeExtend,
      TextView inboundRateLimitCompany, View line,
      LinearLayout llIsPort, LinearLayout llLagsPortAggregation,
      LinearLayout llPoeExtend, LinearLayout llPortProtection,
      LinearLayout llPortRateLimit, LinearLayout llStormControl,
      LinearLayout llTagVlan, LinearLayout llUntagVlan,
      LinearLayout llVlanConfiguration, RelativeLayout rootRelative,
      TextView outboundRateLimitCompany, View portLine,
      TextView portRateLimitHint, RecyclerView recyclerViewDown,
      RecyclerView recyclerViewLags, RecyclerView recyclerViewUp,
      RelativeLayout rlNoPort, RelativeLayout rlPoeExtend,
      RelativeLayout rlPortMode, RelativeLayout rlTagVlan,
      RelativeLayout rlType, RelativeLayout rlUntagVlan,
      RelativeLayout rlVlanId, RelativeLayout rlVlanIds, TextView save,
      NestedScrollView scrollView, ImageView selectPortMode,
      ImageView selectTagVlan, ImageView selectType,
      ImageView selectUntagVlan, ImageView selectVlanId,
      ImageView selectVlanIds, TextView switchConfigurationHint,
      TextView tvPort, TextView tvPortMode, TextView tvProjectName,
      TextView tvSelectAll, TextView tvTagVlan, TextView tvTips,
      TextView tvType, TextView tvUntagVlan, TextView tvVlanId,
      TextView tvVlanIds, TextView unknownMulticastCompany,
      TextView unknownUnicastCompany) {
    this.root = root;
    this.broadcastCompany = broadcastCompany;
    this.etBroadcast = etBroadcast;
    this.etInboundRateLimit = etInboundRateLimit;
    this.etOutboundRateLimit = etOutboundRateLimit;
    this.etUnknownMulticast = etUnknownMulticast;
    this.etUnknownUnicast = etUnknownUnicast;
    this.groupName = groupName;
    this.imPoeExtend = imPoeExtend;
    this.inboundRateLimitCompany = inboundRateLimitCompany;
    this.line = line;
    this.llIsPort = llIsPort;
    this.llLagsPortAggregation = llLagsPortAggregation;
    this.llPoeExtend = llPoeExtend;
    this.llPortProtection = llPortProtection;
    this.llPortRateLimit = llPortRateLimit;
    this.llStormControl = llStormControl;
    this.llTagVlan = llTagVlan;
    this.llUntagVlan = llUntagVlan;
    this.llVlanConfiguration = llVlanConfiguration;
    // When bind builds the object, this receives the same reference that was passed as root.
    this.rootRelative = rootRelative;
    this.outboundRateLimitCompany = outboundRateLimitCompany;
    this.portLine = portLine;
    this.portRateLimitHint = portRateLimitHint;
    this.recyclerViewDown = recyclerViewDown;
    this.recyclerViewLags = recyclerViewLags;
    this.recyclerViewUp = recyclerViewUp;
    this.rlNoPort = rlNoPort;
    this.rlPoeExtend = rlPoeExtend;
    this.rlPortMode = rlPortMode;
    this.rlTagVlan = rlTagVlan;
    this.rlType = rlType;
    this.rlUntagVlan = rlUntagVlan;
    this.rlVlanId = rlVlanId;
    this.rlVlanIds = rlVlanIds;
    this.save = save;
    this.scrollView = scrollView;
    this.selectPortMode = selectPortMode;
    this.selectTagVlan = selectTagVlan;
    this.selectType = selectType;
    this.selectUntagVlan = selectUntagVlan;
    this.selectVlanId = selectVlanId;
    this.selectVlanIds = selectVlanIds;
    this.switchConfigurationHint = switchConfigurationHint;
    this.tvPort = tvPort;
    this.tvPortMode = tvPortMode;
    this.tvProjectName = tvProjectName;
    this.tvSelectAll = tvSelectAll;
    this.tvTagVlan = tvTagVlan;
    this.tvTips = tvTips;
    this.tvType = tvType;
    this.tvUntagVlan = tvUntagVlan;
    this.tvVlanId = tvVlanId;
    this.tvVlanIds = tvVlanIds;
    this.unknownMulticastCompany = unknownMulticastCompany;
    this.unknownUnicastCompany = unknownUnicastCompany;
  }

  /**
   * Returns the root stored at construction, already typed as RelativeLayout so callers need no
   * cast.
   */
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the layout attributes on the XML root are not turned into layout
   * params; use the three-argument form when a parent is available.
   */
  public static SwitchConfigurationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout params for the root from that parent,
   * while attachToRoot false keeps the root detached; attaching is then done by addView. When
   * attachToParent is true, parent has to be non-null or addView throws a NullPointerException.
   */
  public static SwitchConfigurationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.calravex.cloud.R.layout.activity_switch_configuration, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws for a missing view, the root stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is a separate search under rootView, and a layout inflated by other means can be
   * bound here. rootView has to be a RelativeLayout, or the cast further down throws
   * ClassCastException once the lookups before it have succeeded.
   */
  public static SwitchConfigurationBinding bind(View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name
    int id;
    // The labeled block serves as a single exit: any failed lookup breaks out to the error code
    // after it, while success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = com.calravex.cloud.R.id.broadcast_company;
      // findChildViewById returns null when no child has this ID; its generic result is cast to
      // the declared local type, so a view of another class with this ID fails with
      // ClassCastException rather than reaching the break.
      TextView broadcastCompany = ViewBindings.findChildViewById(rootView, id);
      if (broadcastCompany == null) {
        // Breaking skips all later lookups, so only the first missing view is reported even when
        // several are absent.
        break missingId;
      }

      id = com.calravex.cloud.R.id.et_broadcast;
      EditText etBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (etBroadcast == null) {
        // Example: if et_broadcast were absent, id would still hold R.id.et_broadcast here,
        // because each assignment to id comes before its lookup, so the error names that view.
        break missingId;
      }

      id = com.calravex.cloud.R.id.et_inbound_rate_limit;
      EditText etInboundRateLimit = ViewBindings.findChildViewById(rootView, id);
      if (etInboundRateLimit == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.et_outbound_rate_limit;
      EditText etOutboundRateLimit = ViewBindings.findChildViewById(rootView, id);
      if (etOutboundRateLimit == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.et_unknown_multicast;
      EditText etUnknownMulticast = ViewBindings.findChildViewById(rootView, id);
      if (etUnknownMulticast == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.et_unknown_unicast;
      EditText etUnknownUnicast = ViewBindings.findChildViewById(rootView, id);
      if (etUnknownUnicast == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.group_name;
      // groupName is looked up as an EditText, like the et_ fields, even though its ID lacks that
      // prefix.
      EditText groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.im_poe_extend;
      ImageView imPoeExtend = ViewBindings.findChildViewById(rootView, id);
      if (imPoeExtend == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.inbound_rate_limit_company;
      TextView inboundRateLimitCompany = ViewBindings.findChildViewById(rootView, id);
      if (inboundRateLimitCompany == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.line;
      // Typed as plain View, so a view of any class with this ID passes the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.ll_is_port;
      LinearLayout llIsPort = ViewBindings.findChildViewById(rootView, id);
      if (llIsPort == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.ll_lags_port_aggregation;
      LinearLayout llLagsPortAggregation = ViewBindings.findChildViewById(rootView, id);
      if (llLagsPortAggregation == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.ll_poe_extend;
      LinearLayout llPoeExtend = ViewBindings.findChildViewById(rootView, id);
      if (llPoeExtend == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.ll_port_protection;
      LinearLayout llPortProtection = ViewBindings.findChildViewById(rootView, id);
      if (llPortProtection == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.ll_port_rate_limit;
      LinearLayout llPortRateLimit = ViewBindings.findChildViewById(rootView, id);
      if (llPortRateLimit == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.ll_storm_control;
      LinearLayout llStormControl = ViewBindings.findChildViewById(rootView, id);
      if (llStormControl == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.ll_tag_vlan;
      LinearLayout llTagVlan = ViewBindings.findChildViewById(rootView, id);
      if (llTagVlan == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.ll_untag_vlan;
      LinearLayout llUntagVlan = ViewBindings.findChildViewById(rootView, id);
      if (llUntagVlan == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.ll_vlan_configuration;
      LinearLayout llVlanConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (llVlanConfiguration == null) {
        break missingId;
      }

      // The root is not searched for; this cast reuses rootView. Because it sits between lookups,
      // a missing view above is reported first, and a root that is not a RelativeLayout throws
      // ClassCastException only after those lookups have passed.
      RelativeLayout rootRelative = (RelativeLayout) rootView;

      id = com.calravex.cloud.R.id.outbound_rate_limit_company;
      TextView outboundRateLimitCompany = ViewBindings.findChildViewById(rootView, id);
      if (outboundRateLimitCompany == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.port_line;
      View portLine = ViewBindings.findChildViewById(rootView, id);
      if (portLine == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.port_rate_limit_hint;
      TextView portRateLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (portRateLimitHint == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.recyclerView_down;
      RecyclerView recyclerViewDown = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDown == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.recyclerViewLags;
      RecyclerView recyclerViewLags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLags == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.recyclerView_up;
      RecyclerView recyclerViewUp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUp == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.rl_no_port;
      RelativeLayout rlNoPort = ViewBindings.findChildViewById(rootView, id);
      if (rlNoPort == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.rl_poe_extend;
      RelativeLayout rlPoeExtend = ViewBindings.findChildViewById(rootView, id);
      if (rlPoeExtend == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.rl_port_mode;
      RelativeLayout rlPortMode = ViewBindings.findChildViewById(rootView, id);
      if (rlPortMode == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.rl_tag_vlan;
      RelativeLayout rlTagVlan = ViewBindings.findChildViewById(rootView, id);
      if (rlTagVlan == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.rl_untag_vlan;
      RelativeLayout rlUntagVlan = ViewBindings.findChildViewById(rootView, id);
      if (rlUntagVlan == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.rl_vlan_id;
      RelativeLayout rlVlanId = ViewBindings.findChildViewById(rootView, id);
      if (rlVlanId == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.rl_vlan_ids;
      RelativeLayout rlVlanIds = ViewBindings.findChildViewById(rootView, id);
      if (rlVlanIds == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The NestedScrollView is found as a child; it cannot be the root, because the root is cast
      // to RelativeLayout.
      id = com.calravex.cloud.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.select_port_mode;
      ImageView selectPortMode = ViewBindings.findChildViewById(rootView, id);
      if (selectPortMode == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.select_tag_vlan;
      ImageView selectTagVlan = ViewBindings.findChildViewById(rootView, id);
      if (selectTagVlan == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.select_type;
      ImageView selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.select_untag_vlan;
      ImageView selectUntagVlan = ViewBindings.findChildViewById(rootView, id);
      if (selectUntagVlan == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.select_vlan_id;
      ImageView selectVlanId = ViewBindings.findChildViewById(rootView, id);
      if (selectVlanId == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.select_vlan_ids;
      ImageView selectVlanIds = ViewBindings.findChildViewById(rootView, id);
      if (selectVlanIds == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.switch_configuration_hint;
      TextView switchConfigurationHint = ViewBindings.findChildViewById(rootView, id);
      if (switchConfigurationHint == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.tv_port_mode;
      TextView tvPortMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPortMode == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.tv_tag_vlan;
      TextView tvTagVlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTagVlan == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.tv_untag_vlan;
      TextView tvUntagVlan = ViewBindings.findChildViewById(rootView, id);
      if (tvUntagVlan == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.tv_vlan_id;
      TextView tvVlanId = ViewBindings.findChildViewById(rootView, id);
      if (tvVlanId == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.tv_vlan_ids;
      TextView tvVlanIds = ViewBindings.findChildViewById(rootView, id);
      if (tvVlanIds == null) {
        break missingId;
      }

      id = com.calravex.cloud.R.id.unknown_multicast_company;
      TextView unknownMulticastCompany = ViewBindings.findChildViewById(rootView, id);
      if (unknownMulticastCompany == null) {
        break missingId;
      }

      // This is the last lookup; the lookup order only decides which missing view is reported
      // first, not how the fields are assigned.
      id = com.calravex.cloud.R.id.unknown_unicast_company;
      TextView unknownUnicastCompany = ViewBindings.findChildViewById(rootView, id);
      if (unknownUnicastCompany == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root parameter
      // and rootRelative is passed separately, both being the same object.
      return new SwitchConfigurationBinding((RelativeLayout) rootView, broadcastCompany,
          etBroadcast, etInboundRateLimit, etOutboundRateLimit, etUnknownMulticast,
          etUnknownUnicast, groupName, imPoeExtend, inboundRateLimitCompany, line, llIsPort,
          llLagsPortAggregation, llPoeExtend, llPortProtection, llPortRateLimit, llStormControl,
          llTagVlan, llUntagVlan, llVlanConfiguration, rootRelative, outboundRateLimitCompany,
          portLine, portRateLimitHint, recyclerViewDown, recyclerViewLags, recyclerViewUp,
          rlNoPort, rlPoeExtend, rlPortMode, rlTagVlan, rlType, rlUntagVlan, rlVlanId, rlVlanIds,
          save, scrollView, selectPortMode, selectTagVlan, selectType, selectUntagVlan, selectVlanId,
          selectVlanIds, switchConfigurationHint, tvPort, tvPortMode, tvProjectName, tvSelectAll,
          tvTagVlan, tvTips, tvType, tvUntagVlan, tvVlanId, tvVlanIds, unknownMulticastCompany,
          unknownUnicastCompany);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message shows which child was missing; for an ID it does not know, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
