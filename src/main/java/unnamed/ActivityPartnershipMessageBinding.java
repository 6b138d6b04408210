/*
 * Binds the activity_partnership_message layout, whose root LinearLayout contains one included
 * layout found by the refresh_layout ID. That subtree is handed to ContentBinding.bind and kept as
 * a nested binding. getRoot and getRootView return the same root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calravex.cloud.R;

public final class ActivityPartnershipMessageBinding {
  public final LinearLayout rootView;

  public final ContentBinding refreshLayout;

  public ActivityPartnershipMessageBinding(LinearLayout rootView,
      ContentBinding refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ActivityPartnershipMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPartnershipMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partnership_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPartnershipMessageBinding bind(View rootView) {
    // Looks up the include's root view; if it is absent, the exception names the missing ID at
    // once.
    View refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
    if (refreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.refresh_layout)));
    }
    // Whatever ContentBinding.bind throws propagates unchanged to the caller of this method.
    ContentBinding binding_refreshLayout = ContentBinding.bind(refreshLayout);

    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new ActivityPartnershipMessageBinding((LinearLayout) rootView, binding_refreshLayout);
  }
}
