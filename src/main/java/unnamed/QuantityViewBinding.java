/*
 * Gives typed access to a quantity control rooted at a LinearLayout: add and reduce image buttons,
 * an image, the quantity text, and a data-rate container with its text. bind checks the six
 * children in a fixed order. It keeps the current id in one variable, so the break out of the
 * labeled block reports exactly the first view that is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

public final class QuantityViewBinding {
  public final LinearLayout rootView;

  public final ImageView addButton;

  public final ImageView imageMp;

  public final TextView quantityText;

  public final ImageView reduceButton;

  public final RelativeLayout dataRateLayout;

  public final TextView dataRateText;

  public QuantityViewBinding(LinearLayout rootView, ImageView addButton,
      ImageView imageMp, TextView quantityText, ImageView reduceButton,
      RelativeLayout dataRateLayout, TextView dataRateText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.imageMp = imageMp;
    this.quantityText = quantityText;
    this.reduceButton = reduceButton;
    this.dataRateLayout = dataRateLayout;
    this.dataRateText = dataRateText;
  }

  public static QuantityViewBinding bind(View rootView) {
    // Looks up each required child view and reports the first id that is missing.
    int id;
    // Each lookup is independent, so the order only decides which id is reported when several are
    // absent: with both quantity and tv_data_rate gone, the message names quantity.
    missingId: {
      id = R.id.add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.im_mp;
      ImageView imageMp = ViewBindings.findChildViewById(rootView, id);
      if (imageMp == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
        break missingId;
      }

      id = R.id.rl_data_rate;
      RelativeLayout dataRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataRateLayout == null) {
        break missingId;
      }

      id = R.id.tv_data_rate;
      TextView dataRateText = ViewBindings.findChildViewById(rootView, id);
      if (dataRateText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found.
      return new QuantityViewBinding((LinearLayout) rootView, addButton, imageMp, quantityText, reduceButton,
          dataRateLayout, dataRateText);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
