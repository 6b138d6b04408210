/*
 * Inflates or wraps activity_create_ai_bom and holds its LinearLayout root with seventeen required
 * children: a name field, three RecyclerViews, wired and camera groups each made of a container, a
 * close text, and reduce and add texts around a number field, a WLAN container, a nested
 * AiBomRoomAddBinding for the include_wlan view, and a create button. Both inflate overloads end
 * in bind, which resolves the ids top to bottom and throws on the first absent one, so a returned
 * instance carries no null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds activity_create_ai_bom.
 */
public final class ActivityCreateAiBomBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBomName;

  @NonNull
  public final RecyclerView rvScenario;

  @NonNull
  public final RecyclerView rvNetwork;

  @NonNull
  public final LinearLayout layoutWired;

  @NonNull
  public final TextView closeWired;

  @NonNull
  public final TextView reduceWired;

  /**
   * Number field for the wired group; bind checks only that it exists, not what text it holds.
   */
  @NonNull
  public final EditText etWiredNum;

  @NonNull
  public final TextView addWired;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final TextView closeCamera;

  @NonNull
  public final TextView reduceCamera;

  @NonNull
  public final EditText etCameraNum;

  @NonNull
  public final TextView addCamera;

  @NonNull
  public final LinearLayout layoutWlan;

  @NonNull
  public final RecyclerView rvWireless;

  /**
   * Binding for the view with id include_wlan, created by AiBomRoomAddBinding.bind rather than
   * kept as a plain View.
   */
  @NonNull
  public final AiBomRoomAddBinding includeWlan;

  @NonNull
  public final Button btnCreate;

  /**
   * Stores the views as given with no checks; being private, it is reached only from bind, which
   * has already found each view.
   */
  private ActivityCreateAiBomBinding(@NonNull LinearLayout rootView, @NonNull EditText etBomName, @NonNull RecyclerView rvScenario, @NonNull RecyclerView rvNetwork, @NonNull LinearLayout layoutWired, @NonNull TextView closeWired, @NonNull TextView reduceWired, @NonNull EditText etWiredNum, @NonNull TextView addWired, @NonNull LinearLayout layoutCamera, @NonNull TextView closeCamera, @NonNull TextView reduceCamera, @NonNull EditText etCameraNum, @NonNull TextView addCamera, @NonNull LinearLayout layoutWlan, @NonNull RecyclerView rvWireless, @NonNull AiBomRoomAddBinding includeWlan, @NonNull Button btnCreate) {
    this.rootView = rootView;
    this.etBomName = etBomName;
    this.rvScenario = rvScenario;
    this.rvNetwork = rvNetwork;
    this.layoutWired = layoutWired;
    this.closeWired = closeWired;
    this.reduceWired = reduceWired;
    this.etWiredNum = etWiredNum;
    this.addWired = addWired;
    this.layoutCamera = layoutCamera;
    this.closeCamera = closeCamera;
    this.reduceCamera = reduceCamera;
    this.etCameraNum = etCameraNum;
    this.addCamera = addCamera;
    this.layoutWlan = layoutWlan;
    this.rvWireless = rvWireless;
    this.includeWlan = includeWlan;
    this.btnCreate = btnCreate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAiBomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAiBomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params for that parent while
    // attaching stays with the step below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_create_ai_bom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAiBomBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched, so on a break it names exactly the
    // missing view.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the exception after
    // it.
    missingId: {
      id = R.id.et_bom_name;
      EditText etBomName = ViewBindings.findChildViewById(rootView, id);
      if (etBomName == null) {
        break missingId;
      }

      id = R.id.rv_scenario;
      RecyclerView rvScenario = ViewBindings.findChildViewById(rootView, id);
      if (rvScenario == null) {
        break missingId;
      }

      id = R.id.rv_network;
      RecyclerView rvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (rvNetwork == null) {
        break missingId;
      }

      id = R.id.layout_wired;
      LinearLayout layoutWired = ViewBindings.findChildViewById(rootView, id);
      if (layoutWired == null) {
        break missingId;
      }

      id = R.id.close_wired;
      TextView closeWired = ViewBindings.findChildViewById(rootView, id);
      if (closeWired == null) {
        break missingId;
      }

      id = R.id.reduce_wired;
      TextView reduceWired = ViewBindings.findChildViewById(rootView, id);
      if (reduceWired == null) {
        break missingId;
      }

      id = R.id.et_wired_num;
      EditText etWiredNum = ViewBindings.findChildViewById(rootView, id);
      if (etWiredNum == null) {
        break missingId;
      }

      id = R.id.add_wired;
      TextView addWired = ViewBindings.findChildViewById(rootView, id);
      if (addWired == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.close_camera;
      TextView closeCamera = ViewBindings.findChildViewById(rootView, id);
      if (closeCamera == null) {
        break missingId;
      }

      id = R.id.reduce_camera;
      TextView reduceCamera = ViewBindings.findChildViewById(rootView, id);
      if (reduceCamera == null) {
        break missingId;
      }

      id = R.id.et_camera_num;
      EditText etCameraNum = ViewBindings.findChildViewById(rootView, id);
      if (etCameraNum == null) {
        break missingId;
      }

      id = R.id.add_camera;
      TextView addCamera = ViewBindings.findChildViewById(rootView, id);
      if (addCamera == null) {
        break missingId;
      }

      id = R.id.layout_wlan;
      LinearLayout layoutWlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutWlan == null) {
        break missingId;
      }

      id = R.id.rv_wireless;
      RecyclerView rvWireless = ViewBindings.findChildViewById(rootView, id);
      if (rvWireless == null) {
        break missingId;
      }

      // include_wlan is first found as a plain View, so a missing include breaks out before
      // AiBomRoomAddBinding.bind runs.
      id = R.id.include_wlan;
      View includeWlanView = ViewBindings.findChildViewById(rootView, id);
      if (includeWlanView == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves bind directly and btn_create is never
      // checked.
      AiBomRoomAddBinding includeWlan = AiBomRoomAddBinding.bind(includeWlanView);

      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; many share the TextView, EditText
      // or RecyclerView type, so a swap would still compile and bind the wrong view.
      return new ActivityCreateAiBomBinding((LinearLayout) rootView, etBomName, rvScenario, rvNetwork, layoutWired, closeWired, reduceWired, etWiredNum, addWired, layoutCamera, closeCamera, reduceCamera, etCameraNum, addCamera, layoutWlan, rvWireless, includeWlan, btnCreate);
    }
    // For a layout missing only btn_create, this gives a name ending in id/btn_create, the last id
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
