/*
 * Binds the views of the activity_port_info_more layout to typed final fields so callers avoid
 * repeated lookups. inflate inflates the layout, optionally adds it to a parent and passes it to
 * bind. bind looks up each required view in a fixed order and builds the binding only when every
 * lookup succeeds. The first missing view aborts the bind with a NullPointerException naming its
 * resource ID, so a partly filled binding is never returned. The root must be a RelativeLayout,
 * and it is exposed both as rootView and as rootContainer.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.calravex.cloud.R;
import com.calravex.dao.view.NestedRecyclerView;

public final class PortInfoMoreBinding {
  /**
   * The inflated layout root; it is the same object as rootContainer.
   */
  public final RelativeLayout rootView;

  public final TextView cableTest;

  public final RadioButton flowDisable;

  public final RadioButton flowEnable;

  public final ImageView icon;

  public final ImageView imAutoNegotiation;

  public final ImageView imDeviceType;

  public final ImageView imEdit;

  public final ImageView imExtend;

  public final ImageView imPoeEnable;

  public final ImageView imPortEnable;

  public final LinearLayout llDeviceInfo;

  /**
   * Typed as RelativeLayout to match the view under ll_mark_device; a view of another class there
   * makes bind throw ClassCastException.
   */
  public final RelativeLayout llMarkDevice;

  public final LinearLayout llOther;

  /**
   * Filled from a lookup whose ID name differs from this field name, so find it in the layout by
   * the ID used in bind, not by this name.
   */
  public final LinearLayout llVendor;

  public final TextView markDevice;

  public final TextView modeSpinner;

  public final RelativeLayout poeLayout;

  public final TextView port;

  /**
   * A custom NestedRecyclerView, so the layout must declare that exact class under the
   * recyclerView ID.
   */
  public final NestedRecyclerView recyclerView;

  /**
   * Not looked up: bind casts the root itself into this field.
   */
  public final RelativeLayout rootContainer;

  public final RelativeLayout rlExtend;

  public final RelativeLayout rlModeSpinner;

  public final RelativeLayout rlSpeed;

  /**
   * Like selectImage and selectSpeedImage, this field is named differently from its ID; bind shows
   * the mapping.
   */
  public final TextView saveButton;

  public final NestedScrollView scrollView;

  public final ImageView selectImage;

  public final ImageView selectSpeedImage;

  public final TextView speedSpinner;

  public final TextView tvHostName;

  public final TextView tvIpAddress;

  public final TextView tvMacAddress;

  public final TextView tvName;

  public final TextView tvSn;

  public final TextView type;

  /**
   * Typed only as View, so any view class under view_end satisfies the lookup.
   */
  public final View viewEnd;

  /**
   * Only stores references; each argument is non-null when it comes from bind, which calls this
   * only after all of its null checks pass.
   */
  public PortInfoMoreBinding(RelativeLayout rootView, TextView cableTest,
      RadioButton flowDisable, RadioButton flowEnable, ImageView icon,
      ImageView imAutoNegotiation, ImageView imDeviceType,
      ImageView imEdit, ImageView imExtend, ImageView imPoeEnable,
      ImageView imPortEnable, LinearLayout llDeviceInfo,
      RelativeLayout llMarkDevice, LinearLayout llOther,
      LinearLayout llVendor, TextView markDevice, TextView modeSpinner,
      RelativeLayout poeLayout, TextView port,
      NestedRecyclerView recyclerView, RelativeLayout rootContainer,
      RelativeLayout rlExtend, RelativeLayout rlModeSpinner,
      RelativeLayout rlSpeed, TextView saveButton,
      NestedScrollView scrollView, ImageView selectImage,
      ImageView selectSpeedImage, TextView speedSpinner,
      TextView tvHostName, TextView tvIpAddress, TextView tvMacAddress,
      TextView tvName, TextView tvSn, TextView type,
      View viewEnd) {
    this.rootView = rootView;
    this.cableTest = cableTest;
    this.flowDisable = flowDisable;
    this.flowEnable = flowEnable;
    this.icon = icon;
    this.imAutoNegotiation = imAutoNegotiation;
    this.imDeviceType = imDeviceType;
    this.imEdit = imEdit;
    this.imExtend = imExtend;
    this.imPoeEnable = imPoeEnable;
    this.imPortEnable = imPortEnable;
    this.llDeviceInfo = llDeviceInfo;
    this.llMarkDevice = llMarkDevice;
    this.llOther = llOther;
    this.llVendor = llVendor;
    this.markDevice = markDevice;
    this.modeSpinner = modeSpinner;
    this.poeLayout = poeLayout;
    this.port = port;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.rlExtend = rlExtend;
    this.rlModeSpinner = rlModeSpinner;
    this.rlSpeed = rlSpeed;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.selectImage = selectImage;
    this.selectSpeedImage = selectSpeedImage;
    this.speedSpinner = speedSpinner;
    this.tvHostName = tvHostName;
    this.tvIpAddress = tvIpAddress;
    this.tvMacAddress = tvMacAddress;
    this.tvName = tvName;
    this.tvSn = tvSn;
    this.type = type;
    this.viewEnd = viewEnd;
  }

  /**
   * Returns the same object as rootView and rootContainer.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent.
   */
  public static PortInfoMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PortInfoMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new view itself rather than the parent; parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_port_info_more, parent, false);
    if (attachToParent) {
      // Manual attach: with attachToParent true, a null parent throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PortInfoMoreBinding bind(View rootView) {
    // Holds the ID of the latest lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block: each failed lookup breaks out to the error code below instead of nesting
    // ifs, and reaching the return inside means every view was found.
    missingId: {
      // The fixed lookup order decides which ID is reported when several views are missing, since
      // the first failure stops bind.
      id = R.id.cable_test;
      // findChildViewById looks within rootView; a found view whose class does not fit the
      // variable's type throws ClassCastException instead of giving null.
      TextView cableTest = ViewBindings.findChildViewById(rootView, id);
      if (cableTest == null) {
        break missingId;
      }

      id = R.id.flow_disable;
      RadioButton flowDisable = ViewBindings.findChildViewById(rootView, id);
      if (flowDisable == null) {
        break missingId;
      }

      id = R.id.flow_enable;
      RadioButton flowEnable = ViewBindings.findChildViewById(rootView, id);
      if (flowEnable == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.im_auto_negotiation;
      ImageView imAutoNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (imAutoNegotiation == null) {
        break missingId;
      }

      id = R.id.im_device_type;
      ImageView imDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (imDeviceType == null) {
        break missingId;
      }

      id = R.id.im_edit;
      ImageView imEdit = ViewBindings.findChildViewById(rootView, id);
      if (imEdit == null) {
        break missingId;
      }

      id = R.id.im_extend;
      ImageView imExtend = ViewBindings.findChildViewById(rootView, id);
      if (imExtend == null) {
        break missingId;
      }

      id = R.id.im_poe_enable;
      ImageView imPoeEnable = ViewBindings.findChildViewById(rootView, id);
      if (imPoeEnable == null) {
        break missingId;
      }

      id = R.id.im_port_enable;
      ImageView imPortEnable = ViewBindings.findChildViewById(rootView, id);
      if (imPortEnable == null) {
        break missingId;
      }

      id = R.id.ll_device_info;
      LinearLayout llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.ll_mark_device;
      RelativeLayout llMarkDevice = ViewBindings.findChildViewById(rootView, id);
      if (llMarkDevice == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_calravex;
      LinearLayout llVendor = ViewBindings.findChildViewById(rootView, id);
      if (llVendor == null) {
        break missingId;
      }

      id = R.id.mark_device;
      TextView markDevice = ViewBindings.findChildViewById(rootView, id);
      if (markDevice == null) {
        break missingId;
      }

      id = R.id.mode_spinner;
      TextView modeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modeSpinner == null) {
        break missingId;
      }

      id = R.id.poe_layout;
      RelativeLayout poeLayout = ViewBindings.findChildViewById(rootView, id);
      if (poeLayout == null) {
        break missingId;
      }

      id = R.id.port;
      TextView port = ViewBindings.findChildViewById(rootView, id);
      if (port == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot be missing; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rl_extend;
      RelativeLayout rlExtend = ViewBindings.findChildViewById(rootView, id);
      if (rlExtend == null) {
        break missingId;
      }

      id = R.id.rl_mode_spinner;
      RelativeLayout rlModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlModeSpinner == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The layout must use androidx.core's NestedScrollView class under the scrollView ID.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.select_speed;
      ImageView selectSpeedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectSpeedImage == null) {
        break missingId;
      }

      id = R.id.speed_spinner;
      TextView speedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (speedSpinner == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_end;
      // The last lookup; once it passes, all required views exist.
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many neighbouring arguments
      // share a type, so swapping two would still compile but bind the wrong views.
      return new PortInfoMoreBinding((RelativeLayout) rootView, cableTest, flowDisable, flowEnable,
          icon, imAutoNegotiation, imDeviceType, imEdit, imExtend, imPoeEnable, imPortEnable,
          llDeviceInfo, llMarkDevice, llOther, llVendor, markDevice, modeSpinner, poeLayout, port,
          recyclerView, rootContainer, rlExtend, rlModeSpinner, rlSpeed, saveButton, scrollView,
          selectImage, selectSpeedImage, speedSpinner, tvHostName, tvIpAddress, tvMacAddress,
          tvName, tvSn, type, viewEnd);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout that lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
