/*
 * Binds a quantity item layout with a LinearLayout root to typed fields. bind() looks up add, img,
 * info, name, num, quantity and reduce in that order, stops at the first missing child, and throws
 * with its resource name. The add and reduce buttons are ImageViews, and the count is edited in an
 * EditText.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calravex.cloud.R;

public final class QuantityItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView nameView;

  /**
   * The number field is editable, so its text can be typed in as well as shown.
   */
  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final ImageView reduceButton;

  public QuantityItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addButton, @NonNull ImageView imageView, @NonNull TextView infoView,
      @NonNull TextView nameView, @NonNull EditText numberEdit, @NonNull TextView quantityView,
      @NonNull ImageView reduceButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.imageView = imageView;
    this.infoView = infoView;
    this.nameView = nameView;
    this.numberEdit = numberEdit;
    this.quantityView = quantityView;
    this.reduceButton = reduceButton;
  }

  /**
   * The root must be a LinearLayout. The cast happens only when the constructor is called, after
   * all seven lookups succeed.
   */
  @NonNull
  public static QuantityItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each null lookup breaks out with id set to the view searched for, so at most one missing
    // view is reported per call.
    missingId: {
      // In this layout the add id must resolve to an ImageView. The generic findChildViewById
      // casts to the declared type.
      id = R.id.add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The num id must be an EditText, and a view of another type there fails on the cast.
      id = R.id.num;
      EditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
        break missingId;
      }

      // The constructor's parameter order, with add before img, info, name, num, quantity and
      // reduce, must match the field order given here.
      return new QuantityItemBinding((LinearLayout) rootView, addButton, imageView, infoView,
          nameView, numberEdit, quantityView, reduceButton);
    }
    // Only the failed lookup reaches this line, and it resolves that id to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
