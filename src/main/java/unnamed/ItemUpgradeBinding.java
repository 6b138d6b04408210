/*
 * Wraps the item_upgrade_layout layout: a LinearLayout root with text, image and plain views and a
 * nested LinearLayout, each found by id. Both inflate overloads inflate the layout and hand it to
 * bind. bind looks the eight children up in a fixed order, returning a filled holder or throwing
 * with the resource name of the first id not found. Because the fields are final, a holder always
 * refers to the tree it was built from.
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
 * Holds the views of item_upgrade_layout.
 */
public final class ItemUpgradeBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvHostname;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvLastUpgrade;

  /**
   * Typed as plain View, so the view with this id may be of any class.
   */
  @NonNull
  public final View selectIndicator;

  /**
   * A descendant found by id, not the root itself, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Public and unchecked; only bind makes sure each argument was found in the layout.
   */
  public ItemUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvModel, @NonNull TextView tvHostname, @NonNull ImageView ivDevice, @NonNull TextView tvSn, @NonNull TextView tvVersion, @NonNull TextView tvLastUpgrade, @NonNull View selectIndicator, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.tvModel = tvModel;
    this.tvHostname = tvHostname;
    this.ivDevice = ivDevice;
    this.tvSn = tvSn;
    this.tvVersion = tvVersion;
    this.tvLastUpgrade = tvLastUpgrade;
    this.selectIndicator = selectIndicator;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root for bind; the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_upgrade_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it on the view that was missing.
    missingId: {
      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_hostname;
      TextView tvHostname = ViewBindings.findChildViewById(rootView, id);
      if (tvHostname == null) {
        break missingId;
      }

      id = R.id.iv_device;
      // Must be an ImageView in the layout, or the assignment throws ClassCastException.
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_last_upgrade;
      TextView tvLastUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpgrade == null) {
        break missingId;
      }

      id = R.id.select_indicator;
      // Assigned as plain View, so this lookup cannot fail on type.
      View selectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectIndicator == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemUpgradeBinding((LinearLayout) rootView, tvModel, tvHostname, ivDevice, tvSn, tvVersion, tvLastUpgrade, selectIndicator, itemLayout);
    }
    // Example: if tv_sn is absent, the first three lookups pass, id holds R.id.tv_sn, and the
    // remaining four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
