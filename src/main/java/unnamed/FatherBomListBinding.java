/*
 * Holds references to the views of the parent BOM list layout, ten child fields in all. One of
 * them, content, is a nested ContentBinding built from the included view rather than a plain view.
 * The inflate overloads produce the layout and call bind. bind looks ids up in order, stops at the
 * first one missing, and builds the instance through the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds activity_father_bom_list.
 */
public final class FatherBomListBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View filterArrow;

  /**
   * A binding, not a view: it wraps the view found under the id content.
   */
  @NonNull
  public final ContentBinding content;

  @NonNull
  public final Button addBomButton;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final Button sortButton;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout bomListLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final Button emptyAddButton;

  /**
   * Only bind calls this, after all lookups succeeded.
   */
  private FatherBomListBinding(@NonNull LinearLayout rootView, @NonNull View filterArrow, @NonNull ContentBinding content, @NonNull Button addBomButton, @NonNull Button filterButton, @NonNull Button sortButton, @NonNull ImageView sortIcon, @NonNull EditText searchInput, @NonNull LinearLayout bomListLayout, @NonNull LinearLayout emptyLayout, @NonNull Button emptyAddButton) {
    this.rootView = rootView;
    this.filterArrow = filterArrow;
    this.content = content;
    this.addBomButton = addBomButton;
    this.filterButton = filterButton;
    this.sortButton = sortButton;
    this.sortIcon = sortIcon;
    this.searchInput = searchInput;
    this.bomListLayout = bomListLayout;
    this.emptyLayout = emptyLayout;
    this.emptyAddButton = emptyAddButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FatherBomListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FatherBomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is added to parent only after inflation, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_father_bom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing id ends in NullPointerException naming it; a root that is not a LinearLayout fails
   * at the cast.
   */
  @NonNull
  public static FatherBomListBinding bind(@NonNull View rootView) {
    // Last id attempted, read by the error path after a break.
    int id;
    // Labeled block: each failed lookup breaks here, skipping the ids after it.
    missingId: {
      id = R.id.filter_arrow;
      View filterArrow = ViewBindings.findChildViewById(rootView, id);
      if (filterArrow == null) {
        break missingId;
      }

      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // Built as soon as the view is found; any exception from ContentBinding.bind propagates
      // before the later ids are checked.
      ContentBinding content = ContentBinding.bind(contentView);

      id = R.id.add_bom_button;
      Button addBomButton = ViewBindings.findChildViewById(rootView, id);
      if (addBomButton == null) {
        break missingId;
      }

      id = R.id.filter_button;
      Button filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.sort_button;
      Button sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.bom_list_layout;
      LinearLayout bomListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bomListLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_add_button;
      Button emptyAddButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and the nested binding was built.
      return new FatherBomListBinding((LinearLayout) rootView, filterArrow, content, addBomButton, filterButton, sortButton, sortIcon, searchInput, bomListLayout, emptyLayout, emptyAddButton);
    }
    // Names the missing id in package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
