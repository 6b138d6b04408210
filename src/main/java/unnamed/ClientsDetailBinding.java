/*
 * Gives typed access to the twelve views of activity_clients_detail: eleven TextViews and one
 * ImageView under a LinearLayout root. Either inflate method inflates the layout and passes the
 * root to bind. bind looks up each child by id in a fixed order and builds the binding only when
 * all twelve exist; otherwise it throws, naming the first absent id. The fields are final and set
 * once by the constructor, so a binding stays tied to the one view tree it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of activity_clients_detail.
 */
public final class ClientsDetailBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvRadio;

  @NonNull
  public final TextView tvTransmitRate;

  @NonNull
  public final TextView tvReceiveRate;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvNoise;

  @NonNull
  public final TextView tvSnr;

  @NonNull
  public final TextView tvHostname;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvLoads;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Only stores its arguments and does no lookup or checking, so a caller that skips bind must
   * supply views from a real tree itself.
   */
  public ClientsDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMac, @NonNull TextView tvRadio, @NonNull TextView tvTransmitRate, @NonNull TextView tvReceiveRate, @NonNull TextView tvSignal, @NonNull TextView tvNoise, @NonNull TextView tvSnr, @NonNull TextView tvHostname, @NonNull TextView tvDeviceMac, @NonNull TextView tvSn, @NonNull TextView tvLoads, @NonNull ImageView ivProduct) {
    this.rootView = rootView;
    this.tvMac = tvMac;
    this.tvRadio = tvRadio;
    this.tvTransmitRate = tvTransmitRate;
    this.tvReceiveRate = tvReceiveRate;
    this.tvSignal = tvSignal;
    this.tvNoise = tvNoise;
    this.tvSnr = tvSnr;
    this.tvHostname = tvHostname;
    this.tvDeviceMac = tvDeviceMac;
    this.tvSn = tvSn;
    this.tvLoads = tvLoads;
    this.ivProduct = ivProduct;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // and not the parent. The parent, if given, only supplies layout params, and the addView below
    // does the attaching. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_clients_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first absent
    // view. For example, if tv_mac is found but tv_radio is not, the block exits with id equal to
    // R.id.tv_radio and the message ends with the resource name in package:id/tv_radio form.
    // findChildViewById searches the descendants of rootView. A found view of the wrong type fails
    // at its typed assignment with ClassCastException instead.
    missingId: {
      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_radio;
      TextView tvRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvRadio == null) {
        break missingId;
      }

      id = R.id.tv_transmit_rate;
      TextView tvTransmitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmitRate == null) {
        break missingId;
      }

      id = R.id.tv_receive_rate;
      TextView tvReceiveRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRate == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tv_noise;
      TextView tvNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvNoise == null) {
        break missingId;
      }

      id = R.id.tv_snr;
      TextView tvSnr = ViewBindings.findChildViewById(rootView, id);
      if (tvSnr == null) {
        break missingId;
      }

      id = R.id.tv_hostname;
      TextView tvHostname = ViewBindings.findChildViewById(rootView, id);
      if (tvHostname == null) {
        break missingId;
      }

      id = R.id.tv_device_mac;
      TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_loads;
      TextView tvLoads = ViewBindings.findChildViewById(rootView, id);
      if (tvLoads == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ClientsDetailBinding((LinearLayout) rootView, tvMac, tvRadio, tvTransmitRate, tvReceiveRate, tvSignal, tvNoise, tvSnr, tvHostname, tvDeviceMac, tvSn, tvLoads, ivProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
