/*
 * Binds four views of the fragment_project_device layout to typed final fields: an auto-loading
 * recycler view, a Lottie animation view, a layout shown for no added project, and a refresh
 * container. Both inflate overloads end in bind, which looks up each child by resource ID in a
 * fixed order and throws on the first one missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.calravex.cloud.R;
import com.calravex.dao.view.AutoLoadRecyclerView;
import com.calravex.dao.view.VRefreshLayout;

public final class FragmentProjectDeviceBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutoLoadRecyclerView autoLoadRecyclerView;

  @NonNull
  public final LottieAnimationView addAnimation;

  @NonNull
  public final LinearLayout noAddProjectLayout;

  @NonNull
  public final VRefreshLayout swipeRefresh;

  /**
   * Stores the references without checks; bind is what guarantees that none is null.
   */
  public FragmentProjectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLoadRecyclerView autoLoadRecyclerView,
      @NonNull LottieAnimationView addAnimation, @NonNull LinearLayout noAddProjectLayout,
      @NonNull VRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.autoLoadRecyclerView = autoLoadRecyclerView;
    this.addAnimation = addAnimation;
    this.noAddProjectLayout = noAddProjectLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own top view is returned; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_project_device, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectDeviceBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.autoLoadRecyclerView;
      AutoLoadRecyclerView autoLoadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (autoLoadRecyclerView == null) {
        break missingId;
      }

      // The Lottie view is looked up by menu_add, not by a name matching its field.
      id = R.id.menu_add;
      LottieAnimationView addAnimation = ViewBindings.findChildViewById(rootView, id);
      if (addAnimation == null) {
        break missingId;
      }

      id = R.id.no_add_project;
      LinearLayout noAddProjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAddProjectLayout == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      VRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after all four lookups
      // succeed.
      return new FragmentProjectDeviceBinding((LinearLayout) rootView, autoLoadRecyclerView,
          addAnimation, noAddProjectLayout, swipeRefresh);
    }
    // Turns the first missing ID into its resource name for the exception message, for example one
    // ending in id/swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
