/*
 * Holds the views of item_sd_lan_layout: a LinearLayout root with delete, detail and edit buttons
 * and name, network-type, offline, online and total text views. Inflation passes the root to bind,
 * which looks up the eight children in alphabetical field order. It either builds the binding or
 * throws, naming the first missing id. The constructor is public, so a binding can also be made
 * from views found elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of item_sd_lan_layout, one SD-LAN network row.
 */
public final class SdLanItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button detailButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView netTypeText;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final TextView onlineText;

  @NonNull
  public final TextView totalText;

  public SdLanItemBinding(@NonNull LinearLayout rootView, @NonNull Button deleteButton, @NonNull Button detailButton, @NonNull Button editButton, @NonNull TextView nameText, @NonNull TextView netTypeText, @NonNull TextView offlineText, @NonNull TextView onlineText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.detailButton = detailButton;
    this.editButton = editButton;
    this.nameText = nameText;
    this.netTypeText = netTypeText;
    this.offlineText = offlineText;
    this.onlineText = onlineText;
    this.totalText = totalText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdLanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdLanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself when asked, so parent must be
    // non-null if attachToParent is true. For a RecyclerView row, attachToParent must be false,
    // because RecyclerView adds item views itself.
    View root = inflater.inflate(R.layout.item_sd_lan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdLanItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it holds the id that was not found.
    int id;
    // A break leaves this block for the throw below. The only normal exit is the return after all
    // eight lookups succeed.
    missingId: {
      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.detail_button;
      Button detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.net_type_text;
      TextView netTypeText = ViewBindings.findChildViewById(rootView, id);
      if (netTypeText == null) {
        break missingId;
      }

      // Example: if offline_text is absent, id is R.id.offline_text at the break, and online_text
      // and total_text are never searched.
      id = R.id.offline_text;
      TextView offlineText = ViewBindings.findChildViewById(rootView, id);
      if (offlineText == null) {
        break missingId;
      }

      id = R.id.online_text;
      TextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new SdLanItemBinding((LinearLayout) rootView, deleteButton, detailButton, editButton, nameText, netTypeText, offlineText, onlineText, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
