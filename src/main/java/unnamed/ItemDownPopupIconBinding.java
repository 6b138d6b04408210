/*
 * Holds the views of one item_down_popup_icon row: a CheckBox, an icon, an inner item layout and a
 * name label under a LinearLayout root. Either inflate overload builds the tree and passes it to
 * bind. bind finds the four children by ID and builds the holder once all exist. The public
 * constructor and rootView field allow a holder to be made or read without going through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of item_down_popup_icon, one drop-down row with an icon.
 */
public final class ItemDownPopupIconBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameView;

  /**
   * No lookup or null check happens here; callers using this directly are responsible for passing
   * the right views.
   */
  public ItemDownPopupIconBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkView, @NonNull ImageView iconView, @NonNull LinearLayout itemLayout, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.iconView = iconView;
    this.itemLayout = itemLayout;
    this.nameView = nameView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownPopupIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownPopupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand keeps the return value as the row root,
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.item_down_popup_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownPopupIconBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the shared error path after the block knows which
    // child was missing. For example, a missing icon_view after check_view was found is the one
    // reported.
    missingId: {
      id = R.id.check_view;
      CheckBox checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new ItemDownPopupIconBinding((LinearLayout) rootView, checkView, iconView, itemLayout, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
