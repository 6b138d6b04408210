/*
 * Holds the views of fragment_tab_product: a RecyclerView and an action button under a
 * LinearLayout root. Both inflate overloads end in bind, which finds each required child by id and
 * throws, naming the first absent one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds fragment_tab_product.
 */
public final class ProductTabBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button actionButton;

  /**
   * Private, so a binding exists only once bind has found both views.
   */
  private ProductTabBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; it is added to parent below only when asked, so bind always gets
    // this layout's root.
    View root = inflater.inflate(R.layout.fragment_tab_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTabBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the message after the block names the view that failed.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.action_button;
      // A view with this id that is not a Button fails at this assignment with a
      // ClassCastException.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ProductTabBinding((LinearLayout) rootView, recyclerView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
