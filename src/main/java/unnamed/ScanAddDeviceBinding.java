/*
 * Holds the views of activity_scan_add_device: a LinearLayout root with the etSn EditText and a
 * next button. Inflation goes through bind, which looks up etSn and then btnNext. It throws a
 * NullPointerException naming the first view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of activity_scan_add_device.
 */
public final class ScanAddDeviceBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSn;

  @NonNull
  public final Button btnNext;

  public ScanAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull EditText etSn, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.etSn = etSn;
    this.btnNext = btnNext;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself when asked. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits by return when both views are found. A break carries the failing
    // id, kept in id, to the throw. Example: if et_sn exists but btn_next does not, the message
    // names btn_next.
    missingId: {
      id = R.id.et_sn;
      EditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ScanAddDeviceBinding((LinearLayout) rootView, etSn, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
