/*
 * Holds typed references to the five TextViews of a RelativeLayout panel: add, name, num, power
 * and reduce. bind() finds each by id under the given root, in that order, and returns the holder,
 * or throws naming the first id it could not find.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calravex.cloud.R;

public final class PowerPanelBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView powerView;

  @NonNull
  public final TextView reduceView;

  public PowerPanelBinding(@NonNull RelativeLayout rootView, @NonNull TextView addView,
      @NonNull TextView nameView, @NonNull TextView numView, @NonNull TextView powerView,
      @NonNull TextView reduceView) {
    this.rootView = rootView;
    this.addView = addView;
    this.nameView = nameView;
    this.numView = numView;
    this.powerView = powerView;
    this.reduceView = reduceView;
  }

  @NonNull
  public static PowerPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child view and throws if one is missing.
    int id;
    // The labeled block lets any failed lookup jump past the return with id still set to the view
    // that was missing.
    missingId: {
      id = R.id.add;
      TextView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.num;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.power;
      TextView powerView = ViewBindings.findChildViewById(rootView, id);
      if (powerView == null) {
        break missingId;
      }

      id = R.id.reduce;
      TextView reduceView = ViewBindings.findChildViewById(rootView, id);
      if (reduceView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new PowerPanelBinding((RelativeLayout) rootView, addView, nameView, numView, powerView, reduceView);
    }
    // Reached only through a break, so id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
