package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

/**
 * Holds the five child views of the layout. Each one must be present, or bind throws.
 */
public final class CpeCalculatorDetailedBinding {
  public final RelativeLayout rootView;

  public final Button back;

  public final TextView distance;

  public final LinearLayout llRecommendedDevices;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewIpcTypeQuantity;

  public CpeCalculatorDetailedBinding(RelativeLayout rootView, Button back,
      TextView distance, LinearLayout llRecommendedDevices,
      RecyclerView recyclerView, RecyclerView recyclerViewIpcTypeQuantity) {
    this.rootView = rootView;
    this.back = back;
    this.distance = distance;
    this.llRecommendedDevices = llRecommendedDevices;
    this.recyclerView = recyclerView;
    this.recyclerViewIpcTypeQuantity = recyclerViewIpcTypeQuantity;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the view is inflated without being attached.
   */
  public static CpeCalculatorDetailedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpeCalculatorDetailedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout params; addView attaches the
    // view afterwards. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cpecalculator_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpeCalculatorDetailedBinding bind(View rootView) {
    int id;
    // Views are looked up in field order, and the first missing one stops the lookup. id still
    // holds that view's id, so the exception message gives its resource name.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.ll_recommended_devices;
      LinearLayout llRecommendedDevices = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedDevices == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_ipc_type_quantity;
      RecyclerView recyclerViewIpcTypeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIpcTypeQuantity == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CpeCalculatorDetailedBinding((RelativeLayout) rootView, back, distance,
          llRecommendedDevices, recyclerView, recyclerViewIpcTypeQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
