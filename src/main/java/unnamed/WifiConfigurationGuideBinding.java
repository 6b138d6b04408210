/*
 * Binds the activity_wifi_configuration_guide layout: inflate builds it and passes the root to
 * bind, which finds two required text views by id and returns them with the root cast to
 * LinearLayout, or throws NullPointerException naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

public final class WifiConfigurationGuideBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView wifiConfigurationStep1;

  @NonNull
  public final TextView wifiConfigurationTip;

  public WifiConfigurationGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wifiConfigurationStep1, @NonNull TextView wifiConfigurationTip) {
    this.rootView = rootView;
    this.wifiConfigurationStep1 = wifiConfigurationStep1;
    this.wifiConfigurationTip = wifiConfigurationTip;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiConfigurationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiConfigurationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is added by addView, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_wifi_configuration_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiConfigurationGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field wifiConfigurationStep1 is filled from the view whose id is
      // wifi_configuration_step1_1.
      id = R.id.wifi_configuration_step1_1;
      TextView wifiConfigurationStep1 = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigurationStep1 == null) {
        break missingId;
      }

      id = R.id.wifi_configuration_tip;
      TextView wifiConfigurationTip = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigurationTip == null) {
        break missingId;
      }

      return new WifiConfigurationGuideBinding((LinearLayout) rootView, wifiConfigurationStep1,
          wifiConfigurationTip);
    }
    // id still holds the lookup that broke, so the message names either the step view or the tip
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
