/*
 * Binds activity_add_bom_product: a tab strip and pager, plus search, cancel and confirm buttons.
 * inflate creates the layout and passes its root to bind. bind finds each of the five required
 * children in order and builds the binding, or throws NullPointerException naming the first one
 * that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.calravex.cloud.R;
import com.calravex.dao.view.SlidingTabLayout;

/**
 * Binds activity_add_bom_product.
 */
public final class ActivityAddBomProductBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Private, so bind is the only way to build a binding, and every field has been checked for null
   * first.
   */
  private ActivityAddBomProductBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull ViewPager viewPager, @NonNull Button searchButton, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.viewPager = viewPager;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBomProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBomProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false, so the root takes layout params from parent without
    // being added. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_add_bom_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBomProductBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, which the throw below turns
    // into a resource name.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The layout's root has to be a LinearLayout for this cast to succeed.
      return new ActivityAddBomProductBinding((LinearLayout) rootView, cancelButton, confirmButton, viewPager, searchButton, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
