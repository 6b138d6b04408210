/*
 * Binds a power item layout to typed fields. bind() looks up add, name, number, power, power_right
 * and reduce in that order, stops at the first missing child, and throws with its resource name.
 * Unlike the other item bindings, it has no separate itemLayout field.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calravex.cloud.R;

public final class PowerItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView power;

  /**
   * This field is filled from the view with id power_right, even though the field is named
   * rightPower.
   */
  @NonNull
  public final ImageView rightPower;

  @NonNull
  public final TextView reduce;

  public PowerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull TextView name, @NonNull TextView number, @NonNull TextView power,
      @NonNull ImageView rightPower, @NonNull TextView reduce) {
    this.rootView = rootView;
    this.add = add;
    this.name = name;
    this.number = number;
    this.power = power;
    this.rightPower = rightPower;
    this.reduce = reduce;
  }

  /**
   * The root must be a RelativeLayout. The cast to it runs only after all six lookups succeed.
   */
  @NonNull
  public static PowerItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // A break leaves this block with id still holding the lookup that failed, and the code after
    // the block reports that id.
    missingId: {
      // Here the add id must resolve to a TextView, and reduce likewise later on.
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

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.power_right;
      ImageView rightPower = ViewBindings.findChildViewById(rootView, id);
      if (rightPower == null) {
        break missingId;
      }

      id = R.id.reduce;
      TextView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      return new PowerItemBinding((RelativeLayout) rootView, add, name, number,
          power, rightPower, reduce);
    }
    // The resource name of the first missing id, in lookup order, is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
