/*
 * Binds a list item layout, a LinearLayout root with one name text, to typed fields; bind throws a
 * NullPointerException naming the name view's resource when that view is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

public final class NameItemBinding {
  public final LinearLayout rootView;

  public final TextView nameView;

  public NameItemBinding(LinearLayout rootView, TextView nameView) {
    this.rootView = rootView;
    this.nameView = nameView;
  }

  public static NameItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new NameItemBinding((LinearLayout) rootView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
