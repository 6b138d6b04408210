/*
 * Binds the views of the Wi-Fi configuration layout. The inflate methods inflate it, optionally
 * add it to a parent, and pass the root to bind, which looks up four children by resource ID. If
 * one is missing, bind throws a NullPointerException naming the first one not found; otherwise it
 * wraps the root and the children in an object of final fields.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class WifiConfigurationBinding {
  public final LinearLayout root;

  public final Button addButton;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final LinearLayout wifiConfiguration;

  public WifiConfigurationBinding(LinearLayout root, Button addButton,
      RecyclerView recyclerView, NestedScrollView scrollView,
      LinearLayout wifiConfiguration) {
    this.root = root;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.wifiConfiguration = wifiConfiguration;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static WifiConfigurationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WifiConfigurationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_configuration, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws it stays attached; parent must be
      // non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static WifiConfigurationBinding bind(View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.add;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.wifi_configuration;
      LinearLayout wifiConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfiguration == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new WifiConfigurationBinding((LinearLayout) rootView, addButton, recyclerView,
          scrollView, wifiConfiguration);
    }
    // id still holds the constant of the failed lookup, for example R.id.scrollView when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
