package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calravex.cloud.R;

/**
 * Holds the views of a layout whose root is a RelativeLayout, together with its five required
 * TextViews.
 */
public final class PowerPanelBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView reduce;

  public PowerPanelBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView power,
      @NonNull TextView reduce) {
    this.rootView = rootView;
    this.add = add;
    this.name = name;
    this.num = num;
    this.power = power;
    this.reduce = reduce;
  }

  @NonNull
  public static PowerPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child view and throws if one is missing.
    int id;
    // Any missing view breaks out of the block with id still holding its id, so the exception
    // names the first view that was not found.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.reduce;
      TextView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PowerPanelBinding((RelativeLayout) rootView, add, name, num, power, reduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
