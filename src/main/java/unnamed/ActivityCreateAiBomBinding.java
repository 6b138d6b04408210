package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
  public final RecyclerView rvNetwork;

  @NonNull
  public final View layoutWired;

  @NonNull
  public final EditText etWiredNum;

  @NonNull
  public final View layoutCamera;

  @NonNull
  public final EditText etCameraNum;

  @NonNull
  public final View layoutWlan;

  @NonNull
  public final RecyclerView rvWireless;

  @NonNull
  public final AiBomRoomAddBinding includeWlan;

  @NonNull
  public final RecyclerView rvScenario;

  @NonNull
  public final EditText etBomName;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final View closeWired;

  @NonNull
  public final View closeCamera;

  @NonNull
  public final View addWired;

  @NonNull
  public final View reduceWired;

  @NonNull
  public final View addCamera;

  @NonNull
  public final View reduceCamera;

  private ActivityCreateAiBomBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNetwork, @NonNull View layoutWired, @NonNull EditText etWiredNum, @NonNull View layoutCamera, @NonNull EditText etCameraNum, @NonNull View layoutWlan, @NonNull RecyclerView rvWireless, @NonNull AiBomRoomAddBinding includeWlan, @NonNull RecyclerView rvScenario, @NonNull EditText etBomName, @NonNull Button btnCreate, @NonNull View closeWired, @NonNull View closeCamera, @NonNull View addWired, @NonNull View reduceWired, @NonNull View addCamera, @NonNull View reduceCamera) {
    this.rootView = rootView;
    this.rvNetwork = rvNetwork;
    this.layoutWired = layoutWired;
    this.etWiredNum = etWiredNum;
    this.layoutCamera = layoutCamera;
    this.etCameraNum = etCameraNum;
    this.layoutWlan = layoutWlan;
    this.rvWireless = rvWireless;
    this.includeWlan = includeWlan;
    this.rvScenario = rvScenario;
    this.etBomName = etBomName;
    this.btnCreate = btnCreate;
    this.closeWired = closeWired;
    this.closeCamera = closeCamera;
    this.addWired = addWired;
    this.reduceWired = reduceWired;
    this.addCamera = addCamera;
    this.reduceCamera = reduceCamera;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAiBomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAiBomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_ai_bom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAiBomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_network;
      RecyclerView rvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (rvNetwork == null) {
        break missingId;
      }

      id = R.id.layout_wired;
      View layoutWired = ViewBindings.findChildViewById(rootView, id);
      if (layoutWired == null) {
        break missingId;
      }

      id = R.id.et_wired_num;
      EditText etWiredNum = ViewBindings.findChildViewById(rootView, id);
      if (etWiredNum == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      View layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.et_camera_num;
      EditText etCameraNum = ViewBindings.findChildViewById(rootView, id);
      if (etCameraNum == null) {
        break missingId;
      }

      id = R.id.layout_wlan;
      View layoutWlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutWlan == null) {
        break missingId;
      }

      id = R.id.rv_wireless;
      RecyclerView rvWireless = ViewBindings.findChildViewById(rootView, id);
      if (rvWireless == null) {
        break missingId;
      }

      id = R.id.include_wlan;
      View includeWlanView = ViewBindings.findChildViewById(rootView, id);
      if (includeWlanView == null) {
        break missingId;
      }
      AiBomRoomAddBinding includeWlan = AiBomRoomAddBinding.bind(includeWlanView);

      id = R.id.rv_scenario;
      RecyclerView rvScenario = ViewBindings.findChildViewById(rootView, id);
      if (rvScenario == null) {
        break missingId;
      }

      id = R.id.et_bom_name;
      EditText etBomName = ViewBindings.findChildViewById(rootView, id);
      if (etBomName == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.close_wired;
      View closeWired = ViewBindings.findChildViewById(rootView, id);
      if (closeWired == null) {
        break missingId;
      }

      id = R.id.close_camera;
      View closeCamera = ViewBindings.findChildViewById(rootView, id);
      if (closeCamera == null) {
        break missingId;
      }

      id = R.id.add_wired;
      View addWired = ViewBindings.findChildViewById(rootView, id);
      if (addWired == null) {
        break missingId;
      }

      id = R.id.reduce_wired;
      View reduceWired = ViewBindings.findChildViewById(rootView, id);
      if (reduceWired == null) {
        break missingId;
      }

      id = R.id.add_camera;
      View addCamera = ViewBindings.findChildViewById(rootView, id);
      if (addCamera == null) {
        break missingId;
      }

      id = R.id.reduce_camera;
      View reduceCamera = ViewBindings.findChildViewById(rootView, id);
      if (reduceCamera == null) {
        break missingId;
      }

      return new ActivityCreateAiBomBinding((LinearLayout) rootView, rvNetwork, layoutWired, etWiredNum, layoutCamera, etCameraNum, layoutWlan, rvWireless, includeWlan, rvScenario, etBomName, btnCreate, closeWired, closeCamera, addWired, reduceWired, addCamera, reduceCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
