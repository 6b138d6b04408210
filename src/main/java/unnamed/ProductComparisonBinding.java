/*
 * Holds the views of activity_product_comparison under a LinearLayout root: two RecyclerViews for
 * models and parameters, a title text, a bottom bar, a show-differences row with its icon, and
 * share and screen buttons. Both inflate overloads end in bind. bind looks up the eight required
 * children by id in a fixed order and throws on the first one absent, naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds activity_product_comparison.
 */
public final class ProductComparisonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView modelRecycler;

  @NonNull
  public final RecyclerView paramRecycler;

  /**
   * Typed as TextView, so if the layout gives this id another view type, bind fails when assigning
   * it.
   */
  @NonNull
  public final TextView titleBarLayout;

  @NonNull
  public final LinearLayout bottomBarLayout;

  @NonNull
  public final LinearLayout showDifferencesLayout;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final Button screenButton;

  @NonNull
  public final ImageView differencesIcon;

  /**
   * Private; every field is assigned here from views that bind has already checked for null.
   */
  private ProductComparisonBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView modelRecycler, @NonNull RecyclerView paramRecycler, @NonNull TextView titleBarLayout, @NonNull LinearLayout bottomBarLayout, @NonNull LinearLayout showDifferencesLayout, @NonNull Button shareButton, @NonNull Button screenButton, @NonNull ImageView differencesIcon) {
    this.rootView = rootView;
    this.modelRecycler = modelRecycler;
    this.paramRecycler = paramRecycler;
    this.titleBarLayout = titleBarLayout;
    this.bottomBarLayout = bottomBarLayout;
    this.showDifferencesLayout = showDifferencesLayout;
    this.shareButton = shareButton;
    this.screenButton = screenButton;
    this.differencesIcon = differencesIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added below only when attachToParent is true, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_product_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductComparisonBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed one it still holds that view's id for the message.
    int id;
    missingId: {
      id = R.id.model_recycler;
      RecyclerView modelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (modelRecycler == null) {
        break missingId;
      }

      id = R.id.param_recycler;
      RecyclerView paramRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paramRecycler == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      TextView titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar_layout;
      LinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      // Looked up by the id ll_show_differences, which differs from the field name, so renaming
      // the field leaves the lookup unchanged.
      id = R.id.ll_show_differences;
      LinearLayout showDifferencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (showDifferencesLayout == null) {
        break missingId;
      }

      // Both share and screen are looked up as Button; a different view type at either id fails
      // when assigned.
      id = R.id.share;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.screen;
      Button screenButton = ViewBindings.findChildViewById(rootView, id);
      if (screenButton == null) {
        break missingId;
      }

      id = R.id.differences_icon;
      ImageView differencesIcon = ViewBindings.findChildViewById(rootView, id);
      if (differencesIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ProductComparisonBinding((LinearLayout) rootView, modelRecycler, paramRecycler, titleBarLayout, bottomBarLayout, showDifferencesLayout, shareButton, screenButton, differencesIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
