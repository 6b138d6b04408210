/*
 * Holds typed references to the views of one alarm row whose root is a RelativeLayout, built by
 * bind from an already inflated view. bind looks up six children by resource id in a fixed order.
 * The first lookup that returns null breaks out of the labeled block, and the shared id variable
 * still names that view in the thrown exception. The root itself fills both rootView and
 * rlContent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

/**
 * Fields are assigned once in the constructor and never reassigned, and none of them is null when
 * the object is built through bind.
 */
public final class AlarmViewBinding {
  public final RelativeLayout rootView;

  public final LinearLayout Alarm;

  public final LinearLayout Alarms;

  public final ImageView imSpinner;

  public final ImageView imSpinners;

  public final RelativeLayout rlContent;

  public final TextView tvName;

  public final TextView tvNames;

  public AlarmViewBinding(RelativeLayout rootView, LinearLayout Alarm,
      LinearLayout Alarms, ImageView imSpinner, ImageView imSpinners,
      RelativeLayout rlContent, TextView tvName, TextView tvNames) {
    this.rootView = rootView;
    this.Alarm = Alarm;
    this.Alarms = Alarms;
    this.imSpinner = imSpinner;
    this.imSpinners = imSpinners;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvNames = tvNames;
  }

  public static AlarmViewBinding bind(View rootView) {
    // Looks up each required child view and reports the first id that is missing.
    int id;
    // id is updated before each lookup, so after a break it identifies the failing view: if
    // im_spinner is absent, the message carries that resource's name.
    missingId: {
      id = R.id.Alarm;
      LinearLayout Alarm = ViewBindings.findChildViewById(rootView, id);
      if (Alarm == null) {
        break missingId;
      }

      id = R.id.Alarms;
      LinearLayout Alarms = ViewBindings.findChildViewById(rootView, id);
      if (Alarms == null) {
        break missingId;
      }

      id = R.id.im_spinner;
      ImageView imSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imSpinner == null) {
        break missingId;
      }

      id = R.id.im_spinners;
      ImageView imSpinners = ViewBindings.findChildViewById(rootView, id);
      if (imSpinners == null) {
        break missingId;
      }

      // rlContent needs no lookup because it is the root view cast to RelativeLayout, so a root of
      // another type fails here with ClassCastException rather than with the missing-id exception.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_names;
      TextView tvNames = ViewBindings.findChildViewById(rootView, id);
      if (tvNames == null) {
        break missingId;
      }

      return new AlarmViewBinding((RelativeLayout) rootView, Alarm, Alarms, imSpinner, imSpinners,
          rlContent, tvName, tvNames);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
