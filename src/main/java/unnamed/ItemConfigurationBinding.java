/*
 * Holds an item_configuration row: a name label, an icon and an inner item layout under a
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind, which finds the
 * three children in order and throws on the first one absent. Its constructor and rootView are
 * public, so a holder can also be built from existing views without these checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of item_configuration.
 */
public final class ItemConfigurationBinding {
  /**
   * Same object getRoot returns; being public and final, it can be read but not reassigned.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout itemLayout;

  public ItemConfigurationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivIcon, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivIcon = ivIcon;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the row root; a manual addView follows only when
    // asked.
    View root = inflater.inflate(R.layout.item_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // Casting the root is the only step here that fails with ClassCastException instead of the
      // missing-view error.
      return new ItemConfigurationBinding((LinearLayout) rootView, tvName, ivIcon, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
