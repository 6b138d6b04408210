/*
 * Binds an expandable item layout to typed fields. bind() looks up data_layout, icon, name and
 * recycler_view in that order, stops at the first one that is missing, and throws with its
 * resource name. The RelativeLayout root is exposed both as rootView and as itemLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class ExpandableItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, because bind() passes the root cast for both.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  public ExpandableItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dataLayout,
      @NonNull ImageView icon, @NonNull TextView nameView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.icon = icon;
    this.nameView = nameView;
    this.recyclerView = recyclerView;
    this.itemLayout = itemLayout;
  }

  /**
   * The root must be a RelativeLayout. After all four children are found, a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  public static ExpandableItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // A break leaves this block with id set to the lookup that failed. A normal pass returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The nested RecyclerView is a required child, so a layout without recycler_view fails here
      // rather than later.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root layout is also exposed as its own view.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new ExpandableItemBinding((RelativeLayout) rootView, dataLayout, icon, nameView,
          recyclerView, itemLayout);
    }
    // The message names the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
