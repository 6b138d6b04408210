/*
 * Holds typed references to the five child views of the activity_cpecalculator_detailed layout,
 * whose root is a RelativeLayout: a button, a text view, a linear layout and two RecyclerViews.
 * The inflate overloads create the layout and pass its root to bind, which looks up the children
 * in a fixed order and throws for the first absent id.
 */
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

public final class CpeCalculatorDetailedBinding {
  public final RelativeLayout rootView;

  public final Button backButton;

  public final TextView distanceText;

  public final LinearLayout recommendedDevicesLayout;

  /**
   * Bound to R.id.recyclerView, kept apart from the second list, which is bound to
   * R.id.recyclerView_ipc_type_quantity.
   */
  public final RecyclerView recyclerView;

  public final RecyclerView ipcTypeQuantityRecyclerView;

  public CpeCalculatorDetailedBinding(RelativeLayout rootView, Button backButton,
      TextView distanceText, LinearLayout recommendedDevicesLayout,
      RecyclerView recyclerView, RecyclerView ipcTypeQuantityRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.distanceText = distanceText;
    this.recommendedDevicesLayout = recommendedDevicesLayout;
    this.recyclerView = recyclerView;
    this.ipcTypeQuantityRecyclerView = ipcTypeQuantityRecyclerView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CpeCalculatorDetailedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpeCalculatorDetailedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent. When
    // attachToParent is true it is added manually, so parent must then be non-null. The
    // one-argument overload passes a null parent and false.
    View root = inflater.inflate(R.layout.activity_cpecalculator_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpeCalculatorDetailedBinding bind(View rootView) {
    int id;
    // The id is assigned before each lookup, so when any lookup returns null the break leaves id
    // pointing at that view, and getResourceName turns it into the message text.
    missingId: {
      id = R.id.back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.ll_recommended_devices;
      LinearLayout recommendedDevicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedDevicesLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_ipc_type_quantity;
      RecyclerView ipcTypeQuantityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ipcTypeQuantityRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, and a different root type throws
      // ClassCastException. All five children are non-null once this line is reached.
      return new CpeCalculatorDetailedBinding((RelativeLayout) rootView, backButton, distanceText,
          recommendedDevicesLayout, recyclerView, ipcTypeQuantityRecyclerView);
    }
    // Missing views are reported as NullPointerException carrying the full resource name, not as a
    // null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
