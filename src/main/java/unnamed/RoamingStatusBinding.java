/*
 * Holds typed references to a roaming-status layout: a LinearLayout root with an arrow ImageView,
 * an inner LinearLayout and five TextViews. bind() finds each child by id in declaration order and
 * calls the constructor only when all seven are present. The first missing child stops the lookups
 * and throws a NullPointerException naming its resource. The root is cast to LinearLayout, so a
 * root of another type throws ClassCastException.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calravex.cloud.R;

public final class RoamingStatusBinding {
  /**
   * This is the view passed to bind, not a child found by lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout roamingLayout;

  @NonNull
  public final TextView connectingText;

  @NonNull
  public final TextView macAddressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView packetLossText;

  @NonNull
  public final TextView timeConsumedText;

  /**
   * Only stores the references it is given and performs no lookup, so callers using it directly
   * must pass matching views.
   */
  public RoamingStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull LinearLayout roamingLayout, @NonNull TextView connectingText,
      @NonNull TextView macAddressText, @NonNull TextView nameText,
      @NonNull TextView packetLossText, @NonNull TextView timeConsumedText) {
    this.root = rootView;
    this.arrowImage = arrowImage;
    this.roamingLayout = roamingLayout;
    this.connectingText = connectingText;
    this.macAddressText = macAddressText;
    this.nameText = nameText;
    this.packetLossText = packetLossText;
    this.timeConsumedText = timeConsumedText;
  }

  @NonNull
  public static RoamingStatusBinding bind(@NonNull View rootView) {
    // Keeps the last id tried; after a break, it identifies the missing view for the message
    // below.
    int id;
    missingId: {
      id = R.id.im_straight_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.ll_during_roaming;
      // The generic lookup takes its type from the variable, so a view of another class under this
      // id throws ClassCastException here instead of returning null.
      LinearLayout roamingLayout = ViewBindings.findChildViewById(rootView, id);
      if (roamingLayout == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView connectingText = ViewBindings.findChildViewById(rootView, id);
      if (connectingText == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView macAddressText = ViewBindings.findChildViewById(rootView, id);
      if (macAddressText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_packet_loss;
      TextView packetLossText = ViewBindings.findChildViewById(rootView, id);
      if (packetLossText == null) {
        break missingId;
      }

      id = R.id.tv_time_consumed;
      TextView timeConsumedText = ViewBindings.findChildViewById(rootView, id);
      if (timeConsumedText == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out of the block.
      return new RoamingStatusBinding((LinearLayout) rootView, arrowImage, roamingLayout,
          connectingText, macAddressText, nameText, packetLossText, timeConsumedText);
    }
    // If, for example, tv_time_consumed is absent, id still holds R.id.tv_time_consumed and the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
