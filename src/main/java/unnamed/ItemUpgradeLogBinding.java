/*
 * Holds the views of item_upgrade_log_layout: a LinearLayout root and six TextViews, each found by
 * id. Either inflate overload inflates the layout and calls bind, which checks each child in order
 * and either constructs the holder or throws with the resource name of the first id it could not
 * find. Since every child is a TextView, the constructor's argument order is the only thing that
 * ties each value to its field.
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

/**
 * Holds the views of item_upgrade_log_layout.
 */
public final class ItemUpgradeLogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView snText;

  @NonNull
  public final TextView oldVersionText;

  @NonNull
  public final TextView newVersionText;

  @NonNull
  public final TextView createdAtText;

  @NonNull
  public final TextView updatedAtText;

  @NonNull
  public final TextView statusText;

  /**
   * Six TextView parameters in a row: passing two in swapped order still compiles, so callers must
   * follow the field order.
   */
  public ItemUpgradeLogBinding(@NonNull LinearLayout rootView, @NonNull TextView snText, @NonNull TextView oldVersionText, @NonNull TextView newVersionText, @NonNull TextView createdAtText, @NonNull TextView updatedAtText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.snText = snText;
    this.oldVersionText = oldVersionText;
    this.newVersionText = newVersionText;
    this.createdAtText = createdAtText;
    this.updatedAtText = updatedAtText;
    this.statusText = statusText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout's own root for bind while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_upgrade_log_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeLogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so a break leaves id on the first view that was
    // missing.
    missingId: {
      id = R.id.sn_text;
      // A view with this id that is not a TextView makes the assignment throw ClassCastException
      // instead of breaking out.
      TextView snText = ViewBindings.findChildViewById(rootView, id);
      if (snText == null) {
        break missingId;
      }

      id = R.id.old_version_text;
      TextView oldVersionText = ViewBindings.findChildViewById(rootView, id);
      if (oldVersionText == null) {
        break missingId;
      }

      id = R.id.new_version_text;
      TextView newVersionText = ViewBindings.findChildViewById(rootView, id);
      if (newVersionText == null) {
        break missingId;
      }

      id = R.id.created_at_text;
      TextView createdAtText = ViewBindings.findChildViewById(rootView, id);
      if (createdAtText == null) {
        break missingId;
      }

      id = R.id.updated_at_text;
      TextView updatedAtText = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Needs the root given to bind to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemUpgradeLogBinding((LinearLayout) rootView, snText, oldVersionText, newVersionText, createdAtText, updatedAtText, statusText);
    }
    // Example: if updated_at_text is missing, four lookups have passed, status_text is not
    // checked, and the message names R.id.updated_at_text in the form package:id/updated_at_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
