package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calravex.cloud.R;

/**
 * Holds the views of a power row; every field is non-null once bind succeeds.
 */
public final class PowerItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView powerView;

  @NonNull
  public final ImageView powerRightView;

  @NonNull
  public final TextView reduceView;

  public PowerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView addView,
      @NonNull TextView nameView, @NonNull TextView numberView, @NonNull TextView powerView,
      @NonNull ImageView powerRightView, @NonNull TextView reduceView) {
    this.rootView = rootView;
    this.addView = addView;
    this.nameView = nameView;
    this.numberView = numberView;
    this.powerView = powerView;
    this.powerRightView = powerRightView;
    this.reduceView = reduceView;
  }

  /**
   * The root must be a RelativeLayout, or the cast on return throws ClassCastException after all
   * lookups pass.
   */
  @NonNull
  public static PowerItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing only the first one's id is
      // reported.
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

      id = R.id.number;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.power;
      TextView powerView = ViewBindings.findChildViewById(rootView, id);
      if (powerView == null) {
        break missingId;
      }

      id = R.id.power_right;
      ImageView powerRightView = ViewBindings.findChildViewById(rootView, id);
      if (powerRightView == null) {
        break missingId;
      }

      id = R.id.reduce;
      TextView reduceView = ViewBindings.findChildViewById(rootView, id);
      if (reduceView == null) {
        break missingId;
      }

      return new PowerItemBinding((RelativeLayout) rootView, addView, nameView, numberView,
          powerView, powerRightView, reduceView);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
