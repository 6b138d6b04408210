/*
 * Holds typed references to a LinearLayout root and nine TextViews of a channel-info layout, so
 * callers can reach each view without repeated lookups. bind() is the entry point. It searches the
 * root for each child by id in a fixed order and calls the constructor only when all nine are
 * found. The first absent child ends the search and raises a NullPointerException that names its
 * resource. The root itself is cast to LinearLayout, so binding a root of any other type throws
 * ClassCastException.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calravex.cloud.R;

public final class ChannelInfoBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView channel2;

  @NonNull
  public final TextView channel5;

  @NonNull
  public final TextView rchannel2;

  @NonNull
  public final TextView rchannel5;

  @NonNull
  public final TextView rtxpower2;

  @NonNull
  public final TextView rtxpower5;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView txpower2;

  @NonNull
  public final TextView txpower5;

  /**
   * Only stores the references it is given and runs no lookups or checks, so a caller using it
   * directly must pass views that belong to the same layout.
   */
  public ChannelInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView channel2,
      @NonNull TextView channel5, @NonNull TextView rchannel2, @NonNull TextView rchannel5,
      @NonNull TextView rtxpower2, @NonNull TextView rtxpower5, @NonNull TextView sn,
      @NonNull TextView txpower2, @NonNull TextView txpower5) {
    this.root = rootView;
    this.channel2 = channel2;
    this.channel5 = channel5;
    this.rchannel2 = rchannel2;
    this.rchannel5 = rchannel5;
    this.rtxpower2 = rtxpower2;
    this.rtxpower5 = rtxpower5;
    this.sn = sn;
    this.txpower2 = txpower2;
    this.txpower5 = txpower5;
  }

  @NonNull
  public static ChannelInfoBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried; when the block is left by a break, it is the id of the
    // missing view that the error message reports.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the error path,
    // without a separate throw per view.
    missingId: {
      id = R.id.channel_2;
      TextView channel2 = ViewBindings.findChildViewById(rootView, id);
      if (channel2 == null) {
        break missingId;
      }

      id = R.id.channel_5;
      TextView channel5 = ViewBindings.findChildViewById(rootView, id);
      if (channel5 == null) {
        break missingId;
      }

      id = R.id.rchannel_2;
      TextView rchannel2 = ViewBindings.findChildViewById(rootView, id);
      if (rchannel2 == null) {
        break missingId;
      }

      id = R.id.rchannel_5;
      TextView rchannel5 = ViewBindings.findChildViewById(rootView, id);
      if (rchannel5 == null) {
        break missingId;
      }

      id = R.id.rtxpower_2;
      TextView rtxpower2 = ViewBindings.findChildViewById(rootView, id);
      if (rtxpower2 == null) {
        break missingId;
      }

      id = R.id.rtxpower_5;
      TextView rtxpower5 = ViewBindings.findChildViewById(rootView, id);
      if (rtxpower5 == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.txpower_2;
      TextView txpower2 = ViewBindings.findChildViewById(rootView, id);
      if (txpower2 == null) {
        break missingId;
      }

      id = R.id.txpower_5;
      TextView txpower5 = ViewBindings.findChildViewById(rootView, id);
      if (txpower5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView itself is not searched for, only cast.
      return new ChannelInfoBinding((LinearLayout) rootView, channel2, channel5, rchannel2,
          rchannel5, rtxpower2, rtxpower5, sn, txpower2, txpower5);
    }
    // getResourceName turns the numeric id into its resource name, so a missing sn view gives a
    // message ending in the name of R.id.sn rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
