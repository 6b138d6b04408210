/*
 * Wraps the views of the auto-detect-device layout so callers reach them as typed final fields
 * instead of repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or hand an already inflated root to bind directly. bind looks
 * up six child views in a fixed order and builds the holder only when all six are present.
 * Otherwise it throws, naming the first missing id. The instance holds no state beyond these
 * references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;
import com.calravex.dao.view.RotateLoadingView;

/**
 * Holds the views of activity_auto_detect_device.
 */
public final class ActivityAutoDetectDeviceBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button selectAllButton;

  @NonNull
  public final CheckBox selectAllCheck;

  @NonNull
  public final Button bindButton;

  @NonNull
  public final Button sharePopButton;

  @NonNull
  public final RotateLoadingView scanView;

  /**
   * Takes every reference as given, without checks; bind is the path that guarantees none is null.
   */
  public ActivityAutoDetectDeviceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Button selectAllButton, @NonNull CheckBox selectAllCheck, @NonNull Button bindButton, @NonNull Button sharePopButton, @NonNull RotateLoadingView scanView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectAllButton = selectAllButton;
    this.selectAllCheck = selectAllCheck;
    this.bindButton = bindButton;
    this.sharePopButton = sharePopButton;
    this.scanView = scanView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoDetectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoDetectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent, while attaching is left to the next step. Precondition: parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_auto_detect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoDetectDeviceBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all_button;
      Button selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.select_all_check;
      CheckBox selectAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheck == null) {
        break missingId;
      }

      id = R.id.bind_button;
      Button bindButton = ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.share_pop_button;
      Button sharePopButton = ViewBindings.findChildViewById(rootView, id);
      if (sharePopButton == null) {
        break missingId;
      }

      id = R.id.scan_view;
      RotateLoadingView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast requires the layout's root to be a LinearLayout,
      // otherwise it throws ClassCastException.
      return new ActivityAutoDetectDeviceBinding((LinearLayout) rootView, recyclerView, selectAllButton, selectAllCheck, bindButton, sharePopButton, scanView);
    }
    // getResourceName gives the full package:type/entry name, so a missing scan view yields a
    // message ending in id/scan_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
