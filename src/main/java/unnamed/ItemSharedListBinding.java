/*
 * Wraps an inflated item_shared_list layout so callers reach its LinearLayout root and four child
 * views through final fields instead of repeated id lookups. Both inflate overloads inflate the
 * layout and pass the result to bind. bind finds every child by id and either builds the holder or
 * throws, naming the first id it could not find. The fields are fixed at construction, so a holder
 * stays tied to the one view tree it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of item_shared_list.
 */
public final class ItemSharedListBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView writeButton;

  @NonNull
  public final TextView readButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Stores the views without checking them; bind is the path that guarantees each one was found.
   */
  public ItemSharedListBinding(@NonNull LinearLayout rootView, @NonNull TextView username, @NonNull TextView writeButton, @NonNull TextView readButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.username = username;
    this.writeButton = writeButton;
    this.readButton = readButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, yet the
    // inflater still returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_shared_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view's id; views after it are not checked.
    missingId: {
      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.write_button;
      TextView writeButton = ViewBindings.findChildViewById(rootView, id);
      if (writeButton == null) {
        break missingId;
      }

      id = R.id.read_button;
      TextView readButton = ViewBindings.findChildViewById(rootView, id);
      if (readButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemSharedListBinding((LinearLayout) rootView, username, writeButton, readButton, cancelButton);
    }
    // Example: if read_button is absent, id still holds R.id.read_button and the message ends with
    // its full resource name, in the form package:id/read_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
