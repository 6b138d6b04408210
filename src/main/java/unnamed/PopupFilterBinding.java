/*
 * Binds the product filter popup's confirm button, reset button and list to its root. inflate and
 * bind work as in the other bindings: lookups run in order, and the first missing id is named in a
 * NullPointerException. Both the constructor and rootView are public, so a binding can also be
 * built from views the caller already holds, without any lookup.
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
 * Holds the views of project_screen_pop, the product filter popup.
 */
public final class PopupFilterBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetButton;

  public PopupFilterBinding(@NonNull LinearLayout rootView, @NonNull Button positiveButton, @NonNull RecyclerView recyclerView, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind gets the popup's root.
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.project_screen_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so after a break the message names the missing view. The
    // order is positive, list, reset.
    missingId: {
      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The cast requires project_screen_pop's root to be a LinearLayout; any other root type
      // throws a ClassCastException.
      return new PopupFilterBinding((LinearLayout) rootView, positiveButton, recyclerView, resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
