/*
 * Wraps an inflated node_base_layout view tree: a LinearLayout root and twenty-two descendant
 * views of several types, each kept in a final field. Either inflate overload inflates that layout
 * and passes it to bind. bind looks the descendants up one by one in a fixed order, stopping at
 * the first missing id and throwing with its resource name; if all are found it passes them, in
 * the same order, to the constructor. Each field's declared type must match the view class in the
 * layout, or the lookup's assignment throws ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of node_base_layout.
 */
public final class ItemTopologyBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final LinearLayout llItemBackground;

  @NonNull
  public final LinearLayout llPortrait;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ImageView imEarth;

  /**
   * Declared as FrameLayout, so the view with id ll_client must be a FrameLayout or subclass.
   */
  @NonNull
  public final FrameLayout llClient;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvReceiveRate;

  @NonNull
  public final TextView tvTransmitRate;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View verticalConnectingLine;

  @NonNull
  public final TextView tvSignalIntensity;

  @NonNull
  public final ImageView imSignalIntensity;

  /**
   * Also a plain View, found by a different id from verticalConnectingLine.
   */
  @NonNull
  public final View verticalConnectingLines;

  @NonNull
  public final RelativeLayout rlClientEnd;

  @NonNull
  public final TextView tvChannels;

  @NonNull
  public final TextView tvSignals;

  @NonNull
  public final TextView tvReceiveRates;

  @NonNull
  public final TextView tvTransmitRates;

  @NonNull
  public final TextView tvSignalIntensitys;

  @NonNull
  public final ImageView imSignalIntensitys;

  /**
   * Arguments must follow the exact order of the fields; all twenty-two children are TextView,
   * ImageView, LinearLayout, FrameLayout, RelativeLayout or plain View, and several share a type,
   * so swapped arguments of the same type compile without error.
   */
  public ItemTopologyBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull ImageView portrait, @NonNull LinearLayout llItemBackground, @NonNull LinearLayout llPortrait, @NonNull LinearLayout llName, @NonNull ImageView imEarth, @NonNull FrameLayout llClient, @NonNull TextView tvChannel, @NonNull TextView tvSignal, @NonNull TextView tvReceiveRate, @NonNull TextView tvTransmitRate, @NonNull View verticalConnectingLine, @NonNull TextView tvSignalIntensity, @NonNull ImageView imSignalIntensity, @NonNull View verticalConnectingLines, @NonNull RelativeLayout rlClientEnd, @NonNull TextView tvChannels, @NonNull TextView tvSignals, @NonNull TextView tvReceiveRates, @NonNull TextView tvTransmitRates, @NonNull TextView tvSignalIntensitys, @NonNull ImageView imSignalIntensitys) {
    this.rootView = rootView;
    this.name = name;
    this.portrait = portrait;
    this.llItemBackground = llItemBackground;
    this.llPortrait = llPortrait;
    this.llName = llName;
    this.imEarth = imEarth;
    this.llClient = llClient;
    this.tvChannel = tvChannel;
    this.tvSignal = tvSignal;
    this.tvReceiveRate = tvReceiveRate;
    this.tvTransmitRate = tvTransmitRate;
    this.verticalConnectingLine = verticalConnectingLine;
    this.tvSignalIntensity = tvSignalIntensity;
    this.imSignalIntensity = imSignalIntensity;
    this.verticalConnectingLines = verticalConnectingLines;
    this.rlClientEnd = rlClientEnd;
    this.tvChannels = tvChannels;
    this.tvSignals = tvSignals;
    this.tvReceiveRates = tvReceiveRates;
    this.tvTransmitRates = tvTransmitRates;
    this.tvSignalIntensitys = tvSignalIntensitys;
    this.imSignalIntensitys = imSignalIntensitys;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopologyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates node_base_layout, whatever the class name suggests; attachToRoot is false so the
    // returned view is that layout's root, and a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.node_base_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopologyBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before looking it up, so a break leaves id naming the first missing view
    // and skips all later lookups.
    missingId: {
      id = R.id.name;
      // The lookup is generic: it returns whatever view has the id, and the cast to the declared
      // type happens at the assignment.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.ll_item_background;
      LinearLayout llItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (llItemBackground == null) {
        break missingId;
      }

      id = R.id.ll_portrait;
      LinearLayout llPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llPortrait == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.im_earth;
      ImageView imEarth = ViewBindings.findChildViewById(rootView, id);
      if (imEarth == null) {
        break missingId;
      }

      id = R.id.ll_client;
      FrameLayout llClient = ViewBindings.findChildViewById(rootView, id);
      if (llClient == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tv_receive_rate;
      TextView tvReceiveRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRate == null) {
        break missingId;
      }

      id = R.id.tv_transmit_rate;
      TextView tvTransmitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmitRate == null) {
        break missingId;
      }

      id = R.id.vertical_connecting_line;
      // Assigned as plain View, so no cast can fail for this id.
      View verticalConnectingLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalConnectingLine == null) {
        break missingId;
      }

      id = R.id.tv_signal_intensity;
      TextView tvSignalIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalIntensity == null) {
        break missingId;
      }

      id = R.id.im_signal_intensity;
      ImageView imSignalIntensity = ViewBindings.findChildViewById(rootView, id);
      if (imSignalIntensity == null) {
        break missingId;
      }

      id = R.id.vertical_connecting_lines;
      View verticalConnectingLines = ViewBindings.findChildViewById(rootView, id);
      if (verticalConnectingLines == null) {
        break missingId;
      }

      id = R.id.rl_client_end;
      // Must be a RelativeLayout in the layout, or ClassCastException is thrown here.
      RelativeLayout rlClientEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlClientEnd == null) {
        break missingId;
      }

      id = R.id.tv_channels;
      TextView tvChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvChannels == null) {
        break missingId;
      }

      id = R.id.tv_signals;
      TextView tvSignals = ViewBindings.findChildViewById(rootView, id);
      if (tvSignals == null) {
        break missingId;
      }

      id = R.id.tv_receive_rates;
      TextView tvReceiveRates = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRates == null) {
        break missingId;
      }

      id = R.id.tv_transmit_rates;
      TextView tvTransmitRates = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmitRates == null) {
        break missingId;
      }

      id = R.id.tv_signal_intensitys;
      TextView tvSignalIntensitys = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalIntensitys == null) {
        break missingId;
      }

      id = R.id.im_signal_intensitys;
      ImageView imSignalIntensitys = ViewBindings.findChildViewById(rootView, id);
      if (imSignalIntensitys == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTopologyBinding((LinearLayout) rootView, name, portrait, llItemBackground, llPortrait, llName, imEarth, llClient, tvChannel, tvSignal, tvReceiveRate, tvTransmitRate, verticalConnectingLine, tvSignalIntensity, imSignalIntensity, verticalConnectingLines, rlClientEnd, tvChannels, tvSignals, tvReceiveRates, tvTransmitRates, tvSignalIntensitys, imSignalIntensitys);
    }
    // Example: if tv_signals is missing, seventeen lookups have passed, id holds R.id.tv_signals,
    // and the message ends with its full resource name; the last four ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
