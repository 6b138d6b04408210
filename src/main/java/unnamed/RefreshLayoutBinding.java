/*
 * Looks up one required child, refresh_layout, as a plain View and passes it to
 * ContentBinding.bind. The nested binding is stored, not the View. inflate adds the root to the
 * parent only when asked, then calls bind; a missing refresh_layout throws a NullPointerException
 * naming it.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

/**
 * Binds fragment_sale_fore. Its refresh_layout is wrapped by a nested ContentBinding.
 */
public final class RefreshLayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContentBinding refreshLayout;

  public RefreshLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContentBinding refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same LinearLayout as getRoot.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's own layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_sale_fore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      // Fetched as a plain View; turning it into typed fields is left to ContentBinding.
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so ContentBinding.bind never gets null from here.
      ContentBinding binding_refreshLayout = ContentBinding.bind(refreshLayout);

      // The cast requires the layout's root element to be a LinearLayout.
      return new RefreshLayoutBinding((LinearLayout) rootView, binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/name form from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
