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

  public final ImageView add;

  public final ImageView imMp;

  public final TextView quantity;

  public final ImageView reduce;

  public final RelativeLayout rlDataRate;

  public final TextView tvDataRate;

  public QuantityViewBinding(LinearLayout rootView, ImageView add,
      ImageView imMp, TextView quantity, ImageView reduce,
      RelativeLayout rlDataRate, TextView tvDataRate) {
    this.rootView = rootView;
    this.add = add;
    this.imMp = imMp;
    this.quantity = quantity;
    this.reduce = reduce;
    this.rlDataRate = rlDataRate;
    this.tvDataRate = tvDataRate;
  }

  /**
   * Every listed child is required; the root must be a LinearLayout, otherwise the cast on return
   * throws ClassCastException.
   */
  public static QuantityViewBinding bind(View rootView) {
    // Looks up each required child view and reports the first id that is missing.
    int id;
    // Each break leaves id holding the first missing id, which the code after this block reports.
    missingId: {
      id = R.id.add;
      ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.im_mp;
      ImageView imMp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imMp == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.rl_data_rate;
      RelativeLayout rlDataRate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDataRate == null) {
        break missingId;
      }

      id = R.id.tv_data_rate;
      TextView tvDataRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDataRate == null) {
        break missingId;
      }

      return new QuantityViewBinding((LinearLayout) rootView, add, imMp, quantity, reduce,
          rlDataRate, tvDataRate);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
