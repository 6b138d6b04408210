/*
 * Binds the activity_cpe_record layout, whose only required child is refresh_layout. That child is
 * wrapped in a nested ContentBinding. inflate creates the tree unattached, optionally adds it to
 * the parent, then calls bind. bind returns the binding or throws a NullPointerException naming
 * the missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

public final class ActivityCpeRecordBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContentBinding refreshLayout;

  public ActivityCpeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ContentBinding refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_cpe_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and falls through to the exception, with id set to
    // R.id.refresh_layout.
    missingId: {
      id = R.id.refresh_layout;
      View refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Children inside refresh_layout are resolved by ContentBinding, which may throw on its own.
      ContentBinding binding_refreshLayout = ContentBinding.bind(refreshLayout);

      // The root must be a LinearLayout or this cast fails.
      return new ActivityCpeRecordBinding((LinearLayout) rootView, binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
