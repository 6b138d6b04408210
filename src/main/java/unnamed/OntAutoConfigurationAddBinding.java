/*
 * Binds the activity_ont_auto_configuration_add layout to 22 typed views under a LinearLayout
 * root. These are four EditText inputs, three ImageViews, seven LinearLayout rows, four
 * RelativeLayouts, a save Button and three TextViews. inflate creates the tree and calls bind,
 * which looks up every view by id and either returns a full binding or throws naming the first id
 * it could not find. The constructor itself does no checks, so only a binding from bind is known
 * to have all fields non-null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

public final class OntAutoConfigurationAddBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind casts the passed view to this type.
   */
  public final LinearLayout rootView;

  public final EditText etEquipmentId;

  public final EditText etIndex;

  public final EditText etName;

  public final EditText etVenderId;

  public final ImageView imLineProfile;

  public final ImageView imPonPort;

  public final ImageView imType;

  public final LinearLayout llEquipmentId;

  public final LinearLayout llIndex;

  public final LinearLayout llLineProfile;

  public final LinearLayout llName;

  public final LinearLayout llPonPort;

  public final LinearLayout llType;

  public final LinearLayout llVenderId;

  public final RelativeLayout rlBackground;

  public final RelativeLayout rlLineProfile;

  public final RelativeLayout rlPonPort;

  public final RelativeLayout rlType;

  public final Button btnSave;

  public final TextView tvLineProfile;

  public final TextView tvPonPort;

  public final TextView tvType;

  /**
   * Stores each view as given, with no null or type checks; bind is the path that guarantees every
   * reference is present.
   */
  public OntAutoConfigurationAddBinding(LinearLayout rootView, EditText etEquipmentId,
      EditText etIndex, EditText etName, EditText etVenderId, ImageView imLineProfile,
      ImageView imPonPort, ImageView imType, LinearLayout llEquipmentId, LinearLayout llIndex,
      LinearLayout llLineProfile, LinearLayout llName, LinearLayout llPonPort, LinearLayout llType,
      LinearLayout llVenderId, RelativeLayout rlBackground, RelativeLayout rlLineProfile,
      RelativeLayout rlPonPort, RelativeLayout rlType, Button btnSave, TextView tvLineProfile,
      TextView tvPonPort, TextView tvType) {
    this.rootView = rootView;
    this.etEquipmentId = etEquipmentId;
    this.etIndex = etIndex;
    this.etName = etName;
    this.etVenderId = etVenderId;
    this.imLineProfile = imLineProfile;
    this.imPonPort = imPonPort;
    this.imType = imType;
    this.llEquipmentId = llEquipmentId;
    this.llIndex = llIndex;
    this.llLineProfile = llLineProfile;
    this.llName = llName;
    this.llPonPort = llPonPort;
    this.llType = llType;
    this.llVenderId = llVenderId;
    this.rlBackground = rlBackground;
    this.rlLineProfile = rlLineProfile;
    this.rlPonPort = rlPonPort;
    this.rlType = rlType;
    this.btnSave = btnSave;
    this.tvLineProfile = tvLineProfile;
    this.tvPonPort = tvPonPort;
    this.tvType = tvType;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static OntAutoConfigurationAddBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static OntAutoConfigurationAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used here only for layout params; the view is added separately below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ont_auto_configuration_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OntAutoConfigurationAddBinding bind(View rootView) {
    int id;
    // Every lookup assigns id first and breaks out of this labelled block on a miss, so the
    // statements after the block always see the id that failed. The order is fixed: if both
    // im_type and save are absent, the message names im_type because it is searched earlier.
    missingId: {
      id = R.id.et_equipment_id;
      EditText etEquipmentId = ViewBindings.findChildViewById(rootView, id);
      if (etEquipmentId == null) {
        break missingId;
      }

      id = R.id.et_index;
      EditText etIndex = ViewBindings.findChildViewById(rootView, id);
      if (etIndex == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_vender_id;
      EditText etVenderId = ViewBindings.findChildViewById(rootView, id);
      if (etVenderId == null) {
        break missingId;
      }

      id = R.id.im_line_profile;
      ImageView imLineProfile = ViewBindings.findChildViewById(rootView, id);
      if (imLineProfile == null) {
        break missingId;
      }

      id = R.id.im_pon_port;
      ImageView imPonPort = ViewBindings.findChildViewById(rootView, id);
      if (imPonPort == null) {
        break missingId;
      }

      id = R.id.im_type;
      ImageView imType = ViewBindings.findChildViewById(rootView, id);
      if (imType == null) {
        break missingId;
      }

      // The LinearLayout rows are searched after the three images, so a layout missing only rows
      // reaches this point before failing.
      id = R.id.ll_equipment_id;
      LinearLayout llEquipmentId = ViewBindings.findChildViewById(rootView, id);
      if (llEquipmentId == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.ll_line_profile;
      LinearLayout llLineProfile = ViewBindings.findChildViewById(rootView, id);
      if (llLineProfile == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_pon_port;
      LinearLayout llPonPort = ViewBindings.findChildViewById(rootView, id);
      if (llPonPort == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_vender_id;
      LinearLayout llVenderId = ViewBindings.findChildViewById(rootView, id);
      if (llVenderId == null) {
        break missingId;
      }

      // The four RelativeLayouts come next; rl_background is checked before the line-profile,
      // PON-port and type containers.
      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.rl_line_profile;
      RelativeLayout rlLineProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlLineProfile == null) {
        break missingId;
      }

      id = R.id.rl_pon_port;
      RelativeLayout rlPonPort = ViewBindings.findChildViewById(rootView, id);
      if (rlPonPort == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      // The button stored as btnSave is found under the id save.
      id = R.id.save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tv_line_profile;
      TextView tvLineProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvLineProfile == null) {
        break missingId;
      }

      id = R.id.tv_pon_port;
      TextView tvPonPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPonPort == null) {
        break missingId;
      }

      // The last lookup; passing it means all 22 views were found and the constructor call below
      // cannot receive a null.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise a
      // ClassCastException is thrown here after all lookups succeeded.
      return new OntAutoConfigurationAddBinding((LinearLayout) rootView, etEquipmentId, etIndex,
          etName, etVenderId, imLineProfile, imPonPort, imType, llEquipmentId, llIndex,
          llLineProfile, llName, llPonPort, llType, llVenderId, rlBackground, rlLineProfile,
          rlPonPort, rlType, btnSave, tvLineProfile, tvPonPort, tvType);
    }
    // getResourceName converts the failing int id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
