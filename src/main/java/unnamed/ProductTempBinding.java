/*
 * Holds the views of fragment_product_in_fragment_product under a LinearLayout root: a
 * VerticalTabLayout, a ViewPager, four buttons and an overlay view. Both inflate overloads end in
 * bind. bind looks up all seven required children by id in a fixed order and throws on the first
 * one absent, naming it. Only after all seven are found does it call the private constructor.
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
import q.rorbin.verticaltablayout.VerticalTabLayout;

/**
 * Binds fragment_product_in_fragment_product.
 */
public final class ProductTempBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Button showButton;

  @NonNull
  public final Button hideButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Typed as plain View, so any view type may carry the overlay id without a cast failure.
   */
  @NonNull
  public final View overlay;

  private ProductTempBinding(@NonNull LinearLayout rootView, @NonNull VerticalTabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull Button showButton, @NonNull Button hideButton, @NonNull Button closeButton, @NonNull Button cancelButton, @NonNull View overlay) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.showButton = showButton;
    this.hideButton = hideButton;
    this.closeButton = closeButton;
    this.cancelButton = cancelButton;
    this.overlay = overlay;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the line below, so bind receives the inflated root itself in both
    // cases.
    View root = inflater.inflate(R.layout.fragment_product_in_fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTempBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; after a break it still holds the missing view's id for the
    // message.
    int id;
    missingId: {
      // The same tab_layout id is bound as a SlidingTabLayout in the poster activity binding; here
      // the view is expected to be a VerticalTabLayout, so the type comes from this binding, not
      // from the id.
      id = R.id.tab_layout;
      VerticalTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.show_button;
      Button showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.hide_button;
      Button hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; every other argument has passed
      // its null check above.
      return new ProductTempBinding((LinearLayout) rootView, tabLayout, viewPager, showButton, hideButton, closeButton, cancelButton, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
