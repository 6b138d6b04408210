/*
 * Holds typed references to a VLAN list row: a LinearLayout root and seven TextViews. bind() looks
 * up each child by id in a fixed order and calls the constructor only when all seven are found.
 * The first missing child ends the search and throws a NullPointerException naming its resource.
 * The root is cast to LinearLayout, so binding a root of another type throws ClassCastException.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calravex.cloud.R;

public final class VlanItemBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView deletesText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView taggedPortsText;

  @NonNull
  public final TextView untaggedPortsText;

  @NonNull
  public final TextView vlanIdText;

  /**
   * Only assigns the given references and runs no lookup, so direct callers must pass views from
   * the same layout.
   */
  public VlanItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteText,
      @NonNull TextView deletesText, @NonNull TextView descriptionText, @NonNull TextView editText,
      @NonNull TextView taggedPortsText, @NonNull TextView untaggedPortsText,
      @NonNull TextView vlanIdText) {
    this.root = rootView;
    this.deleteText = deleteText;
    this.deletesText = deletesText;
    this.descriptionText = descriptionText;
    this.editText = editText;
    this.taggedPortsText = taggedPortsText;
    this.untaggedPortsText = untaggedPortsText;
    this.vlanIdText = vlanIdText;
  }

  @NonNull
  public static VlanItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break, it names the view that was not found.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path
    // below.
    missingId: {
      id = R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_deletes;
      TextView deletesText = ViewBindings.findChildViewById(rootView, id);
      if (deletesText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_tagged_ports;
      TextView taggedPortsText = ViewBindings.findChildViewById(rootView, id);
      if (taggedPortsText == null) {
        break missingId;
      }

      id = R.id.tv_untagged_ports;
      TextView untaggedPortsText = ViewBindings.findChildViewById(rootView, id);
      if (untaggedPortsText == null) {
        break missingId;
      }

      id = R.id.tv_vlan_id;
      TextView vlanIdText = ViewBindings.findChildViewById(rootView, id);
      if (vlanIdText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new VlanItemBinding((LinearLayout) rootView, deleteText, deletesText,
          descriptionText, editText, taggedPortsText, untaggedPortsText, vlanIdText);
    }
    // For example, if tv_vlan_id is absent, id still holds R.id.tv_vlan_id, and getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
