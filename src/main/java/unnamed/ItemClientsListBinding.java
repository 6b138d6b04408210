/*
 * Holds the item_clients_list row: its LinearLayout root, a view named item, and band and mac
 * labels. Either inflate overload builds the tree and hands it to bind, which fills the fields
 * after confirming every child exists. The public constructor also lets callers assemble a holder
 * from views they already have.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of item_clients_list.
 */
public final class ItemClientsListBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the ID root, not by an ID named item, so the layout must keep that ID on this view or
   * bind throws.
   */
  @NonNull
  public final View item;

  @NonNull
  public final TextView band;

  @NonNull
  public final TextView mac;

  public ItemClientsListBinding(@NonNull LinearLayout rootView, @NonNull View item, @NonNull TextView band, @NonNull TextView mac) {
    this.rootView = rootView;
    this.item = item;
    this.band = band;
    this.mac = mac;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clients_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.band;
      TextView band = ViewBindings.findChildViewById(rootView, id);
      if (band == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      return new ItemClientsListBinding((LinearLayout) rootView, item, band, mac);
    }
    // Throws NullPointerException carrying the resource name of the missing ID; no partially
    // filled holder is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
