/*
 * Binds the secondary menu bar popup layout. inflate() builds the view tree from
 * secondary_menu_bar_pop and can attach it to a parent, then bind() finds the required
 * RecyclerView. The LinearLayout root is exposed both as rootView and as contentView.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class SecondaryMenuBarBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  public SecondaryMenuBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static SecondaryMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the root's layout params but returns
    // the root itself, which bind() needs.
    View root = inflater.inflate(R.layout.secondary_menu_bar_pop, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryMenuBarBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails here, before
    // any missing-view check.
    LinearLayout contentView = (LinearLayout) rootView;

    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.recycler_secondary_menu_bar;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SecondaryMenuBarBinding((LinearLayout) rootView, contentView, recyclerView);
    }
    // Reached only when recycler_secondary_menu_bar is absent, and the exception message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
