/*
 * View binding for the activity_wifi_optimization_guide layout. inflate inflates the layout and
 * passes the root to bind, which looks up the single required TextView by id and wraps it together
 * with the root. A missing view ends in a NullPointerException that names the missing resource.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

public final class ActivityWifiOptimizationGuideBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView wifiOptimizationConfigure;

  public ActivityWifiOptimizationGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wifiOptimizationConfigure) {
    this.rootView = rootView;
    this.wifiOptimizationConfigure = wifiOptimizationConfigure;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiOptimizationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiOptimizationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, then added by hand when asked.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wifi_optimization_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiOptimizationGuideBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and falls through to the throw, with id still holding the
    // id that was not found, so the message names that resource.
    missingId: {
      id = R.id.wifi_optimization_configure;
      TextView wifiOptimizationConfigure = ViewBindings.findChildViewById(rootView, id);
      if (wifiOptimizationConfigure == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWifiOptimizationGuideBinding((LinearLayout) rootView,
          wifiOptimizationConfigure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
