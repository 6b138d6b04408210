/*
 * Binds a LinearLayout row holding a name TextView and a value TextView. bind looks up both
 * children in order and, through the labeled block, throws with the resource name of the first one
 * it cannot find.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

public final class ItemNameValueBinding {
  public final LinearLayout rootView;

  public final TextView name;

  public final TextView value;

  public ItemNameValueBinding(LinearLayout rootView, TextView name,
      TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.value = value;
  }

  public static ItemNameValueBinding bind(View rootView) {
    // Looks up each required child view and reports the first id that is missing.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, after both children were found.
      return new ItemNameValueBinding((LinearLayout) rootView, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
