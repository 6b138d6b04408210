/*
 * Gives the change-model screen typed access to its list, empty-state layout, confirm and filter
 * texts, sort image and button, and search field. The constructor is private, so instances come
 * only from bind, called directly or through either inflate overload, and every field is therefore
 * non-null. bind looks up seven ids in order and throws, naming the first missing id, if any is
 * absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds activity_bom_change_model.
 */
public final class ActivityBomChangeModelBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout noProductLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView sortImage;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final Button sortButton;

  @NonNull
  public final EditText searchEdit;

  /**
   * Private, so bind is the only caller, which keeps the non-null guarantee on the fields.
   */
  private ActivityBomChangeModelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout noProductLayout, @NonNull TextView confirmButton, @NonNull ImageView sortImage, @NonNull TextView filterButton, @NonNull Button sortButton, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.noProductLayout = noProductLayout;
    this.confirmButton = confirmButton;
    this.sortImage = sortImage;
    this.filterButton = filterButton;
    this.sortButton = sortButton;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBomChangeModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBomChangeModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives the root its layout params without attaching it. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_bom_change_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBomChangeModelBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can report it.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.no_product_layout;
      LinearLayout noProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProductLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.sort_image;
      ImageView sortImage = ViewBindings.findChildViewById(rootView, id);
      if (sortImage == null) {
        break missingId;
      }

      id = R.id.filter_button;
      TextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.sort_button;
      Button sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // All seven views were found, and the root must be a LinearLayout for this cast.
      return new ActivityBomChangeModelBinding((LinearLayout) rootView, recyclerView, noProductLayout, confirmButton, sortImage, filterButton, sortButton, searchEdit);
    }
    // For example, if sort_image is missing, recyclerView, no_product_layout and confirm_button
    // have already been found, and the message names sort_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
