/*
 * Gives the camera bandwidth screen typed, final references to the views of
 * activity_camera_band_width, so its code never looks them up by id. Both inflate overloads build
 * the layout and pass its root to bind. bind finds each required child under that root, then
 * either builds the binding or throws. A binding stays tied to the single view tree it was built
 * from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/**
 * View binding for activity_camera_band_width.
 */
public final class CameraBandwidthBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  public final LinearLayout rootView;

  public final Button btnCalculate;

  public final EditText etCameraCount;

  public final LinearLayout layoutCompression;

  public final LinearLayout layoutRatio;

  public final TextView tvBandwidth;

  public final TextView tvCompression;

  public final TextView tvRatio;

  public final TextView tvUnit;

  /**
   * Stores the views exactly as passed and checks none of them; only bind verifies that each view
   * exists.
   */
  public CameraBandwidthBinding(LinearLayout rootView, Button btnCalculate, EditText etCameraCount, LinearLayout layoutCompression, LinearLayout layoutRatio, TextView tvBandwidth, TextView tvCompression, TextView tvRatio, TextView tvUnit) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.etCameraCount = etCameraCount;
    this.layoutCompression = layoutCompression;
    this.layoutRatio = layoutRatio;
    this.tvBandwidth = tvBandwidth;
    this.tvCompression = tvCompression;
    this.tvRatio = tvRatio;
    this.tvUnit = tvUnit;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without layout params from a container.
   */
  public static CameraBandwidthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CameraBandwidthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root itself when asked. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_camera_band_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed child is required; the first one missing is reported by its resource name.
   */
  public static CameraBandwidthBinding bind(View rootView) {
    // Holds the id being looked up, so that after a break the error below names the view that was
    // not found.
    int id;
    // Each lookup leaves this block on null, so the return inside is reached only when all eight
    // views exist. The lookup order decides which view is reported: if both tv_ratio and tv_unit
    // are absent, tv_ratio is named.
    missingId: {
      id = R.id.btn_calculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.et_camera_count;
      EditText etCameraCount = ViewBindings.findChildViewById(rootView, id);
      if (etCameraCount == null) {
        break missingId;
      }

      id = R.id.layout_compression;
      LinearLayout layoutCompression = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompression == null) {
        break missingId;
      }

      id = R.id.layout_ratio;
      LinearLayout layoutRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatio == null) {
        break missingId;
      }

      id = R.id.tv_bandwidth;
      TextView tvBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (tvBandwidth == null) {
        break missingId;
      }

      id = R.id.tv_compression;
      TextView tvCompression = ViewBindings.findChildViewById(rootView, id);
      if (tvCompression == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new CameraBandwidthBinding((LinearLayout) rootView, btnCalculate, etCameraCount, layoutCompression, layoutRatio, tvBandwidth, tvCompression, tvRatio, tvUnit);
    }
    // Reached only through a break; the resource name of the failed id goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
