/*
 * Wraps the inflated alarm configuration layout so callers reach its six threshold labels, two
 * charging labels, two toggle images and save button through typed fields. inflate builds the view
 * tree and hands it to bind. bind looks up all eleven children by id and either returns a complete
 * binding or throws, so bind never returns a binding that lacks one of its views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of activity_alarm_configuration2.
 */
public final class AlarmConfiguration2Binding {
  /**
   * bind casts the root it is given to LinearLayout, so a layout with another root type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names follow the layout ids with underscores dropped, for example tv_20 becomes tv20 and
   * im_alarm_button becomes imAlarmButton.
   */
  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv80;

  @NonNull
  public final TextView tvChargingOn;

  @NonNull
  public final TextView tvChargingOff;

  @NonNull
  public final ImageView imAlarmButton;

  @NonNull
  public final ImageView imEmailNotifyButton;

  @NonNull
  public final Button save;

  public AlarmConfiguration2Binding(@NonNull LinearLayout rootView, @NonNull TextView tv20, @NonNull TextView tv10, @NonNull TextView tv5, @NonNull TextView tv0, @NonNull TextView tv100, @NonNull TextView tv80, @NonNull TextView tvChargingOn, @NonNull TextView tvChargingOff, @NonNull ImageView imAlarmButton, @NonNull ImageView imEmailNotifyButton, @NonNull Button save) {
    this.rootView = rootView;
    this.tv20 = tv20;
    this.tv10 = tv10;
    this.tv5 = tv5;
    this.tv0 = tv0;
    this.tv100 = tv100;
    this.tv80 = tv80;
    this.tvChargingOn = tvChargingOn;
    this.tvChargingOff = tvChargingOff;
    this.imAlarmButton = imAlarmButton;
    this.imEmailNotifyButton = imEmailNotifyButton;
    this.save = save;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmConfiguration2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmConfiguration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the inflater build layout params from parent.
    // The addView below then decides attachment. attachToParent true with a null parent reaches
    // addView on null.
    View root = inflater.inflate(R.layout.activity_alarm_configuration2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmConfiguration2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup that ran last, so after a break it names exactly the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this block. The return inside it runs only when every lookup
    // succeeds.
    missingId: {
      // Lookups run in field order, so if several views are absent, only the first of them is
      // reported.
      id = R.id.tv_20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_100;
      TextView tv100 = ViewBindings.findChildViewById(rootView, id);
      if (tv100 == null) {
        break missingId;
      }

      id = R.id.tv_80;
      TextView tv80 = ViewBindings.findChildViewById(rootView, id);
      if (tv80 == null) {
        break missingId;
      }

      id = R.id.tv_charging_on;
      TextView tvChargingOn = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingOn == null) {
        break missingId;
      }

      id = R.id.tv_charging_off;
      TextView tvChargingOff = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingOff == null) {
        break missingId;
      }

      id = R.id.im_alarm_button;
      ImageView imAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (imAlarmButton == null) {
        break missingId;
      }

      id = R.id.im_email_notify_button;
      ImageView imEmailNotifyButton = ViewBindings.findChildViewById(rootView, id);
      if (imEmailNotifyButton == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new AlarmConfiguration2Binding((LinearLayout) rootView, tv20, tv10, tv5, tv0, tv100, tv80, tvChargingOn, tvChargingOff, imAlarmButton, imEmailNotifyButton, save);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example the entry of a missing save button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
